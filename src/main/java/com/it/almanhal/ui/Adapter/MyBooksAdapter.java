/*
 * Backs a list or grid of Title objects for an AdapterView. Each row is bound from the current
 * titles list, while a separate copy in originalTitles is what the text filter searches. Rows are
 * inflated for the current type and reused through a ViewHolder tag until changeType forces a new
 * inflation. List rows also show the title, author, publisher, date and a download button whose
 * taps go to the OnRecyclerItemClick listener with the row position. Filtering, sorting and
 * checkbox toggling all act on titles, so positions index the filtered, sorted list. The
 * ArrayAdapter's own list is kept in step by addAll, updateAdapter and the filter's
 * publishResults.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.listener.OnRecyclerItemClick;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyBooksAdapter extends ArrayAdapter<Title> {

    private static final int TYPE_GRID = 0;
    private static final int TYPE_LIST = 1;
    /**
     * When false, list rows hide the download button; grid rows never read this flag.
     */
    boolean enablePrice = false;
    /**
     * The current, possibly filtered and sorted, list that getCount, getView and click positions
     * index; after the constructor, setList or addAll it is the caller's list object, not a copy.
     */
    public List<Title> titles;
    /**
     * Unfiltered snapshot that the filter searches and restores on an empty constraint; sorting
     * titles does not reorder it.
     */
    List<Title> originalTitles = null;
    private int type = TYPE_LIST;
    private final Context mContext;
    private boolean showCheckBoxGrid = false;
    private OwnerNameFilter filter;
    private OnRecyclerItemClick mListener;
    /**
     * Set by changeType so that the next getView inflates a new row even when a recycled view is
     * offered; getView resets it right after that inflation.
     */
    boolean changeListOrGrid = false;

    public MyBooksAdapter(Context context, List<Title> objects,OnRecyclerItemClick listener) {
        // Resource id 0 and no list are passed, so the superclass starts with its own empty list;
        // getCount is overridden to report the size of titles instead.
        super(context, 0);
        mContext = context;
        titles = objects;
        originalTitles = new ArrayList<Title>();
        originalTitles.addAll(objects);
        mListener = listener;
    }

    /**
     * Makes titles the given list object and refills originalTitles with a copy; no change
     * notification is sent here, so the view refreshes only when a notify call follows.
     */
    public void setList(List<Title> list) {
        titles = list;
        originalTitles.clear();
        originalTitles.addAll(list);
    }

    public List<Title> getItems()
    {
        return titles;
    }

    /**
     * getView handles only TYPE_GRID (0) and TYPE_LIST (1); any other value inflates the list
     * layout but skips all text binding, because the TYPE_LIST branch does not match.
     */
    public void changeType(int _type) {
        type = _type;
        changeListOrGrid = true;
    }

    public void enablePrice(boolean enablePrice){
        this.enablePrice = enablePrice;
    }

	/**
	 * Sorts titles in place by English title, and the comparator needs a non-null getTitle on
	 * every item; originalTitles keeps its order, so clearing a filter brings back the unsorted
	 * order.
	 */
	public void sortByTitle() {
        Collections.sort(titles,new TitleComparator());
        notifyDataSetChanged();
    }

    /**
     * Same as sortByTitle but ordered by getAuthorEn, which must be non-null for every item.
     */
    public void sortByAuthor() {
        Collections.sort(titles,new AuthorComparator());
        notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean isShow) {
        showCheckBoxGrid = isShow;
    }

    public boolean getIsShowCheckBox() {
        return showCheckBoxGrid;
    }

    /**
     * pos indexes titles, so after filtering it refers to the filtered row; the flipped state
     * lives on the shared Title object and so survives later filtering and sorting.
     */
    public void setCheckToCurrentRow(int pos) {
        Title book = getItems().get(pos);
        getItems().get(pos).setChecked(!getItems().get(pos).getChecked());
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    /**
     * After this call, titles refers to the caller's collection and originalTitles to a copy of
     * it. A collection that is not a List throws ClassCastException.
     */
    @Override
    public void addAll(Collection<? extends Title> collection) {
    	super.addAll(collection);
    	titles = (List<Title>) collection;
    	originalTitles = new ArrayList<Title>(collection);
    }

    /**
     * Appends to the superclass list, titles and originalTitles; while a filter is active titles
     * is the filtered list, so the new items show even if they do not match the constraint.
     */
    public void updateAdapter(List<Title> list){
        super.addAll(list);
        titles.addAll(list);
        originalTitles.addAll(list);
    }
    
    /**
     * Caches row views so that recycled rows skip findViewById; in grid rows the five text fields
     * stay null and are never read, because text binding runs only for TYPE_LIST.
     */
    static class ViewHolder
    {
        private TextView textViewBookTitle;
        private TextView textViewPublishDate;
        private TextView textViewAuthName;
        private TextView textViewPublisherName;
        private TextView textViewPrice;
        private ImageView imageViewCoverPic;
        private ImageView listCB;
        private ImageView mImageViewCloud;
        private RelativeLayout mRelativeLayout;
        private RelativeLayout mRelativeLayoutRow;
        RelativeLayout container;
        LinearLayout line ;
    }


    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // Re-inflate when there is no recycled view or the list/grid mode has changed
        if (convertView == null || changeListOrGrid) {

            holder = new ViewHolder();

            if (type == TYPE_GRID)
			{
				convertView = LayoutInflater.from(mContext).inflate(R.layout.my_books_grid_view_item, parent,false);
			}
			else
			{
				convertView = LayoutInflater.from(mContext).inflate(R.layout.title_listview_item, parent,false);
				holder.textViewBookTitle = (TextView)convertView.findViewById(R.id.item_my_books_textView_bookTitle);
				holder.textViewAuthName = (TextView)convertView.findViewById(R.id.item_my_books_textView_authorName);
				holder.textViewPublisherName = (TextView)convertView.findViewById(R.id.item_my_books_textView_publishName);
				holder.textViewPublishDate = (TextView)convertView.findViewById(R.id.item_my_books_textView_publishDate);
				holder.textViewPrice = (TextView)convertView.findViewById(R.id.item_my_books_textView_price);
			}
            changeListOrGrid = false;

            // listCB, the cover, the cloud icon and the transparent layout are used below for
            // every row, so both layouts must contain these ids.
            holder.listCB = (ImageView)convertView.findViewById(R.id.item_mybook_checkbox_listview);
			holder.imageViewCoverPic = (ImageView)convertView.findViewById(R.id.item_my_books_imageView_coverPic);
            holder.mImageViewCloud = (ImageView)convertView.findViewById(R.id.my_books_listview_IV_cloud);
            holder.mRelativeLayout = (RelativeLayout)convertView.findViewById(R.id.my_books_listview_transparent);
            holder.mRelativeLayoutRow = (RelativeLayout)convertView.findViewById(R.id.relativeLayoutRow);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        Title currentTitle	= titles.get(position);

        if (type == TYPE_LIST) {

            if (currentTitle.getPublishedDate() != null && currentTitle.getPublishedDate() != null) {
                holder.textViewPublishDate.setText(currentTitle.getPublishedDate());
            }
            // Language comes from the Registry with "en" as default; the preferred-language title
            // falls back to the other language when null or empty, while author and publisher fall
            // back only when null, so an empty English author shows as blank.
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
            // Calling equalsIgnoreCase on the literal treats a null downloaded value as not
            // downloaded instead of throwing.
            if ("true".equalsIgnoreCase(currentTitle.getDownloaded())) {
                holder.textViewPrice.setText(mContext.getResources().getString(R.string.downloaded) );
                holder.textViewPrice.setBackgroundDrawable(mContext.getResources()
                        .getDrawable(R.drawable.drawable_rounded_textview)) ;
                holder.textViewPrice.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
                holder.textViewPrice.setEnabled(false);
            } else {
                holder.textViewPrice.setText(mContext.getResources().getString(R.string.download) );
                holder.textViewPrice.setBackgroundDrawable(mContext.getResources()
                        .getDrawable(R.drawable.price_button_click));
                holder.textViewPrice.setTextColor(mContext.getResources().getColorStateList(R.color.text_color_selector));
                holder.textViewPrice.setEnabled(true);

            }

            if (enablePrice){
                holder.textViewPrice.setVisibility(View.VISIBLE);
            }else {
                holder.textViewPrice.setVisibility(View.GONE);

            }

            holder.textViewPrice.setPadding(10, 10 ,10 ,10);
            // A new listener is set on every bind, so the captured position matches the row now
            // shown.
            holder.textViewPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v,position);
                }
            });

        }
        // The icon follows the checked state even while the checkbox is hidden, so turning
        // showCheckBoxGrid on later needs only a refresh.
        if (currentTitle.getChecked() ) {
            holder.listCB.setImageResource(R.drawable.check_icon);
        } else {
            holder.listCB.setImageResource(R.drawable.un_check_icon);
        }

        if (showCheckBoxGrid) {

            holder.listCB.setVisibility(View.VISIBLE);
        } else {
            holder.listCB.setVisibility(View.GONE);
        }

        // The cloud icon and transparent overlay mark items that are not yet downloaded; a null
        // value counts as not downloaded.
        if (currentTitle.getDownloaded() != null && currentTitle.getDownloaded().equalsIgnoreCase("true")) {
        	holder.mImageViewCloud.setVisibility(View.GONE);
            holder.mRelativeLayout.setVisibility(View.GONE);
        } else {
        	holder.mImageViewCloud.setVisibility(View.VISIBLE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
        }

        // Cover priority: an in-memory bitmap first, then the path loaded by Picasso with the
        // default cover as placeholder and error image. Otherwise the cover and checkbox are
        // hidden. A recycled row shows its cover again.
        holder.imageViewCoverPic.setVisibility(View.VISIBLE);
        if ( currentTitle.getCoverBitmap() != null ) {
            holder.imageViewCoverPic.setImageBitmap(currentTitle.getCoverBitmap());
        } else if ( currentTitle.getCoverImagePath() != null ) {
            Picasso.with(mContext).load(currentTitle.getCoverImagePath()).placeholder(R.drawable.default_cover_book).error(R.drawable.default_cover_book).into(holder.imageViewCoverPic);
        }else if (currentTitle.getCoverImagePath()== null) {
            holder.imageViewCoverPic.setVisibility(View.GONE);
            holder.listCB.setVisibility(View.GONE);

        }
        
		return convertView;
	}
    
    @Override
    public Filter getFilter() {
        // Created on first request and the same instance returned on every later call.
        if( null == filter ) {
            filter = new OwnerNameFilter();
        }
        return filter;
    }
    
    private class OwnerNameFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The constraint is lowercased and trimmed once; for example "  Java " becomes "java",
            // which matches a title "Learning JAVA" once that title is lowercased too.
            constraint = constraint == null ? null : constraint.toString().toLowerCase().trim();
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.toString().length() > 0) {
                ArrayList<Title> filteredItems = new ArrayList<Title>();

                for (int i = 0, l = originalTitles.size(); i < l; i++) {
                    Title title = originalTitles.get(i);
                    // Null titles are replaced with empty strings on the shared Title objects
                    // themselves, which also changes what getView and the comparators later see
                    // for those items.
                    if (title.getTitleAr() == null) {
                        title.setTitleAr("");
                    }
                    if (title.getTitle() == null) {
                        title.setTitle("");
                    }

                    // An item matches when either its English or its Arabic title contains the
                    // constraint.
                    if( title.getTitle().toString().toLowerCase().trim().contains(constraint) || title.getTitleAr().toString().toLowerCase().trim().contains(constraint)){
                        filteredItems.add(title);
                    }
                }

                result.count = filteredItems.size();
                result.values = filteredItems;
            } else {
                // This returns a copy of originalTitles, so a later updateAdapter appends each
                // item to titles and originalTitles once.
                synchronized(this) {
                    result.values = new ArrayList<Title>(originalTitles);
                    result.count = originalTitles.size();
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                FilterResults results) {
            // Both branches of performFiltering build a new ArrayList, so after any filter titles
            // no longer refers to the caller's list; the superclass list is then cleared and
            // refilled item by item to match.
            titles = (ArrayList<Title>)results.values;
            notifyDataSetChanged();
            MyBooksAdapter.this.clear();
            for (int i = 0, l = titles.size(); i < l; i++)
                MyBooksAdapter.this.add(titles.get(i));
            notifyDataSetInvalidated();
        }
    }

    /**
     * Orders by getTitle using String.compareTo, so the order is case-sensitive and follows UTF-16
     * code units.
     */
    private class TitleComparator implements Comparator<Title>
    {
        @Override
        public int compare(Title p1title, Title p2title)
        {
            return p1title.getTitle().compareTo(p2title.getTitle());
        }
    }

    private class AuthorComparator implements Comparator<Title>
    {
        @Override
        public int compare(Title p1title, Title p2title)
        {
            return p1title.getAuthorEn().compareTo(p2title.getAuthorEn());
        }
    }

    /**
     * Ids are positions in titles, so an item's id changes after sorting or filtering.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
