package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.model.MainTopic;

import java.util.List;

/**
 * Array adapter that lists the main topics by name
 */
public class MainTopicsAdapter extends ArrayAdapter<MainTopic> {
    private final Context mContext;
    List<MainTopic> mainTopics;

    /**
     * Passes no layout resource because rows are built in getView. getCount and getView read
     * mainTopics, which must not be null.
     */
    public MainTopicsAdapter(final Context context,
                             List<MainTopic> mainTopics) {
        super(context, 0);
        mContext = context;
        this.mainTopics = mainTopics;
    }

    public List<MainTopic> getItems() {
        return mainTopics;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        // Holder Pattern allows us to cache any needed childViews in our rowView
        // So we do not have to use findViewById or inflate the layout many times
        final ViewHolder viewHolder;
        // Check for recycled rowView
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // No recycled view, inflate from layout
            LayoutInflater inflater = LayoutInflater.from(mContext);
            rowView = inflater.inflate(R.layout.item_main_topic,
                    parent, false);
            viewHolder.textViewMainTopic = (TextView) rowView.findViewById(R.id.textViewMainTopic);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Any stored language other than "en" shows the Arabic name. A missing value counts as
        // "en".
        if(Registry.getValue(mContext,"Language","en").equals("en")){
            viewHolder.textViewMainTopic.setText(getItems().get(position).getNameEn());
        }else{
            viewHolder.textViewMainTopic.setText(getItems().get(position).getNameAr());
        }



        return rowView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable when the list changes.
        return position;
    }

    static class ViewHolder {
        private TextView textViewMainTopic ;
    }
}
