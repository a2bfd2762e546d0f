/*
 * Hosts the "My Books" screen: a toolbar, a drawer and a child ManageBooksFragment that lists
 * titles from the local database, grouped in folders. Toolbar clicks and search callbacks mostly
 * pass through to that child. Folder switching happens through MyBooksDialog. Sync goes through
 * PlatformActivity or BookstoreActivity, and their results reload a folder into the child's
 * adapter. A counter kept in Registry decides when opening the bookshelf forces a platform sync or
 * shows a warning, and the search box lives in a separate overlay window that is added once and
 * removed in onDestroy.
 */
package com.it.almanhal.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Folder;
import com.artifex.mupdflib.FolderTitles;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.android.material.navigation.NavigationView;
import com.it.almanhal.Dialog.MyBooksDialog;
import com.it.almanhal.R;
import com.it.almanhal.SearchView.interfaces.onSearchListener;
import com.it.almanhal.SearchView.interfaces.onSimpleSearchActionsListener;
import com.it.almanhal.SearchView.widgets.MaterialSearchView;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.activites.BookstoreActivity;
import com.it.almanhal.activites.PlatformActivity;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyBookFragment extends Fragment implements View.OnClickListener, onClickListner, onSimpleSearchActionsListener, onSearchListener {
    /**
     * Static so that the static closeDrawer can reach the drawer of the most recently created
     * view.
     */
    private static DrawerLayout drawer;

    private View mToolBarLayout;
    private View mRelativeLayoutManageBook;

    private TextView mTextViewCopy;
    private TextView mTextViewDelete;
    private TextView mTextViewSelectAll;
    private TextView mTextViewDone;
    /**
     * Static and shared by every instance, which lets hideSearchView and hideSearchViews work
     * without a fragment reference.
     */
    private static MaterialSearchView mSearchView;
    private WindowManager mWindowManager;
    private ManageBooksFragment myBooksFragment;
    /**
     * Guards onViewCreated so the overlay is built only once; it becomes true only after the
     * delayed add succeeds and is reset in onDestroy.
     */
    private boolean mSearchViewAdded = false;
    private MaterialSearchView mAddedSearchView;
    private TextView textViewToolbarTitle;
    MyBooksDialog myBooksDialog;
    /**
     * Captured in onCreate and used only to size MyBooksDialog to the screen width.
     */
    static Display display;
    /**
     * True while the manage-books bar is showing; it changes what picking a folder in the dialog
     * does.
     */
    private boolean manageBookListner = false;
    private View toolbarMyBooks;
    DatabaseHandler db = null;
    ImageView mImageViewGridList;
    ImageView mImageViewAZ;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    ImageView imageViewMenu;

    /**
     * Counts bookshelf openings (folder 2) in Registry under "BOOKSHELF_COUNTER"; values 6 to 9
     * show the sync warning and 10 or more force a platform sync.
     */
    int bookshelfCounter;
    List<Title> allTitles;
    private TextView syncWithPlatformTV, manageBooksTV;
    private View syncWithBookStoreView;
    /**
     * Passed to startActivityForResult so onActivityResult can tell a platform result apart from
     * the bookstore result.
     */
    int PLATFORM_REQUEST_CODE = 100;
    int BOOKSTORE_REQUEST_CODE = 200;
    UpdateDb updateDb;
    /**
     * When true, the next checkBookShelfCounter call runs the bookshelf check once and then clears
     * it.
     */
    public boolean isFirst = false;
    int openApp;

    public MyBookFragment() {
        isFirst = false;
    }

    /**
     * The only constructor that sets updateDb, and without it the first-load callback in initView
     * never calls checkBookShelfCounter.
     */
    public MyBookFragment(UpdateDb updateDb, boolean isFirst) {
        this.updateDb = updateDb;
        this.isFirst = isFirst;
    }


    /**
     * Called from the child's first listing callback. On the first run only, it counts the
     * bookshelf titles and, if there are any, bumps the stored counter. For example, a stored 5
     * becomes 6 and shows the warning popup, and a stored 9 becomes 10 and launches
     * PlatformActivity. A stored 0 becomes 1, which does nothing. OPEN_APP is incremented on every
     * call, first run or not.
     */
    public void checkBookShelfCounter() {
        if (isFirst) {
            isFirst = false;
            allTitles = new ArrayList<>();
            // Folder ID 2 is the bookshelf, matching the ID set when it is picked in the dialog.
            ArrayList<FolderTitles> bookShlefFolders = db.getAllFolderTitles(2);
            for (int i = 0; i < bookShlefFolders.size(); i++) {
                allTitles.add(db.getTitle(bookShlefFolders.get(i).getTitleID()));
            }
            if (allTitles.size() > 0) {
                bookshelfCounter = Registry.getValue(getActivity(), "BOOKSHELF_COUNTER", 0);
                bookshelfCounter++;
                Registry.setValue(getActivity(), "BOOKSHELF_COUNTER", bookshelfCounter);

                // The counter has already been incremented here, so it is 0 only if Registry held
                // -1.
                if (bookshelfCounter >= 10 || bookshelfCounter == 0) {
                    startActivityForResult(new Intent(getActivity(), PlatformActivity.class), PLATFORM_REQUEST_CODE);
                }

                if (bookshelfCounter >= 6 && bookshelfCounter < 10) {
                    Registry.setValue(getActivity(), "BOOKSHELF_COUNTER", bookshelfCounter);
                    waringPopUp("", getActivity().getResources().getString(R.string.waring_message));
                }

            }
        }
        // Counts calls to this method rather than bookshelf visits; the default is 0 when the key
        // is absent.
        openApp = (Registry.getValue(getActivity(), "OPEN_APP", 0));
        openApp++;
        Registry.setValue(getActivity(), "OPEN_APP", openApp);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Creates the DatabaseHandler that every folder-loading method uses, so it must run before
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the activity lookup fails, display stays null, and openMyBookDialog dereferences
            // it.
            display = getActivity().getWindowManager().getDefaultDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        db = new DatabaseHandler(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved language, or the device language when none is stored, before inflating
        // so the strings resolve in that locale.
        LanguageUtils.updateLanguage(getActivity(), Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage()));
        View view = inflater.inflate(R.layout.fragment_mybook, container, false);
        initToolBar(view);
        initView(view);
        replaceFragment(myBooksFragment);

        refreshData();


        return view;
    }

    /**
     * Registers with the host activity so that its refresh action swaps in a new child. That child
     * is built with the no-argument constructor and marked isRefresh, so the grid/list callback
     * from initView is not attached to it.
     */
    public void refreshData() {
        ((AlManhalActivity) getActivity()).setFragmentRefreshListener(new AlManhalActivity.FragmentRefreshListener() {
            @Override
            public void onRefresh() {

                myBooksFragment = new ManageBooksFragment();
                myBooksFragment.isRefresh = true;
                replaceFragment(myBooksFragment);

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows the host's toolbar, which carries the folder title and the refresh button, as the
     * other tabs do.
     */
    @Override
    public void onResume() {
        ((AlManhalActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The overlay is added 1000 ms later, presumably once the window is laid out. Because the
        // flag is set only at that point, a second onViewCreated within that second would build
        // another overlay.
        if (mSearchViewAdded == false) {

            mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            mSearchView = new MaterialSearchView(getActivity());
            mSearchView.setOnSearchListener(this);
            mSearchView.setSearchResultsListener(this);
            mSearchView.setHintText(getResources().getString(R.string.search));
            mSearchView.setSearchResultVisible(View.GONE);
            // Add the search view as an overlay window just below the status bar
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        // The visible display frame's top edge is the status bar height, and its
                        // right edge gives the window width.
                        Rect localRect = new Rect();
                        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
                        int statusHeight = localRect.top;

                        TypedArray tarr = getActivity().getTheme().obtainStyledAttributes(new int[]{
                                androidx.appcompat.R.attr.actionBarSize});
                        tarr.recycle();

                        // FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach the activity
                        // window beneath it.
                        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                                localRect.right,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                                PixelFormat.TRANSLUCENT);

                        localLayoutParams.gravity = Gravity.TOP | Gravity.START;
                        localLayoutParams.x = 0;
                        localLayoutParams.y = statusHeight;
                        mWindowManager.addView(mSearchView, localLayoutParams);

                        // Keeping the added view separately lets onDestroy remove exactly the view
                        // that was attached, even if mSearchView is replaced.
                        mSearchViewAdded = true;
                        mAddedSearchView = mSearchView;


                    } catch (Exception e) {
                        Log.e("MyBookFragment", "Could not add search overlay", e);
                    }

                }
            }, 1000);

        }


    }


    /**
     * Takes the toolbar title from the host activity rather than this layout, so its click opens
     * the folder dialog from this fragment.
     */
    private void initToolBar(View view) {
        toolbarMyBooks = view.findViewById(R.id.toolbar_my_books);
        textViewToolbarTitle = (TextView) getActivity().findViewById(R.id.layout_toolbar_textView_title);
        mToolBarLayout = view.findViewById(R.id.rootLayout);
        mRelativeLayoutManageBook = view.findViewById(R.id.rootLayoutManageBook);
        ImageView imageViewSearch = (ImageView) view.findViewById(R.id.activity_main_IV_search);

        mImageViewAZ = (ImageView) view.findViewById(R.id.activity_main_IV_AZ);
        mImageViewGridList = (ImageView) view.findViewById(R.id.activity_main_IV_gridList);
        imageViewMenu = (ImageView) view.findViewById(R.id.imageViewMenu);
        mTextViewCopy = (TextView) view.findViewById(R.id.fragment_my_book_TV_copy);
        mTextViewDelete = (TextView) view.findViewById(R.id.fragment_my_book_TV_delete);
        mTextViewSelectAll = (TextView) view.findViewById(R.id.fragment_my_book_TV_selectall);
        mTextViewDone = (TextView) view.findViewById(R.id.fragment_my_book_TV_done);
        syncWithPlatformTV = view.findViewById(R.id.syncWithPlatformTV);
        manageBooksTV = view.findViewById(R.id.manageBooksTV);
        syncWithBookStoreView = view.findViewById(R.id.syncWithBookStoreView);

        syncWithPlatformTV.setOnClickListener(this);
        manageBooksTV.setOnClickListener(this);
        syncWithBookStoreView.setOnClickListener(this);
        textViewToolbarTitle.setOnClickListener(this);

        imageViewSearch.setOnClickListener(this);
        mImageViewAZ.setOnClickListener(this);
        mImageViewGridList.setOnClickListener(this);
        imageViewMenu.setOnClickListener(this);
        mTextViewCopy.setOnClickListener(this);
        mTextViewDelete.setOnClickListener(this);
        mTextViewSelectAll.setOnClickListener(this);
        mTextViewDone.setOnClickListener(this);
    }


    /**
     * Builds the child list fragment with a callback that runs when it decides between grid and
     * list. That callback sets the toggle icon and, for the updateDb constructor, triggers the
     * first-run bookshelf check.
     */
    private void initView(View view) {
        drawer = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) view.findViewById(R.id.nav_view);
        mTextViewCopy.setText(getString(R.string.copy));
        mTextViewDelete.setText(getString(R.string.delete));
        mTextViewSelectAll.setText(getString(R.string.select_all));
        mTextViewDone.setText(getString(R.string.done));
        myBooksFragment = new ManageBooksFragment(new ManageBooksFragment.HandelListingByDefault() {
            @Override
            public void onHandel(boolean isGrid) {
                // A list layout shows the list_view icon and a grid layout shows grid_view.
                if (!isGrid) {
                    mImageViewGridList.setImageResource(R.drawable.list_view);
                } else {
                    mImageViewGridList.setImageResource(R.drawable.grid_view);
                }

                if (updateDb != null) {
                    updateDb.onFirst();
                    checkBookShelfCounter();
                }
            }
        });     //replace myBooksFragment to fragment_mybook_framelayout
        replaceFragment(myBooksFragment);
    }


    /**
     * Does nothing once detached. commitAllowingStateLoss lets the swap go through even after the
     * activity has saved its state, where a plain commit would throw.
     */
    private void replaceFragment(Fragment fragment) {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_mybook_framelayout, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * A platform result carrying data reloads folder 2 only when its "successfully" extra is
     * "true". Any other RESULT_OK, such as the bookstore returning, reloads folder 3, and its
     * title becomes My Books.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == PLATFORM_REQUEST_CODE) {
            String successfully = data.getStringExtra("successfully");
            if (successfully.equalsIgnoreCase("true")) {
                setFolderActivityResult(2);
            }
        } else if (resultCode == getActivity().RESULT_OK) {
            setMyFolder(3);
        }
    }

    /**
     * Loads every title in a folder with its stored cover and hands them to the child with the
     * flag set to true. The toolbar reads My Bookshelf for folder 2 and My Books otherwise.
     */
    private void setMyFolder(int id) {
        List<FolderTitles> boolStoreFolder = db.getAllFolderTitles(id);
        List<Title> titles = new ArrayList<>();
        for (int i = 0; i < boolStoreFolder.size(); i++) {
            Title title = db.getTitle(boolStoreFolder.get(i).getTitleID());
            title.setCoverBitmap(Util.loadImageFromStorage(title.getTitleID(), getActivity()));
            titles.add(title);
        }
        myBooksFragment.addPlatformDataInAdapter(titles, true);
        if (id == 2) {
            textViewToolbarTitle.setText(getResources().getString(R.string.my_bookshelf));
        } else {
            textViewToolbarTitle.setText(getResources().getString(R.string.my_books));
        }


    }

    /**
     * Same loading as setMyFolder, but it goes through the child's
     * addPlatformDataInAdapterActivityResult entry point used after a platform sync.
     */
    private void setFolderActivityResult(int id) {
        List<FolderTitles> platformFolder = db.getAllFolderTitles(id);
        List<Title> titles = new ArrayList<>();
        for (int i = 0; i < platformFolder.size(); i++) {
            Title title = db.getTitle(platformFolder.get(i).getTitleID());
            title.setCoverBitmap(Util.loadImageFromStorage(title.getTitleID(), getActivity()));
            titles.add(title);
        }
        myBooksFragment.addPlatformDataInAdapterActivityResult(titles, true);
        if (id == 2) {
            textViewToolbarTitle.setText(getResources().getString(R.string.my_bookshelf));
        } else {
            textViewToolbarTitle.setText(getResources().getString(R.string.my_books));
        }


    }

    private void setFolder(int id) {
        List<FolderTitles> platformFolder = db.getAllFolderTitles(id);
        List<Title> titles = new ArrayList<>();
        for (int i = 0; i < platformFolder.size(); i++) {
            Title title = db.getTitle(platformFolder.get(i).getTitleID());
            title.setCoverBitmap(Util.loadImageFromStorage(title.getTitleID(), getActivity()));
            titles.add(title);
        }
        myBooksFragment.addPlatformDataInAdapter(titles);
        if (id == 2) {
            textViewToolbarTitle.setText(getResources().getString(R.string.my_bookshelf));
        } else {
            textViewToolbarTitle.setText(getResources().getString(R.string.my_books));
        }


    }

    /**
     * Closes the drawer first so that any toolbar action dismisses it. Sort, layout and edit
     * actions are forwarded to the child with the same view, and the child switches on the view
     * ID.
     */
    @Override
    public void onClick(View v) {
        closeDrawer();

        int id = v.getId();
        // Hides the fragment toolbar while the overlay search box is shown; searchViewClosed and
        // onCancelSearch make it visible again.
        if (id == R.id.activity_main_IV_search) {
            toolbarMyBooks.setVisibility(View.GONE);
            mSearchView.display();


            openKeyboard();


        } else if (id == R.id.layout_toolbar_textView_title) {
            openMyBookDialog(v);
        } else if (id == R.id.activity_main_IV_AZ) {
            myBooksFragment.onClick(v);
        } else if (id == R.id.activity_main_IV_gridList) {
            myBooksFragment.onClick(v);
        } else if (id == R.id.fragment_my_book_TV_copy) {
            // Each edit action ends manage mode for the dialog logic and re-enables the title so
            // folders can be switched again.
            manageBookListner = false;
            textViewToolbarTitle.setEnabled(true);
            myBooksFragment.onClick(v);
        } else if (id == R.id.fragment_my_book_TV_delete) {
            manageBookListner = false;
            textViewToolbarTitle.setEnabled(true);
            myBooksFragment.onClick(v);
        } else if (id == R.id.fragment_my_book_TV_selectall) {
            manageBookListner = false;
            textViewToolbarTitle.setEnabled(true);
            myBooksFragment.onClick(v);
        } else if (id == R.id.fragment_my_book_TV_done) {
            manageBookListner = false;
            textViewToolbarTitle.setEnabled(true);
            myBooksFragment.onClick(v);
            // Only Done swaps the manage bar back for the normal toolbar and resets the Select All
            // label.
            mRelativeLayoutManageBook.setVisibility(View.GONE);
            mToolBarLayout.setVisibility(View.VISIBLE);
            mTextViewSelectAll.setText(getString(R.string.select_all));
        } else if (id == R.id.imageViewMenu) {
            Log.e("onClickSync: ", "kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
            startActivityForResult(new Intent(getActivity(), PlatformActivity.class), PLATFORM_REQUEST_CODE);
        } else if (id == R.id.syncWithPlatformTV) {
            startActivityForResult(new Intent(getActivity(), PlatformActivity.class), PLATFORM_REQUEST_CODE);
        } else if (id == R.id.syncWithBookStoreView) {
            startActivityForResult(new Intent(getActivity(), BookstoreActivity.class), BOOKSTORE_REQUEST_CODE);
        } else if (id == R.id.manageBooksTV) {
            // Enters manage mode and disables the title so the folder dialog cannot be opened by
            // tapping it. The first button reads Copy when the current folder is My Books and Move
            // for any other folder, decided by comparing the visible title text.
            manageBookListner = true;
            textViewToolbarTitle.setEnabled(false);
            mTextViewSelectAll.setText(getString(R.string.select_all));
            myBooksFragment.onItemClick(v.getId());
            mToolBarLayout.setVisibility(View.GONE);
            mRelativeLayoutManageBook.setVisibility(View.VISIBLE);
            if (textViewToolbarTitle.getText().toString().equalsIgnoreCase(getResources().getString(R.string.my_books)))
                mTextViewCopy.setText(getString(R.string.copy));
            else
                mTextViewCopy.setText(getString(R.string.move));

        }
    }

    /**
     * The folder chosen here is always stored as ManageBooksFragment.currentFolderID, but in
     * manage mode only a notice is shown and the list does not change.
     */
    private void openMyBookDialog(View v) {
        myBooksDialog = new MyBooksDialog(getActivity(), this, display.getWidth());
        myBooksDialog.setFolderSelectListener(new MyBooksDialog.FolderSelectListener() {
            @Override
            public void onFolderSelect(Folder folder) {
                if (manageBookListner == true) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle(getString(R.string.my_books));
                    dialog.setMessage(getString(R.string.select_one_book));
                    dialog.setPositiveButton(getString(R.string.label_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }

                    });

                    dialog.show();
                } else {


                    // Outside manage mode, it leaves the manage bar, unchecks every title so no
                    // selection carries into the new folder, and then loads the chosen folder's
                    // titles with covers.
                    mRelativeLayoutManageBook.setVisibility(View.GONE);
                    mToolBarLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < myBooksFragment.getMyBooksAdapter().titles.size(); i++) {
                        myBooksFragment.getMyBooksAdapter().titles.get(i).setChecked(false);

                    }
                    myBooksFragment.getMyBooksAdapter().notifyDataSetChanged();
                    textViewToolbarTitle.setText(folder.getFolderName());
                    List<Title> folderTitles = new ArrayList<>();
                    ArrayList<FolderTitles> folderdb = db.getAllFolderTitles(folder.getID());
                    for (int i = 0; i < folderdb.size(); i++) {
                        Title title = db.getTitle(folderdb.get(i).getTitleID());
                        title.setCoverBitmap(Util.loadImageFromStorage(title.getTitleID(), getActivity()));
                        folderTitles.add(title);
                    }
                    myBooksFragment.addPlatformDataInAdapter(folderTitles);
                }
                ManageBooksFragment.currentFolderID = folder.getID();


            }
        });
        myBooksDialog.show();

        // The dialog's views are looked up only after show(), once its layout exists. Clearing the
        // My Books click here keeps that entry from being picked during manage mode.
        if (manageBookListner) {
            TextView mybooks = (TextView) myBooksDialog.findViewById(R.id.dialog_my_books_TV_myBooks);
            mybooks.setOnClickListener(null);
        }

    }

    @Override
    public void onItemClicked(int position) {

    }

    /**
     * Keeps the builder and dialog in fields so onDestroy can dismiss an open popup. The popup
     * cannot be cancelled, so the user must pick Sync now, which records "iswaring" and opens
     * PlatformActivity, or Remind later.
     */
    public void waringPopUp(String title, String message) {
        builder = new AlertDialog.Builder(getActivity()).setTitle(title)
                .setMessage(message);


        builder.setPositiveButton(getActivity().getResources().getString(R.string.sync_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Registry.setValue(getActivity(), "iswaring", true);
                startActivityForResult(new Intent(getActivity(), PlatformActivity.class), PLATFORM_REQUEST_CODE);

            }
        });
        builder.setNegativeButton(getActivity().getResources().getString(R.string.remind_later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });


        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * removeViewImmediate detaches the overlay window synchronously, which must happen before the
     * fragment goes away because the window manager holds the view.
     */
    @Override
    public void onDestroy() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            builder = null;
            alertDialog = null;
        }
        if (mAddedSearchView != null) {
            mWindowManager.removeViewImmediate(mAddedSearchView);
            mAddedSearchView = null;
            mSearchViewAdded = false;
        }
        super.onDestroy();
    }

    /**
     * Clears the query and hides the keyboard when leaving the screen, but leaves the overlay
     * attached.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mSearchView.getVisibility() == View.VISIBLE) {
            hideSearchViews();
        }
    }

    /**
     * Handles the two fixed entries in MyBooksDialog: the bookshelf (folder 2) and My Books
     * (folder 1).
     */
    @Override
    public void onClickDialogListner(View v) {
        if (v.getId() == R.id.dialog_my_books_TV_mybookshelf) {


            ManageBooksFragment.currentFolderID = 2;


            // Read without incrementing, so a counter that was never set (0) or that reached 10
            // sends the user to PlatformActivity instead of the shelf.
            bookshelfCounter = Registry.getValue(getActivity(), "BOOKSHELF_COUNTER", 0);
            if (bookshelfCounter >= 10 || bookshelfCounter == 0) {

                startActivityForResult(new Intent(getActivity(), PlatformActivity.class), PLATFORM_REQUEST_CODE);
            } else {
                textViewToolbarTitle.setText(getResources().getString(R.string.my_bookshelf));
                allTitles = new ArrayList<>();
                ArrayList<FolderTitles> bookShlefFolders = db.getAllFolderTitles(2);
                for (int i = 0; i < bookShlefFolders.size(); i++) {
                    Title title = db.getTitle(bookShlefFolders.get(i).getTitleID());
                    title.setCoverBitmap(Util.loadImageFromStorage(title.getTitleID(), getActivity()));
                    allTitles.add(title);
                }

                if (allTitles.size() > 0) {
                    // Stores the incremented value, but the warning check below uses the value
                    // read before it. For example, stored 6 becomes 7 and the warning still shows,
                    // and stored 9 becomes 10 and shows the warning, so the next opening forces a
                    // sync.
                    Registry.setValue(getActivity(), "BOOKSHELF_COUNTER", bookshelfCounter + 1);
                }

                myBooksFragment.addPlatformDataInAdapter(allTitles);
                myBooksDialog.dismiss();
                Log.d("bookshelfCounter", "" + bookshelfCounter);
                if (bookshelfCounter >= 6 && bookshelfCounter < 10) {

                    waringPopUp("", getActivity().getResources().getString(R.string.waring_message));

                }
            }
        } else if (v.getId() == R.id.dialog_my_books_TV_myBooks) {

            ManageBooksFragment.currentFolderID = 1;
            // The child is told to switch to the book folder before its adapter receives the
            // folder 1 titles below.
            myBooksFragment.addDataInBookFolder();
            textViewToolbarTitle.setText(getResources().getString(R.string.my_books));
            allTitles = new ArrayList<>();
            ArrayList<FolderTitles> myBooksFolders = db.getAllFolderTitles(1);
            for (int i = 0; i < myBooksFolders.size(); i++) {
                Title title = db.getTitle(myBooksFolders.get(i).getTitleID());
                title.setCoverBitmap(Util.loadImageFromStorage(title.getTitleID(), getActivity()));
                allTitles.add(title);
            }
            myBooksFragment.addPlatformDataInAdapter(allTitles);
            myBooksDialog.dismiss();
        }
    }

    @Override
    public void error(String errorMessage) {

    }

    @Override
    public void onScroll() {
    }

    public interface ClickInterface {
        public void onClick();
    }

    /**
     * Filtering is delegated entirely to the child list.
     */
    @Override
    public void onSearch(String query) {
        myBooksFragment.onSearch(query);
    }

    @Override
    public void searchViewOpened() {

    }

    @Override
    public void searchViewClosed() {
        toolbarMyBooks.setVisibility(View.VISIBLE);
        // An empty query clears the child's filter so the full folder shows again.
        myBooksFragment.onSearch("");
    }

    @Override
    public void onCancelSearch() {
        mSearchView.hide();
        toolbarMyBooks.setVisibility(View.VISIBLE);

    }

    /**
     * Waits 200 ms after display() so the search field is on screen before the synthetic down/up
     * pair at (0,0) reaches it.
     */
    private void openKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Simulate a tap on the search field to bring up the keyboard

                mSearchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0,
                        0, 0));
                mSearchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0,
                        0, 0));
            }
        }, 200);
    }

    /**
     * Implemented by whoever creates this fragment with isFirst; onFirst fires from the child's
     * first grid/list callback, just before the bookshelf check.
     */
    public interface UpdateDb {
        void onFirst();
    }

    /**
     * Only hides the overlay, leaving its query as it is; it does nothing when no search view
     * exists or it is already hidden.
     */
    public static void hideSearchView() {
        if (mSearchView != null) {


            if (mSearchView.isSearchViewVisible()) {

                mSearchView.hide();


            }
        }


    }

    /**
     * Clears the query and hides the keyboard but leaves the overlay in place, unlike
     * hideSearchView.
     */
    public static void hideSearchViews() {
        if (mSearchView != null) {


            if (mSearchView.isSearchViewVisible()) {

                mSearchView.clear();
                mSearchView.hideKey();

            }
        }

    }


    /**
     * Uses the static drawer, so it acts on the latest inflated layout and is safe to call before
     * any view exists.
     */
    public static void closeDrawer() {
        if (drawer != null) {
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT);
            }
        }
    }


}
