/*
 * Shows the user's purchased titles by reading the products the billing library reports as owned,
 * posting their IDs to a server page by page, and sorting the returned titles into an all-titles
 * list and a not-on-device list using the local database's downloaded flag. The lists and the page
 * counter are static, so every instance and the static update helpers share them, and
 * getDataFromServer replaces them with fresh lists. Calls run in a fixed order: onCreate starts
 * billing and registers the broadcast receiver, then onViewCreated calls getDataFromServer, which
 * calls getPurchaseDetails, which calls getPurchasedItems for the first page. A
 * GET_PURCHASED_ITEMS broadcast requests each later page. The isAllTitles flag decides which of
 * the two list fragments fills the child container whenever the tooltip, the UPDATE_UI broadcast
 * or a server response refreshes it.
 */
package com.it.almanhal.ui.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.SkuDetails;
import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.Fragment.AllBooksFragment;
import com.it.almanhal.Fragment.NotOnAndroidFragment;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.ui.Adapter.StoreTabsPagerAdapter;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.TooltipWindow;
import com.it.almanhal.utils.Util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the billing handler so the processor created in onCreate reports back here; of the
 * callbacks, only onBillingInitialized does any work.
 */
public class PurchasedFragment extends Fragment implements BillingProcessor.IBillingHandler {
    FrameLayout containerFragment;
    View view = null;
    private TooltipWindow mTipWindow;
    ParseManger parseManger;
    ProgressBar progressBar;
    Button buttonRetry;
    TextView textViewResult;
    Handler handler;
    Context context;
    /**
     * Set to true before the first page is requested and to false once the number of collected
     * titles reaches the number of product IDs sent; being public and static, it can be read
     * without an instance.
     */
    public static boolean isHasNextPage = true;
    private JSONArray arrayProductIDs;
    /**
     * Counts the page to send next; it is reset to 0 by getDataFromServer and getPurchaseDetails
     * and incremented each time a request body is built.
     */
    static int pageIndex;
    /**
     * Collects every title received across all pages and is used only for the stop-paging check
     * against the number of product IDs.
     */
    static ArrayList<Title> titles = new ArrayList<Title>();
    /**
     * Holds every purchased title shown on the All list, including titles restored from the cached
     * copy in updateList.
     */
    static ArrayList<Title> allTitles = new ArrayList<>();
    /**
     * Holds the subset of titles not marked as downloaded in the local database; the static helper
     * below removes a title once it is on the device.
     */
    static ArrayList<Title> titlesNotOnDevice = new ArrayList<>();
    DatabaseHandler db;
    BillingProcessor billingProcessor;
    List<SkuDetails> skuDetails;
    StoreTabsPagerAdapter pagerAdapter = null;
    /**
     * Parallel lists: index i of each belongs to the same owned product, so any removal must
     * happen in both at the same index.
     */
    ArrayList<String> procutIds, purchaseTime;
    TabLayout tabLayout;
    ViewPager viewPager;
    private AllBooksFragment allBooksFragment;
    private NotOnAndroidFragment notOnAndroidFragment;
    /**
     * Allows only one page request in flight; the success and error listeners both clear it.
     */
    boolean isRequestPurchasedItems = false;

    PurchasedReceiver receiver;
    IntentFilter intentFilter, intentFilter1;
    ImageView activity_main_IV_AZ;
    /**
     * Static index of the selected tab, kept so it survives recreation of the fragment and can be
     * restored with setCurrentItem.
     */
    public static int currentItem;
    /**
     * Chooses which child list a refresh shows: true for all titles, false for titles not on the
     * device.
     */
    boolean isAllTitles = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the fragment take part in the host's options menu, whose callbacks below only defer
        // to the superclass.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        parseManger = new ParseManger();

        // One receiver serves both actions and tells them apart by action string; it is registered
        // on the context at the end of onCreate and unregistered in onDestroy.
        receiver = new PurchasedReceiver();
        intentFilter = new IntentFilter("com.it.almanhal.GET_PURCHASED_ITEMS");

        // UPDATE_UI
        intentFilter1 = new IntentFilter("com.it.almanhal.UPDATE_UI");

        // Tapping the tooltip's title view shows all titles, and any other tooltip view shows the
        // not-on-device titles; the flag is set first so that later refreshes keep the same list.
        mTipWindow = new TooltipWindow(getActivity(), true, new onClickListner() {
            @Override
            public void onClickDialogListner(View view) {
                if (view.getId() == R.id.tooltip_text_title) {
                    isAllTitles = true;
                    replaceFragment(AllBooksFragment.newInstance(allTitles), true);
                } else {
                    isAllTitles = false;
                    replaceFragment(NotOnAndroidFragment.newInstance(titlesNotOnDevice), false);
                }
            }
        });

