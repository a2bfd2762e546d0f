/*
 * Runs the "my books" screen: it places a ManageBooksFragment in its frame layout, forwards
 * toolbar, search and management clicks to it, and feeds it book lists. Each list is built the
 * same way: a folder's FolderTitles rows are read from DatabaseHandler, each row's Title is
 * fetched, a cover bitmap is loaded from storage and attached, and the list goes to
 * addPlatformDataInAdapter. A MaterialSearchView is added as a window panel one second after the
 * view is created and is removed in onDestroyView. The static drawer and mSearchView let the
 * static closeDrawer and hideSearchView helpers work, but only after a view has been created. The
 * toolbar title text and the manageBookListner flag act as state that changes the copy label and
 * how folder picks in the dialog behave.
 */
package com.it.almanhal.ui.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Folder;
import com.artifex.mupdflib.FolderTitles;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.Dialog.MyBooksDialog;
import com.it.almanhal.R;
import com.it.almanhal.SearchView.interfaces.onSearchListener;
import com.it.almanhal.SearchView.interfaces.onSimpleSearchActionsListener;
import com.it.almanhal.SearchView.widgets.MaterialSearchView;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.activites.BookstoreActivity;
import com.it.almanhal.activites.PlatformActivity;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyBookFragment extends Fragment implements View.OnClickListener
        ,onClickListner,onSimpleSearchActionsListener,onSearchListener {

    /**
     * Static so that closeDrawer can reach it without an instance; initView assigns it, so
     * closeDrawer needs initView to have run first.
     */
    private static DrawerLayout drawer;
    private View toolbarMyBooks;
    /**
     * Captured in onCreate and later used for its width when sizing the folder dialog; if the
     * lookup throws, the exception is printed and the field keeps its previous value.
     */
    static Display display;
    private TextView textViewToolbarTitle;
    private View mToolBarLayout,mRelativeLayoutManageBook;
    private ImageView mImageViewGridList, mImageViewAZ, imageViewSearch,imageViewMenu;
    private TextView mTextViewCopy, mTextViewDelete, mTextViewSelectAll, mTextViewDone;
    private ManageBooksFragment myBooksFragment;
    private TextView manageBooksTV,syncWithPlatformTV;
    private View syncWithBookStoreView;
    /**
     * A new dialog is built on each openMyBookDialog call; the My Books branch of
     * onClickDialogListner dismisses the current one.
     */
    MyBooksDialog myBooksDialog;
    /**
     * Static and shared with hideSearchView, so a second instance of this fragment replaces the
     * view the helper acts on.
     */
    private static MaterialSearchView mSearchView;
    /**
     * Keeps the search view from being added twice; it becomes true only after addView succeeds
     * and false again after removal in onDestroyView.
     */
    private boolean mSearchViewAdded = false;
    private WindowManager mWindowManager;
    /**
     * True from the manage-books click until Copy, Delete, Select All or Done is clicked; while it
     * is true, picking a folder only shows a message and the My Books entry in the dialog has no
     * listener.
     */
    private boolean manageBookListner=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            display = getActivity().getWindowManager().getDefaultDisplay();
        }catch (Exception e){e.printStackTrace();}

        // The same handler serves setFolder, the folder dialog callback and onClickDialogListner.
        db = new DatabaseHandler(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_mybook, container, false);
        // initToolBar must run before initView, because initView sets texts on the copy, delete,
        // select-all and done views that initToolBar looks up.
        initToolBar(view);
        initView(view);

        return view;
    }



    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds and configures the search view only when none is attached; its search and result
        // callbacks both come back to this fragment.
        if (!mSearchViewAdded) {
            mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            mSearchView = new MaterialSearchView(getActivity());
            mSearchView.setOnSearchListener(this);
            mSearchView.setSearchResultsListener(this);
            mSearchView.setHintText(getResources().getString(R.string.search));
            mSearchView.setSearchResultVisible(View.GONE);
            // Attach the search view as a panel at the top of the visible window area once layout has settled
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Rect rectangle = new Rect();
                        Window window = getActivity().getWindow();
                        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

                        // The attribute array is obtained and recycled without any value being
                        // read, so the action bar size plays no part in the panel's position.
                        TypedArray tv = getActivity().getTheme().obtainStyledAttributes(
                                new int[]{R.attr.actionBarSize});
                        tv.recycle();

                        // The panel is as wide as the visible frame's right edge;
                        // TYPE_APPLICATION_PANEL ties it to the activity window, and
                        // FLAG_NOT_TOUCH_MODAL passes touches outside it to the windows behind.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                                rectangle.right,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);

                        params.gravity = Gravity.TOP | Gravity.START;
                        params.x = 0;
                        // Placing the panel at the frame's top edge puts it just below the status
                        // bar area rather than under it.
                        params.y = rectangle.top;
                        // If anything in this block throws, for example because the fragment has
                        // lost its activity within the delay, the exception is dropped and
                        // mSearchViewAdded stays false.
                        mWindowManager.addView(mSearchView, params);
                        mSearchViewAdded = true;
                    } catch (Exception e) {
                    }
                }

            }, 1000);

        }
    }

    @Override
    public void onDestroyView() {
        // Removes the panel before the view goes away; the flag is reset even if removal throws,
        // so the next onViewCreated attaches a fresh search view.
        if (mSearchViewAdded) {
            try {
                mWindowManager.removeViewImmediate(mSearchView);
            } catch (Exception e) {
            }
            mSearchViewAdded = false;
        }
        super.onDestroyView();
    }

    private void initToolBar(View view) {
        toolbarMyBooks = view.findViewById(R.id.toolbar_my_books);
        // Looked up in the host activity's layout rather than in this fragment's view.
        textViewToolbarTitle = (TextView)getActivity().findViewById(R.id.layout_toolbar_textView_title);


        mToolBarLayout = view.findViewById(R.id.rootLayout);
        mRelativeLayoutManageBook = view.findViewById(R.id.rootLayoutManageBook);
        imageViewSearch =(ImageView) view.findViewById(R.id.activity_main_IV_search);
        mImageViewAZ = (ImageView) view.findViewById(R.id.activity_main_IV_AZ);
        mImageViewGridList = (ImageView) view.findViewById(R.id.activity_main_IV_gridList);
        imageViewMenu = (ImageView) view.findViewById(R.id.imageViewMenu);
        mTextViewCopy = (TextView) view.findViewById(R.id.fragment_my_book_TV_copy);
        mTextViewDelete = (TextView) view.findViewById(R.id.fragment_my_book_TV_delete);
        mTextViewSelectAll = (TextView) view.findViewById(R.id.fragment_my_book_TV_selectall);
        mTextViewDone = (TextView) view.findViewById(R.id.fragment_my_book_TV_done);

        syncWithPlatformTV = (TextView) view.findViewById(R.id.syncWithPlatformTV);
        manageBooksTV = (TextView) view.findViewById(R.id.manageBooksTV);
        syncWithBookStoreView = view.findViewById(R.id.syncWithBookStoreView);

        // Every clickable view below routes to onClick, which dispatches on the view id.
        syncWithPlatformTV.setOnClickListener(this);
        manageBooksTV.setOnClickListener(this);
        syncWithBookStoreView.setOnClickListener(this);
        imageViewSearch.setOnClickListener(this);
        mImageViewAZ.setOnClickListener(this);
        mImageViewGridList.setOnClickListener(this);
        imageViewMenu.setOnClickListener(this);
        mTextViewCopy.setOnClickListener(this);
        mTextViewDelete.setOnClickListener(this);
        mTextViewSelectAll.setOnClickListener(this);
        mTextViewDone.setOnClickListener(this);

    }

    private void initView(View view) {
        drawer = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView)view.findViewById(R.id.nav_view);

        mTextViewCopy.setText(getString(R.string.copy));
        mTextViewDelete.setText(getString(R.string.delete));
        mTextViewSelectAll.setText(getString(R.string.select_all));
        mTextViewDone.setText(getString(R.string.done));


        // The callback runs when the child falls back to its default listing, and it resets the
        // layout-toggle icon to the grid drawable.
        myBooksFragment=new ManageBooksFragment(new ManageBooksFragment.HandelListingByDefault() {
            @Override
            public void onHandel() {
                mImageViewGridList.setImageResource(R.drawable.grid_view);
            }
        });
        replaceFragment(myBooksFragment);

    }



    DatabaseHandler db = null;
    /**
     * Request codes that let onActivityResult tell a platform sync from a bookstore visit.
     */
    int PLATFORM_REQUEST_CODE=100;
    int BOOKSTORE_REQUEST_CODE=200;

    private void replaceFragment(Fragment fragment) {
        // Returns without a transaction when the fragment is detached, since getFragmentManager
        // has no activity to work with.
        if (getActivity() == null) {
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_mybook_framelayout, fragment);
        // commit is asynchronous, so the transaction runs after onCreateView has returned the view
        // holding the frame layout.
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A platform result reloads folder 2 only when the returned data has "successfully" set to
        // "true", ignoring case; a bookstore result reloads folder 1 whatever the result code or
        // data.
        if(data != null && requestCode == PLATFORM_REQUEST_CODE){
            String successfully = data.getStringExtra("successfully");

            if (successfully.equalsIgnoreCase("true")) {
                int folderID=2;
                setFolder(folderID);
            }
        }else if (requestCode==BOOKSTORE_REQUEST_CODE){
            setFolder(1);
        }
    }

    /**
     * Rebuilds the child's list from one folder: for each FolderTitles row it fetches the Title by
     * id and attaches the cover stored under that id. The toolbar then reads my_bookshelf for
     * folder 2 and my_books for any other id, so setFolder(1) shows my_books.
     */
    private void setFolder(int folderID) {
        List<Title> titles =new ArrayList<Title>();
        List<FolderTitles> folderTitlesList = db.getAllFolderTitles(folderID);
        for (int i=0; i<folderTitlesList.size(); i++){
            Title title =db.getTitle(folderTitlesList.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
            title.setCoverBitmap(bitmap);
            titles.add(title);
        }
        myBooksFragment.addPlatformDataInAdapter(titles);

        if (folderID==2)
            textViewToolbarTitle.setText(getResources().getString(R.string.my_bookshelf));
        else
            textViewToolbarTitle.setText(getResources().getString(R.string.my_books));
    }

    /**
     * Left empty: item clicks, scroll events and error messages from the search listener
     * interfaces cause no action here.
     */
    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void onScroll() {

    }

    @Override
    public void error(String message) {

    }

    @Override
    public void onClick(View v) {
        // Any click first closes an open drawer, so opening a toolbar action never leaves the
        // drawer covering the screen.
        closeDrawer();
        switch (v.getId()){
            case R.id.activity_main_IV_search:
                // The toolbar stays hidden while the search panel is shown; searchViewClosed makes
                // it visible again.
                toolbarMyBooks.setVisibility(View.GONE);
                mSearchView.display();
                openKeyboard();
                break;
            case R.id.activity_main_IV_AZ :
            case R.id.activity_main_IV_gridList:
                myBooksFragment.onClick(v);
                break;
            case R.id.manageBooksTV:
                // Enters manage mode: disabling the title stops it from taking clicks, and the
                // child fragment receives the id of the clicked view.
                manageBookListner=true;
                textViewToolbarTitle.setEnabled(false);
                mTextViewSelectAll.setText(getString(R.string.select_all));
                myBooksFragment.onItemClick(v.getId());
                mToolBarLayout.setVisibility(View.GONE);
                mRelativeLayoutManageBook.setVisibility(View.VISIBLE);
                // The action label follows the current title: Copy while the title equals my_books
                // ignoring case, otherwise Move, for example after the bookshelf or a named folder
                // has been chosen.
                if (textViewToolbarTitle.getText().toString().equalsIgnoreCase(getResources().getString(R.string.my_books))){
                    mTextViewCopy.setText(getString(R.string.copy));
                }else
                    mTextViewCopy.setText(getString(R.string.move));
                break;
            case R.id.syncWithPlatformTV:
                startActivityForResult(new Intent(getActivity(), PlatformActivity.class)
                        , PLATFORM_REQUEST_CODE);
                break;

            case R.id.syncWithBookStoreView:
                startActivityForResult(new Intent(getActivity(), BookstoreActivity.class)
                        , BOOKSTORE_REQUEST_CODE);
                break;
            case R.id.layout_toolbar_textView_title:
                openMyBookDialog(v);
                break;
            case R.id.imageViewMenu:
                // Toggles the left drawer between open and closed.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
                break;
            // Copy, Delete and Select All leave manage mode and re-enable the title but keep the
            // manage bar visible; only Done also swaps the bars back and resets the select-all
            // label.
            case R.id.fragment_my_book_TV_copy:
                manageBookListner=false;
                textViewToolbarTitle.setEnabled(true);
                myBooksFragment.onClick(v);
                break;
            case R.id.fragment_my_book_TV_delete:
                manageBookListner=false;
                textViewToolbarTitle.setEnabled(true);
                myBooksFragment.onClick(v);
                break;
            case R.id.fragment_my_book_TV_selectall:
                manageBookListner=false;
                textViewToolbarTitle.setEnabled(true);
                myBooksFragment.onClick(v);
                break;
            case R.id.fragment_my_book_TV_done:
                manageBookListner=false;
                textViewToolbarTitle.setEnabled(true);
                myBooksFragment.onClick(v);
                mRelativeLayoutManageBook.setVisibility(View.GONE);
                mToolBarLayout.setVisibility(View.VISIBLE);
                mTextViewSelectAll.setText(getString(R.string.select_all));
                break;

        }
    }



    /**
     * In manage mode a folder pick only shows the select_one_book alert. Otherwise it leaves
     * manage mode, unchecks every adapter item, hides the checkboxes, shows the folder name as the
     * title and loads that folder's titles. Either way ManageBooksFragment.currentFolderID becomes
     * the chosen folder's id.
     */
    private void openMyBookDialog(View v) {
        myBooksDialog=new MyBooksDialog(getActivity(),this,display.getWidth());
        myBooksDialog.setFolderSelectListener(new MyBooksDialog.FolderSelectListener() {
            @Override
            public void onFolderSelect(Folder folder) {
                if (manageBookListner){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.my_books));
                    builder.setMessage(getString(R.string.select_one_book));
                    builder.setPositiveButton(getString(R.string.label_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });
                    builder.show();

                }else {
                    mRelativeLayoutManageBook.setVisibility(View.GONE);
                    mToolBarLayout.setVisibility(View.VISIBLE);


                    // Every item is unchecked before the checkboxes are hidden, so no selection
                    // made in manage mode carries over to the next folder.
                    for (int i=0; i<myBooksFragment.getMyBooksAdapter().getItems().size(); i++)
                        ((Title) myBooksFragment.getMyBooksAdapter().getItems().get(i)).setChecked(false);

                    myBooksFragment.getMyBooksAdapter().setShowCheckBox(false);
                    myBooksFragment.getMyBooksAdapter().notifyDataSetChanged();

                    textViewToolbarTitle.setText(folder.getFolderName());
                    List<Title> titles = new ArrayList<Title>();
                    ArrayList<FolderTitles> folderTitlesList = db.getAllFolderTitles( folder.getID());
                    for (int i = 0; i < folderTitlesList.size(); i++) {
                        Title title = db.getTitle(folderTitlesList.get(i).getTitleID());
                        Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                        title.setCoverBitmap(bitmap);
                        titles.add(title);
                    }
                    myBooksFragment.addPlatformDataInAdapter(titles);

                }
                ManageBooksFragment.currentFolderID = folder.getID();
            }
        });
        myBooksDialog.show();

        // In manage mode the My Books entry loses its click listener, so it cannot reload the list
        // while books are being managed.
        if (manageBookListner)
        ((TextView) myBooksDialog.findViewById(R.id.dialog_my_books_TV_myBooks)).setOnClickListener(null);


    }


    /**
     * Handles the two fixed entries of the folder dialog: My Books is folder 1 and the bookshelf
     * is folder 2, and each sets ManageBooksFragment.currentFolderID before loading.
     */
    @Override
    public void onClickDialogListner(View v) {

        switch (v.getId()){
            case R.id.dialog_my_books_TV_myBooks:
                int myBookID = 1;
                ManageBooksFragment.currentFolderID=myBookID;
                // The child's addDataInBookFolder runs before the folder-1 titles are loaded and
                // passed in, and the dialog closes only after that.
                myBooksFragment.addDataInBookFolder();
                textViewToolbarTitle.setText(getResources().getString(R.string.my_books));
                List<Title> titles = new ArrayList<Title>();
                ArrayList<FolderTitles> folderTitlesList = db.getAllFolderTitles(myBookID);
                for(int i=0; i<folderTitlesList.size(); i++){
                    Title title =db.getTitle(folderTitlesList.get(i).getTitleID());
                    Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                    title.setCoverBitmap(bitmap);
                    titles.add(title);
                }
                myBooksFragment.addPlatformDataInAdapter(titles);
                myBooksDialog.dismiss();
                break;
            case R.id.dialog_my_books_TV_mybookshelf:
                int mybookshelfID =2;
                ManageBooksFragment.currentFolderID=mybookshelfID;
                // The bookshelf opens from the local database only while the stored counter is
                // between 1 and 9, and each opening adds one. For example, 3 becomes 4 and 9
                // becomes 10; at 10, or at 0 when it was never set, PlatformActivity opens, and a
                // successful result reloads folder 2 through onActivityResult.
                int myPersonalReadBooksCounter = Registry.getValue(getActivity(), "BOOKSHELF_COUNTER", 0);
                if (myPersonalReadBooksCounter<10 && myPersonalReadBooksCounter!=0){
                    textViewToolbarTitle.setText(getResources().getString(R.string.my_bookshelf));
                    Registry.setValue(getActivity(), "BOOKSHELF_COUNTER", myPersonalReadBooksCounter+1);
                    List<Title> titles2 = new ArrayList<Title>();
                    ArrayList<FolderTitles> folderTitlesList2 = db.getAllFolderTitles(mybookshelfID);
                    for(int i=0; i<folderTitlesList2.size(); i++){
                        Title title =db.getTitle(folderTitlesList2.get(i).getTitleID());
                        Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                        title.setCoverBitmap(bitmap);
                        titles2.add(title);
                    }
                    myBooksFragment.addPlatformDataInAdapter(titles2);
                }else{
                    startActivityForResult(new Intent(getActivity(), PlatformActivity.class)
                            , PLATFORM_REQUEST_CODE);
                }
                break;

        }
    }
    @Override
    public void onSearch(String text) {
        // The query goes straight to the child fragment, which filters its own list.
        myBooksFragment.onSearch(text);

    }

    @Override
    public void searchViewOpened() {

    }

    @Override
    public void searchViewClosed() {
        // Restores the toolbar that the search click hid.
        toolbarMyBooks.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelSearch() {
        mSearchView.hide();
    }

    // Simulates a tap on the search field so the soft keyboard opens
    private void openKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The down and up events at (0,0) form a tap on the search field's corner, sent
                // 200 ms after the search view is displayed.
                float x = 0.0f;
                float y = 0.0f;
                mSearchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));

                mSearchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            }
        }, 200);
    }

    /**
     * Static so other classes can close search; mSearchView must already have been set by
     * onViewCreated, and hide is called only when the view is visible.
     */
    public static void hideSearchView() {
        if (mSearchView.isSearchViewVisible()) {
            mSearchView.hide();
        }
    }

    /**
     * Static helper used by onClick and available to other classes; it touches the drawer only
     * when its left side is open.
     */
    public static void closeDrawer(){
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        }
    }
}
