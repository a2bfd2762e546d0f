/*
 * Shows the signed-in user's purchased titles in two lists: all purchased titles, and those not
 * yet downloaded to the device. Owned product IDs come from the Play billing library. They are
 * posted in pages to a server endpoint, and each returned title is merged with its local purchase
 * time and with the download state stored in the local database. The results go into static lists
 * shared by every instance. The child fragments display those lists, and they are refreshed either
 * after each server response or when the UPDATE_UI broadcast arrives. A cached JSON copy of
 * purchased titles in the Registry fills the lists before the first server page returns, so the
 * screen is not empty on reopen.
 */
package com.it.almanhal.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.ui.Fragment.AllBooksFragment;
import com.it.almanhal.ui.Fragment.NotOnAndroidFragment;
import com.it.almanhal.ui.Adapter.StoreTabsPagerAdapter;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.TooltipWindow;
import com.it.almanhal.utils.Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchasedFragment extends Fragment implements BillingProcessor.IBillingHandler {
    Button buttonRetry;
    TextView textViewResult;
    ImageView activity_main_IV_AZ;
    Context context;
    TabLayout tabLayout;
    FrameLayout containerFragment;
    ViewPager viewPager;
    View view = null;
    ProgressBar progressBar;
    /**
     * Tracks the selected pager tab. It is static, so the last selection outlives this fragment
     * instance.
     */
    public static int currentItem;
    StoreTabsPagerAdapter pagerAdapter = null;
    private AllBooksFragment allBooksFragment;
    private NotOnAndroidFragment notOnAndroidFragment;
    private JSONArray arrayProductIDs;
    ParseManger parseManger;
    RequestManger requestManger;
    /**
     * Filled together with purchaseTime in getPurchaseDetails, so index j of both lists refers to
     * the same owned product; the response loop depends on that alignment.
     */
    ArrayList<String> procutIds;
    List<SkuDetails> skuDetails;
    /**
     * These three lists are static and replaced with new instances in getDataFromServer; the
     * static update methods below mutate them from outside this fragment.
     */
    static ArrayList<Title> titles = new ArrayList<Title>();
    static ArrayList<Title> allTitles = new ArrayList<Title>();
    static ArrayList<Title> titlesNotOnDevice = new ArrayList<Title>();
    Handler handler;
    /**
     * Page number sent with the next GetPurchasedItems request; it is incremented only after being
     * placed in the request body.
     */
    static int pageIndex;
    public static boolean isHasNextPage = true;
    /**
     * Guard that lets only one GetPurchasedItems request be in flight; it is cleared in both the
     * success and error listeners.
     */
    boolean isRequestPurchasedItems = false;
    /**
     * Chooses which child fragment receives list refreshes: true for all titles, false for titles
     * not on the device.
     */
    boolean isAllTitles = false;
    PurchasedReceiver receiver;
    DatabaseHandler db;
    private TooltipWindow mTipWindow;
    ArrayList<String> purchaseTime;
    IntentFilter intentFilter;
    IntentFilter intentFilter1;

    BillingProcessor billingProcessor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);//forcing the fragment to handle the actionbar menu events
        // The language is applied before super.onCreate so that resources loaded afterwards use
        // the stored language, falling back to the device locale.
        LanguageUtils.updateLanguage(getActivity(), Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage()));
        super.onCreate(savedInstanceState);
        arrayProductIDs = new JSONArray();
        parseManger = new ParseManger();
        receiver = new PurchasedReceiver();
        intentFilter = new IntentFilter("com.it.almanhal.GET_PURCHASED_ITEMS");
        intentFilter1 =  new IntentFilter("com.it.almanhal.UPDATE_UI");
        mTipWindow = new TooltipWindow(getActivity(), true, new onClickListner() {
            @Override
            public void onClickDialogListner(View v) {
                // The tooltip acts as a filter menu: the title row switches to the all-books list
                // and any other view switches to the not-on-device list; the tooltip is then
                // toggled closed.
                if (v.getId() == R.id.tooltip_text_title) {
                    isAllTitles = true;
                    replaceFragment(allBooksFragment, true);
                } else {
                    isAllTitles = false;
                    replaceFragment(notOnAndroidFragment, false);

                }
                if (!mTipWindow.isTooltipShown())
                    mTipWindow.showToolTip(v);
                else
                    mTipWindow.dismissTooltip();

            }
        });
        context = getActivity();
        // initialize() starts the billing connection; onBillingInitialized is called back once it
        // is ready.
        billingProcessor = new BillingProcessor(context, Constants.LICENSE_KEY,  this);
        billingProcessor.initialize();
        db = new DatabaseHandler(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the receiver is registered with RECEIVER_NOT_EXPORTED so it is
            // not exported to other apps. The same receiver object is registered for both actions
            // and is unregistered once in onDestroy.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(receiver, intentFilter1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter1);
        }

        // Starts an owned-purchases refresh with empty callbacks; getPurchaseDetails later reads
        // whatever listOwnedProducts holds at that time.
        billingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {

            }

            @Override
            public void onPurchasesError() {

            }
        });
    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store, container, false);
        containerFragment = view.findViewById(R.id.containerFragment);
        // initView must run after containerFragment is found, because it commits a child fragment
        // into that container.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Swaps the given child fragment into containerFragment through the child fragment manager.
     * commit() is asynchronous, so the swap happens on a later main-thread pass.
     */
    public void replaceFragment(Fragment fragmentToHide, boolean isAllBooks) {

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.containerFragment, fragmentToHide);
        ft.commit();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here, after onCreateView, because getDataFromServer touches progressBar,
        // buttonRetry and textViewResult.
        getDataFromServer();
    }


    private void initView(View view) {
        // Created on the main thread, so the Runnable posted from the network response updates the
        // child fragments on that thread; onDestroyView sets it to null to stop those updates.
        handler = new Handler();
        requestManger = new RequestManger(getActivity());
        viewPager = (ViewPager) view.findViewById(R.id.fragment_store_viewpager);
        textViewResult = (TextView) view.findViewById(R.id.textViewResult);
        buttonRetry = (Button) view.findViewById(R.id.retryBtn);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry skips the list reset in getDataFromServer and only re-reads owned
                // products, then requests the first page again.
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
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_store_sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Defaults to the all-titles list: the child fragments are created first, then the
        // all-books fragment is shown.
        isAllTitles = true;
        setViewPageWithTabs();
        // With a signed-in user (userID not 0) and a non-empty cached purchase list, the result
        // message stays hidden because cached titles will be shown.
        if (Registry.getValue(getActivity(), "userID", 0) != 0 && updateList().size() > 0)
            textViewResult.setVisibility(View.GONE);

        //set fragment
        replaceFragment(allBooksFragment, true);

    }

    @Override
    public void onStop() {
        // Hides the login control from the hosting activity, which this fragment assumes is an
        // AlManhalActivity.
        super.onStop();
        ((AlManhalActivity) context).showHideLogin(View.GONE);
    }

    private void setViewPageWithTabs() {
        // Builds both child fragments from the current static lists, so it must run after those
        // lists are reset in getDataFromServer.
        allBooksFragment = AllBooksFragment.newInstance(allTitles);

        notOnAndroidFragment = NotOnAndroidFragment.newInstance(titlesNotOnDevice);

    }


    private void setupViewPagerEnglish() {
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(allBooksFragment, getString(R.string.all));
        pagerAdapter.addFragment(notOnAndroidFragment, getString(R.string.label_not_on_device));

    }

    /**
     * Same two tabs in reversed order, so in this order the All tab is at index 1.
     */
    private void setupViewPagerArabic() {
        pagerAdapter = new StoreTabsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(notOnAndroidFragment, getString(R.string.label_not_on_device));
        pagerAdapter.addFragment(allBooksFragment, getString(R.string.all));

    }

    /**
     * Toggles the filter tooltip anchored at v: shows it if hidden, dismisses it otherwise.
     */
    public void refreshSpinner(View v) {
        if (!mTipWindow.isTooltipShown())
            mTipWindow.showToolTip(v);
        else
            mTipWindow.dismissTooltip();

    }

    public void getDataFromServer() {

        // When no titles are loaded and the stored language is Arabic, currentItem becomes 1, the
        // position of the All tab in the Arabic tab order.
        if ((allTitles == null || allTitles.size() == 0) && Registry.getValue(getActivity(), "Language", "en").equals("ar"))
            currentItem = 1;

        // Resets paging and all three shared lists before the child fragments are rebuilt, so a
        // reload never appends to titles from an earlier load.
        pageIndex = 0;
        titles = new ArrayList<Title>();
        allTitles = new ArrayList<Title>();
        titlesNotOnDevice = new ArrayList<Title>();
        setViewPageWithTabs();
        replaceFragment(allBooksFragment, true);

        // Without a network connection no request is made; the no-internet message and the retry
        // button are shown instead.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the product ID array, the ID list and the purchase-time list from owned products.
     * For each owned product, its purchase time is turned into a millisecond string.
     */
    public void getPurchaseDetails() {
        arrayProductIDs = new JSONArray();
        procutIds = new ArrayList<>();
        purchaseTime = new ArrayList<>();
        for (int i = 0; i < billingProcessor.listOwnedProducts().size(); i++) {
            try {
                PurchaseInfo purchaseInfo = billingProcessor.getPurchaseInfo(billingProcessor.listOwnedProducts().get(i));
                String prodid = purchaseInfo.purchaseData.productId;
                String purchasetime = purchaseInfo.purchaseData.purchaseTime.getTime() + "";
                // Keeps only IDs that are not the consumer product (compared ignoring case) and
                // contain no underscore; a product whose purchase info throws is logged and
                // skipped.
                if (!prodid.equalsIgnoreCase("com.almanhal.consumer") && !prodid.contains("_")) {
                    arrayProductIDs.put(prodid);
                    procutIds.add(prodid);
                    purchaseTime.add(purchasetime);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        //show the "not purchased" message when nothing is owned
        if (billingProcessor.listOwnedProducts().size() == 0) {
            textViewResult.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            textViewResult.setText(getResources().getString(R.string.not_purchased));
            // The not-purchased message is hidden again when the Registry still holds cached
            // purchased titles.
            if (updateList().size() > 0) {
                textViewResult.setVisibility(View.GONE);
            }
        } else {
            // A fresh first page is requested: paging restarts and the next-page flag is set
            // again.
            pageIndex = 0;
            isHasNextPage = true;
            getPurchasedItems();
        }


    }

    /**
     * Marks the matching entry in allTitles as downloaded. The title must already be in the list,
     * found through Title.equals by indexOf.
     */
    public static void updateTitleWithinAllTitles(Title title) {
        allTitles.get(allTitles.indexOf(title)).setDownloaded("true");
    }

    /**
     * Drops the title from the not-on-device list once it has been downloaded; removal uses
     * Title.equals.
     */
    public static void updateTitleWithinTitlesNotOnDevice(Title title) {
        titlesNotOnDevice.remove(title);
    }

    /**
     * Hides the empty-result message once the cached purchased list holds at least one title.
     */
    public void notifyList() {
        if (updateList().size() > 0) {
            textViewResult.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the cached purchased titles from the Registry key PurchasedItems. Each one is first
     * marked not downloaded and from the APIs, then marked downloaded only if the database has a
     * row for its ORG whose downloaded flag is true. Titles without such a row are also added to
     * titlesNotOnDevice.
     */
    public void updateLists() {
        List<Title> titlesList;
        Gson gson = new Gson();
        String jsonListOfTitles = Registry.getValue(getActivity(), "PurchasedItems", "");

        if (!jsonListOfTitles.isEmpty()) {
            titlesList = gson.fromJson(jsonListOfTitles, new TypeToken<List<Title>>() {
            }.getType());
            if (titlesList != null) {
                for (int i = 0; i < titlesList.size(); i++) {
                    // isTitleExist returns -1 when no row matches this ORG; any other value is the
                    // row id passed to getTitle.
                    long id = db.isTitleExist(titlesList.get(i).getORG());
                    titlesList.get(i).setDownloaded("false");
                    titlesList.get(i).setFromApis(true);
                    if (id != -1 && db.getTitle(id).getDownloaded().equalsIgnoreCase("true")) {
                        titlesList.get(i).setDownloaded("true");
                    } else {
                        titlesNotOnDevice.add(titlesList.get(i));
                    }
                }

            }
            // Cached titles are added to allTitles only when it is empty, so they are never added
            // twice on top of server results.
            if (titlesList != null && allTitles.size() == 0)
                allTitles.addAll(titlesList);
        }


    }

    /**
     * Parses the same cached JSON without touching the database or the shared lists; when parsing
     * gives null, an empty list is returned so callers can always call size().
     */
    public ArrayList<Title> updateList() {
        List<Title> titlesList;
        Gson gson = new Gson();
        String jsonListOfTitles = Registry.getValue(getActivity(), "PurchasedItems", "");
        titlesList = gson.fromJson(jsonListOfTitles, new TypeToken<List<Title>>() {
        }.getType());
        return (ArrayList<Title>) (titlesList == null ? new ArrayList<Title>() : titlesList);

    }

    /**
     * Removes entries equal, ignoring case, to the consumer product ID from procutIds; a null list
     * is left as is.
     */
    public void removeConsumerProduct() {
        if (procutIds != null) {
            for (int i = 0; i < procutIds.size(); i++) {
                if (procutIds.get(i).equalsIgnoreCase("com.almanhal.consumer")) {
                    procutIds.remove(i);
                }
            }
        }
    }

    @Override
    public void onBillingInitialized() {
        billingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                // After the owned-purchases refresh, listing details for every owned product are
                // fetched and stored in skuDetails; errors are ignored.
                billingProcessor.getPurchaseListingDetailsAsync((ArrayList) billingProcessor.listOwnedProducts(), new BillingProcessor.ISkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@Nullable List<SkuDetails> skuDetails) {
                        // called when SkuDetails received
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
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * Handles the two actions registered in onCreate: one fetches the next page of purchased
     * items, the other refreshes whichever list isAllTitles selects.
     */
    private class PurchasedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.it.almanhal.GET_PURCHASED_ITEMS")) {
                getPurchasedItems();
            } else if (intent.getAction().equals("com.it.almanhal.UPDATE_UI")) {
                // An empty list gets its fragment swapped back in; otherwise the existing fragment
                // is told to redraw with the current list.
                if (isAllTitles) {
                    if (allTitles.size() == 0)
                        replaceFragment(allBooksFragment, true);
                    else
                        allBooksFragment.notifyList(allTitles);

                } else {
                    if (titlesNotOnDevice.size() == 0)
                        replaceFragment(notOnAndroidFragment, false);
                    else
                        notOnAndroidFragment.notifyList(titlesNotOnDevice);

                }

            }
        }
    }


    /**
     * Sends one page request to GetPurchasedItems with PageIndex, ProductIDs and VersionNum, then
     * merges the returned titles into the shared lists.
     */
    public void getPurchasedItems() {

        // Returns early when the fragment is detached or when a request is already pending, so
        // broadcasts arriving during a request start no second request.
        if (getActivity() == null) return;
        if (isRequestPurchasedItems) return;
        // Before the first server page arrives, a signed-in user's cached titles fill the lists so
        // something is shown at once.
        if (allTitles.size() == 0 && Registry.getValue(getActivity(), "userID", 0) != 0)
            updateLists();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PageIndex", pageIndex);
            jsonObject.put("ProductIDs", arrayProductIDs);
            jsonObject.put("VersionNum", Util.getVersionName(getActivity()));
            // The page just placed in the body is 0 on the first call, and pageIndex is then 1 for
            // the next call.
            pageIndex++;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isRequestPurchasedItems = true;

        JsonRequest<JSONArray> jsonObjectRequest = new JsonRequest<JSONArray>(Request.Method.POST, "https://api.publisher.example/BooksApp/BooksAppAPI.svc/GetPurchasedItems",
                jsonObject.toString(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                try {
                    isRequestPurchasedItems = false;
                    progressBar.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Title title = new Title();
                        title = parseManger.parseTitleOb(jsonObject);
                        for (int j = 0; j < purchaseTime.size(); j++) {
                            // Matches the title to its owned product by comparing IDs with the
                            // shared prefix removed on both sides. For example, a title ID of the
                            // prefix plus abc matches the owned ID prefix plus abc, and the refund
                            // date is set from that product's purchase time in milliseconds.
                            if (title.getProductID().replace("com.almanhal.mylibrary.", "").equalsIgnoreCase(procutIds.get(j).replace("com.almanhal.mylibrary.", ""))) {
                                title.setRefundDate(Util.convertMillSecDate(Long.parseLong(purchaseTime.get(j))));
                                Log.d("dateRefund=", title.getRefundDate());
                            }
                        }
                        // ORG is the product ID without the prefix; it is the key used for
                        // database lookups here and in updateLists.
                        title.setORG(title.getProductID().replace("com.almanhal.mylibrary.", ""));
                        title.setBucketName(jsonObject.getString("BucketName"));
                        title.setIsOpenAccess(jsonObject.getBoolean("IsOpenAccess"));
                        long isTitleInDatabase = db.isTitleExist(title.getORG());
                        // A title counts as on the device only if its database row says downloaded
                        // is true; every other title also goes into titlesNotOnDevice.
                        if (isTitleInDatabase != -1 && db.getTitle(isTitleInDatabase).getDownloaded().equalsIgnoreCase("true")) {
                            title.setDownloaded("true");
                        } else {
                            title.setDownloaded("false");
                            titlesNotOnDevice.add(title);
                        }
                        allTitles.add(title);
                        titles.add(title);
                    }
                    progressBar.setVisibility(View.GONE);
                    // Paging ends once the total returned titles reach the number of requested
                    // IDs. With 3 IDs, a first page of 2 titles leaves the flag true, and a second
                    // page of 1 makes 3 >= 3, so the flag becomes false.
                    if (titles.size() >= arrayProductIDs.length()) {
                        isHasNextPage = false;
                    }

                    // The UI refresh is skipped once the fragment is detached, and also when
                    // onDestroyView has set handler to null.
                    if (getActivity() == null)
                        return;
                    if (handler != null)
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Refreshes only the list currently selected: an empty list swaps
                                // its fragment back in, otherwise the fragment is notified with
                                // the updated list.
                                if (isAllTitles) {
                                    if (allTitles.size() == 0)
                                        replaceFragment(allBooksFragment, true);
                                    else {
                                        allBooksFragment.notifyList(allTitles);
                                    }
                                } else {
                                    if (titlesNotOnDevice.size() == 0)
                                        replaceFragment(notOnAndroidFragment, false);
                                    else {
                                        notOnAndroidFragment.notifyList(titlesNotOnDevice);
                                    }
                                }
                            }
                        });


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Clearing the guard lets the retry button or a later broadcast send the request
                // again; the page counter is not rolled back.
                isRequestPurchasedItems = false;
                progressBar.setVisibility(View.GONE);
                textViewResult.setVisibility(View.VISIBLE);
                buttonRetry.setVisibility(View.VISIBLE);
                textViewResult.setText(context.getResources().getString(R.string.general_Failed_error));
            }
        }) {

            @Override
            protected Response<JSONArray> parseNetworkResponse(final NetworkResponse response) {
                try {
                    final String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONArray(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (final UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (final JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

        };
        // The request runs on the application-wide Volley queue; its listeners are called on the
        // main thread.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);

    }


    @Override
    public void onDestroyView() {
        // Setting handler to null before the view is destroyed stops a late network response from
        // posting a refresh for views that no longer exist.
        handler = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // A userID of 0 means no one is signed in, so the activity's login control is shown;
        // otherwise it is hidden. The toolbar is always made visible.
        if (Registry.getValue(context, "userID", 0) == 0) {
            ((AlManhalActivity) context).showHideLogin(View.VISIBLE);
        } else
            ((AlManhalActivity) context).showHideLogin(View.GONE);
        ((AlManhalActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver removes both of the receiver's registrations at once; any
            // exception it throws is swallowed so that destruction still completes.
            context.unregisterReceiver(receiver);
        }catch (Exception e){

        }
    }

}
