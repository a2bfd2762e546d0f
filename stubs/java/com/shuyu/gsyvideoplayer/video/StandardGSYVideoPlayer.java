/*
 * Stand-in for GSYVideoPlayer's standard player view, which no registry here serves: a frame with
 * media3's PlayerView and its back and full-screen buttons, playing the address that
 * GSYVideoOptionBuilder hands it with media3's ExoPlayer (its request headers on every HTTP request).
 * Only the members that the app calls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import java.util.HashMap;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final PlayerView playerView;
    private final ImageView backButton, fullscreenButton;
    private ExoPlayer player;
    private String url;
    private Map<String, String> mapHeadData;
    private boolean startAfterPrepared, resume;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both buttons are empty ImageViews with no picture, unlike the library's, which come from
        // its own layout with their icons; here they show and do only what the caller sets on
        // them.
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setUp(String url, Map<String, String> mapHeadData, boolean startAfterPrepared) {
        this.url = url;
        this.mapHeadData = mapHeadData == null ? new HashMap<>() : mapHeadData;
        this.startAfterPrepared = startAfterPrepared;
    }

    /** Prepares the address and plays it once prepared, where the options ask for that. */
    public void startPlayLogic() {
        release();
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setDefaultRequestProperties(mapHeadData);
        player = new ExoPlayer.Builder(getContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(getContext(), http)))
                .build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(startAfterPrepared);
        player.prepare();
    }

    public void onVideoPause() {
        if (player != null) {
            resume = player.getPlayWhenReady();
            player.pause();
        }
    }

    public void onVideoResume() {
        if (player != null && resume) player.play();
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
