/*
 * Shows store Title records as compact cover-and-name tiles through
 * EndlessRecyclerViewAdapterNewShape, which supplies the data list and inflater and calls the
 * create and bind hooks for tiles and a loading footer. On the first bind a Picasso instance is
 * built with a listener that prints failed image loads, and later binds reuse it. The name is
 * picked by the stored "Language" value with a fallback to the other language. Tapping a tile
 * opens TitleDetailsActivity with the Title as extra "title".
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.gson.Gson;
import com.it.almanhal.R;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.it.almanhal.view.HttpsTrustManager;
import com.it.almanhal.view.EndlessRecyclerViewAdapterNewShape;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.List;

public class StoreTitlesAdapterNewShape extends EndlessRecyclerViewAdapterNewShape<Title, StoreTitlesAdapterNewShape.ViewHolderNewShape, StoreTitlesAdapterNewShape.FooterViewHolder> {

    Context mContext;
    List<Title>  titles;
    /**
     * Built lazily in setDataInView and reused for every later tile.
     */
    private Picasso mPicasso;

    public StoreTitlesAdapterNewShape(List<Title> titles, Context mContext) {
        super(titles, mContext);
        this.mContext = mContext;
        this.titles = titles;
    }

    /**
     * Inflates a footer only when no holder is supplied; otherwise returns the one given.
     */
    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, FooterViewHolder holder) {
        if (holder == null) {
            View view = inflater.inflate(R.layout.loading_footer_item, parent, false);

            FooterViewHolder vh = new FooterViewHolder(view);
            return vh;
        } else {
            return holder;
        }
    }

    @Override
    public void onBindDataViewHolder(ViewHolderNewShape holder, int position) {
        setDataInView(holder, position);
    }

    @Override
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {
        holder.text.setText("Loading from item " + String.valueOf(position));
    }

    @Override
    public ViewHolderNewShape onCreateDataViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.title_listview_item_new_shape, parent, false);

        ViewHolderNewShape vh = new ViewHolderNewShape(view);
        return vh;
    }


    private void setDataInView(ViewHolderNewShape holder, int position) {
        Title title = data.get(position);


        HttpsTrustManager.allowAllSSL(title.getCoverImagePath());
        // The first bind builds the instance; the listener prints each failed load's stack trace
        // instead of dropping it silently.
        if (mPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(mContext);
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                    exception.printStackTrace();

                }
            });
            mPicasso = builder.build();
        }

        // The path is trimmed before loading. A null path loads nothing, leaving a recycled tile's
        // previous image.
        if (title.getCoverImagePath() != null)
            mPicasso.load(title.getCoverImagePath().trim()).into(holder.titleImg);


        // English prefers the title when non-empty, else the Arabic title; the Arabic branch does
        // the reverse. The fallback must be non-null because it is trimmed directly.
        if (Registry.getValue(mContext, "Language", "en").equals("en")) {
            if (title.getTitle()!= null && !title.getTitle().equals(""))
           holder.titleName.setText(title.getTitle().trim());
            else
                holder.titleName.setText(title.getTitleAr().trim());

        } else {
            if (title.getTitleAr()!= null && !title.getTitleAr().equals(""))

                holder.titleName.setText(title.getTitleAr().trim());
            else
                holder.titleName.setText(title.getTitle().trim());

        }

    }

    public class ViewHolderNewShape extends RecyclerView.ViewHolder {

        ImageView titleImg;
        TextView titleName;

        public ViewHolderNewShape(View view) {
            super(view);

            titleImg = (ImageView) view.findViewById(R.id.titleImg);
            titleName = (TextView) view.findViewById(R.id.titleName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both branches open TitleDetailsActivity. docType 1 takes the Title from
                    // data, and any other docType takes it from titles, the list given to the
                    // constructor.
                    if  (titles.get(getAdapterPosition()).getDocType() == 1) {

                        Intent intent = new Intent(mContext, TitleDetailsActivity.class);
                        intent.putExtra("title", (Serializable) data.get(getPosition()));
                        Log.e("get_title_new_shape", new Gson().toJson(data.get(getLayoutPosition())));
                        mContext.startActivity(intent);

                    } else {
                        mContext.startActivity(new Intent(mContext, TitleDetailsActivity.class)
                                .putExtra("title", titles.get(getAdapterPosition())));
                    }

                }
            });
        }
    }

    /**
     * Footer holder showing only the loading text.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;

        public FooterViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.footer_text);
        }
    }
}
