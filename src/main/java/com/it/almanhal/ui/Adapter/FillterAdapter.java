/*
 * Shows filter names in fillter_row rows, with a divider line under every row except the last. A
 * tap on a row reports that filter's type id, not its row index, to the FillterListener.
 */
package com.it.almanhal.ui.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.it.almanhal.R;
import com.it.almanhal.model.Fillter;

import java.util.ArrayList;

public class FillterAdapter extends RecyclerView.Adapter<FillterAdapter.FillterHolder> {

    ArrayList<Fillter> fillters;
    FillterListener fillterListener;

    public FillterAdapter(ArrayList<Fillter> fillters, FillterListener fillterListener) {
        this.fillters = fillters;
        this.fillterListener = fillterListener;
    }

    @Override
    public FillterHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the layout_ attributes on the row's root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fillter_row, null);

        FillterHolder viewHolder = new FillterHolder(view);


        return viewHolder;

    }


    @Override
    public void onBindViewHolder(FillterHolder holder, int position) {

        holder.name.setText(fillters.get(position).getTypeName());

        // Visibility is set in both branches because holders are recycled; otherwise a reused last
        // row could keep its divider hidden.
        if (position == fillters.size() - 1){
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return fillters.size();
    }

    public class FillterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView name;
        View line;

        public FillterHolder(View itemView) {
            super(itemView);

            // The whole row is the click target.
            itemView.setOnClickListener(this);

            name = (TextView) itemView.findViewById(R.id.name);
            line = (View) itemView.findViewById(R.id.line);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so the item matches the row's current
            // position even after recycling.
            fillterListener.onFilterClick(fillters.get(getAdapterPosition()).getTypeId());
        }
    }

    /**
     * The filterIndex parameter receives the filter's type id from getTypeId, not its position in
     * the list.
     */
    public interface FillterListener {
        public void onFilterClick(int filterIndex);
    }

}
