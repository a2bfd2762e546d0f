/*
 * Plays an audio title and runs in-app purchases for it. onCreate reads the title and flags from
 * the launching intent. It then either places an AudioViewerFragment in the container, passes a
 * search result on to TitleDetailsActivity, or, for that subclass, adds nothing. On every path it
 * then builds and initializes the BillingProcessor. purchasea starts a purchase and keeps the
 * caller's PaymentListener, which the billing callbacks later notify on success or clear on error.
 */
package com.it.almanhal.activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.listener.PaymentListener;
import com.it.almanhal.ui.Fragment.AudioViewerFragment;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.Util;

public class AudioDetailsPage extends BaseActivity implements BillingProcessor.IBillingHandler {
    Title title;
    FrameLayout       container;
    BillingProcessor billingProcessor;
    /**
     * Stays empty until onProductPurchased fills it, so getPurchaseToken returns an empty string
     * before any purchase succeeds.
     */
    String token="";
    PaymentListener paymentListener;
    int   id    = 0;
    boolean isSearch=false,isScan=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_viewr_page);
        container = findViewById(R.id.container);
        title = (Title) getIntent().getExtras().getSerializable("title");
        // Missing boolean or int extras read as false and 0, so an intent without "isSearch" opens
        // the viewer fragment.
        isScan= getIntent().getExtras().getBoolean("isScan");
        id = getIntent().getExtras().getInt("id");
        isSearch = getIntent().getExtras().getBoolean("isSearch");
        if (this instanceof TitleDetailsActivity) {
            // The details screen shows the title itself and takes only the billing below.
        } else if (!isSearch){
            replaceFragmentWithBack(AudioViewerFragment.newInstance(title,isScan));
        }else {
            Intent intent = new Intent(this, TitleDetailsActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        }
        // Runs after every branch above and after super.onCreate has set context, so subclasses
        // get billing too.
        billingProcessor = new BillingProcessor(context, Constants.LICENSE_KEY, this);
        billingProcessor.initialize();
    }

    public String getPurchaseToken(){
        return token;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The viewer fragment was added to the back stack, so once back pops it the container
        // would be empty; finishing here closes the screen instead.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            finish();
        }
    }
    public void purchasea(String product, final PaymentListener paymentListener) {
        // Kept so the purchase callbacks below can report to this caller; onBillingError clears it
        // after one alert.
        this.paymentListener=paymentListener;
        // Consumes an earlier purchase of the same product; both result callbacks are empty and
        // purchase is started at once without waiting for them.
        billingProcessor.consumePurchaseAsync(product, new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {

            }

            @Override
            public void onPurchasesError() {

            }
        });
        billingProcessor.purchase(this, product);

    }
    public void replaceFragmentWithBack(Fragment fragment) {
        // Skips the commit while the activity is finishing.
        if (!isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            // Each call adds one unnamed back-stack entry, which onBackPressed counts.
            transaction.addToBackStack(null).commit();
        }
    }
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
        Log.d("ex","ex");


        token = details.purchaseData.purchaseToken;
        paymentListener.onPaymentSucess();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Only a purchase asked for (purchasea) is told of, once; the connection's retries report again.
        if (paymentListener != null) {
            paymentListener = null;
            Util.ShowAlertDialog(this, R.string.purchase_mess);
        }

    }

    @Override
    public void onBillingInitialized() {

    }


}
