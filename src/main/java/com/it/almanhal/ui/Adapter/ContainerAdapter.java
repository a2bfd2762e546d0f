/*
 * Outer RecyclerView adapter whose rows (container_row) each host a nested RecyclerView showing
 * one list of titles through a new BookShelfAdapter. A row gets the bookshelf list, the
 * purchasedTitle list or the myBooks list, depending on the flags of its ContainerModel. The
 * `type` flag selects a vertical list or a grid of 4 columns on tablets and 3 otherwise. Each
 * nested adapter's callbacks forward to the shared onItemClick listener, with flags and codes that
 * identify the section. Sorting and filtering rearrange or replace the shared title lists and then
 * rebind the outer rows.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.model.ContainerModel;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Section codes given to BookShelfAdapter: bookShelfId for the bookshelf section, purchased
     * for the isHavePurchased section, and store for the isHaveBookStore section. purchased is
     * also the value every scroll listener passes to resizeViews.
     */
    int bookShelfId=2;
    int store=3;
    int purchased=1;
    Context context;
    /**
     * true lays out each nested list vertically; false uses a grid.
     */
    public boolean type;
    public ArrayList<ContainerModel> containerModels;
    public ArrayList<Title> titles;
    /**
     * Reassigned whenever a bind attaches a section, so it refers to the most recently created
     * nested adapter. Calls that use it before any section is attached throw NullPointerException.
     */
    BookShelfAdapter bookShelfAdapter;
    public onItemClick onItemClick;
    public ArrayList<Title> purchasedTitle;
    public ArrayList<Title> myBooks;
    boolean isFirst = false;

      /**
       * These start as the same list objects passed to the constructor, not copies, so in-place
       * sorting of the main lists reorders them too.
       */
      public ArrayList<Title> fillterPurchasedTitle;
    public ArrayList<Title> fillterMyBooks;
    public ArrayList<Title> fillterTitles;
    private PurchasedFillter filter;



    public ContainerAdapter(Context context, ArrayList<ContainerModel> containerModels, boolean type, boolean isGridLayout, onItemClick onItemClick, ArrayList<Title> titles, ArrayList<Title> myBooks, ArrayList<Title> purchasedTitle) {
        this.context = context;
        this.containerModels = containerModels;
        this.purchasedTitle = purchasedTitle;
        this.titles = titles;
        this.type = type;
        this.onItemClick = onItemClick;
        this.myBooks = myBooks;
        fillterPurchasedTitle = purchasedTitle;
        fillterMyBooks = myBooks;
        fillterTitles = titles;

    }

    /**
     * Reads the state of the most recently attached nested adapter only.
     */
    public boolean getIsShowCheckBox(){
        return bookShelfAdapter.showCheckBoxGrid;
    }

    public void setCheckToCurrentRow(int omrPos){
        bookShelfAdapter.setCheckToCurrentRow(omrPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.container_row, parent, false));
    }



    /**
     * Only hides the given view; the RecyclerView and Id arguments do not change the result. The
     * scroll listeners call it on every scroll event.
     */
    public void resizeViews( final RecyclerView Rv,  final ConstraintLayout view,int Id) {
        view.setVisibility(View.GONE);
    }


    /**
     * Integer division: 10 titles give 3 and 2 titles give 0.
     */
    public int calcualateNumOfItem(ArrayList<Title> titles) {
        return titles.size()/3;
    }
    /**
     * onItem flags the source section. onItemDeleted's int is 2 for the bookshelf, 3 for the
     * isHavePurchased section and 1 for the isHaveBookStore section.
     */
    public interface onItemClick{
        public void onItem(Title title, int position, boolean purchased, boolean bookShelf);
        public void onItemDeleted(Title title, int position,int bookShelf);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        final Holder holder=(Holder)holder1;
        // A section is set up at most once per model, because the model is marked as added first;
        // later binds of this position, such as after notifyDataSetChanged, skip the setup.
        // Sections are checked in the order bookshelf, purchased, book store, so a model flagging
        // several would have the later one replace the heading, layout manager and adapter.
        if(containerModels.get(position).isHaveBookshelf()&&!containerModels.get(position).isBokShelfAded()) {
            containerModels.get(position).setBokShelfAded(true);
            if(!type){
                // Tablets get 4 columns and phones 3, as in the other two sections.
                int columns;
                if (Util.isTablet(context)) {
                    columns=4;
                }else {
                    columns=3;
                }
                GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
                calcualateNumOfItem(titles);
                holder.Rv.setLayoutManager(layoutManager);
            }
            else{
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.Rv.setLayoutManager(layoutManager);
            }
            holder.title.setText(context.getResources().getString(R.string.my_bookshelf));
            // Selections from the bookshelf report purchased=false and bookShelf=true, and
            // deletions report code 2.
            bookShelfAdapter =new BookShelfAdapter(context,type,bookShelfId, new BookShelfAdapter.ItemSelected() {
                @Override
                public void onItemSelcted(Title title, int position) {
                    onItemClick.onItem(title,position, false, true );
                }

                @Override
                public void onItemDeleted(Title title, int position) {
                    onItemClick.onItemDeleted(title,position,2);
                }
            },titles);
            // Each scroll of the nested list hides the row's own view through resizeViews.
            // Listeners accumulate, because addOnScrollListener adds one more each time a setup
            // runs on this RecyclerView.
            holder.Rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                 @Override
                public void onScrolled( RecyclerView recyclerView,  int dx, int dy) {
                    new LinearLayout(context);
                     resizeViews(holder.Rv, holder.view,purchased);
                     super.onScrolled(recyclerView, dx, dy);
                  }
                });
            holder.Rv.setAdapter(bookShelfAdapter);
        }
        // The isHavePurchased section shows the store heading and lists purchasedTitle.
        if(containerModels.get(position).isHavePurchased()&&!containerModels.get(position).isPurchasedAded()){
            containerModels.get(position).setPurchasedAded(true);
            holder.title.setText(context.getResources().getString(R.string.store));
            if(!type){

                GridLayoutManager layoutManager;
                if (Util.isTablet(context)) {
                     layoutManager = new GridLayoutManager(context, 4);
                }else {
                     layoutManager = new GridLayoutManager(context, 3);
                }
                holder.Rv.setLayoutManager(layoutManager);
            }
            else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.Rv.setLayoutManager(layoutManager);
            }
            // Selections here report purchased=true and bookShelf=false, and deletions report code
            // 3.
            bookShelfAdapter=new BookShelfAdapter(context,type,purchased, new BookShelfAdapter.ItemSelected() {
                @Override
                public void onItemSelcted(Title title, int position) {
                    onItemClick.onItem(title,position,true,false);
                }

                @Override
                public void onItemDeleted(Title title, int position) {
                    onItemClick.onItemDeleted(title,position,3);
                }
            },purchasedTitle);
            // This listener hides a ConstraintLayout created on the spot, not holder.view, so
            // scrolling this section leaves the row's view as it was.
            holder.Rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                 @Override
                public void onScrolled( RecyclerView recyclerView,  int dx, int dy) {
                     ConstraintLayout view = new ConstraintLayout(context);
                    resizeViews(holder.Rv, view,purchased);
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            holder.Rv.setAdapter(bookShelfAdapter);
        }
        // The isHaveBookStore section shows the purchased heading and lists myBooks.
        if(containerModels.get(position).isHaveBookStore()&&!containerModels.get(position).isBookStoreAdded()){
            containerModels.get(position).setBookStoreAdded(true);
            if(!type){
                GridLayoutManager layoutManager;
                if (Util.isTablet(context)) {
                   layoutManager = new GridLayoutManager(context, 4);
                }else {
                    layoutManager = new GridLayoutManager(context, 3);
                }
                holder.Rv.setLayoutManager(layoutManager);
            }
            else{
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.Rv.setLayoutManager(layoutManager);
            }
            holder.title.setText(context.getResources().getString(R.string.purchased));
            // Selections report both flags false, and deletions report code 1.
            bookShelfAdapter =new BookShelfAdapter(context,type,store, new BookShelfAdapter.ItemSelected() {
                @Override
                public void onItemSelcted(Title title, int position) {
                    onItemClick.onItem(title,position,false,false);
                }

                @Override
                public void onItemDeleted(Title title, int position) {
                    onItemClick.onItemDeleted(title,position,1);
                }
            },myBooks);
            holder.Rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled( RecyclerView recyclerView,  int dx, int dy) {
                    new LinearLayout(context);
                    resizeViews(holder.Rv, holder.view,purchased);
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            holder.Rv.setAdapter(bookShelfAdapter);
            isFirst = true;
        }


    }

    @Override
    public int getItemCount() {
        return containerModels.size();
    }

    /**
     * Rv is the nested list, title is the section heading, and view is the layout the scroll
     * listeners hide.
     */
    public class Holder extends RecyclerView.ViewHolder{
        RecyclerView Rv;
        TextView title;  ConstraintLayout view;
        public Holder(View itemView) {
            super(itemView);
            Rv=(RecyclerView)itemView.findViewById(R.id.Rv);
            title=(TextView)itemView.findViewById(R.id.title);
            view=(ConstraintLayout)itemView.findViewById(R.id.view);
        }
    }

    /**
     * Sorts the three lists in place. notifyDataSetChanged then rebinds the outer rows, but
     * sections already marked as added are not set up again.
     */
    public void sortByAuthor() {
        //sort titles array
        if(titles!= null)
            Collections.sort(titles, new AuthorComparator()) ;
        if(myBooks != null)
            Collections.sort(myBooks , new AuthorComparator() );
        if(purchasedTitle != null)
            Collections.sort(purchasedTitle , new AuthorComparator() );
        notifyDataSetChanged();
    }
    private class AuthorComparator implements Comparator<Title> {

        @Override
        public int compare(Title title, Title title2) {
            // String.compareTo orders by English author name and is case-sensitive; a null author
            // throws.
            return title.getAuthorEn().compareTo(title2.getAuthorEn());
        }
    }

    /**
     * Same behavior as sortByAuthor, keyed on the English title.
     */
    public void sortByTitle() {
        //sort titles array
        if(purchasedTitle != null)
            Collections.sort(purchasedTitle , new TitleComparator() );
        if(titles!= null)
            Collections.sort(titles, new TitleComparator());
        if(myBooks != null)
            Collections.sort(myBooks  , new TitleComparator() );
        notifyDataSetChanged();
    }

    private class TitleComparator implements Comparator<Title> {

        @Override
        public int compare(Title title, Title title2) {
            // A null title throws, unless the filter has already replaced it with an empty string.
            return title.getTitle().compareTo(title2.getTitle());
        }
    }

    /**
     * Created lazily once and reused for later queries.
     */
    public android.widget.Filter getFilter() {
        if(filter == null)
            filter = new PurchasedFillter();
        return filter;
    }

    private class PurchasedFillter extends android.widget.Filter {

        /**
         * Runs off the UI thread as android.widget.Filter requires. The query must be non-null
         * because it is dereferenced at once. It is lowercased and trimmed before matching, so "
         * Math " matches the title "Applied Mathematics".
         */
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            query = query.toString().toLowerCase().trim() ;
            FilterResults filterResults = new FilterResults();
            if (query!= null && query.toString().length() > 0) {

                ArrayList<Title> tempFillter = new ArrayList<>();

                //match the query against the English and Arabic titles
                for (Title title : purchasedTitle) {

                    // Null names are replaced in the Title objects themselves, so contains()
                    // cannot throw; this also changes the shared objects.
                    if(title.getTitleAr() == null)
                        title.setTitleAr("");

                    if(title.getTitle() == null)
                        title.setTitle("");


                    if (title.getTitle().toString().toLowerCase().trim()
                            .contains(query) || title.getTitleAr().toString().toLowerCase().trim()
                            .contains(query)) {
                        tempFillter.add(title);
                    }

                }

                filterResults.count = tempFillter.size();
                filterResults.values = tempFillter;

            }else{
                // An empty query returns the current purchasedTitle list itself, not a fresh copy.
                synchronized (this){
                    filterResults.values = purchasedTitle ;
                    filterResults.count = purchasedTitle.size();
                }
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread and replaces the field with the filtered list, so a later
            // filter searches this list rather than the one given to the constructor.
            purchasedTitle = (ArrayList<Title>)results.values;
            notifyDataSetChanged();

        }
    }
}
