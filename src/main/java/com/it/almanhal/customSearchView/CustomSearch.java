/*
 * Inflates the toolbar search layout into itself and forwards each text change and each tap on the
 * back icon to a SearchInterface listener. Only the two- and three-argument constructors inflate
 * and wire the views. The listener is called directly, so it must be set before the user types or
 * taps.
 */
package com.it.almanhal.customSearchView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.it.almanhal.R;

public class CustomSearch extends FrameLayout implements View.OnClickListener {

    SearchInterface onSearchListener;

    public void setOnSearchListener(SearchInterface onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public CustomSearch(Context context) {
        super(context);
    }

    public CustomSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor delegates here with style 0; the single-argument constructor
     * skips inflation entirely.
     */
    public CustomSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.toolbar_searchview,this,true);

        EditText editText = findViewById(R.id.edit_text_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires after every edit, deletions included, and passes the full current text. For
            // example, typing "ab" and then backspace sends "a".
            @Override
            public void afterTextChanged(Editable s) {
                onSearchListener.onSearch(s.toString());
            }
        });
        ImageView cancelView = findViewById(R.id.image_search_back);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchListener.onCancel();

            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * onCancel is called for the back icon, and onSearch is called with the whole text after each
     * edit.
     */
    public interface SearchInterface{
        void onCancel();
        void onSearch(String text);
    }

}
