/*
 * Stand-in for GSYVideoPlayer's callback with empty methods (see StandardGSYVideoPlayer). The app
 * overrides none of them, so the stand-in has none.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
}
