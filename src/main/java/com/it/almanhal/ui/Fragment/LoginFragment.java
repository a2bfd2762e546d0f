/*
 * Shows a fragment whose view is inflated from the activity_almanhal layout and which has no logic
 * of its own; the empty public constructor lets the system recreate it.
 */
package com.it.almanhal.ui.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.it.almanhal.R;

public class LoginFragment extends Fragment {

    public LoginFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_almanhal, container, false);
    }
}
