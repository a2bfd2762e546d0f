/*
 * Stand-in for GSYVideoPlayer's option builder (see StandardGSYVideoPlayer). It keeps what playback
 * needs: the address, its request headers and whether to play once prepared. The options that shape
 * the library's full-screen, rotation, gesture, Wi-Fi-tip and cache behaviour on a device are taken
 * and have no effect here.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

public class GSYVideoOptionBuilder {
    private String url;
    private Map<String, String> mapHeadData;
    private boolean startAfterPrepared = true;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) { return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { return this; }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) { return this; }

    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean needOrientationUtils) { return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { return this; }

    /** Hands the options to the player, which starts with startPlayLogic(). */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, mapHeadData, startAfterPrepared);
    }
}
