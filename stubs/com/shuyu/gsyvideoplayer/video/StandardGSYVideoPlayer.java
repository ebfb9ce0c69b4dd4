// Stand-in for GSYVideoPlayer (not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * A video player backed by VideoView: a thumbnail until playback starts, a title bar with a back
 * button, a start/pause button and a full-screen button. Full screen moves this view into the
 * activity's content and back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final AudioManager.OnAudioFocusChangeListener focusListener = this::onAudioFocusChange;
    private View thumbImageView;
    private String url;
    private boolean started;
    private boolean playing;
    private boolean paused;
    private int position;
    private int videoWidth;
    private int videoHeight;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean needOrientationUtils = true;
    private boolean autoFullWithSize;
    private boolean touchWidget = true;
    private boolean lockLand;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private Activity fullActivity;
    private int normalOrientation;
    private int normalBackVisibility;
    private boolean addedFullscreenFlag;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);

        // This draws on the platform VideoView. The library plays through its own player kernels,
        // so playback can differ from it in codec support, buffering and errors.
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> stopped());
        videoView.setOnErrorListener((mp, what, extra) -> {
            stopped();
            return true;
        });
        videoView.setOnClickListener(v -> {
            if (touchWidget) {
                togglePlay();
            }
        });

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbContainer.setOnClickListener(v -> startPlayLogic());

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> {
            if (normalParent != null) {
                exitFull();
            }
        });
        titleBar.addView(backButton, new LinearLayout.LayoutParams(size, size));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> togglePlay());
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), false, false));
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Sets the video; cacheWithPlay is accepted, the stand-in streams without a cache. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (started && !url.equals(this.url)) {
            release();
        }
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        GSYVideoManager.instance().onStart(this);
        audioManager().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        started = true;
        playing = true;
        paused = false;
        position = 0;
        thumbContainer.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        if (started && playing) {
            position = videoView.getCurrentPosition();
            videoView.pause();
            playing = false;
            paused = true;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    public void onVideoResume() {
        if (started && paused) {
            paused = false;
            playing = true;
            startButton.setImageResource(android.R.drawable.ic_media_pause);
            videoView.start();
        }
    }

    public void release() {
        if (normalParent != null) {
            exitFull();
        }
        videoView.stopPlayback();
        stopped();
        GSYVideoManager.instance().onReleased(this);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = view;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** Moves the player over the activity's content (actionBar is not handled); called again, it moves it back. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library's startWindowFullscreen builds a new player instance, shows it full screen
        // and returns it, leaving this view in place. This version returns nothing and moves this
        // same view into the activity's content instead, so position, listeners and state stay on
        // one object. A second call while in full screen moves it back.
        if (normalParent != null) {
            exitFull();
            return;
        }
        Activity activity = activityOf(context) != null ? activityOf(context) : activityOf(getContext());
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        if (started) {
            position = videoView.getCurrentPosition();
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullActivity = activity;
        normalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(fullOrientation());
        addedFullscreenFlag = !statusBar;
        if (addedFullscreenFlag) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        normalBackVisibility = backButton.getVisibility();
        backButton.setVisibility(VISIBLE);
        if (showFullAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
        GSYVideoManager.instance().setFull(this);
    }

    private void exitFull() {
        if (started) {
            position = videoView.getCurrentPosition();
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        fullActivity.setRequestedOrientation(normalOrientation);
        if (addedFullscreenFlag) {
            fullActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        backButton.setVisibility(normalBackVisibility);
        normalParent = null;
        normalParams = null;
        fullActivity = null;
        GSYVideoManager.instance().setFull(null);
    }

    private int fullOrientation() {
        if (autoFullWithSize && videoHeight > videoWidth) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        if (lockLand) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return needOrientationUtils ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : normalOrientation;
    }

    private void togglePlay() {
        if (!started) {
            startPlayLogic();
        } else if (playing) {
            onVideoPause();
        } else {
            onVideoResume();
        }
    }

    private void onPrepared(MediaPlayer mp) {
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        GSYVideoManager.instance().onPrepared(this, mp);
        if (position > 0) {
            videoView.seekTo(position);
        }
        if (playing) {
            videoView.start();
        }
    }

    private void stopped() {
        started = false;
        playing = false;
        paused = false;
        position = 0;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        audioManager().abandonAudioFocus(focusListener);
    }

    private void onAudioFocusChange(int change) {
        if (change == AudioManager.AUDIOFOCUS_LOSS && releaseWhenLossAudio) {
            release();
        } else if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onVideoPause();
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
