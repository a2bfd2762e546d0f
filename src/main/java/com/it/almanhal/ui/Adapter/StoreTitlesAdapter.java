/*
 * Shows store Title records in a RecyclerView through EndlessRecyclerViewAdapter, which supplies
 * the data list and the inflater and calls the create and bind hooks for data rows and for a
 * loading footer. Each data row shows the title, author, publisher, date, price, cover and
 * document type. Title, author and publisher are picked by the stored "Language" value, falling
 * back to the other language's field. Tapping a row opens TitleDetailsActivity with the Title
 * passed as the Serializable extra "title". The footer shows loading text and, on tablets, shifts
 * its progress bar toward the middle.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.gson.Gson;
import com.it.almanhal.R;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.List;

public class StoreTitlesAdapter extends EndlessRecyclerViewAdapter<Title, StoreTitlesAdapter.ViewHolder, StoreTitlesAdapter.FooterViewHolder> {

    /**
     * Holds the list given to the constructor; the binding and click code here read the inherited
     * data list instead.
     */
    public  List<Title> titles;
    Context mContext;
   boolean isSubjectEmpty = false;

    public StoreTitlesAdapter(List<Title> titles, Context mContext) {
        super(titles, mContext);
       this.mContext=mContext;
        this.titles= titles;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Every data view type uses the same row layout.
        View view = inflater.inflate(R.layout.title_listview_item, parent, false);

        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindDataViewHolder(ViewHolder holder, int position) {
        setDataInView(holder, position);
    }

    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, FooterViewHolder holder) {
        // Inflates a footer only when none is supplied; an existing holder is returned as is.
        if (holder == null) {
            View view = inflater.inflate(R.layout.loading_footer_item, parent, false);

            FooterViewHolder vh = new FooterViewHolder(view);
            return vh;
        } else
            return holder;
    }

    @Override
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {
        holder.text.setText("Loading from item " + String.valueOf(position));

        // On tablets, move the progress bar towards the horizontal middle, rounded down to a multiple of 100
        if(Util.isTablet(mContext)){
            // Example: a 1080 px wide screen gives a half width of 540, 540 % 100 = 40, so the
            // margin is 500.
            int Width=Util.getScreenWidth()/2%100;
           int margin = (Util.getScreenWidth()/2) -Width;
            Log.d("margin=", margin+"");
            // Copies the progress bar's current params so its width and height are kept and only
            // the left margin changes.
            RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(holder.progressBar.getLayoutParams());
            layoutParams.setMargins(margin,0,0,0);

                holder.progressBar.setLayoutParams(layoutParams);

        }
    }


    private void setDataInView(ViewHolder holder, int position) {
        Title title = data.get(position);


        // The date is set only when present, so a recycled row with a null date keeps the text it
        // showed before.
        if(title.getPublishedDate()!=null)
            holder.textViewPublishDate.setText(title.getPublishedDate().trim());

        // Defaults to "en" when no language is stored. In English the title falls back to Arabic
        // when null or empty, but author and publisher fall back only on null. Each fallback value
        // must be non-null because it is trimmed directly.
        if (Registry.getValue(mContext,"Language","en").equals("en")){
            if (title.getTitle() !=null && !title.getTitle().equals("") )
                holder.textViewBookTitle.setText(title.getTitle().trim());
            else
                holder.textViewBookTitle.setText(title.getTitleAr().trim());

            if (title.getAuthorEn() !=null)
                holder.textViewAuthName.setText(title.getAuthorEn().trim());
            else
                holder.textViewAuthName.setText(title.getAuthorAr().trim());

            if (title.getPublisherEn()!=null)
                holder.textViewPublisherName.setText(title.getPublisherEn().trim());
            else
                holder.textViewPublisherName.setText(title.getPublisherAr().trim());

        }else {
            // Mirror of the English branch, preferring the Arabic fields.
            if (title.getTitleAr() !=null && !title.getTitleAr().equals("") )
                holder.textViewBookTitle.setText(title.getTitleAr().trim());
            else
                holder.textViewBookTitle.setText(title.getTitle().trim());

            if (title.getAuthorAr()!=null)
                holder.textViewAuthName.setText(title.getAuthorAr().trim());
            else
                holder.textViewAuthName.setText(title.getAuthorEn().trim());

            if (title.getPublisherAr()!=null)
                holder.textViewPublisherName.setText(title.getPublisherAr().trim());
            else
                holder.textViewPublisherName.setText(title.getPublisherEn().trim());
        }
        // Appends " $ " to the price, so 4.5 shows as "4.5 $ ".
        holder.textViewPrice.setText(title.getPrice()+" $ ");

        // When the path is null nothing is loaded, so a recycled row keeps the cover it last
        // showed.
        if (title.getCoverImagePath() != null) {
            Picasso.with(mContext).load(title.getCoverImagePath())
                    .placeholder(R.drawable.default_cover_book)
                    .error(R.drawable.default_cover_book)
                    .into(holder.imageViewCoverPic);
        }
        Log.e("setDataInView: ",data.get(position).getDocType()+"");
        // docType 1 is labelled ebook, and every other value is labelled audiobook.
        if (data.get(position).getDocType() == 1)
            holder.type.setText(mContext.getResources().getString(R.string.ebook));
        else
            holder.type.setText(mContext.getResources().getString(R.string.audioBook));
    }



    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textViewBookTitle,textViewAuthName,textViewPublisherName,
                textViewPublishDate,textViewPrice, type;
        private ImageView imageViewCoverPic;

        public ViewHolder(View itemView) {
            super(itemView);
            textViewBookTitle= (TextView) itemView.findViewById(R.id.item_my_books_textView_bookTitle);
            textViewAuthName= (TextView) itemView.findViewById(R.id.item_my_books_textView_authorName);
            textViewPublisherName= (TextView) itemView.findViewById(R.id.item_my_books_textView_publishName);
            textViewPublishDate= (TextView) itemView.findViewById(R.id.item_my_books_textView_publishDate);
            textViewPrice= (TextView) itemView.findViewById(R.id.item_my_books_textView_price);
            imageViewCoverPic= (ImageView) itemView.findViewById(R.id.item_my_books_imageView_coverPic);
            type = itemView.findViewById(R.id.type);
            // docTypes 1 and 2 both open TitleDetailsActivity with the row's Title, which must
            // implement Serializable for the cast. Any other docType only logs.
            itemView.setOnClickListener(v -> {
                Log.e("on_title_click", "1");
                switch (data.get(getPosition()).getDocType()) {
                    // Ebook
                    case 1:
                        Log.e("on_title_click", "2");
                        Intent intent = new Intent(mContext, TitleDetailsActivity.class);
                        intent.putExtra("title", (Serializable) data.get(getPosition()));
                        Log.e("get_title_publisher", new Gson().toJson(data.get(getLayoutPosition())));
                        mContext.startActivity(intent);
                        break;
                    // AudioBook
                    case 2:
                        Log.e("on_title_click", "3");
                        mContext.startActivity(new Intent(mContext, TitleDetailsActivity.class)
                                .putExtra("title", (Serializable) data.get(getAdapterPosition())));
                        break;
                    default:
                        Log.e("on_title_click", "4");
                }
            });
        }
    }

    /**
     * Footer holder. progressBar is repositioned in onBindFooterViewHolder on tablets.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;
        ProgressBar progressBar;

        public FooterViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.footer_text);
            progressBar=(ProgressBar) view.findViewById(R.id.footer_progress_bar);
        }
    }
}
