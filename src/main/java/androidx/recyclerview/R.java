package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled = 0x7f0400f5;
    
    public static int fastScrollHorizontalThumbDrawable = 0x7f0400f6;
    
    public static int fastScrollHorizontalTrackDrawable = 0x7f0400f7;
    
    public static int fastScrollVerticalThumbDrawable = 0x7f0400f8;
    
    public static int fastScrollVerticalTrackDrawable = 0x7f0400f9;
    
    public static int layoutManager = 0x7f040144;
    
    public static int recyclerViewStyle = 0x7f0401cb;
    
    public static int reverseLayout = 0x7f0401d1;
    
    public static int spanCount = 0x7f0401fc;
    
    public static int stackFromEnd = 0x7f040203;
    
    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 0x7f0700b2;
    
    public static int fastscroll_margin = 0x7f0700b3;
    
    public static int fastscroll_minimum_range = 0x7f0700b4;
    
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700c3;
    
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700c4;
    
    public static int item_touch_helper_swipe_escape_velocity = 0x7f0700c5;
    
    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 0x7f0a0183;
    
    private id() {}
  }

  public static final class styleable {
    public static int RecyclerView_android_clipToPadding = 1;
    
    public static int RecyclerView_android_descendantFocusability = 2;
    
    public static int RecyclerView_android_orientation = 0;
    
    public static int RecyclerView_fastScrollEnabled = 3;
    
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    
    public static int RecyclerView_layoutManager = 8;
    
    public static int RecyclerView_reverseLayout = 9;
    
    public static int RecyclerView_spanCount = 10;
    
    public static int RecyclerView_stackFromEnd = 11;
    
    public static int[] RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968900, 2130969041, 2130969084, 2130969091 };
    
    private styleable() {}
  }
}
