/*
 * Shows a search box as a separate panel window floating just below the status bar, sends typed
 * queries to the store search service, and lists the results. onCreate posts two delayed steps: at
 * 10 ms it attaches the panel through the WindowManager, and at 200 ms it sends a synthetic tap
 * that opens the keyboard. onSearch passes queries longer than two trimmed characters to
 * getSearchSuggestion. Its callback rebuilds searchItems as section headers and rows, and
 * onItemClicked reads that same list by position. The isPause and mSearchViewAdded flags tie the
 * window attach and removal to the activity lifecycle.
 */
package com.it.almanhal.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.SearchView.interfaces.onSearchListener;
import com.it.almanhal.SearchView.interfaces.onSimpleSearchActionsListener;
import com.it.almanhal.SearchView.widgets.MaterialSearchView;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.SearchItem;
import com.it.almanhal.model.StoreSearchRequsest;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreSearchActivity extends BaseActivity
        implements View.OnClickListener, onSimpleSearchActionsListener, onSearchListener {
    /**
     * This instance's search view; onPause/onResume toggle its isStoreSearch flag.
     */
    MaterialSearchView mSearchView;
    /**
     * Shows the failure text from onFailed, and is hidden again as soon as a query long enough to
     * be sent is typed.
     */
    TextView errorMessage;
    Timer timer;
    /**
     * Set to true only after addView succeeds, so onDestroy removes the panel only when the window
     * manager actually holds it.
     */
    boolean mSearchViewAdded = false;
    /**
     * Backs the result list in the search view, and onItemClicked indexes it by the clicked
     * position, so it has to match what was last pushed through updateAdapterFromASearchActivity.
     */
    ArrayList<SearchItem> searchItems = new ArrayList<>();
    /**
     * Scratch reference reused while parsing; every header or row added to searchItems is a
     * freshly created SearchItem.
     */
    SearchItem searchItem = null;
    private WindowManager mWindowManager;
    /**
     * Set in onPause and cleared in onResume; the delayed attach in onCreate reads it so the panel
     * is not added while the activity is paused.
     */
    boolean isPause =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);

        // The field starts false, so on a new instance this block always runs.
        if (!mSearchViewAdded) {
            mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);


            mSearchView = new MaterialSearchView(context);
            mSearchView.setOnSearchListener(this);
            mSearchView.setSearchResultsListener(this);
            errorMessage = findViewById(R.id.errorMessage);

            mSearchView.setHintText(getResources().getString(R.string.search));
            // Results stay hidden until the first server reply, whose handler makes them visible.
            mSearchView.setSearchResultVisible(View.GONE);
            // A TYPE_APPLICATION_PANEL window needs the activity window's token, which is not
            // attached yet during onCreate, so the attach is deferred briefly.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Any exception here, for example from addView, is caught and ignored;
                            // mSearchViewAdded then stays false and onDestroy skips the removal.
                            try {
                             if (!isPause){
                                 // The visible display frame gives the status bar height in top
                                 // and the usable width in right.
                                 Rect rectgle = new Rect();
                                 Window window = getWindow();
                                 window
                                         .getDecorView()
                                         .getWindowVisibleDisplayFrame(rectgle);
                                 int StatusBarHeight = rectgle.top;
                                 context.getTheme()
                                         .obtainStyledAttributes(
                                                 new int[]{androidx.appcompat.R.attr.actionBarSize})
                                         .recycle();


                                 // Sizes the panel to the full visible width and to its content
                                 // height. FLAG_NOT_TOUCH_MODAL lets touches outside the panel
                                 // reach the windows behind it.
                                 WindowManager.LayoutParams params =
                                         new WindowManager.LayoutParams(
                                                 rectgle.right,
                                                 WindowManager.LayoutParams.WRAP_CONTENT,
                                                 WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                                                 WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                                                 PixelFormat.TRANSLUCENT);

                                 // With START|TOP gravity, x and y are offsets from the top-left
                                 // corner. On a 1080-pixel-wide frame with top 63, the panel is
                                 // 1080 wide and sits at y=63, just under the status bar.
                                 params.gravity = Gravity.START | Gravity.TOP;
                                 params.x = 0;
                                 params.y = StatusBarHeight;

                                 mWindowManager.addView(mSearchView, params);
                                 mSearchViewAdded = true;
                                 mSearchView.display();
                                 mSearchView.hideBackArrow();
                             }
                            } catch (Exception e) {
                            }
                        }
                    },
                    10);
        }
        // The 200 ms delay inside openKeyboard fires after the 10 ms attach above, so the tap
        // reaches a view that is already on screen.
        openKeyboard();
    }

    /**
     * The tap is sent after 200 ms. The null check covers the activity being destroyed in the
     * meantime, since onDestroy sets mSearchView to null.
     */
    private void openKeyboard() {
        // Simulate a tap on the search view so that the soft keyboard opens.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mSearchView == null) {
                    return;
                }
                // The down event goes before the up so the view sees a complete press at (0,0)
                // with no meta state.
                mSearchView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                mSearchView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            }
        },200L);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch(String query) {
        Log.e("onSearch: ", query);
        // An empty query pushes an empty list so stale results disappear; no request is sent for
        // it.
        if (query.length() == 0) {
            searchItems.clear();
            mSearchView.updateAdapterFromASearchActivity(searchItems, context);
        }
        // Only a trimmed length above 2 sends a request. "ab " trims to 2 and is ignored, while
        // "abc" is sent; one- or two-character queries leave the previous results on screen.
        if (query.trim().length() > 2) {
            errorMessage.setVisibility(View.GONE);
            mSearchView.showProgress();
            getSearchSuggestion(query);
        }
    }



    @Override
    public void searchViewOpened() {

    }

    @Override
    public void searchViewClosed() {
        // Closing the search view empties both the list and the adapter.
        searchItems.clear();
        mSearchView.updateAdapterFromASearchActivity(searchItems, context);
    }

    @Override
    public void onCancelSearch() {
        // Finishing leads to onDestroy, which takes the panel window off the screen.
        finish();
    }

    @Override
    public void onItemClicked(int position) {
        // Positions refer to searchItems as built in getSearchSuggestion. Header rows (type 0) and
        // the no-data row (type -1) do nothing when clicked.
        SearchItem Item = searchItems.get(position);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before navigating, so it does not stay over the next screen.
        imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
        // Type codes are assigned during parsing: 1 is a title, 2 an author, 3 a publisher, 0 a
        // section header and -1 the no-data row.
        switch (Item.getType()) {
            case 1:
                if (Item.getDocType() == 1) {
                    Title titl = new Title();
                    titl.setORG(Item.getORG());
                    titl.setBucketName(Item.getBucketName());
                    titl.setIsOpenAccess(Item.getIsOpenAccess());
                    titl.setDocType(Item.getDocType());
                    Intent intent = new Intent(context, TitleDetailsActivity.class);
                    intent.putExtra("title", titl);
                    intent.putExtra("isSearch", true);
                    startActivity(intent);
                } else {
                    Title titl = new Title();
                    titl.setORG(Item.getORG());
                    titl.setBucketName(Item.getBucketName());
                    titl.setIsOpenAccess(Item.getIsOpenAccess());
                    titl.setDocType(Item.getDocType());
                    Intent intent = new Intent(context, TitleDetailsActivity.class);
                    intent.putExtra("title", titl);
                    intent.putExtra("isSearch", true);
                    startActivity(intent);
                }
                break;
            case 2:
                // Author rows open the titles screen with type 2 and the author ID.
                Intent intenta = new Intent(context, com.it.almanhal.ui.StoreTitlesActivity.class);
                intenta.putExtra("ID", Item.getID());
                intenta.putExtra("type", 2);
                startActivity(intenta);
                break;
            case 3:
                // Publisher rows pass their name through getTitle, which parsing filled from
                // PublisherName.
                Intent intents = new Intent(context, SubjectContainerActivity.class);
                intents.putExtra("ID", Item.getID());
                intents.putExtra("name", Item.getTitle());
                intents.putExtra("type", 1);
                startActivity(intents);
                break;
            case 0:
            case -1:
                break;
        }
    }

    @Override
    public void onScroll() {

    }


    /**
     * Sends the search term and the app version name, and parses the reply on success. Each
     * successful reply rebuilds searchItems from scratch, so the most recent reply to arrive is
     * the one shown.
     */
    private void getSearchSuggestion(final String suggestionText) {
        Log.e("onRequest: ", "on" + " success" + suggestionText);

        StoreSearchRequsest req= new StoreSearchRequsest();
        req.setSearchTearm(suggestionText);
        req.setVersionNum(Util.getVersionName(this));

        serverManger.StoreSearch("StoreSearch", req, new ServerResponse() {
            @Override
            public void onSucess(JSONObject response) {

                Log.e("onSucess: ", "on" + " success" + suggestionText);
                try {
                    // A RowID of 0 in Status marks success. Any other value only hides the
                    // progress and leaves the list as it was.
                    if (response.getJSONObject("Status").getInt("RowID") == 0) {
                        JSONObject Data = response.getJSONObject("Data");
                        JSONArray Authors = Data.getJSONArray("Authors");
                        JSONArray Titles = Data.getJSONArray("Titles");
                        JSONArray Publishers = Data.getJSONArray("Publishers");
                        // The list is cleared only after all three arrays have been read, so a
                        // reply missing one of them throws before the old results are touched.
                        searchItems.clear();
                        // Titles

                        if (Titles.length() > 0) {
                            searchItem = new SearchItem();
                            searchItem.setType(0);
                            searchItem.setTitle(getResources().getString(R.string.titles));
                            searchItems.add(searchItem);
                        }
                        for (int i = 0; i < Titles.length(); i++) {
                            JSONObject objetc = Titles.getJSONObject(i);
                            searchItem = new SearchItem();
                            searchItem.setType(1);

                            searchItem.setTitleName(objetc.getString("TitleName"));
                            searchItem.setPublishDate(objetc.getInt("PublishDate"));
                            searchItem.setAuthorNameEN(objetc.getString("AuthorNameEN"));
                            searchItem.setAuthorNameEN(objetc.getString("AuthorNameEN"));
                            searchItem.setAuthorNameAR(objetc.getString("AuthorNameAR"));
                            searchItem.setPublisherNameEN(objetc.getString("PublisherNameEN"));
                            searchItem.setPublisherNameAR(objetc.getString("PublisherNameAR"));
                            searchItem.setCoverImagePath(objetc.getString("CoverImagePath"));
                            searchItem.setORG(objetc.getString("ORG"));
                            searchItem.setDocType(objetc.getInt("DocType"));
                            searchItem.setID(objetc.getInt("ID"));
                            // The title name is also stored as the row's display title and is what
                            // onItemClicked passes on as the name.
                            searchItem.setTitle(objetc.getString("TitleName"));
                            searchItems.add(searchItem);

                        }

                        if (Authors.length() > 0) {
                            searchItem = new SearchItem();
                            searchItem.setType(0);
                            searchItem.setTitle(getResources().getString(R.string.authors));
                            searchItems.add(searchItem);
                        }
                        for (int i = 0; i < Authors.length(); i++) {
                            JSONObject objetc = Authors.getJSONObject(i);
                            searchItem = new SearchItem();
                            searchItem.setType(2);
                            searchItem.setAuthorName(objetc.getString("AuthorName"));
                            searchItem.setTitlesCount(objetc.getInt("TitlesCount"));
                            searchItem.setThumbnail(objetc.getString("Thumbnail"));
                            searchItem.setID(objetc.getInt("ID"));
                            searchItems.add(searchItem);

                        }
                        if (Publishers.length() > 0) {
                            searchItem = new SearchItem();
                            searchItem.setType(0);
                            searchItem.setTitle(getResources().getString(R.string.publishers));
                            searchItems.add(searchItem);
                        }
                        for (int i = 0; i < Publishers.length(); i++) {
                            JSONObject objetc = Publishers.getJSONObject(i);
                            searchItem = new SearchItem();
                            searchItem.setType(3);
                            searchItem.setTitlesCount(objetc.getInt("TitlesCount"));
                            searchItem.setPublisherName(objetc.getString("PublisherName"));
                            searchItem.setThumbnail(objetc.getString("Thumbnail"));
                            searchItem.setID(objetc.getInt("ID"));
                            searchItem.setTitle(objetc.getString("PublisherName"));
                            searchItems.add(searchItem);

                        }

                         // The list is empty only when all three arrays were empty; a single type
                         // -1 row then carries the no-data message.
                         if (searchItems.size() == 0) {
                            searchItem = new SearchItem();
                            searchItem.setTitle(getResources().getString(R.string.no_data_found));
                            searchItem.setType(-1);
                            searchItems.add(searchItem);
                        }
                        mSearchView.updateAdapterFromASearchActivity(searchItems, context);
                        mSearchView.hideProgress();
                    } else {
                        mSearchView.hideProgress();
                    }

                    // Runs for both success and a non-zero RowID, so the results area becomes
                    // visible after the first reply either way.
                    mSearchView.setSearchResultVisible(View.VISIBLE);
                    mSearchView.hideBlanckDevider();


                } catch (JSONException e) {
                    // A missing or mistyped field stops parsing: the adapter is not updated, the
                    // progress is hidden and the message is shown in a toast.
                    e.printStackTrace();
                    mSearchView.hideProgress();
                    Toast.makeText(context, "ex" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(String failuer) {
                Log.e("onRequest: ", "on" + " fail" + suggestionText);
                Log.d("failuer=", failuer);
                mSearchView.hideProgress();
                // The error stays visible until onSearch hides it for the next query that is long
                // enough to be sent.
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(failuer);
            }

            @Override
            public void onNoInternetConnection(String failuer) {

            }

            @Override
            public void onDownLoadFile(ResponseBody responseBody) {

            }
        });


    }


    @Override
    public void error(String msg) {

    }



    @Override
    protected void onPause() {
        // Setting isPause keeps a still-pending delayed attach from adding the panel while the
        // activity is paused.
        super.onPause();
        isPause=true;
        mSearchView.isStoreSearch = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSearchView.isStoreSearch = true;
        isPause=false;

    }

    @Override
    protected void onDestroy() {
        if (mSearchViewAdded) {
            // The panel is a separate window, so it is removed explicitly and at once; otherwise
            // it would outlive the activity.
            mWindowManager.removeViewImmediate(mSearchView);
            mSearchViewAdded = false;
        }
        // Clearing the reference makes a still-pending openKeyboard runnable return without
        // dispatching.
        mSearchView = null;
        super.onDestroy();
    }
}
