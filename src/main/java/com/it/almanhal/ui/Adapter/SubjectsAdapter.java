/*
 * Binds a list of Subject objects to list rows, each showing a name, a book-count label and a
 * cover image loaded with Picasso. getCount and getView read the list held in the subjects field:
 * the one passed to the constructor, or the collection last passed to addAll. They do not read the
 * ArrayAdapter's own storage. On every bind, the value stored under "Language" (default "en")
 * picks the English or Arabic name, cover path and count wording.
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

public class SubjectsAdapter extends ArrayAdapter<Subject> {
    private final Context mContext;
    List<Subject> subjects;
     int count=0;


    /**
     * The superclass is given no items here. The list lives only in subjects, which getCount and
     * getView read.
     */
    public SubjectsAdapter(Context context, List<Subject> subjects) {
        super(context, 0);
        mContext = context;
        this.subjects = subjects;

    }

    public List<Subject> getItems() {
        return subjects;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void addAll(Collection<? extends Subject> collection) {
        super.addAll(collection);
        // After the superclass is filled, this same collection replaces subjects. getView calls
        // get(position) on it, so the collection must in fact be a List.
        this.subjects = (List) collection;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled row keeps its ViewHolder in the view's tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_subject, parent, false);
            viewHolder.textViewTitle = (TextView) convertView.findViewById(R.id.item_subjects_textView_titles);
            viewHolder.textViewTitleNos = (TextView) convertView.findViewById(R.id.item_subjects_textView_noTitles);
            viewHolder.imageViewCoverPic = (ImageView) convertView.findViewById(R.id.item_subjects_imageView_coverPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Subject subject = subjects.get(position);

        // The language is read again on each bind, so rows bound after a language change use the
        // new setting.
        String langCode = Registry.getValue(mContext, "Language", "en");
        String coverPath;
        if (langCode.equals("en")) {
            // In English a count of exactly 1 uses the singular string, and every other count uses
            // the plural. For example, 0 gives "0 " plus the plural titles string.
            if (subject.getNumberOfBooks() ==1) {
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.title));
            } else {
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.titles));
            }

            viewHolder.textViewTitle.setText(subject.getNameEn());
            coverPath = subject.getCoverPathEn();

        } else {
            viewHolder.textViewTitle.setText(subject.getNameAr());
            // In Arabic only counts 3 to 10 use the plural string, and all others use the
            // singular. For example, 5 gives the plural, while 2 and 11 give the singular.
            if (subject.getNumberOfBooks() > 2 && subject.getNumberOfBooks()<11) {
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.titles));
            } else {
                viewHolder.textViewTitleNos.setText(subject.getNumberOfBooks() + " " + mContext.getString(R.string.title));
            }
            coverPath = subject.getCoverPathAr();
        }

        // A recycled row gets the default cover while loading and on failure, so the previous
        // subject's image does not stay visible.
        Picasso.with(mContext)
                .load(coverPath)
                .placeholder(R.drawable.default_cover_collection)
                .error(R.drawable.default_cover_collection)
                .into(viewHolder.imageViewCoverPic);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        private TextView textViewTitle;
        private TextView textViewTitleNos;
        private ImageView imageViewCoverPic;
    }
}
