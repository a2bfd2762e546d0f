package com.it.almanhal.activites;

import android.os.Bundle;

import com.it.almanhal.R;
import com.it.almanhal.databinding.ActivitySubjectContainerBinding;

/**
 * A publisher's titles, opened from the store search: the titles list (StoreTitlesActivity) with
 * the "ID", "name" and "type" this screen was started with.
 */
public class SubjectContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySubjectContainerBinding.inflate(getLayoutInflater()).getRoot());
        StoreTitlesActivity titles = new StoreTitlesActivity();
        titles.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, titles).commit();
    }
}
