/*
 * Shows a small popup menu next to a view and passes taps on its entries to a listener. Each
 * constructor inflates one of three layouts into contentView and routes taps on its text views to
 * this object's onClick; two of the layouts also get their labels set here. showToolTip configures
 * the PopupWindow, places it over the anchor and schedules an automatic dismiss through the
 * Handler. onClick forwards taps on known ids to the listener, and isTooltipShown or
 * dismissTooltip can be called at any time after construction.
 */
package com.it.almanhal.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.it.almanhal.R;
import com.it.almanhal.listener.onClickListner;

public class TooltipWindow implements View.OnClickListener {

    /**
     * Every constructor creates this window, and every show reuses it.
     */
    private PopupWindow tipWindow;
    /**
     * Inflated once per instance with a null parent, so the same view is reused on every show and
     * its size comes from showToolTip.
     */
    private View contentView;
    /**
     * Stays null with the (Context, boolean, boolean) constructor, and then onClick drops every
     * tap.
     */
    private onClickListner mListner;
    ImageView arrow;
    LinearLayout root;
    boolean isPurchasedFragment = false;

    /**
     * Inflates the filter layout with the all, eBooks and audioBooks entries; their labels come
     * from the layout, since none are set here.
     */
    public TooltipWindow(Context context,int  test,  onClickListner listner) {
        mListner = listner;
        this.isPurchasedFragment = isPurchasedFragment;
        this.tipWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView =inflater.inflate(R.layout.fillteration_spinner, null);
        TextView tv1 = (TextView)  contentView.findViewById(R.id.all);
        tv1.setOnClickListener(this);
        TextView tv3 = (TextView)  contentView.findViewById(R.id.eBooks);
        tv3.setOnClickListener(this);
        TextView tv2 = (TextView)  contentView.findViewById(R.id.audioBooks);
        tv2.setOnClickListener(this);
    }
    /**
     * Inflates the title/author layout and labels its two entries with the by-title and by-author
     * strings.
     */
    public TooltipWindow(Context context, onClickListner listner) {
        mListner = listner;
        this.tipWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView =inflater.inflate(R.layout.tooltip_layout, null);
        TextView tv1 = (TextView)  contentView.findViewById(R.id.tooltip_text_title);
        tv1.setOnClickListener(this);
        TextView tv2 = (TextView)  contentView.findViewById(R.id.tooltip_text_author);
        tv2.setOnClickListener(this);
        tv1.setText(context.getString(R.string.by_title));
        tv2.setText(context.getString(R.string.by_author));
     }
    /**
     * Builds the same popup as the two-argument constructor.
     */
    public TooltipWindow(Context context, onClickListner listner, boolean isPurchasedFragment) {
        mListner = listner;
        this.tipWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView =inflater.inflate(R.layout.tooltip_layout, null);
        TextView tv1 = (TextView)  contentView.findViewById(R.id.tooltip_text_title);
        tv1.setOnClickListener(this);
        TextView tv2 = (TextView)  contentView.findViewById(R.id.tooltip_text_author);
        tv2.setOnClickListener(this);
        tv1.setText(context.getString(R.string.by_title));
        tv2.setText(context.getString(R.string.by_author));
    }
    /**
     * Inflates the purchased layout, reusing the title and author ids for the all and
     * not-on-device entries, and stores the flag.
     */
    public TooltipWindow(Context context,boolean isPurchasedFragment, onClickListner listner) {
        mListner = listner;
        this.isPurchasedFragment = isPurchasedFragment;
        this.tipWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView =inflater.inflate(R.layout.tool_tip_purchasd, null);
        TextView tv1 = (TextView)  contentView.findViewById(R.id.tooltip_text_title);
        tv1.setOnClickListener(this);
        TextView tv2 = (TextView)  contentView.findViewById(R.id.tooltip_text_author);
        tv2.setOnClickListener(this);
        tv1.setText(context.getString(R.string.all));
        tv2.setText(context.getString(R.string.label_not_on_device));
    }
    /**
     * Same popup as the previous constructor but with no listener, so onClick ignores taps on its
     * entries.
     */
    public TooltipWindow(Context context,boolean isPurchasedFragment, boolean test2) {
        this.isPurchasedFragment = isPurchasedFragment;
        this.tipWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView =inflater.inflate(R.layout.tool_tip_purchasd, null);
        TextView tv1 = (TextView)  contentView.findViewById(R.id.tooltip_text_title);
        tv1.setOnClickListener(this);
        TextView tv2 = (TextView)  contentView.findViewById(R.id.tooltip_text_author);
        tv2.setOnClickListener(this);
        tv1.setText(context.getString(R.string.all));
        tv2.setText(context.getString(R.string.label_not_on_device));
    }


/**
 * Identifies the delayed dismiss message; handleMessage ignores any other what value.
 */
private static final int MSG_DISMISS_TOOLTIP = 100;

    /**
     * Made with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that creates this object.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == MSG_DISMISS_TOOLTIP )
            {
                // The popup may already be closed by dismissTooltip or an outside tap, so only a
                // showing window is dismissed.
                if (tipWindow != null && tipWindow.isShowing())
                    tipWindow.dismiss();
            }
        }
    };

   public void showToolTip(View anchor) {
        // These settings are applied again on every call, so a show after a dismiss uses the same
        // configuration.
        tipWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        // Focusable together with outside touchable lets a tap outside the popup close it before
        // the timer does.
        tipWindow.setFocusable(true);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // For an anchor at (100, 400) that is 200 wide and 60 high, the rect is (100, 400, 300,
        // 460); with a measured popup width of 120, xPos is 200 - 60 = 140 and yPos is 460 - 30 =
        // 430.
        Rect anchorRect =
                new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                        + anchor.getHeight());

        // The content is measured before it is shown so its width is known for centring; only the
        // measured width is used.
        contentView.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int rootWidth =  contentView.getMeasuredWidth();

       // centred horizontally on the anchor, top edge at the anchor's vertical middle
       int xPos = anchorRect.centerX() - (rootWidth / 2);
       int yPos = anchorRect.bottom -  ( anchorRect.height()/2);

        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
        // Pending dismiss messages from earlier calls are removed, so each call gets its own 9 seconds.
        handler.removeMessages(MSG_DISMISS_TOOLTIP);
        handler.sendEmptyMessageDelayed(MSG_DISMISS_TOOLTIP,  9000);
    }

    /**
     * True only while the popup is on screen, and false after a manual dismiss, an outside tap or
     * the timer.
     */
    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    /**
     * Leaves the pending dismiss message in place; when it arrives, the window is no longer
     * showing and handleMessage skips it.
     */
    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing())
            tipWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (mListner == null) return;
        // Every recognised id forwards the tapped view itself, so the listener tells entries apart
        // by its id; taps with any other id are ignored.
        if (id == R.id.tooltip_text_title) {
                mListner.onClickDialogListner(view);
        } else if (id == R.id.tooltip_text_author) {
                mListner.onClickDialogListner(view);
        } else if (id == R.id.all) {
            mListner.onClickDialogListner(view);
        } else if (id == R.id.eBooks) {
            mListner.onClickDialogListner(view);
        } else if (id == R.id.audioBooks) {
            mListner.onClickDialogListner(view);
        }
    }





}
