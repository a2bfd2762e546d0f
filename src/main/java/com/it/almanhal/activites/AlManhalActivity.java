/*
 * The main screen, which hosts four tabs in containerView. selectTab is the one place that
 * switches tabs. It updates the tab icons and underlines, shows only the toolbar buttons that
 * belong to the tab, sets the title, and replaces the container without a back stack entry. The
 * toolbar buttons act on the current state: refresh calls whatever FragmentRefreshListener was
 * registered last, search opens StoreSearchActivity, and A–Z reaches the PurchasedFragment shown
 * at that moment.
 */
package com.it.almanhal.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.it.almanhal.Fragment.MyBookFragment;
import com.it.almanhal.Fragment.PurchasedFragment;
import com.it.almanhal.Fragment.SettingsFragment;
import com.it.almanhal.R;
import com.it.almanhal.databinding.ActivityAlmanhalBinding;
import com.it.almanhal.databinding.HeaderToolBarBinding;

/**
 * The main screen: the toolbar, the four bottom tabs and the container that shows the chosen tab's screen.
 */
public class AlManhalActivity extends BaseActivity {
    public View toolbar;
    ActivityAlmanhalBinding binding;
    HeaderToolBarBinding header;
    FragmentRefreshListener fragmentRefreshListener;
    /**
     * Starts false and is set to true only through the callback handed to MyBookFragment. It lives
     * as long as this activity instance, so later My Books openings pass false.
     */
    boolean myBooksOpened = false;

    public interface FragmentRefreshListener {
        void onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlmanhalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = findViewById(R.id.toolbar);
        header = HeaderToolBarBinding.bind(toolbar);
        // Has an effect only after a screen has registered a listener. The listener stays set
        // across tab switches until another one replaces it.
        header.imageViewRefresh.setOnClickListener(v -> {
            if (fragmentRefreshListener != null) {
                fragmentRefreshListener.onRefresh();
            }
        });
        header.imageViewSearch.setOnClickListener(v -> startActivity(new Intent(this, StoreSearchActivity.class)));
        header.activityMainIVAZ.setOnClickListener(v -> {
            // Looks up the shown fragment at click time, so the button works on whichever
            // PurchasedFragment is in the container right now.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.containerView);
            if (shown instanceof PurchasedFragment) {
                ((PurchasedFragment) shown).refreshSpinner(v);
            }
        });
        // All four tabs share one handler, and selectTab tells them apart by comparing the clicked
        // view with each tab layout by identity.
        View.OnClickListener tabListener = this::selectTab;
        binding.layoutLibrary.setOnClickListener(tabListener);
        binding.layoutMyBooks.setOnClickListener(tabListener);
        binding.layoutPurchased.setOnClickListener(tabListener);
        binding.layoutSettings.setOnClickListener(tabListener);
        // Runs on every onCreate, so the Library tab is shown at start and after recreation.
        selectTab(binding.layoutLibrary);
    }

    /** Marks the tab as chosen and shows its screen. */
    void selectTab(View tab) {
        binding.storeImg.setImageResource(tab == binding.layoutLibrary ? R.drawable.store_active : R.drawable.store_inactive);
        binding.myBookImg.setImageResource(tab == binding.layoutMyBooks ? R.drawable.my_books_active : R.drawable.my_books_inactive);
        binding.infoImg.setImageResource(tab == binding.layoutPurchased ? R.drawable.purchase_active : R.drawable.purchase_inactive);
        binding.settingImg.setImageResource(tab == binding.layoutSettings ? R.drawable.setting_active : R.drawable.setting_inactive);
        binding.storeLine.setVisibility(tab == binding.layoutLibrary ? View.VISIBLE : View.INVISIBLE);
        binding.myLibraryLine.setVisibility(tab == binding.layoutMyBooks ? View.VISIBLE : View.INVISIBLE);
        binding.purchaseLine.setVisibility(tab == binding.layoutPurchased ? View.VISIBLE : View.INVISIBLE);
        binding.settingLine.setVisibility(tab == binding.layoutSettings ? View.VISIBLE : View.INVISIBLE);
        header.imageViewSearch.setVisibility(tab == binding.layoutLibrary ? View.VISIBLE : View.GONE);
        header.activityMainIVAZ.setVisibility(tab == binding.layoutPurchased ? View.VISIBLE : View.GONE);
        header.imageViewRefresh.setVisibility(tab == binding.layoutMyBooks ? View.VISIBLE : View.GONE);
        // My Books names its folder in the title and opens the folder chooser from it.
        header.layoutToolbarTextViewTitle.setText(tab == binding.layoutMyBooks ? getString(R.string.my_books) : "");
        // Removes any title click handler left by the previous tab, so only a tab that sets its
        // own handler leaves one in place.
        header.layoutToolbarTextViewTitle.setOnClickListener(null);
        if (tab == binding.layoutLibrary) {
            replaceFragment(new SubjectTitlesActivity());
        } else if (tab == binding.layoutMyBooks) {
            // The bookshelf counter is checked on the first opening only.
            replaceFragment(new MyBookFragment(() -> myBooksOpened = true, !myBooksOpened));
        } else if (tab == binding.layoutPurchased) {
            replaceFragment(new PurchasedFragment());
        } else if (tab == binding.layoutSettings) {
            replaceFragment(new SettingsFragment());
        }
    }

    public void replaceFragment(Fragment fragment) {
        // commit runs the transaction later on the main thread, so the new fragment is not
        // attached the moment this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).commit();
    }

    public void replaceFragmentWithBack(Fragment fragment) {
        // Adds the swap to the back stack, so Back returns to the screen that was in the container
        // before.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).addToBackStack(null).commit();
    }

    public void showHideLogin(int visibility) {
        header.login.setVisibility(visibility);
    }

    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }
}
