/*
 * Binds purchased Title items into a RecyclerView through EndlessRecyclerViewAdapter, which holds
 * the data list and inflater, with one list layout for every row. Each bind fills the date, the
 * localized title, author and publisher, and the cover. It also sets a status button whose text
 * and enabled state follow the download state, and labels the item as an audio book or an ebook by
 * its doc type. Taps on the status button go to the OnRecyclerItemClick listener with the row
 * position. The footer holder only shows its text.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.listener.OnRecyclerItemClick;
import com.it.almanhal.view.EndlessRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchasedAdapter extends EndlessRecyclerViewAdapter<Title,PurchasedAdapter.ViewHolder, PurchasedAdapter.FooterViewHolder> {

    Context mContext;
    public boolean isItemClick = false;
    public List<Title> titles;
    private OnRecyclerItemClick mListener;
    /**
     * titles refers to the same list object passed to the superclass, so changes made through
     * either one are seen by both.
     */
    public PurchasedAdapter(List<Title> data, Context context,OnRecyclerItemClick listener) {
        super(data, context);
        mContext = context;
        titles = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int dataViewType) {

        // Reuses the book list row layout, where the price view serves as the status button.
        View view = inflater.inflate(R.layout.title_listview_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindDataViewHolder(ViewHolder holder, int position) {

        setDataInView(holder, position);
    }
    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, FooterViewHolder holder) {

        // A holder passed in is returned unchanged; a new footer view is inflated only when none
        // is given.
        if (holder == null) {
            View view = inflater.inflate(R.layout.loading_footer_item, parent, false);
            FooterViewHolder vh = new FooterViewHolder(view);
            holder = vh;
        }

        return holder;
    }

    @Override
    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int position) {

        viewHolder.text.setText("Loading from item " + String.valueOf(position));
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        public FooterViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.footer_text);
        }
    }

    /**
     * Looks up each row view once; type shows the document kind, and textViewStatus is the
     * layout's price view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewBookTitle;
        private TextView textViewPublishDate;
        private TextView textViewAuthName;
        private TextView textViewPublisherName;
        private TextView textViewStatus,type;
        private ImageView imageViewCoverPic;

        public ViewHolder(View itemView) {
            super(itemView);

            textViewBookTitle = (TextView)itemView.findViewById(R.id.item_my_books_textView_bookTitle);
            textViewAuthName = (TextView)itemView.findViewById(R.id.item_my_books_textView_authorName);
            textViewPublisherName = (TextView)itemView.findViewById(R.id.item_my_books_textView_publishName);
            textViewPublishDate = (TextView)itemView.findViewById(R.id.item_my_books_textView_publishDate);
            textViewStatus = (TextView)itemView.findViewById(R.id.item_my_books_textView_price);
            imageViewCoverPic = (ImageView)itemView.findViewById(R.id.item_my_books_imageView_coverPic);
            type = (TextView)itemView.findViewById(R.id.type);

        }
    }

    private void setDataInView(ViewHolder holder, final int position) {

        // position indexes the inherited data list, the same list object as titles.
        Title currentTitle	= data.get(position);

        // A null date clears the text, so a recycled row does not keep the previous item's date.
        if (currentTitle.getPublishedDate() != null) {

            holder.textViewPublishDate.setText(currentTitle.getPublishedDate());
        } else {
            holder.textViewPublishDate.setText("");
        }
        // Language comes from the Registry with "en" as default; the title falls back to the other
        // language when null or empty, while author and publisher fall back only when null.
        if(Registry.getValue(mContext,"Language","en").equals("en")){
            if(currentTitle.getTitle()!= null && !currentTitle.getTitle().equals(""))
                holder.textViewBookTitle.setText(currentTitle.getTitle());
            else
                holder.textViewBookTitle.setText(currentTitle.getTitleAr());

            if(currentTitle.getAuthorEn()!=null){
                holder.textViewAuthName.setText(currentTitle.getAuthorEn());
            } else { holder.textViewAuthName.setText(currentTitle.getAuthorAr());} ;
            if(currentTitle.getPublisherEn()!=null){
                holder.textViewPublisherName.setText(currentTitle.getPublisherEn());
            } else { holder.textViewPublisherName.setText(currentTitle.getPublisherAr());} ;
        }else {
            if(currentTitle.getTitleAr()!= null && !currentTitle.getTitleAr().equals(""))
                holder.textViewBookTitle.setText(currentTitle.getTitleAr());
            else
                holder.textViewBookTitle.setText(currentTitle.getTitle());
            if(currentTitle.getAuthorAr()!=null){
                holder.textViewAuthName.setText(currentTitle.getAuthorAr());
            } else { holder.textViewAuthName.setText(currentTitle.getAuthorEn());} ;
            if(currentTitle.getPublisherAr()!=null){
                holder.textViewPublisherName.setText(currentTitle.getPublisherAr());
            } else { holder.textViewPublisherName.setText(currentTitle.getPublisherEn());} ;
        }

        // With no cover path, the pending Picasso request for this recycled view is cancelled
        // before the default cover is set, so an earlier load cannot overwrite it.
        if ( currentTitle.getCoverImagePath() != null ) {
            Picasso.with(mContext).load(currentTitle.getCoverImagePath()).placeholder(R.drawable.default_cover_book).error(R.drawable.default_cover_book).into(holder.imageViewCoverPic);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imageViewCoverPic);
            holder.imageViewCoverPic.setImageResource(R.drawable.default_cover_book);
        }

        // getDownloaded is called directly here, so every item must carry a non-null value; "true"
        // in any case shows a disabled downloaded label.
        if (currentTitle.getDownloaded().equalsIgnoreCase("true")) {
            holder.textViewStatus.setText(mContext.getResources().getString(R.string.downloaded) );
            holder.textViewStatus.setBackgroundDrawable(mContext.getResources()
                    .getDrawable(R.drawable.drawable_rounded_textview)) ;
            holder.textViewStatus.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
            holder.textViewStatus.setEnabled(false);
        } else {
            // For items not yet downloaded, the label tells purchased downloads apart from plain
            // ones, and the button is enabled for taps.
            if (currentTitle.isDownloadPurchased()) {
                holder.textViewStatus.setText(mContext.getResources().getString(R.string.download_purchase) );
            }else {
                holder.textViewStatus.setText(mContext.getResources().getString(R.string.download) );
            }
            holder.textViewStatus.setBackgroundDrawable(mContext.getResources()
                    .getDrawable(R.drawable.price_button_click));
            holder.textViewStatus.setTextColor(mContext.getResources().getColorStateList(R.color.text_color_selector));
            holder.textViewStatus.setEnabled(true);

        }
        // The status button is made visible on every bind; this adapter has no setting to hide it.
        holder.textViewStatus.setVisibility(View.VISIBLE);

        holder.textViewStatus.setPadding(10, 10 ,10 ,10);
        // The listener captures the bound position and passes it, with the tapped view, to
        // mListener.
        holder.textViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v,position);
            }
        });
        // Doc type 2 is labelled as an audio book; any other value, including 0, is labelled as an
        // ebook.
        if (currentTitle.getDocType()==2) {
            holder.type.setText(mContext.getResources().getString(R.string.audioBook));
        } else{
            holder.type.setText(mContext.getResources().getString(R.string.ebook));
        }
    }

}
