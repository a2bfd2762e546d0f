/*
 * Static wrappers around platform and UI library calls: each method either constructs one object
 * or forwards its arguments to a single method, keeping no state and needing no call order.
 */
package androidx.tracing;

import android.graphics.Rect;
import android.view.SurfaceControl;

import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

public final class ApiHelper {

  public static void doNothing() {
    // Intentionally empty.
  }

  /**
   * The loader is built from the given dex path and parent, and DelegateLastClassLoader looks in
   * its own path before asking the parent.
   */
  public static DelegateLastClassLoader createDelegateLastClassLoader(
      String dexPath, ClassLoader parent) {
    return new DelegateLastClassLoader(dexPath, parent);
  }

  public static SurfaceControl.Transaction createTransaction() {
    return new SurfaceControl.Transaction();
  }

  public static void setGestureExclusionRects(DefaultTimeBar timeBar, List<Rect> rects) {
    timeBar.setSystemGestureExclusionRects(rects);
  }

  /**
   * Overload of the method above for the ExoPlayer time bar type, passing the rects list on as
   * given.
   */
  public static void setGestureExclusionRects(
      com.google.android.exoplayer2.ui.DefaultTimeBar timeBar, List<Rect> rects) {
    timeBar.setSystemGestureExclusionRects(rects);
  }

  public static void setKeyboardNavigationCluster(AppBarLayout toolBar, boolean val) {
    toolBar.setKeyboardNavigationCluster(val);
  }
}
