/*
 * Shows a paged banner of drawable resources or image URLs, with indicator dots, a k/n counter and
 * a timed auto-advance. URLs ending in .mp4 become muted video pages with a cover image. The
 * constructors read the styled attributes and inflate the layout; setImages or setImagesUrl then
 * store the list and call initBanner, which builds the dots, installs a BannerPageAdapter and
 * starts the timer. The adapter adds a copy page at each end, and getRealPosition maps every pager
 * page back to a list index for the adapter, the page listener and the click callback. The host
 * controls video through pauseVideo, resumeVideo and releaseVideo.
 */
package com.norbenia.store.manage.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.norbenia.store.manage.baselibrary.R;
import com.norbenia.store.manage.baselibrary.utils.NetworkUtils;
import com.norbenia.store.manage.baselibrary.utils.UIUtils;
import com.norbenia.store.manage.baselibrary.utils.ViewCalculateUtil;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;

import java.util.List;

public class BannerImageView extends RelativeLayout {
    public static final int LAYOUT_MATCH_PARENT = -1;
    public static final int LAYOUT_WRAP_CONTENT = -2;
    public static final int POINT_WRAP_CONTENT = -2;
    public static final int AUTO_PLAY_MESSAGE = 1000;
    public static final int POINTS_POSITION_START = 0;
    public static final int POINTS_POSITION_CENTER = 1;
    public static final int POINTS_POSITION_END = 2;
    /**
     * Holds the player of the most recently instantiated video page; each new video page
     * overwrites it.
     */
    public CustomizeStandardGSYVideoPlayer videoPlayer;
    public boolean autoPlayEnabled = true;
    /**
     * Stores a pager page, not a list index. onPageSelected sets it, and each auto-play tick adds
     * one to it.
     */
    public int currentIndex;
    /**
     * startAutoPlay posts only while this is false, so at most one tick chain is queued at a time.
     */
    public boolean autoPlaying = false;
    /**
     * Delay between auto-advance ticks, in milliseconds.
     */
    public int interval = 3000;
    public List<String> imageUrls;
    public Drawable pointsBackground;
    /**
     * Both handlers bind to the looper of the thread that constructs the view, so their work runs
     * on that thread.
     */
    public Handler videoHandler = new Handler();
    /**
     * Each tick moves to the next page with animation and posts the next tick, so the chain runs
     * until stopAutoPlay removes the pending message. With three items on page 3, the tick selects
     * page 4, the copy of the first item, and the idle check then jumps to page 1.
     */
    public Handler autoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            currentIndex++;
            viewPager.setCurrentItem(currentIndex);
            autoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, interval);
        }
    };
    public int pointDrawableRes = R.drawable.selector_bgabanner_point;
    public int pointsPosition = 0;
    public List<String> cachedUrls;
    public List<Integer> imageResIds;
    public ViewPager viewPager;
    public LinearLayout pointsContainer;
    public TextView pageNumberText;
    public OnItemClickListener itemClickListener;
    /**
     * When false, the idle check no longer jumps from the trailing copy page back to page 1, but
     * page 0 still jumps to the last item.
     */
    public boolean loopPlay = true;
    public String videoCover;
    /**
     * True for a list of at most one entry. It turns off the dots, auto-play, the touch pause and
     * the edge copy pages.
     */
    public boolean singleImage = false;
    /**
     * Chooses which list, imageUrls or imageResIds, every position lookup reads.
     */
    public boolean urlMode = false;
    public boolean pointsVisible = true;
    public RelativeLayout.LayoutParams pointsLayoutParams;
    public TextView tipText;
    public TextView titleText;

    public BannerImageView(Context context) {
        this(context, null);
    }

    private void setLayout(Context context) {
        View rootView;
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (pointsBackground == null) {
            pointsBackground = new ColorDrawable(Color.parseColor("#00aaaaaa"));
        }
        // Inflated without a root, so the view gets its params from the addView call at the end.
        rootView = RelativeLayout.inflate(context, R.layout.view_banner_view, null);
        viewPager = rootView.findViewById(R.id.viewPager);
        pointsContainer = rootView.findViewById(R.id.mPointRealContainerLl);
        // Obtains the UIUtils instance before the ViewCalculateUtil calls below, which all reach
        // it through requireInstance.
        UIUtils.obtainInstance(getContext());
        // Sets width to MATCH_PARENT and height to 750 scaled by width, so the banner height uses
        // the width scaling.
        ViewCalculateUtil.applyLinearLayoutSize(rootView.findViewById(R.id.relayout), -1, 750, true);
        pageNumberText = rootView.findViewById(R.id.tv_pointNumber);
        // Makes the counter 100 by 44 with a bottom margin of 60 and an end margin of 30, all
        // width-scaled; its text size of 24 is height-scaled.
        ViewCalculateUtil.applyRelativeLayoutParams(pageNumberText, 100, 44, 0, 60, 0, 30, true);
        ViewCalculateUtil.applyTextSize(pageNumberText, 24);
        addView(rootView, new RelativeLayout.LayoutParams(-1, -1));
    }

    public void pauseVideo() {
        if (videoPlayer != null) {
            // Removes any pending delayed start so the player cannot start right after this pause.
            videoHandler.removeCallbacks(videoStartRunnable);
            videoPlayer.onVideoPause();
        }
    }

    public void startAutoPlay() {
        // Does nothing once autoPlayEnabled is false, and the autoPlaying flag stops repeated
        // calls from posting a second tick.
        if (autoPlayEnabled && !autoPlaying) {
            autoPlaying = true;
            autoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, interval);
        }
    }

    public void stopAutoPlay() {
        if (autoPlayEnabled && autoPlaying) {
            autoPlaying = false;
            autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
        }
    }

    /**
     * Expects one dot per item, so it must run after initPoints. Only the dot at position stays
     * enabled, and the counter is one-based: position 1 of 3 shows 2/3.
     */
    public final void updatePoints(int position) {
        int i;
        for (i = 0; i < pointsContainer.getChildCount(); i++) {
            pointsContainer.getChildAt(i).setEnabled(false);
        }
        pointsContainer.getChildAt(position).setEnabled(true);
        pageNumberText.setText((position + 1) + "/" + pointsContainer.getChildCount());
    }

    // Maps a pager position to a data index; pager position 0 wraps around to the last item.
    public final int getRealPosition(int position) {
        int real;
        // With n=3, page 0 gives -1 % 3 = -1, raised to 2. Page 1 gives 0. Page 4 gives 3 % 3 = 0,
        // the first item.
        if (urlMode && imageUrls != null) {
            real = (position - 1) % imageUrls.size();
            if (real < 0) {
                real += imageUrls.size();
            }
            return real;
        }
        // With no resource list set yet, every position maps to 0.
        if (imageResIds == null) {
            return 0;
        }
        real = (position - 1) % imageResIds.size();
        if (real < 0) {
            real += imageResIds.size();
        }
        return real;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops the timer while a finger is down and restarts it when the gesture ends or is
        // cancelled. The event is still passed on to the children.
        if (autoPlayEnabled && !singleImage) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_CANCEL:
                    startAutoPlay();
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The caller's own list is stored and, when empty, added to, so it must be mutable.
     */
    public void setImages(List<Integer> imageResIds) {
        // As in setImagesUrl, an empty list gets one placeholder entry, so the modulo never sees zero.
        if (imageResIds.size() <= 0) {
            imageResIds.add(R.mipmap.product_default);
        }
        urlMode = false;
        this.imageResIds = imageResIds;
        singleImage = imageResIds.size() <= 1;
        initBanner();
    }

    public void setImagesUrl(List<String> imageUrls) {
        if (imageUrls.size() <= 0) {
            // The placeholder here is an empty string, which instantiateItem later passes to
            // Glide.
            imageUrls.add("");
        }
        urlMode = true;
        this.imageUrls = imageUrls;
        singleImage = imageUrls.size() <= 1;
        initBanner();
    }

    /**
     * All dots share one params object with unscaled 10 px side margins. The dot count comes from
     * the list that urlMode selects.
     */
    public final void initPoints() {
        pointsContainer.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(10, 0, 10, 0);
        int size = (urlMode ? imageUrls : imageResIds).size();
        for (int i = 0; i < size; i++) {
            ImageView point = new ImageView(getContext());
            point.setLayoutParams(params);
            point.setImageResource(pointDrawableRes);
            pointsContainer.addView(point);
        }
        updatePoints(0);
    }

    /**
     * Attributes are read before setLayout, because setLayout installs the default dot background
     * only when this read left it null.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        pointsVisible = array.getBoolean(R.styleable.BannerView_points_visibility, true);
        pointsPosition = array.getInt(R.styleable.BannerView_points_position, 0);
        pointsBackground = array.getDrawable(R.styleable.BannerView_points_container_background);
        array.recycle();
        setLayout(context);
    }

    /**
     * Dots are built before the adapter is set, because selecting a page calls updatePoints. Page
     * 1 is shown first without animation, and getRealPosition maps it to item 0.
     */
    public final void initBanner() {
        if (!singleImage) {
            initPoints();
        }
        BannerPageAdapter adapter = new BannerPageAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(1, false);
        if (!singleImage) {
            startAutoPlay();
        }
    }

    public void resumeVideo() {
        // Resumes only when the current page maps to item 0, the index that onPageSelected also
        // treats as the video page.
        if (getRealPosition(this.currentIndex) == 0 && videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    /**
     * instantiateItem posts this with a one-second delay; pauseVideo, releaseVideo and
     * onPageSelected remove it.
     */
    public Runnable videoStartRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoPlayer != null) {
                videoPlayer.startPlayLogic();
            }
        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (urlMode) {
                // Pager positions stay below n+2, so the modulo leaves them unchanged; with n=3,
                // position 4 stays 4.
                currentIndex = position % (imageUrls.size() + 2);
            } else {
                currentIndex = position % (imageResIds.size() + 2);
            }
            updatePoints(getRealPosition(currentIndex));
            // Landing on item 0 with a player resumes it. Landing on any other item cancels a
            // pending start and pauses the player.
            if (getRealPosition(currentIndex) <= 0 || videoPlayer == null) {
                if (getRealPosition(currentIndex) == 0 && videoPlayer != null) {
                    videoPlayer.onVideoResume();
                }
            }
            else {
                videoHandler.removeCallbacks(videoStartRunnable);
                videoPlayer.onVideoPause();
            }
        }

        // When idle on one of the edge pages, jump without animation to the matching real page.
        @Override
        public void onPageScrollStateChanged(int state) {
            // State 0 is ViewPager.SCROLL_STATE_IDLE, so the jump waits until scrolling settles.
            // itemCount is the last page index, n+1: with n=3 it is 4, so page 0 jumps to 3 and
            // page 4 jumps to 1.
            if (state == 0) {
                int currentItem = viewPager.getCurrentItem();
                int itemCount = viewPager.getAdapter().getCount() - 1;
                if (currentItem == 0) {
                    viewPager.setCurrentItem(itemCount - 1, false);
                } else if (loopPlay && currentItem == itemCount) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        }
    };

    public void releaseVideo() {
        if (videoPlayer != null) {
            videoHandler.removeCallbacks(videoStartRunnable);
            videoPlayer.onVideoPause();
            videoPlayer.release();
        }
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public final void loadCoverImage(CoilImageView view, String url) {
        // Loads a center-cropped cover through CoilImageView without a placeholder.
        view.loadUrlNoPlaceholder(url, ImageView.ScaleType.CENTER_CROP);
    }

    public void disableAutoPlay() {
        // From this call on, startAutoPlay, stopAutoPlay and the touch pause do nothing.
        autoPlayEnabled = false;
    }

    /**
     * Each page is a LinearLayout that is added to the container and returned, so isViewFromObject
     * compares by identity.
     */
    public class BannerPageAdapter extends PagerAdapter {

        private BannerPageAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            // Only URL mode can produce a video page, chosen by an .mp4 suffix on the mapped URL.
            if (urlMode && imageUrls.get(getRealPosition(position)).endsWith(".mp4")) {
                View videoView = View.inflate(getContext(), R.layout.view_banner_gsyvideo, null);
                ImageView youYIn = videoView.findViewById(R.id.gsyVideoBannerYouYIn);
                ImageView jingYIn = videoView.findViewById(R.id.gsyVideoBannerJingYIn);
                // The page starts muted with only jingYIn visible. Tapping jingYIn unmutes and
                // shows youYIn instead, and tapping youYIn mutes again.
                youYIn.setVisibility(View.GONE);
                jingYIn.setVisibility(View.VISIBLE);
                ViewCalculateUtil.applyRelativeLayoutParams(jingYIn, 100, 48, 584, 0, 0, 30, true);
                ViewCalculateUtil.applyRelativeLayoutParams(youYIn, 100, 48, 584, 0, 0, 30, true);
                videoPlayer = videoView.findViewById(R.id.gsyVideoBanner);
                videoPlayer.setUp(imageUrls.get(getRealPosition(position)), true, "");
                videoPlayer.getBackButton().setVisibility(View.GONE);
                GSYVideoManager.instance().setNeedMute(true);
                youYIn.setOnClickListener(v -> onSoundOn(youYIn, jingYIn, v));
                jingYIn.setOnClickListener(v -> onSoundOff(youYIn, jingYIn, v));
                videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
                CoilImageView thumb = new CoilImageView(getContext());
                // With no videoCover set, the cover is the next page's URL; a video on page 1 uses
                // page 2, which is index 1.
                if (TextUtils.isEmpty(videoCover)) {
                    loadCoverImage(thumb, imageUrls.get(getRealPosition(position + 1)));
                }
                else {
                    loadCoverImage(thumb, videoCover);
                }
                videoPlayer.setThumbImageView(thumb);
                // Autostart needs Wi-Fi, skips only the trailing copy page n+1, and fires after
                // one second.
                if (position <= imageUrls.size() && NetworkUtils.isWifiConnected(getContext())) {
                    videoHandler.postDelayed(videoStartRunnable, 1000);
                }
                layout.addView(videoView);
            }
            else {
                ImageView img = new ImageView(getContext());
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                if (urlMode) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.product_default)
                            .error(R.mipmap.product_default);
                    Glide.with(getContext())
                            .load(imageUrls.get(getRealPosition(position)))
                            .apply(options)
                            .into(img);
                } else {
                    img.setImageResource(imageResIds.get(getRealPosition(position)));
                }
                layout.addView(img);
                // Must follow addView, which gives the image its LinearLayout params; before that
                // call, getLayoutParams returns null.
                ViewCalculateUtil.applyLinearLayoutSize(img, -1, -1, true);
                if (!urlMode) {
                    img.setImageResource(imageResIds.get(getRealPosition(position)));
                }
                // The listener receives the list index, not the pager page.
                img.setOnClickListener(v -> onPageItemClick(position, v));
            }
            container.addView(layout);
            return layout;
        }

        /**
         * Mutes playback through GSYVideoManager and shows jingYIn in place of youYIn.
         */
        public static void onSoundOn(ImageView ivYouYin, ImageView ivJingYin, View v) {
            GSYVideoManager.instance().setNeedMute(true);
            ivYouYin.setVisibility(View.GONE);
            ivJingYin.setVisibility(View.VISIBLE);
        }

        /**
         * Unmutes playback and shows youYIn in place of jingYIn.
         */
        public static void onSoundOff(ImageView ivYouYin, ImageView ivJingYin, View v) {
            GSYVideoManager.instance().setNeedMute(false);
            ivYouYin.setVisibility(View.VISIBLE);
            ivJingYin.setVisibility(View.GONE);
        }

        private void onFullscreenClick(View v) {
            videoPlayer.startWindowFullscreen(getContext(), false, true);
        }

        private void onPageItemClick(int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getRealPosition(position));
            }
        }

        @Override
        public int getCount() {
            // A single entry gets one page with no copies; otherwise n items use n+2 pages.
            if (singleImage) {
                return 1;
            }
            return urlMode ? imageUrls.size() + 2 : imageResIds.size() + 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
