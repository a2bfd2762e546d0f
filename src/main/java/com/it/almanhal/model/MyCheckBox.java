package com.it.almanhal.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's own CheckBox for its layouts.
 */
public class MyCheckBox extends AppCompatCheckBox {
    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
