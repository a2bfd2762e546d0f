/*
 * Builds the rows of a list of subjects, each showing a localized name, a title count, a cover
 * image loaded with Picasso, and an arrow on the row whose position equals
 * currentCollectionPosition. Rows are read from the adapter's own subjects list rather than
 * ArrayAdapter's internal storage, so getCount and getView both depend on that field, and addAll
 * replaces it. Each getView reads the language setting from Registry to choose between the English
 * and Arabic name, cover path and count wording. setCurrentCollectionPosition moves the arrow and
 * redraws the list.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.model.Subject;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

/**
 * Array adapter that lists the collections (subjects) with their cover and number of titles
 */
public class CollectionsAdapter extends ArrayAdapter<Subject> {
    private final Context mContext;
    List<Subject> subjects;
    //position of the current collection, marked with an arrow
    int currentCollectionPosition ;

    public CollectionsAdapter(final Context context,
                              List<Subject> subjects ,
                              int currentCollectionPosition ) {
        // Resource 0 is passed because getView inflates item_collection itself; the superclass
        // starts with an empty internal list that nothing here reads.
        super(context, 0);
        mContext = context;
        this.subjects = subjects ;
        this.currentCollectionPosition = currentCollectionPosition ;
    }

    public List<Subject> getItems() {
        return subjects ;
    }

    @Override
    public int getCount() {
        // The count comes from subjects, so a null list given to the constructor throws here on
        // the first layout pass.
        return getItems().size();
    }

    public void setCurrentCollectionPosition(int currentCollectionPosition){
        this.currentCollectionPosition = currentCollectionPosition ;
        //force to redraw.
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<? extends Subject> collection) {
        super.addAll(collection);
        // The field is replaced, not appended to: after addAll(listB), only listB's rows are
        // shown, even though the superclass also keeps the earlier items. The cast requires the
        // argument to be a List, or it throws ClassCastException.
        this.subjects = (List<Subject>)collection ;//update the list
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
            rowView = inflater.inflate(R.layout.item_collection,
                    parent, false);
            viewHolder.textViewTitle = (TextView) rowView.findViewById(R.id.textViewTitle);
            viewHolder.textViewTitleNos = (TextView) rowView.findViewById(R.id.textViewNumberOfTitles);
            viewHolder.imageViewCoverPic = (ImageView) rowView.findViewById(R.id.imageViewCoverPic);
            viewHolder.imageViewArrowCurrentCollection = (ImageView) rowView.findViewById(R.id.imageViewArrowCurrentCollection);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }


        Subject subject = subjects.get(position);
        String coverImageUrl ;
        // Any stored language other than "en" takes the Arabic branch; when nothing is stored, the
        // default "en" applies.
        if(Registry.getValue(mContext,"Language","en").equals("en")){
            // In English only a count of exactly 1 uses the singular string, so 0 shows "0"
            // followed by the plural.
            if(subject.getNumberOfBooks() == 1){
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.title));
            }else{
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.titles));
            }
            viewHolder.textViewTitle.setText(subject.getNameEn());
            coverImageUrl = subject.getCoverPathEn();
        } else {
            viewHolder.textViewTitle.setText(subject.getNameAr());
            // In Arabic the plural string is used only for 3 through 10, following Arabic
            // counting. For example, 5 gives the plural, while 2 or 11 gives the singular string.
            if(subject.getNumberOfBooks() > 2 && subject.getNumberOfBooks() < 11){
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.titles));
            }else{
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.title));
            }

            coverImageUrl = subject.getCoverPathAr();
        }

        // Both branches set an image because rows are recycled; without the transparent reset, a
        // reused row could keep another row's arrow.
        if(currentCollectionPosition == position) {
            viewHolder.imageViewArrowCurrentCollection.setImageResource(R.drawable.arrow_right);
        }else {
            viewHolder.imageViewArrowCurrentCollection.setImageResource(android.R.color.transparent);
        }

        // The default cover shows while the image loads and stays if loading fails.
        Picasso.with(mContext).load(coverImageUrl).
                placeholder(R.drawable.default_cover_collection).
                error(R.drawable.default_cover_collection).
                into(viewHolder.imageViewCoverPic);
        return rowView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cached on the row through setTag, so a recycled row skips findViewById.
     */
    static class ViewHolder {
        private TextView textViewTitle ;
        private TextView textViewTitleNos ;
        private ImageView imageViewCoverPic ;
        private ImageView imageViewArrowCurrentCollection ;
    }
}
