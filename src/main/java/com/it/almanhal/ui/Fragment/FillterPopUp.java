/*
 * Shows a list of filter choices in a rounded, title-less dialog and reports which one was chosen.
 * The creating code passes the list and a listener to the constructor. The adapter's click
 * callback forwards the tapped position to that listener and then closes the dialog. The close
 * icon closes the dialog without reporting anything.
 */
package com.it.almanhal.ui.Fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.it.almanhal.R;
import com.it.almanhal.model.Fillter;
import com.it.almanhal.ui.Adapter.FillterAdapter;

import java.util.ArrayList;

public class FillterPopUp extends DialogFragment implements View.OnClickListener{

    RecyclerView fillterRv;
    ImageView closeBtn;
    LinearLayoutManager linearLayoutManager;
    FillterListener fillterListener;
    ArrayList<Fillter> fillters;

    public interface FillterListener{
        public void fillterSelected(int position);
    }
    /**
     * The list goes to the adapter as given, so the position sent to the listener is an index into
     * this same list.
     */
    public FillterPopUp(ArrayList<Fillter> fillters,FillterListener fillterListener){
        this.fillterListener = fillterListener;
        this.fillters = fillters;
    }

    /**
     * Used when the system recreates the fragment; both fields stay null, and onCreate then closes
     * the dialog.
     */
    public FillterPopUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates the dialog through the empty constructor, without the list and
        // listener it was shown with, so a recreated dialog closes.
        if (fillters == null)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fillter_popup, container, false);
        linearLayoutManager = new LinearLayoutManager(getActivity());

        //to remove the dialoge background
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This call replaces the transparent drawable set just above, so the window ends up
            // with the rounded background.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded);
            // Removes the title bar. A window feature has to be requested before the dialog's
            // content is installed, and at this point in onCreateView that is still ahead.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        }
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        fillterRv = (RecyclerView) rootView.findViewById(R.id.fillterRv);
        closeBtn = (ImageView) rootView.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(this);

        fillterRv.setHasFixedSize(true);
        fillterRv.setLayoutManager(linearLayoutManager);
        FillterAdapter fillterAdapter = new FillterAdapter(fillters, new FillterAdapter.FillterListener() {
            @Override
            public void onFilterClick(int position) {
               // The listener is told first and the dialog dismissed second, so the listener runs
               // while the dialog is still attached.
               fillterListener.fillterSelected(position);
               dismiss();
            }
        });
        fillterRv.setAdapter(fillterAdapter);





        return rootView;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
