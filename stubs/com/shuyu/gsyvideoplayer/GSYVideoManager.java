// Stand-in for GSYVideoPlayer (not served): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Keeps one player playing at a time, its mute state and the player shown full screen.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;
    private StandardGSYVideoPlayer current;
    private MediaPlayer mediaPlayer;
    private StandardGSYVideoPlayer full;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Releases the playing video. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.current;
        if (player != null) {
            player.release();
        }
    }

    public static boolean isFullState(Activity activity) {
        StandardGSYVideoPlayer player = INSTANCE.full;
        return player != null && player.getRootView() == activity.getWindow().getDecorView();
    }

    /** Leaves full screen; false when no player is full screen. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.full;
        if (player == null) {
            return false;
        }
        player.getBackButton().performClick();
        return true;
    }

    /** Sets whether videos play without sound. */
    public void setNeedMute(boolean mute) {
        needMute = mute;
        applyVolume();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** Called by a player when it starts: the one playing before it is released. */
    public void onStart(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Called by a player when its media is ready. */
    public void onPrepared(StandardGSYVideoPlayer player, MediaPlayer media) {
        if (player == current) {
            mediaPlayer = media;
            applyVolume();
        }
    }

    /** Called by a player when it stops for good. */
    public void onReleased(StandardGSYVideoPlayer player) {
        if (player == current) {
            current = null;
            mediaPlayer = null;
        }
    }

    /** Called by a player entering (player) or leaving (null) full screen. */
    public void setFull(StandardGSYVideoPlayer player) {
        full = player;
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
            } catch (IllegalStateException e) {
                mediaPlayer = null;
            }
        }
    }
}