        // The activity is kept as the context for receiver registration, the network checks and
        // the error message, until onDestroy.
        context = getActivity();
        // initialize() starts the billing connection; once it is ready, onBillingInitialized is
        // called on this fragment.
        billingProcessor = new BillingProcessor(context, Constants.LICENSE_KEY, (BillingProcessor.IBillingHandler) this);
        billingProcessor.initialize();
        db = new DatabaseHandler(context);

        // Register Broadcast
        context.registerReceiver(receiver, intentFilter);
        // UPDATE_UI
        context.registerReceiver(receiver, intentFilter1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must exist before onViewCreated, because getDataFromServer immediately changes
        // progressBar and the retry views.
        view = inflater.inflate(R.layout.fragment_store, container, false);
        containerFragment = (FrameLayout) view.findViewById(R.id.containerFragment);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Replaces whatever is in containerFragment through the child fragment manager, so the list
     * fragments are nested in this one; the boolean argument is not read here.
     */
    public void replaceFragment(Fragment fragment, boolean isAllTitles) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.containerFragment, fragment);
        ft.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after initView has bound the views that getDataFromServer updates.
        getDataFromServer();
    }

    private void initView(View view) {
        // Created on the main thread, so runnables posted from the response listener update the UI
        // there; onDestroyView sets it to null.
        handler = new Handler();
        viewPager = (ViewPager) view.findViewById(R.id.fragment_store_viewpager);

        textViewResult = (TextView) view.findViewById(R.id.textViewResult);
        buttonRetry = (Button) view.findViewById(R.id.retryBtn);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Retry checks the network again and, when it is up, rereads the owned products and
        // restarts paging at page 0 instead of calling getDataFromServer.
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable(context)) {
                    progressBar.setVisibility(View.VISIBLE);
                    buttonRetry.setVisibility(View.GONE);
                    textViewResult.setVisibility(View.GONE);
                    getPurchaseDetails();
                } else {
                    progressBar.setVisibility(View.GONE);
                    buttonRetry.setVisibility(View.VISIBLE);
                    textViewResult.setVisibility(View.VISIBLE);
                    textViewResult.setText(getResources().getString(R.string.no_internet));
                }
            }
        });
        tabLayout = view.findViewById(R.id.fragment_store_sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Records the selected page in the static currentItem so setViewPageWithTabs can reselect
        // it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Shows the All list at once; it stays empty until the first page or the cached list fills
        // allTitles.
        isAllTitles = true;
        replaceFragment(AllBooksFragment.newInstance(allTitles), true);
    }

    /**
     * Builds the two tab fragments from the current static lists and orders them by the stored
     * language, then reselects the remembered tab; an offscreen limit of 2 keeps both pages alive.
     */
    private void setViewPageWithTabs() {
        allBooksFragment = new AllBooksFragment();
        allBooksFragment = AllBooksFragment.newInstance(allTitles);
        notOnAndroidFragment = new NotOnAndroidFragment();
        notOnAndroidFragment = NotOnAndroidFragment.newInstance(titlesNotOnDevice);

        // With no stored language the default "en" applies, giving All first; any other value puts
        // Not-on-device first.
        if (Registry.getValue(getActivity(), "Language", "en").equals("en")) {
            setupViewPagerEnglish();
        } else {
            setupViewPagerArabic();
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentItem);
    }

    //setup tabs in English;
    private void setupViewPagerEnglish() {
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(allBooksFragment, getString(R.string.all));
        pagerAdapter.addFragment(notOnAndroidFragment, getString(R.string.label_not_on_device));
    }

    // set up tabs in Arabic
    private void setupViewPagerArabic() {
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(notOnAndroidFragment, getString(R.string.label_not_on_device));
        pagerAdapter.addFragment(allBooksFragment, getString(R.string.all));
    }

    /**
     * Toggles the tooltip anchored at the given view: it shows the tooltip if hidden and dismisses
     * it if shown.
     */
    public void refreshSpinner(View view) {
        if (!mTipWindow.isTooltipShown()) {
            mTipWindow.showToolTip(view);
        } else {
            mTipWindow.dismissTooltip();
        }
    }

    /**
     * On a first load in Arabic, index 1 is selected, which in the Arabic tab order from
     * setupViewPagerArabic is the All tab, matching index 0 in English.
     */
    public void getDataFromServer() {
        if (allTitles == null || allTitles.size() == 0) {
            String defaultLng = Registry.getValue(getActivity(), "Language", "en");
            if (defaultLng.equals("ar"))
                currentItem = 1;
        }

        // Replacing the static lists rather than clearing them means fragments built from the old
        // lists no longer see new titles, so the child is rebuilt right after.
        pageIndex = 0;
        titles = new ArrayList<>();
        allTitles = new ArrayList<>();
        titlesNotOnDevice = new ArrayList<>();
        replaceFragment(AllBooksFragment.newInstance(allTitles), true);

        // Without a network, the retry button and a no-internet message are shown instead of
        // sending a request.
        if (Util.isNetworkAvailable(context)) {
            progressBar.setVisibility(View.VISIBLE);
            getPurchaseDetails();
        } else {
            progressBar.setVisibility(View.GONE);
            buttonRetry.setVisibility(View.VISIBLE);
            textViewResult.setVisibility(View.VISIBLE);
            textViewResult.setText(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * For each owned product, reads its purchase info and records the product ID in both the JSON
     * array sent to the server and the parallel lists, together with the purchase time as epoch
     * milliseconds in decimal text; a product whose lookup throws is skipped in all three.
     */
    public void getPurchaseDetails() {
        arrayProductIDs = new JSONArray();
        procutIds = new ArrayList<>();
        purchaseTime = new ArrayList<>();

        for (int index = 0; index < billingProcessor.listOwnedProducts().size(); index++) {
            try {
                PurchaseInfo purchaseInfo = billingProcessor.getPurchaseInfo(billingProcessor.listOwnedProducts().get(index));
                String productId = purchaseInfo.purchaseData.productId;
                String purchaseTime1 = purchaseInfo.purchaseData.purchaseTime.getTime() + "";
                arrayProductIDs.put(productId);
                procutIds.add(productId);
                purchaseTime.add(purchaseTime1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no owned products, the not-purchased message is shown and no request is sent;
        // otherwise paging restarts from page 0.
        if (billingProcessor.listOwnedProducts().size() == 0) {
            textViewResult.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            textViewResult.setText(getResources().getString(R.string.not_purchased));
        } else {
            pageIndex = 0;
            isHasNextPage = true;
            getPurchasedItems();
        }
    }

    /**
     * Removes the consumer product from both parallel lists at the same index, so purchase-time
     * matching ignores it; arrayProductIDs still contains it, so the server receives it and it
     * counts toward the paging limit.
     */
    public void removeConsumerProduct() {
        for (int i = 0; i < procutIds.size(); i++) {
            if (procutIds.get(i).equalsIgnoreCase("com.almanhal.consumer")) {
                procutIds.remove(i);
                // keep purchase times aligned with product ids
                purchaseTime.remove(i);
            }
        }
    }

    /**
     * Precondition: the title must already be in allTitles under Title.equals, otherwise indexOf
     * returns -1 and get throws.
     */
    public static void updateTitleWithinAllTitles(Title title) {
        allTitles.get(allTitles.indexOf(title)).setDownloaded("true");

    }

    public static void updateTitleWithinTitlesNotOnDevice(Title title) {
        titlesNotOnDevice.remove(title);
    }

    public void getPurchasedItems() {
        // When nothing is loaded yet and a non-zero userID is stored, the cached list is shown
        // first while the server request runs.
        if (allTitles.size() == 0 && Registry.getValue(getActivity(), "userID", 0) != 0)
            updateList();
        // Returns early when the fragment is detached or a page request is already in flight, so a
        // repeated broadcast cannot send a duplicate request.
        if (getActivity() == null)
            return;
        if (isRequestPurchasedItems) {
            return;
        }

        removeConsumerProduct();

        JSONObject jsonObject = new JSONObject();
        try {
            // The page number is written before it is incremented, so the first request sends 0
            // and the next broadcast sends 1.
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("ProductIDs", arrayProductIDs);
            jsonObject.put("VersionNum", Util.getVersionName(getActivity()));
            pageIndex++;
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        isRequestPurchasedItems = true;

        JsonRequest<JSONArray> jsonRequest = new JsonRequest<JSONArray>(Request.Method.POST, "https://api.bookstore.example/BooksApp/BooksAppAPI.svc/GetPurchasedItems",
                jsonObject.toString(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    isRequestPurchasedItems = false;
                    // Each returned item is parsed, then given the product and title IDs; its
                    // purchase time is found by comparing product IDs, case-insensitively, without
                    // the library prefix, and the last match wins. The ORG key is the product ID
                    // without that prefix, so the prefix followed by "123" gives "123".
                    for (int index = 0; index < response.length(); ++index) {
                        JSONObject objItem = response.getJSONObject(index);
                        Title item = new Title();
                        item = parseManger.parseTitleOb(objItem);
                        item.setProductID(objItem.getString("ProductID"));
                        item.setTitleID(objItem.getString("ID"));
                        for (int i = 0; i < purchaseTime.size(); i++) {
                            if (item.getProductID().replace("com.almanhal.mylibrary.", "").equalsIgnoreCase(procutIds.get(i).replace("com.almanhal.mylibrary.", ""))) {
                                item.setRefundDate(Util.convertMillSecDate(Long.parseLong(purchaseTime.get(i))));
                                Log.d("dateRefund=", item.getRefundDate());
                            }
                        }
                        item.setORG(item.getProductID().replace("com.almanhal.mylibrary.", ""));

                        // isTitleExist returns -1 for an unknown ORG; a known title counts as on
                        // the device only if its stored downloaded flag equals "true" ignoring
                        // case, and every other title also goes into titlesNotOnDevice.
                        long isExist = db.isTitleExist(item.getORG());
                        if (isExist != -1) {
                            if (db.getTitle(isExist).getDownloaded().equalsIgnoreCase("true")) {
                                item.setDownloaded("true");
                            } else {
                                item.setDownloaded("false");
                                titlesNotOnDevice.add(item);
                            }
                        } else {
                            item.setDownloaded("false");
                            titlesNotOnDevice.add(item);
                        }
                        allTitles.add(item);
                        titles.add(item);
                    }

                    progressBar.setVisibility(View.GONE);
                    // Paging stops once titles collected over all pages reach the number of IDs
                    // sent: with 3 IDs, pages totalling 3 titles set isHasNextPage to false.
                    if (titles.size() >= arrayProductIDs.length()) {
                        isHasNextPage = false;
                    }

                    if (getActivity() == null) {
                        return;
                    }
                    // The handler is null after onDestroyView, so no child fragment is replaced on
                    // a destroyed view.
                    if (null != handler) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isAllTitles) {
                                    replaceFragment(AllBooksFragment.newInstance(allTitles), true);
                                } else {
                                    replaceFragment(NotOnAndroidFragment.newInstance(titlesNotOnDevice), false);
                                }
                            }
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Clearing the flag lets the retry button send again; retry goes through
                // getPurchaseDetails, which resets pageIndex to 0.
                isRequestPurchasedItems = false;
                progressBar.setVisibility(View.GONE);
                textViewResult.setVisibility(View.VISIBLE);
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setText(context.getResources().getString(R.string.general_Failed_error));
            }
        }) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    try {
                        return Response.success(new JSONArray(jsonString),
                                HttpHeaderParser.parseCacheHeaders(response));
                    } catch (JSONException e) {
                        return Response.error(new ParseError(e));
                    }
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                }

            }
        };
        // Queued on the application-wide Volley queue, which delivers both listeners on the main
        // thread.
        BaseApplication.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Restores titles cached as JSON under "PurchasedItems" and adds them only when parsing yields
     * a list and allTitles is still empty, so the cache never duplicates titles already loaded.
     */
    public void updateList() {
        Gson gson = new Gson();
        String mPurchasedItems = Registry.getValue(getActivity(), "PurchasedItems", "");
        Type type = new TypeToken<List<Title>>() {
        }.getType();
        List<Title> lTitles = (List<Title>) gson.fromJson(mPurchasedItems, type);
        if (lTitles != null) {
            int size = allTitles.size();
            if (size == 0)
                allTitles.addAll(lTitles);
        }
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
        // Refreshes owned purchases from Google asynchronously, then requests SKU details for the
        // owned product IDs and stores them in skuDetails; both error callbacks do nothing.
        billingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                billingProcessor.getPurchaseListingDetailsAsync((ArrayList<String>) billingProcessor.listOwnedProducts(), new BillingProcessor.ISkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(List<SkuDetails> skuDetails) {
                        PurchasedFragment.this.skuDetails = skuDetails;
                    }

                    @Override
                    public void onSkuDetailsError(String error) {

                    }
                });
            }

            @Override
            public void onPurchasesError() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Set to null before the view goes away so a late server response skips its posted UI
        // refresh.
        handler = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private class PurchasedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // GET_PURCHASED_ITEMS asks for the next page with the current pageIndex, while
            // UPDATE_UI rebuilds the visible child list from the current static lists without a
            // request.
            if (intent.getAction().equals("com.it.almanhal.GET_PURCHASED_ITEMS")) {
                getPurchasedItems();
            } else if (intent.getAction().equals("com.it.almanhal.UPDATE_UI")) {
                if (isAllTitles) {
                    replaceFragment(AllBooksFragment.newInstance(allTitles), true);
                } else {
                    replaceFragment(NotOnAndroidFragment.newInstance(titlesNotOnDevice), false);
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Undoes the registration from onCreate; any exception here, such as for a receiver
            // that is not registered, is ignored.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }
}
