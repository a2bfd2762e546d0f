/*
 * Shows Title search results in a RecyclerView and handles taps on them. Each row shows title,
 * author, publisher, date, price, cover and a type label. onCreateViewHolder inflates a row and
 * builds a TitleSearchHolder, which looks up its views once. onBindViewHolder passes the holder
 * and position to setDataInView. A tap goes to the ItemSelcted callback when the three-argument
 * constructor supplied one. Otherwise it opens TitleDetailsActivity with the tapped Title as the
 * "title" extra. The stored language decides which of each English/Arabic field pair is tried
 * first.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TitleSearchAdapter extends RecyclerView.Adapter<TitleSearchAdapter.TitleSearchHolder> {
    ArrayList<Title> titles;
    Context context;
    ItemSelcted itemSelcted;
    /**
     * With this constructor itemSelcted stays null, so every tap opens TitleDetailsActivity.
     */
    public TitleSearchAdapter(ArrayList<Title> titles, Context context) {
        this.titles = titles;
        this.context = context;
    }
    public TitleSearchAdapter(ArrayList<Title> titles, Context context,ItemSelcted itemSelcted) {
        this.titles = titles;
        this.context = context;
        this.itemSelcted=itemSelcted;
    }


    @NonNull
    @Override
    public TitleSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.title_listview_item, parent, false);

        TitleSearchHolder viewHolder = new TitleSearchHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleSearchHolder holder, final int position) {
        setDataInView(holder, position);

    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * The holder is an inner class so its click listener can read the adapter's titles, context
     * and itemSelcted.
     */
    public class TitleSearchHolder extends RecyclerView.ViewHolder {

        private TextView textViewBookTitle, textViewAuthName, textViewPublisherName, textViewPublishDate, textViewPrice;
        private ImageView imageViewCoverPic;
        TextView type;

        public TitleSearchHolder(View itemView) {
            super(itemView);
            textViewBookTitle = (TextView) itemView.findViewById(R.id.item_my_books_textView_bookTitle);
            textViewAuthName = (TextView) itemView.findViewById(R.id.item_my_books_textView_authorName);
            textViewPublisherName = (TextView) itemView.findViewById(R.id.item_my_books_textView_publishName);
            textViewPublishDate = (TextView) itemView.findViewById(R.id.item_my_books_textView_publishDate);
            textViewPrice = (TextView) itemView.findViewById(R.id.item_my_books_textView_price);
            imageViewCoverPic = (ImageView) itemView.findViewById(R.id.item_my_books_imageView_coverPic);
            type = (TextView) itemView.findViewById(R.id.type);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a callback is set, it alone handles the tap and no activity is started.
                    if (itemSelcted!=null){
                        itemSelcted.itemListener(titles.get(getPosition()));
                    }else{
                    // Both branches start TitleDetailsActivity with the tapped Title under the key
                    // "title". docType only changes how the intent is built.
                    if (titles.get(getAdapterPosition()).getDocType() == 1) {
                        Intent intent = new Intent(context, TitleDetailsActivity.class);
                        intent.putExtra("title", titles.get(getPosition()));
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, TitleDetailsActivity.class).putExtra("title", titles.get(getAdapterPosition())));
                    }}
                }
            });
        }
    }

    /**
     * This method will set data into the view
     */
    private void setDataInView(TitleSearchHolder viewHolder, int position) {
        // The Title is read from the list at bind time, so edits to titles show up when a row is
        // next bound.
        Title title = titles.get(position);
        // A null date clears the view's text.
        if (title.getPublishedDate() != null) {
            viewHolder.textViewPublishDate.setText(title.getPublishedDate().trim());
        } else {
            viewHolder.textViewPublishDate.setText("");
        }

        String langCode = Registry.getValue(context, "Language", "en");

        // In "en", the book title prefers getTitle when it is non-empty and falls back to
        // getTitleAr. The other language does the reverse. The fallback is trimmed without a null
        // check, so at least one of the pair must be non-null.
        if (langCode.equals("en")) {
            if (title.getTitle() != null && !title.getTitle().equals("")) {
                viewHolder.textViewBookTitle.setText(title.getTitle().trim());
            } else {
                viewHolder.textViewBookTitle.setText(title.getTitleAr().trim());
            }
            // Author and publisher fall back only on null. An empty English string is shown as it
            // is, and the Arabic fallback is trimmed without a null check.
            if (title.getAuthorEn() != null) {
                viewHolder.textViewAuthName.setText(title.getAuthorEn().trim());

            } else {
                viewHolder.textViewAuthName.setText(title.getAuthorAr().trim());

            }

            if (title.getPublisherEn() != null) {
                viewHolder.textViewPublisherName.setText(title.getPublisherEn().trim());
            } else {
                viewHolder.textViewPublisherName.setText(title.getPublisherAr().trim());


            }
        } else {
            if (title.getTitleAr() != null && !title.getTitleAr().equals("")) {
                viewHolder.textViewBookTitle.setText(title.getTitleAr().trim());
            } else {
                viewHolder.textViewBookTitle.setText(title.getTitle().trim());
            }

            if (title.getAuthorAr() != null) {
                viewHolder.textViewAuthName.setText(title.getAuthorAr().trim());

            } else {
                viewHolder.textViewAuthName.setText(title.getAuthorEn().trim());

            }

            if (title.getPublisherAr() != null) {
                viewHolder.textViewPublisherName.setText(title.getPublisherAr().trim());
            } else {
                viewHolder.textViewPublisherName.setText(title.getPublisherEn().trim());
            }

        }


        // The price is joined with a fixed suffix. For example, a price of 4.5 shows "4.5 $ ".
        viewHolder.textViewPrice.setText(title.getPrice() + " $ ");





        // With no cover path, no load is started and the image view shows the default cover.
        if(title.getCoverImagePath()!=null) {
            Picasso.with(context)
                    .load(title.getCoverImagePath())
                    .placeholder(R.drawable.default_cover_book)
                    .error(R.drawable.default_cover_book)
                    .into(viewHolder.imageViewCoverPic);
        } else {
            // A recycled row may still have a Picasso load pending from its previous title.
            // Cancelling it keeps that load from replacing the default cover set next.
            Picasso.with(context).cancelRequest(viewHolder.imageViewCoverPic);
            viewHolder.imageViewCoverPic.setImageResource(R.drawable.default_cover_book);
        }

        // docType 1 shows the e-book label, and any other value shows the audiobook label.
        if (titles.get(position).getDocType() == 1) {
            viewHolder.type.setText(R.string.ebook);
        } else {
            viewHolder.type.setText(R.string.audioBook);
        }
    }
    /**
     * Callback for hosts that handle a tapped Title themselves instead of opening the details
     * screen.
     */
    public interface ItemSelcted{
        void itemListener(Title title);
    }
}
