/*
 * Builds a store page as a RecyclerView of three rows: recent titles in a horizontal list,
 * subjects in a vertical list or a two-column grid, and publishers in a horizontal list. Each row
 * creates its own nested adapter when it is bound. The recent and publisher rows have a see-more
 * link that swaps in a full-list fragment through the hosting AlManhalActivity. Subject taps are
 * passed to the SubjectClick callback given at construction. Both getItemViewType and
 * onBindViewHolder key on position, so the holder casts in bind work only while positions 0, 1 and
 * 2 map to view types 1, 3 and 2.
 */
package com.it.almanhal.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.activites.PublisherActivity;
import com.it.almanhal.activites.RecentActivity;
import com.it.almanhal.model.Publisher;
import com.it.almanhal.model.PublisherSerialize;
import com.it.almanhal.model.Subject;
import com.it.almanhal.model.TitleObSerialaize;
import com.it.almanhal.ui.Adapter.PublisherAdapter;
import com.it.almanhal.ui.Adapter.StoreTitlesAdapterNewShape;
import com.it.almanhal.ui.Adapter.SubAdapter;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The three lists are kept by reference and read each time their row is bound or a see-more link
 * is tapped.
 */
public class SubjectTitlesContainer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Title> recentList;
    List<Subject> subjectsList;
    List<Publisher> publishersList;
    Context context;
    /**
     * getItemCount sets this to the subject count plus two; the count it returns is the fixed
     * value 3.
     */
    int size = 0;
    StoreTitlesAdapterNewShape recentAdapter;
    SubjectClick subjectClick;
    SubAdapter mSubjectsAdapter;
    private PublisherAdapter publisherAdapter;

    /**
     * The context must be an AlManhalActivity for the see-more casts to succeed. subjectClick may
     * be null, in which case subject taps do nothing.
     */
    public SubjectTitlesContainer(Context ctx, List<Title> recentList, List<Subject> subjectsList, List<Publisher> publishersList, SubjectClick subjectClick) {
        this.recentList = recentList;
        this.subjectsList = subjectsList;
        this.publishersList = publishersList;
        context = ctx;
        this.subjectClick = subjectClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 1 gives the recent row layout and 2 the publisher layout; any other value,
        // which here is 3, gives the subject layout.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_subject_titles, parent, false);
            return new ContainerHolder(view);
        } else if (viewType == 2) {

            view = LayoutInflater.from(context).inflate(R.layout.publisher_rows, parent, false);
            return new PublisherViewHolder(view);

        } else {
            view = LayoutInflater.from(context).inflate(R.layout.subject_rows, parent, false);
            return new SubjectViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each bind of row 0 creates a new horizontal adapter over recentList and replaces the
        // recentAdapter field.
        if (position == 0) {
            ((ContainerHolder) holder).recentRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ((ContainerHolder) holder).recentRecyclerView.setLayoutManager(layoutManager);

            recentAdapter = new StoreTitlesAdapterNewShape(recentList, context);

            ((ContainerHolder) holder).recentRecyclerView.setAdapter(recentAdapter);
            ((ContainerHolder) holder).seeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the recent list in a serializable holder, stores it in the bundle
                    // under "obj", and shows a new RecentActivity through the host activity. The
                    // list is set on the wrapper only after the bundle and the fragment already
                    // refer to it.
                    TitleObSerialaize titleObSerialaize = new TitleObSerialaize();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("obj", titleObSerialaize);
                    RecentActivity recentActivity = new RecentActivity();
                    recentActivity.setArguments(bundle);
                    ((AlManhalActivity) context).replaceFragment(recentActivity);
                    titleObSerialaize.setTitles(recentList);

                }
            });

        } else if (position == 2) {
            ((PublisherViewHolder) holder).publisherRv.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ((PublisherViewHolder) holder).publisherRv.setLayoutManager(linearLayoutManager);
            publisherAdapter = new PublisherAdapter(publishersList, context);
            ((PublisherViewHolder) holder).publisherRv.setAdapter(publisherAdapter);
            ((PublisherViewHolder) holder).seeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublisherSerialize publisherSerialize = new PublisherSerialize();
                    // The cast requires the publisher list passed to the constructor to be an
                    // ArrayList; any other List type throws ClassCastException when see-more is
                    // tapped.
                    publisherSerialize.setPublishers((ArrayList<Publisher>) publishersList);
                    PublisherActivity publisherActivity = new PublisherActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("publiserObj", publisherSerialize);
                    publisherActivity.setArguments(bundle);
                    ((AlManhalActivity) context).replaceFragment(publisherActivity);
                }
            });
        } else if (position == 1) {

            ((SubjectViewHolder) holder).subjecRv.setHasFixedSize(true);
            // Phones get a vertical list and tablets a grid with 2 spans; both share the same
            // click forwarding, which is guarded against a null callback.
            if (!Util.isTablet(context)) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mSubjectsAdapter = new SubAdapter(context, subjectsList, new SubAdapter.SubjectItemClick() {
                    @Override
                    public void onSubjectClick(Subject subject) {
                        if (subjectClick != null) {
                            subjectClick.getSubjectClick(subject);
                        }
                    }
                });
                ((SubjectViewHolder) holder).subjecRv.setLayoutManager(linearLayoutManager);
                ((SubjectViewHolder) holder).subjecRv.setAdapter(mSubjectsAdapter);

            } else {
                GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
                mSubjectsAdapter = new SubAdapter(context, subjectsList, new SubAdapter.SubjectItemClick() {
                    @Override
                    public void onSubjectClick(Subject subject) {
                        if (subjectClick != null) {
                            subjectClick.getSubjectClick(subject);
                        }
                    }
                });
                ((SubjectViewHolder) holder).subjecRv.setLayoutManager(linearLayoutManager);
                ((SubjectViewHolder) holder).subjecRv.setAdapter(mSubjectsAdapter);
            }


        }

    }

    @Override
    public int getItemCount() {
        // Always three rows whatever the list sizes, so each section appears even when its list is
        // empty and leaves the empty case to its nested adapter.
        size = subjectsList.size() + 2;
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position to view type: 0 gives 1 (recent), 1 gives 3 (subjects), and any other position
        // gives 2 (publishers).
        if (position == 0) {
            return 1;
        } else {
            if (position == 1) {
                return 3;
            } else {
                return 2;
            }
        }
    }

    public interface SubjectClick {
        void getSubjectClick(Subject subject);
    }

    /**
     * Holder for the recent row; it also looks up a GridView named subjecRv in the same layout,
     * but bind uses only the recycler and the see-more link.
     */
    public class ContainerHolder extends RecyclerView.ViewHolder {
        RecyclerView recentRecyclerView = null;
        GridView subjecRv = null;
        TextView seeMore;

        public ContainerHolder(View view) {
            super(view);
            subjecRv = (GridView) view.findViewById(R.id.subjecRv);
            recentRecyclerView = (RecyclerView) view.findViewById(R.id.recentRv);
            seeMore = (TextView) view.findViewById(R.id.seeMore);
        }

    }

    /**
     * Holder for the publisher row: a horizontal recycler, a header layout and the see-more link.
     */
    public class PublisherViewHolder extends RecyclerView.ViewHolder {
        RecyclerView publisherRv = null;
        TextView seeMore;
        LinearLayout header_layout;

        public PublisherViewHolder(View view) {
            super(view);
            publisherRv = (RecyclerView) view.findViewById(R.id.publisherRv);
            header_layout = (LinearLayout) view.findViewById(R.id.header_layout);
            seeMore = (TextView) view.findViewById(R.id.seeMore);
        }

    }

    /**
     * Holder for the subject row, whose recycler gets either the list or the grid layout manager
     * in bind.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        RecyclerView subjecRv = null;

        public SubjectViewHolder(View view) {
            super(view);
            subjecRv = (RecyclerView) view.findViewById(R.id.subjecRv);
        }

    }


}
