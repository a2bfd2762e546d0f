/*
 * Shows a list of Subject entries, each with a name, a title count, a cover image and a divider
 * line. The stored "Language" value picks English or Arabic names, cover paths and count wording.
 * A tap passes the Subject at that position to the SubjectItemClick callback given to the
 * constructor.
 */
package com.it.almanhal.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.model.Subject;
import com.it.almanhal.view.HttpsTrustManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubAdapter  extends RecyclerView.Adapter<SubAdapter.SubHolder>{

    /**
     * Receives every row tap.
     */
    SubjectItemClick subjectItemClick;
    Context mContext;
    LinearLayout viewContainer;
    List<Subject> subjects;
    public SubAdapter(Context mContext,List<Subject> subjects,SubjectItemClick subjectItemClick) {
        this.subjects = subjects;
        this.mContext=mContext;

        this.subjectItemClick = subjectItemClick;
    }




    @Override
    public SubHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject, parent, false);
        return new SubHolder(view);
    }

    @Override
    public void onBindViewHolder(SubHolder holder, int position) {
        Subject subject = subjects.get(position);
        String url="";
        if (Registry.getValue(mContext, "Language", "en").equals("en")){

            // English uses the singular string only for exactly 1. For example, 0 shows "0"
            // followed by the plural string.
            if(subject.getNumberOfBooks()==1)
                holder.textViewTitleNos.setText(subject.getNumberOfBooks()
                        +" "+mContext.getString(R.string.title));
            else
                holder.textViewTitleNos.setText(subject.getNumberOfBooks()
                        +" "+mContext.getString(R.string.titles));

            holder.textViewTitle.setText(subject.getNameEn());

            url = subject.getCoverPathEn();
        }else {

            holder.textViewTitle.setText(subject.getNameAr());

            // Arabic uses the plural string only for counts 3 to 10, and the singular string
            // otherwise. For example, 11 or 2 both show the singular string.
            if (subject.getNumberOfBooks()>2 && subject.getNumberOfBooks()<11 )
                holder.textViewTitleNos.setText(subject.getNumberOfBooks()
                        +" "+mContext.getString(R.string.titles));
            else
                holder.textViewTitleNos.setText(subject.getNumberOfBooks()
                        +" "+mContext.getString(R.string.title));


            url = subject.getCoverPathAr();
        }

        HttpsTrustManager.allowAllSSL(url);

        // Uses the collection placeholder both while loading and when the load fails.
        Picasso.with(mContext).load(url)
                .placeholder(R.drawable.default_cover_collection)
                .error(R.drawable.default_cover_collection).into(holder.imageViewCoverPic);

        // Hides the divider on the last two positions and shows it elsewhere, so a list of 5 hides
        // it at 3 and 4. Layouts without a line view are skipped.
        if ((position == subjects.size()- 1 || position == subjects.size()-2) && holder.line!=null)
            holder.line.setVisibility(View.GONE);
        else if (holder.line != null)
            holder.line.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }


    public class SubHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView textViewTitle,textViewTitleNos;
        LinearLayout line;
        private ImageView imageViewCoverPic;

        public SubHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.item_subjects_textView_titles);
            textViewTitleNos = (TextView) itemView.findViewById(R.id.item_subjects_textView_noTitles);
            line=(LinearLayout) itemView.findViewById(R.id.line);
            imageViewCoverPic = (ImageView) itemView.findViewById(R.id.item_subjects_imageView_coverPic);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Looks up the Subject by the holder's current position at tap time.
            subjectItemClick.onSubjectClick(subjects.get(getPosition()));
        }

    }


    /**
     * Callback the hosting screen implements to handle a chosen subject.
     */
    public interface SubjectItemClick{
        void onSubjectClick(Subject item);
        }
}
