/*
 * Binds Publisher items into a RecyclerView through EndlessRecyclerViewAdapter, which holds the
 * data list and inflater used here, and gives it data and footer view holders. The isShow flag
 * picks between a compact cover layout and a full row that also shows the publisher name and a
 * localized title count. Tapping a row reads the tapped publisher and picks its English or Arabic
 * name by the stored language. It then opens a StoreTitlesActivity fragment with that ID, type 1
 * and the name, through the hosting AlManhalActivity.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.activites.StoreTitlesActivity;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.view.EndlessRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PublisherAdapter extends EndlessRecyclerViewAdapter<Publisher,PublisherAdapter.ViewHolder, PublisherAdapter.FooterViewHolder> {

    boolean isShow = false;
    Context mContext;
    List<Publisher> publishers;
    /**
     * Defaults to the compact layout; publishers refers to the same list object passed to the
     * superclass.
     */
    public PublisherAdapter(List<Publisher> data, Context context) {
        super(data, context);
        mContext = context;
        isShow = false;
        this.publishers = data;

    }

    public PublisherAdapter(List<Publisher> data, Context context, boolean isShow) {
        super(data, context);
        mContext = context;
        this.isShow = isShow;
        publishers = data;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int dataViewType) {

        // isShow is fixed at construction, so every data row uses the same layout.
        if (!isShow){
            View view = inflater.inflate(R.layout.item_publisher, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.all_publisher_rows, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindDataViewHolder(ViewHolder holder, int position) {
        // In the compact layout the name and count views are hidden, yet setDataInView still fills
        // them, so item_publisher must contain both ids.
        if (!isShow)
        {
            holder.textViewTitle.setVisibility(View.GONE);
            holder.textViewTitleNos.setVisibility(View.GONE);
        }

        setDataInView(holder, position);
    }
    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, FooterViewHolder holder) {

        // A holder passed in is returned unchanged; a new footer is inflated only when it is null.
        if (holder == null) {
            View view = inflater.inflate(R.layout.loading_footer_item, parent, false);
            FooterViewHolder vh = new FooterViewHolder(view);
            holder = vh;
        }

        return holder;
    }

    @Override
    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int position) {

        // The progress bar is hidden on every bind, so the footer shows only its text.
        viewHolder.text.setText("Loading from item " + String.valueOf(position));
        viewHolder.footer_progress_bar.setVisibility(View.GONE);
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;
        private final ProgressBar footer_progress_bar ;

        public FooterViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.footer_text);
            footer_progress_bar = (ProgressBar) itemView.findViewById(R.id.footer_progress_bar);

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewTitle,textViewTitleNos;
        private ImageView imageViewCoverPic;

        public ViewHolder(View itemView) {
            super(itemView);

            textViewTitle = (TextView) itemView.findViewById(R.id.item_publisher_textView_titles);
            textViewTitleNos = (TextView) itemView.findViewById(R.id.item_publisher_textView_noTitles);
            imageViewCoverPic = (ImageView) itemView.findViewById(R.id.item_publisher_imageView_coverPic);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pubName;
                    // getPosition is read at tap time, so the publisher opened is the one bound to
                    // this holder now, not the one bound when the holder was created.
                    if(Registry.getValue(mContext ,"Language",Constants.EN_LANG).equalsIgnoreCase(Constants.EN_LANG)){
                        pubName = data.get(getPosition()).getNameEn();
                    }else{
                        pubName = data.get(getPosition()).getNameAr();
                    }
                    // The fragment gets the ID, type 1 and the name as arguments and is shown by
                    // casting mContext to AlManhalActivity, so this adapter needs that activity as
                    // its context.
                    StoreTitlesActivity storeTitlesActivity = new StoreTitlesActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ID" , data.get(getPosition()).getID());
                    bundle.putInt("type", 1);
                    bundle.putString("name",pubName);
                    storeTitlesActivity.setArguments(bundle);
                    ((AlManhalActivity)mContext).replaceFragment(storeTitlesActivity);
                }
            });
        }
    }

    private void setDataInView(ViewHolder holder, int position) {

        Publisher publisher = data.get(position);
        if(Registry.getValue(mContext ,"Language","en").equals("en")){
            // English count: exactly 1 uses the singular string, and any other number, including
            // 0, uses the plural.
            if(publisher.getNumberOfBooks()==1){
                holder.textViewTitleNos.setText(publisher.getNumberOfBooks() + " " + mContext.getString(R.string.title));
            }else {
                holder.textViewTitleNos.setText(publisher.getNumberOfBooks() + " " + mContext.getString(R.string.titles));
            }
            // The name falls back to Arabic only when the English name is null.
            if (publisher.getNameEn() != null) {
                holder.textViewTitle.setText(publisher.getNameEn());
            } else {
                holder.textViewTitle.setText(publisher.getNameAr());
            }
        }else {
            // Arabic count: only 3 to 10 use the plural string; for example 5 gives titles, while
            // 2 or 11 give title.
            if (publisher.getNumberOfBooks()>2 && publisher.getNumberOfBooks()<11){
                holder.textViewTitleNos.setText(publisher.getNumberOfBooks() + " " + mContext.getString(R.string.titles));
            }else {
                holder.textViewTitleNos.setText(publisher.getNumberOfBooks() + " " + mContext.getString(R.string.title));
            }

            if (publisher.getNameAr() != null) {
                holder.textViewTitle.setText(publisher.getNameAr());
            } else {
                holder.textViewTitle.setText(publisher.getNameEn());
            }

        }
        // A non-blank cover path is loaded with the default publisher cover as placeholder and
        // error image; otherwise any pending load for this recycled view is cancelled, so it
        // cannot later replace the default.
        if (publisher.getCoverPathEn() != null && !publisher.getCoverPathEn().trim().equals("")) {
            Picasso.with(mContext).load(publisher.getCoverPathEn()).placeholder(R.drawable.default_cover_publisher).error(R.drawable.default_cover_publisher).into(holder.imageViewCoverPic);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imageViewCoverPic);
            holder.imageViewCoverPic.setImageResource(R.drawable.default_cover_publisher);
        }
    }
}
