/*
 * Shows the store's subjects in a grid and opens the main topics of a tapped subject. The subject
 * list and the adapter are static: newInstance stores the list there rather than in the argument
 * bundle, and updateAdapter lets other code refresh it without an instance. onCreateView applies
 * the stored language, clears the StoreTitlesFragment flag and sets up the grid in initView.
 * onViewCreated then attaches a new adapter, which relies on initView having already found the
 * grid. Three columns are used on tablets and two elsewhere.
 */
package com.it.almanhal.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.model.Subject;
import com.it.almanhal.ui.Adapter.SubjectsAdapter;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubjectsFragment extends Fragment {
  private GridView gridViewSubjects;
  private static SubjectsAdapter mSubjectsAdapter;
  private static List<Subject> subjects = new ArrayList<>();

  public static SubjectsFragment newInstance(List<Subject> subjectsList) {
    SubjectsFragment fragment = new SubjectsFragment();
    Bundle args = new Bundle();
    // The list lives in a static field, so a later newInstance call replaces it for every
    // instance; the bundle stays empty.
    subjects = subjectsList;
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    String lang =
        Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage());
    LanguageUtils.updateLanguage(getActivity(), lang);
    View view = inflater.inflate(R.layout.layout_gridview, container, false);
    StoreTitlesFragment.isStoreTitlesOpenLastFragment = false;
    initView(view);
    return view;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter is created on first use. Later views get a new one bound to their activity.
    if (mSubjectsAdapter == null) {
      mSubjectsAdapter = new SubjectsAdapter(getActivity(), subjects);
      // updateAdapter works on the static adapter, so it can only run after the assignment above.
      updateAdapter(subjects);
      gridViewSubjects.setAdapter(mSubjectsAdapter);
    } else {
      mSubjectsAdapter = new SubjectsAdapter(getActivity(), subjects);
      // When StoreFragment.IS_SUBJECT_TAB is false, the adapter is attached 1000 ms later through
      // a Handler on the current thread; otherwise it is attached at once.
      if (!StoreFragment.IS_SUBJECT_TAB) {
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            gridViewSubjects.setAdapter(mSubjectsAdapter);
          }
        }, 1000);
      } else {
        gridViewSubjects.setAdapter(mSubjectsAdapter);
      }
    }
  }

  private void initView(View view) {
    gridViewSubjects = view.findViewById(R.id.gridViewMyBooks);
    if(Util.isTablet(getActivity())){
      gridViewSubjects.setNumColumns(3);
    }else {
      gridViewSubjects.setNumColumns(2);
    }
    gridViewSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // The tapped position indexes the static subjects list, which is passed whole to
      // MainTopicsFragment.
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((AlManhalActivity) getActivity()).replaceFragmentWithBack(new MainTopicsFragment().newInstance(subjects, position));
      }
    });
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * Requires mSubjectsAdapter to exist. It adds the given subjects to the current adapter, makes
   * them the static list and refreshes the grid.
   */
  public static void updateAdapter(List<Subject> updatedSubjects) {
    mSubjectsAdapter.addAll(updatedSubjects);
    subjects = updatedSubjects;
    mSubjectsAdapter.notifyDataSetChanged();
  }

  /**
   * Nothing is saved here; the subject list and the adapter live in static fields.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
  }
}
