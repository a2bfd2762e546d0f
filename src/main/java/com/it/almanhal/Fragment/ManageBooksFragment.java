/*
 * Shows the user's library in three sections: titles linked to folder 1 (my books), folder 2 (the
 * bookshelf) and folder 3 (purchases). All three are read from a local DatabaseHandler and drawn
 * by one ContainerAdapter in a RecyclerView. On a fresh install it first seeds the database from a
 * bundled JSON asset and creates the three folders. Tapping a title opens the reader, the video
 * activity or the audio viewer. If the file is not on the device yet, the fragment asks the server
 * for a download URL, then downloads, decrypts and saves the file in an AsyncTask and marks the
 * title downloaded. Search, sort, select, copy, move and delete all work on the same shared lists.
 * The flags isSynckWihStore and isBookShelf, together with mPosition, are set on each tap and
 * decide which list a download reads from and updates.
 */
package com.it.almanhal.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Folder;
import com.artifex.mupdflib.FolderTitles;
import com.artifex.mupdflib.ReaderActivity;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.gson.Gson;
import com.it.almanhal.Dialog.MyBooksDialog;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.ServerManger;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.activites.VideoViewrActivity;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.listener.onClickListner;
import com.it.almanhal.model.ContainerModel;
import com.it.almanhal.model.FilePathRequest;
import com.it.almanhal.model.Fillter;
import com.it.almanhal.ui.Adapter.ContainerAdapter;
import com.it.almanhal.ui.Fragment.AudioViewerFragment;
import com.it.almanhal.ui.Fragment.FillterPopUp;
import com.it.almanhal.utils.AESCrypt;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.TooltipWindow;
import com.it.almanhal.utils.Util;
import com.it.almanhal.utils.loadingDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageBooksFragment extends Fragment implements onClickListner {

    /**
     * Layout kinds recorded in typeManger; setToListManger is the only place that assigns one, and
     * it assigns TYPE_LIST.
     */
    public static final int TYPE_GRID = 0;
    public static final int TYPE_LIST = 1;
    LinearLayoutManager linearLayoutManager;
    ProgressBar progressBar;
    private ContainerAdapter myBooksAdapter;
    ParseManger parseManger;
    /**
     * Set by both addPlatformDataInAdapter overloads and addPlatformDataInAdapterActivityResult,
     * together with size, which records how many titles were last handed in.
     */
    boolean isAddPlatform = false;
    int size = 0;
    boolean isMyBooksAded = false;
    /**
     * When true, refreshContainerModel reloads the folder-1 list from the database before it
     * redraws; onCreate resets it to false.
     */
    boolean isActivityResult = false;
    private TooltipWindow mTipWindow;
    boolean isFirst = false;
    boolean isFillList = false;
    boolean isAddedFilter = false;
    /**
     * Set by the adapter callback on every tap. Neither flag set means the tapped title is in
     * myBooks, isSynckWihStore alone means purchasedTitle, and any other combination means titles.
     * getFilePath, doInBackground and onPostExecute all choose their list by this rule, so the
     * flags must not change between a tap and the end of its download.
     */
    boolean isSynckWihStore = false, isBookShelf = false;
    public boolean isRefresh = false;
    public boolean isMyBooksLoaded = false;
    public RecyclerView gridViewMyBooks;
    /**
     * True means list rows and false means grid rows. initViews starts it at true, the grid/list
     * icon flips it, and it is passed to the adapter as its type.
     */
    private boolean mListGridView = false;
    /**
     * One entry per visible section, added in the order my books, bookshelf, purchased; the
     * adapter draws the sections from these entries.
     */
    ArrayList<ContainerModel> containerModel;
    /**
     * titles holds folder 2, myBooksList folder 1 and purchasedTitle folder 3. The three
     * *FillterList lists hold the matches of the current search, and while a search is active they
     * take the place of the full lists in the adapter.
     */
    ArrayList<Title> titles = new ArrayList<>(), bookShelfFillterList, purchasedTitle, myBooksList, purchaseFillterList, myBooksFillterList;
    Title titleObj;
    /**
     * Static, so every instance of this fragment shares it. It is the folder that deleteData
     * unlinks from and that a move in copyData unlinks from, and copyData changes it to the target
     * folder afterwards.
     */
    public static int currentFolderID = 1;
    static int pageIndex;
    ImageView imageView;
    ServerManger serverManger;
    loadingDialog loadingDialog;
    private ArrayList<String> allPurchases;
    /**
     * Localized labels read once in initViews. selectAllNoneData and copyData compare button text
     * against them to work out which mode the button is in.
     */
    private String copy, selectAll, selectNone;
    HandelListingByDefault handelListingByDefault;
    /**
     * Snapshot copies of the three full lists, made by iniFillterList at the start of each search;
     * fillter reads bookshelf titles from tempBookShelfFillterList.
     */
    ArrayList<Title> tempPpurchaseFillterList, tempMyBooksFillterList, tempBookShelfFillterList;
    /**
     * No-argument constructor. handelListingByDefault stays null, so initViews skips the
     * default-listing callback.
     */
    public ManageBooksFragment() {

    }

    /**
     * Keeps the callback that initViews calls with true once the list layout has been set up.
     */
    public ManageBooksFragment(HandelListingByDefault handelListingByDefault) {
        this.handelListingByDefault = handelListingByDefault;
    }

    /**
     * Builds the type choices for FillterPopUp, in display order. The type ids are not sequential,
     * so a row's index and its type id differ: index 4 holds type 3, video, and index 0 holds type
     * 0, all.
     */
    private ArrayList<Fillter> fillFillterList() {
        ArrayList<Fillter> listFillter = new ArrayList<>();
        Fillter fillter = new Fillter();
        fillter.setTypeId(0);
        fillter.setTypeName(getResources().getString(R.string.alls));
        listFillter.add(fillter);

        fillter = new Fillter();
        fillter.setTypeId(4);
        fillter.setTypeName(getResources().getString(R.string.article));
        listFillter.add(fillter);

        fillter = new Fillter();
        fillter.setTypeId(5);
        fillter.setTypeName(getResources().getString(R.string.report));
        listFillter.add(fillter);

        fillter = new Fillter();
        fillter.setTypeId(6);
        fillter.setTypeName(getResources().getString(R.string.thesis));
        listFillter.add(fillter);

        fillter = new Fillter();
        fillter.setTypeId(3);
        fillter.setTypeName(getResources().getString(R.string.video));
        listFillter.add(fillter);

        return listFillter;
    }

    int typeManger;
    DatabaseHandler db = null;
    /**
     * Starts a search. It creates new empty match lists, copies the three full lists into
     * snapshots, folds the query and runs fillter. Because the match lists are new objects on
     * every call, matches from an earlier query never pile up in them.
     */
    public void iniFillterList(String s){
        purchaseFillterList = new ArrayList<>();
        myBooksFillterList = new ArrayList<>();
        bookShelfFillterList = new ArrayList<>();

        tempPpurchaseFillterList = new ArrayList<>();
        tempMyBooksFillterList = new ArrayList<>();
        tempBookShelfFillterList = new ArrayList<>();

        tempPpurchaseFillterList.addAll(purchasedTitle);
        tempMyBooksFillterList.addAll(myBooksList);
        tempBookShelfFillterList.addAll(titles);

        // Folds letters that are typed interchangeably: heh becomes teh marbuta, both
        // hamza-carrying alefs become a bare alef, and outer spaces are trimmed. fillter applies
        // the same folding to titles so that both sides are compared in one form.
        String query = s.replace("\u0647", "\u0629").replace("\u0625", "\u0627").replace("\u0623", "\u0627").trim();
        fillter(query);
    }

    /**
     * Shows the type filter dialog, which cannot be cancelled by tapping outside it; the chosen
     * index is only logged and shown in a toast.
     */
    private void fillterPopUp() {
        FillterPopUp fillterPopUp = new FillterPopUp(fillFillterList(), new FillterPopUp.FillterListener() {
            @Override
            public void fillterSelected(int index) {
                Log.d("type", "" + index);
                Toast.makeText(getActivity(), index + "", Toast.LENGTH_LONG).show();
            }
        });
        fillterPopUp.setCancelable(false);
        fillterPopUp.show(getChildFragmentManager(), "sss");

    }
    /**
     * Default display, read in onCreate. Its width sizes the folder dialog in copyData, and it
     * stays null if reading it throws.
     */
    Display display = null;
    public ContainerAdapter getMyBooksAdapter() {
        return myBooksAdapter;
    }

    /**
     * The database, server and parser helpers are created here, before any view exists, because
     * initViews queries db as soon as the view is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(getActivity());
        serverManger = new ServerManger(getActivity());
        parseManger = new ParseManger();
        isActivityResult = false;
        try {

            display = getActivity().getWindowManager().getDefaultDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_gridview, container, false);
        // These lists must exist before initViews runs, since the first-run branch adds to
        // myBooksList directly.
        myBooksList = new ArrayList<>();
        titleObj = new Title();
        allPurchases = new ArrayList<>();
        calculatePreviousDate();
        Log.e("initViews: ", "77777777");

        initViews(view);
        return view;
    }
    /**
     * Computes the date two days from today with finalDateForRefund and parses it back with the
     * same MM-dd-yyyy pattern. The parsed Date is local, and a parse failure only prints a stack
     * trace.
     */
    public void calculatePreviousDate() {

        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String currentDate = finalDateForRefund();

        try {

            Date a = dateFormat.parse(currentDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the RecyclerView on a vertical LinearLayoutManager. setHasFixedSize tells the
     * RecyclerView that changes to its items never change its own size.
     */
    public void setToListManger() {

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridViewMyBooks.setHasFixedSize(true);
        typeManger = TYPE_LIST;
        gridViewMyBooks.setLayoutManager(linearLayoutManager);
    }

    /**
     * Loads all three folders from the database, seeding it first on an empty install. It then
     * builds the section entries, attaches cover bitmaps and installs the adapter. The progress
     * bar shows while loading and the list is hidden. All of this runs synchronously on the main
     * thread inside onCreateView.
     */
    private void initViews(View view) {
        containerModel = new ArrayList<>();
        progressBar = view.findViewById(R.id.progressBar);
        purchasedTitle = new ArrayList<>();
        copy = getString(R.string.copy);
        selectAll = getString(R.string.select_all);
        selectNone = getString(R.string.select_none);
        gridViewMyBooks = view.findViewById(R.id.gridViewMyBooks);
        setToListManger();
        mListGridView = true;
        // Tells the host that the list layout is the default, matching mListGridView being true.
        if (handelListingByDefault != null) {
            handelListingByDefault.onHandel(true);
        }

        mTipWindow = new TooltipWindow(getActivity(), this, true);


        progressBar.setVisibility(View.VISIBLE);
        gridViewMyBooks.setVisibility(View.GONE);

        // No folders means a fresh install. The bundled title is inserted and linked to folder 1
        // before the folders themselves exist, and then all three folders are read back.
        if (db.getAllFolders().size() == 0) {
            Log.e("initViews: ", "1");
            try {
                progressBar.setVisibility(View.GONE);
                gridViewMyBooks.setVisibility(View.VISIBLE);
                String json = loadJSONFromAsset();
                // The asset holds one title as a flat JSON object with the keys read below; a
                // missing key throws JSONException, and the catch then skips the rest of the
                // seeding.
                JSONObject obj = new JSONObject(json);

                Title myBook = new Title();
                myBook.setTitle(obj.getString("BookTitleEN"));
                myBook.setTitleAr(obj.getString("BookTitleAR"));
                myBook.setAuthorEn(obj.getString("AuthorNameEN"));
                myBook.setPublisherEn(obj.getString("PublisherNameEN"));
                myBook.setPublisherAr(obj.getString("PublisherNameAR"));
                myBook.setPublishedDate(obj.getString("PublishDate"));
                myBook.setCoverImagePath(obj.getString("CoverImagePath"));
                myBook.setFilePath(obj.getString("FilePath"));
                myBook.setProductID(obj.getString("ProductID"));
                myBook.setTitleID(obj.getString("ID"));
                // ORG is the product ID with its fixed prefix removed. It later names the
                // downloaded file ORG.pdf and forms part of the file-path request id.
                myBook.setORG(myBook.getProductID().replace("com.almanhal.mylibrary.", ""));
                myBook.setLanguage(obj.getString("Language"));
                // Marked as already downloaded with no refund date, so a tap on it opens the
                // reader directly without any server call.
                myBook.setDownloaded("true");
                myBook.setRefundDate("");
                FolderTitles folderTitles = new FolderTitles();
                // insertTitle's return value becomes the title id in the link row, which ties the
                // new title to folder 1.
                folderTitles.setTitleID(db.insertTitle(myBook));
                folderTitles.setFolderID(1);

                db.insertFolderTitles(folderTitles);

                // One Folder object is reused for all three inserts. Its name is set before each
                // insert, in the order My Books, My BooksShelf, Store.
                Folder folder = new Folder();
                folder.setFolderName("My Books");
                db.insertFolder(folder);
                folder.setFolderName("My BooksShelf");
                db.insertFolder(folder);
                folder.setFolderName("Store");
                db.insertFolder(folder);
                List<FolderTitles> allFolderTitles = db.getAllFolderTitles(2);
                List<FolderTitles> myBooks = db.getAllFolderTitles(1);
                List<FolderTitles> purchase = db.getAllFolderTitles(3);
                Log.d("purchase=", "" + purchase.size());
                Log.d("myBooks=", "" + myBooks.size());
                Log.d("allFolderTitles=", "" + allFolderTitles.size());
                // Sections are added only for non-empty folders and always in the order my books,
                // bookshelf, purchased.
                if (myBooks.size() > 0) {
                    ContainerModel containerModel1 = new ContainerModel();
                    containerModel1.setHaveBookStore(true);
                    containerModel.add(containerModel1);
                }
                if (allFolderTitles.size() > 0) {
                    ContainerModel containerModel1 = new ContainerModel();
                    containerModel1.setHaveBookshelf(true);
                    containerModel.add(containerModel1);
                }
                if (purchase.size() > 0) {
                    ContainerModel containerModel2 = new ContainerModel();
                    containerModel2.setHavePurchased(true);
                    containerModel.add(containerModel2);
                }

                // Each linked title is loaded by id, and its cover is read from local storage by
                // title id.
                for (int i = 0; i < allFolderTitles.size(); i++) {
                    Title title = db.getTitle(allFolderTitles.get(i).getTitleID());
                    Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                    title.setCoverBitmap(bitmap);
                    titles.add(title);
                }
                for (int i = 0; i < myBooks.size(); i++) {
                    Title title = db.getTitle(myBooks.get(i).getTitleID());
                    Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                    title.setCoverBitmap(bitmap);
                    myBooksList.add(title);
                }
                for (int i = 0; i < purchase.size(); i++) {
                    Title title = db.getTitle(purchase.get(i).getTitleID());
                    Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                    title.setCoverBitmap(bitmap);
                    purchasedTitle.add(title);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Existing install: the three lists are replaced with fresh objects and refilled from
            // the database, the same way as in the first-run branch.
            Log.e("initViews: ", "2");
            List<FolderTitles> allFolderTitles = db.getAllFolderTitles(2);
            List<FolderTitles> myBooks = db.getAllFolderTitles(1);
            List<FolderTitles> purchase = db.getAllFolderTitles(3);
            this.titles = new ArrayList<>();
            this.myBooksList = new ArrayList<>();
            purchaseFillterList = new ArrayList<>();
            purchasedTitle = new ArrayList<>();
            if (myBooks.size() > 0) {
                ContainerModel containerModel1 = new ContainerModel();
                containerModel1.setHaveBookStore(true);
                containerModel.add(containerModel1);
            }
            if (allFolderTitles.size() > 0) {
                ContainerModel containerModel1 = new ContainerModel();
                containerModel1.setHaveBookshelf(true);
                containerModel.add(containerModel1);
            }
            if (purchase.size() > 0) {

                ContainerModel containerModel2 = new ContainerModel();
                containerModel2.setHavePurchased(true);
                containerModel.add(containerModel2);
            }
            for (int i = 0; i < allFolderTitles.size(); i++) {
                Title myBook = db.getTitle(allFolderTitles.get(i).getTitleID());
                Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
                myBook.setCoverBitmap(bitmap);
                this.titles.add(myBook);
                Log.e("get_all_titles1: ", new Gson().toJson(myBook));
            }
            for (int i = 0; i < myBooks.size(); i++) {

                Title myBook = db.getTitle(myBooks.get(i).getTitleID());
                Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
                myBook.setCoverBitmap(bitmap);
                this.myBooksList.add(myBook);
                Log.e("get_all_titles2: ", new Gson().toJson(myBook));
            }
            Gson gson = new Gson();
            String json = Registry.getValue(getActivity(), "PurchasedItems", "");
            for (int i = 0; i < purchase.size(); i++) {
                Title title = db.getTitle(purchase.get(i).getTitleID());
                Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
                title.setCoverBitmap(bitmap);
                Log.e("get_all_titles3: ", new Gson().toJson(title));
                purchasedTitle.add(title);
            }
            gridViewMyBooks.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        }

        // The adapter gets the fragment's current list objects, so later in-place refills, as in
        // getDataFromDb, show up in it without creating a new adapter.
        setAdapter(containerModel, titles, myBooksList);


    }

    public ArrayList<Title> getMyBooksList() {
        return myBooksList;
    }

    /**
     * Rebuilds the three lists as new objects from the database and appends section entries for
     * the non-empty folders. It installs no adapter, so the current adapter keeps its old lists
     * until it is pointed at the new ones.
     */
    public void getTitleDb() {
        List<FolderTitles> allFolderTitles = db.getAllFolderTitles(2);
        List<FolderTitles> myBooks = db.getAllFolderTitles(1);
        List<FolderTitles> purchase = db.getAllFolderTitles(3);

        titles = new ArrayList<>();
        this.myBooksList = new ArrayList<>();
        purchaseFillterList = new ArrayList<>();
        purchasedTitle = new ArrayList<>();

        if (myBooks.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookStore(true);
            containerModel.add(containerModel1);
        }
        if (allFolderTitles.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookshelf(true);
            containerModel.add(containerModel1);
        }
        if (purchase.size() > 0) {
            ContainerModel containerModel2 = new ContainerModel();
            containerModel2.setHavePurchased(true);
            containerModel.add(containerModel2);
        }

        for (int i = 0; i < allFolderTitles.size(); i++) {
            Title myBook = db.getTitle(allFolderTitles.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
            titles.add(myBook);

        }
        for (int i = 0; i < myBooks.size(); i++) {
            Title myBook = db.getTitle(myBooks.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
            this.myBooksList.add(myBook);

        }
        for (int i = 0; i < purchase.size(); i++) {
            Title title = db.getTitle(purchase.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
            title.setCoverBitmap(bitmap);
            purchasedTitle.add(title);
        }


        gridViewMyBooks.setVisibility(View.VISIBLE);
    }

    /**
     * Performs the same reload as getTitleDb, then hides the progress bar and builds a new adapter
     * over the freshly loaded lists.
     */
    public void notifyView() {
        List<FolderTitles> allFolderTitles = db.getAllFolderTitles(2);
        List<FolderTitles> myBooks = db.getAllFolderTitles(1);
        List<FolderTitles> purchase = db.getAllFolderTitles(3);

        titles = new ArrayList<>();
        this.myBooksList = new ArrayList<>();
        purchaseFillterList = new ArrayList<>();
        purchasedTitle = new ArrayList<>();

        if (myBooks.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookStore(true);
            containerModel.add(containerModel1);
        }
        if (allFolderTitles.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookshelf(true);
            containerModel.add(containerModel1);
        }
        if (purchase.size() > 0) {
            ContainerModel containerModel2 = new ContainerModel();
            containerModel2.setHavePurchased(true);
            containerModel.add(containerModel2);
        }

        for (int i = 0; i < allFolderTitles.size(); i++) {
            Title myBook = db.getTitle(allFolderTitles.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
            titles.add(myBook);

        }
        for (int i = 0; i < myBooks.size(); i++) {
            Title myBook = db.getTitle(myBooks.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
            this.myBooksList.add(myBook);

        }
        Gson gson = new Gson();
        String json = Registry.getValue(getActivity(), "PurchasedItems", "");

        for (int i = 0; i < purchase.size(); i++) {
            Title title = db.getTitle(purchase.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
            title.setCoverBitmap(bitmap);
            purchasedTitle.add(title);
        }
        gridViewMyBooks.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        setAdapter(containerModel, titles, myBooksList);
    }

    /**
     * Refills the existing list objects in place instead of replacing them, then points the
     * adapter at them and redraws. The container list is cleared as well, so after a delete the
     * sections reflect only folders that are still non-empty.
     */
    public void getDataFromDb(int innerposition) {
        List<FolderTitles> allFolderTitles = db.getAllFolderTitles(2);
        List<FolderTitles> myBooks = db.getAllFolderTitles(1);
        List<FolderTitles> purchase = db.getAllFolderTitles(3);

        titles.clear();
        purchasedTitle.clear();
        myBooksList.clear();
        containerModel.clear();

        if (myBooks.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookStore(true);
            containerModel.add(containerModel1);
        }
        if (allFolderTitles.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookshelf(true);
            containerModel.add(containerModel1);
        }
        if (purchase.size() > 0) {
            ContainerModel containerModel2 = new ContainerModel();
            containerModel2.setHavePurchased(true);
            containerModel.add(containerModel2);
        }

        for (int i = 0; i < allFolderTitles.size(); i++) {
            Title myBook = db.getTitle(allFolderTitles.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
            titles.add(myBook);
        }
        for (int i = 0; i < myBooks.size(); i++) {
            Title myBook = db.getTitle(myBooks.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
            myBooksList.add(myBook);
        }
        for (int i = 0; i < purchase.size(); i++) {
            Title title = db.getTitle(purchase.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(title.getTitleID(), getActivity());
            title.setCoverBitmap(bitmap);
            purchasedTitle.add(title);
        }

        // The adapter fields are reassigned even though the lists were refilled in place, because
        // a search may have left the adapter on the filter lists; this also ends a filtered view.
        myBooksAdapter.titles = titles;
        myBooksAdapter.purchasedTitle = purchasedTitle;
        myBooksAdapter.myBooks = myBooksList;
        myBooksAdapter.containerModels = containerModel;
        myBooksAdapter.notifyDataSetChanged();
    }
    /**
     * One-button dialog; tapping OK only closes it.
     */
    public void errorDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * A single loadingDialog is created lazily and reused for every request.
     */
    public void openLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new loadingDialog(getActivity());
        }

        loadingDialog.startLoadingDialog();
    }

    /**
     * The null check lets failure paths call this even when no dialog was ever opened.
     */
    public void dismissDialog() {
        if (loadingDialog != null)
            loadingDialog.dismisDialog();
    }

    /**
     * Adapter position of the title tapped for download. It indexes whichever list the two flags
     * select.
     */
    private int mPosition;
    /**
     * Asks the server for a download URL for a title that is not on the device yet. The request
     * carries an encrypted, dash-joined id and the device id. The reply's status decides whether
     * the download starts or an error dialog appears. The loading dialog opened here stays up
     * through the download; DownloadFileFromURL or one of the error paths closes it.
     */
    public void getFilePath(final Title title) {
        openLoadingDialog();

        AESCrypt aesCrypt = new AESCrypt();
        FilePathRequest request = new FilePathRequest();
        try {
            // The id has the form userID-docType-ORG-1-openAccess-bucket. For example, user 7, doc
            // type 1 and ORG 350 give 7-1-350-1-, then the open-access value, a dash and the
            // bucket name. userID falls back to 0 when none is stored.
            String id = Registry.getValue(getActivity(), "userID", 0) + "-";
            id = (id + title.getDocType() + "-");
            id = (id + title.getORG() + "-");
            id = id + "1-";

            id = id + title.getIsOpenAccess() + "-";
            id = id + title.getBucketName();
            Log.e("getFilePath_id: ", "" + id);
            Log.e("getFilePath_id: ", "" + title.getBucketName());
            Log.e("getFilePath_id: ", "" + title.getIsOpenAccess());
            // If building or encrypting the id throws, the stack trace is printed, the id is left
            // unset and the request is still sent.
            request.setID(aesCrypt.encrypt("YOUR_AES_PASSWORD", "YOUR_AES_SALT", id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setDeviceID(Util.getDeviceId(getActivity()));
        serverManger.getFilePath(request, new ServerResponse() {

            @Override
            public void onDownLoadFile(ResponseBody responseBody) {

            }

            @Override
            public void onSucess(JSONObject object) {
                // Each fileResponse call parses the JSON object anew.
                int statusId = parseManger.fileResponse(object).getStatus().getID();
                switch (statusId) {
                    // Status -101 and a status of 0 with an empty file path both show the
                    // limitation message.
                    case -101: {
                        dismissDialog();
                        errorDialog(getString(R.string.limitation));
                        break;
                    }
                    case 0:
                        if (!parseManger.fileResponse(object).getData().getFilePath().isEmpty()) {

                            // The URL is stored on the tapped title in the list the flags select,
                            // which is where doInBackground reads it.
                            if (!isSynckWihStore && !isBookShelf) {
                                myBooksAdapter.myBooks.get(mPosition).setFilePath(parseManger.fileResponse(object).getData().getFilePath());

                            } else if (isSynckWihStore && !isBookShelf) {
                                myBooksAdapter.purchasedTitle.get(mPosition).setFilePath(parseManger.fileResponse(object).getData().getFilePath());
                            } else {
                                titles.get(mPosition).setFilePath(parseManger.fileResponse(object).getData().getFilePath());

                            }

                            // The loading dialog is left open here; onPostExecute closes it when
                            // the download ends.
                            new DownloadFileFromURL().execute(mPosition);
                        } else {
                            dismissDialog();
                            errorDialog(getString(R.string.limitation));
                        }
                        break;
                    default:
                        dismissDialog();
                        errorDialog(parseManger.fileResponse(object).getStatus().getErrorMessage());

                        break;
                }
            }

            @Override
            public void onFailed(String error) {
                // A request failure closes the loading dialog and shows the general error; no
                // flags are reset.
                dismissDialog();
                errorDialog(getString(R.string.general_Failed_error));
            }

            @Override
            public void onNoInternetConnection(String error) {
                dismissDialog();

                errorDialog(error);

            }
        });
    }
    /**
     * Builds and installs a new ContainerAdapter over the given section entries and the fragment's
     * three lists. Its callbacks send taps to checkbox selection, a viewer, the reader or a
     * download, and send deletions to the database.
     */
    public void setAdapter(ArrayList<ContainerModel> row, ArrayList<Title> titles, ArrayList<Title> myBook) {
        myBooksAdapter = new ContainerAdapter(getActivity(), row, mListGridView, isFirst, new ContainerAdapter.onItemClick() {
            @Override
            public void onItem(Title title, int position, boolean synckWihStore, boolean bookshelf) {
                // The flags are stored before any branch, so a download started from this tap
                // knows which list the position refers to.
                isSynckWihStore = synckWihStore;
                isBookShelf = bookshelf;

                // In selection mode a tap only toggles that row's checkbox.
                if (myBooksAdapter.getIsShowCheckBox()) {
                    myBooksAdapter.setCheckToCurrentRow(position);
                } else if (title.getDocType() == 2 || title.getDocType() == 3) {
                    // Doc type 3 opens the video activity and doc type 2 opens the audio viewer in
                    // the back stack. Both are checked before the downloaded flag, so neither type
                    // goes through the file download.
                    if (title.getDocType() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("title", title);
                        bundle.putSerializable("is_scan", true);

                        startActivity(new Intent(getActivity(), VideoViewrActivity.class).putExtras(bundle));
                    } else {
                        ((AlManhalActivity) getActivity()).replaceFragmentWithBack(AudioViewerFragment.newInstance(title, true));
                    }
                } else {
                    // The downloaded flag is a string compared case-insensitively. The reader is
                    // given ORG.pdf, the same name readFully writes into private storage.
                    if (title.getDownloaded().equalsIgnoreCase("true")) {
                        Log.e("onItemClick: ", title.toString());
                        Intent intent = new Intent(getActivity(), ReaderActivity.class);
                        intent.putExtra("filepath", title.getORG() + ".pdf");
                        intent.putExtra("language", title.getLanguage());
                        intent.putExtra("bookId", title.getORG());
                        String getLanguage = Registry.getValue(getActivity(), "Language", Constants.EN_LANG);
                        intent.putExtra("Language", getLanguage);
                        startActivity(intent);
                        MyBookFragment.hideSearchView();
                    } else {
                        // With no network an alert is shown and nothing is remembered. Otherwise
                        // the title and position are kept for getFilePath and the download that
                        // follows.
                        if (Util.isNetworkAvailable(getActivity())) {
                            titleObj = title;
                            mPosition = position;
                            getFilePath(title);
                        } else {
                            Util.ShowAlertDialog(getActivity(), R.string.no_internet);
                        }
                    }
                }
            }

            @Override
            public void onItemDeleted(Title title, int position, int id) {
                // The title's own row id is unlinked, so a sorted or filtered list deletes the
                // title that was pressed.
                db.deleteFolderTitle(title.getID(), id, getActivity());
                // Flags are cleared before the reload so the adapter draws sections afresh from
                // the rebuilt entries.
                resetContainerModelList();
                getDataFromDb(position);
            }
        }, this.titles, myBooksList, purchasedTitle);
        gridViewMyBooks.setAdapter(myBooksAdapter);


    }

    /**
     * Clears the three added flags on every section entry. Each redraw in this class calls it
     * first, so flags from the previous binding are not carried into the next one.
     */
    public void resetContainerModelList(){
        for(int i=0; i<containerModel.size();i++){
            containerModel.get(i).setPurchasedAded(false);
            containerModel.get(i).setBookStoreAdded(false);
            containerModel.get(i).setBokShelfAded(false);
        }
    }

    /**
     * Reads the whole bundled mybooks.json with a single read into a buffer sized by available(),
     * and decodes it as UTF-8. Returns null on an IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("mybooks.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * Queries of two or more characters filter the lists. Shorter ones, including the empty query,
     * end the search and reload everything from the database; for example "ab" filters and "a"
     * restores the full lists.
     */
    public void onSearch(String text) {

        if (text.length() >= 2) {
            iniFillterList(text);

        } else {
            resetContainerModelList();
            getDataFromDb(0);
        }

    }

    public void onClick(View viewId) {
        int id = viewId.getId();
        if (id == R.id.activity_main_IV_gridList) {
            imageView = (ImageView) viewId.findViewById(R.id.activity_main_IV_gridList);
            // Flips between list mode (true) and grid mode (false) and swaps the icon. The full
            // lists and the new mode are then handed to the adapter, which drops any filter lists
            // it was showing.
            if (mListGridView == true) {
                imageView.setImageResource(R.drawable.list_view);
                mListGridView = false;
            } else {
                imageView.setImageResource(R.drawable.grid_view);
                mListGridView = true;
            }
            resetContainerModelList();
            myBooksAdapter.titles = titles;
            myBooksAdapter.containerModels = containerModel;
            myBooksAdapter.myBooks = myBooksList;
            myBooksAdapter.type = mListGridView;
            myBooksAdapter.purchasedTitle = purchasedTitle;
            myBooksAdapter.notifyDataSetChanged();
        } else if (id == R.id.activity_main_IV_AZ) {
            // Toggles the sort tooltip; its choices come back through onClickDialogListner.
            if (!mTipWindow.isTooltipShown())
                mTipWindow.showToolTip(viewId);
            else
                mTipWindow.dismissTooltip();
        } else if (id == R.id.fragment_my_book_TV_selectall) {
            selectAllNoneData(viewId);
        } else if (id == R.id.fragment_my_book_TV_delete) {
            deleteData();
        } else if (id == R.id.fragment_my_book_TV_done) {
            doneData();
        } else if (id == R.id.fragment_my_book_TV_copy) {
            copyData(viewId);
        }
    }

    /**
     * The button's label stands for its state. When it reads select-all, every title in the
     * adapter's bookshelf list is checked and the label becomes select-none; when it reads
     * select-none, the reverse happens. The my-books and purchased lists are not touched.
     */
    private void selectAllNoneData(final View viewId) {
        TextView tvSelectAll = viewId.findViewById(R.id.fragment_my_book_TV_selectall);
        if (tvSelectAll.getText().toString().equalsIgnoreCase(selectAll)) {
            tvSelectAll.setText(selectNone);
            for (int i = 0; i < myBooksAdapter.titles.size(); i++) {
                Title title = myBooksAdapter.titles.get(i);
                title.setChecked(true);
            }
        } else {
            tvSelectAll.setText(selectAll);
            for (int i = 0; i < myBooksAdapter.titles.size(); i++) {
                Title title = myBooksAdapter.titles.get(i);
                title.setChecked(false);
            }
        }
        myBooksAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves selection mode by unchecking every title in the adapter's bookshelf list.
     */
    private void doneData() {
        for (int i = 0; i < myBooksAdapter.titles.size(); i++) {
            Title title = myBooksAdapter.titles.get(i);
            title.setChecked(false);
        }
        myBooksAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the checked titles first and then asks for confirmation; nothing happens when no
     * title is checked. On yes, each title is removed from the adapter's list and its link to
     * currentFolderID is deleted, and then the list redraws.
     */
    private void deleteData() {
        final List<Title> mTitlesDelete = new ArrayList<>();
        for (int i = 0; i < myBooksAdapter.titles.size(); i++) {
            if (myBooksAdapter.titles.get(i).getChecked()) {
                mTitlesDelete.add(myBooksAdapter.titles.get(i));
            }
        }
        if (mTitlesDelete.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.my_books));
            builder.setMessage(getResources().getString(R.string.want_to_delete_folder));

            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    for (int i = 0; i < mTitlesDelete.size(); i++) {
                        myBooksAdapter.titles.remove(mTitlesDelete.get(i));
                        db.deleteFolderTitle(mTitlesDelete.get(i).getID(), currentFolderID, getActivity());
                    }
                    resetContainerModelList();
                    myBooksAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Lets the user pick a target folder for the checked titles. Each title is linked to that
     * folder unless it is already there. If the copy button no longer shows the copy label, the
     * action is a move, and the link to currentFolderID is also deleted. The screen then switches
     * back to the main layout showing the target folder's titles, and currentFolderID becomes that
     * folder.
     */
    private void copyData(final View view) {
        final List<Title> allTitles = new ArrayList<>();
        for (int i = 0; i < myBooksAdapter.titles.size(); i++) {
            if (myBooksAdapter.titles.get(i).getChecked()) {
                allTitles.add(myBooksAdapter.titles.get(i));
            }
        }
        if (allTitles.size() > 0) {
            final MyBooksDialog dialog = new MyBooksDialog(getActivity(), this, display.getWidth());
            dialog.setFolderSelectListener(new MyBooksDialog.FolderSelectListener() {
                @Override
                public void onFolderSelect(Folder folder) {
                    TextView tvTitle = getActivity().findViewById(R.id.layout_toolbar_textView_title);
                    tvTitle.setText(folder.getFolderName());
                    TextView tvCopy = view.findViewById(R.id.fragment_my_book_TV_copy);
                    String getValueCopy = tvCopy.getText().toString();
                    FolderTitles folderTitles = new FolderTitles();
                    // One FolderTitles object is refilled for each title before its existence
                    // check and insert.
                    for (Title title : allTitles) {
                        folderTitles.setFolderID(folder.getID());
                        folderTitles.setTitleID(title.getID());
                        if (!db.isTitleExistInFolder(folderTitles.getTitleID(), folderTitles.getFolderID())) {
                            db.insertFolderTitles(folderTitles);
                        }
                        // The button's current text decides between copy and move, so the same
                        // loop serves both actions.
                        if (!getValueCopy.equalsIgnoreCase(copy)) {
                            db.deleteFolderTitle(title.getID(), currentFolderID, getActivity());
                        }
                    }
                    RelativeLayout relativeLayout = getActivity().findViewById(R.id.rootLayout);
                    RelativeLayout rootLayoutManageBook = getActivity().findViewById(R.id.rootLayoutManageBook);
                    rootLayoutManageBook.setVisibility(View.GONE);

                    relativeLayout.setVisibility(View.VISIBLE);
                    List<Title> allBooks = new ArrayList<>();

                    // Reloads the target folder from the database, so the shown list includes
                    // titles that were already linked to it.
                    List<FolderTitles> allFolderTitles = db.getAllFolderTitles(folder.getID());

                    for (int i = 0; i < allFolderTitles.size(); i++) {
                        Title myBook = db.getTitle(allFolderTitles.get(i).getTitleID());
                        Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
                        myBook.setCoverBitmap(bitmap);
                        allBooks.add(myBook);
                    }

                    addPlatformDataInAdapter(allBooks);
                    myBooksAdapter.notifyDataSetChanged();
                    // Updated last, because the removals above must still use the folder the
                    // titles came from.
                    currentFolderID = folder.getID();
                }
            });
            dialog.show();
            TextView tvMyBooks = dialog.findViewById(R.id.dialog_my_books_TV_myBooks);
            TextView tvMybookshelf = dialog.findViewById(R.id.dialog_my_books_TV_mybookshelf);

            // The my-books and bookshelf rows of the dialog lose their click listeners after show,
            // so those two rows no longer respond.
            tvMyBooks.setOnClickListener(null);
            tvMybookshelf.setOnClickListener(null);
        }

    }

    /**
     * Replaces the bookshelf list with the given titles and redraws. model must be an ArrayList,
     * or the cast throws ClassCastException.
     */
    public void addPlatformDataInAdapter(List<Title> model) {
        isAddPlatform = true;
        size = model.size();
        resetContainerModelList();
        this.titles = (ArrayList<Title>) model;

        refreshContainerModel();
    }

    /**
     * Works like addPlatformDataInAdapter, and also stores the activity-result flag so
     * refreshContainerModel reloads folder 1 from the database.
     */
    public void addPlatformDataInAdapterActivityResult(List<Title> model, boolean isActivityResult) {
        isAddPlatform = true;
        this.isActivityResult = isActivityResult;
        size = model.size();
        resetContainerModelList();
        this.titles = (ArrayList<Title>) model;

        refreshContainerModel();
    }

    /**
     * Appends to the match lists every title whose folded title contains s as a case-sensitive
     * substring, then shows only the matches. It relies on iniFillterList having just created the
     * match lists and snapshots; the section list is cleared first so only matching sections are
     * built.
     */
    public void fillter(String s) {
        containerModel.clear();
        for (int j=0; j<myBooksList.size();j++){
            String header = myBooksList.get(j).getTitle();
            // Title folding uses the same letter folding as the query and also strips several
            // Arabic diacritic marks, so a title written with marks still matches a plain query.
            header = header.replace("\u0647", "\u0629").replace("\u0625", "\u0627").replace("\u0623", "\u0627").replace("\u064f", "").replace("\u064e\u064f", "").replace("\u0650", "").replace("\u0652", "").replace("\u0651", "").replace("\u064b", "").replace("\u064c", "").replace("\u064d", "");
            if (header.contains(s)) {
                myBooksFillterList.add(myBooksList.get(j));

            }
        }

        for (int j=0; j< titles.size();j++){
            // Reads the snapshot copy that iniFillterList filled from titles, so it has the same
            // length and order as titles.
            String header = tempBookShelfFillterList.get(j).getTitle();
            header = header.replace("\u0647", "\u0629").replace("\u0625", "\u0627").replace("\u0623", "\u0627").replace("\u064f", "").replace("\u064e\u064f", "").replace("\u0650", "").replace("\u0652", "").replace("\u0651", "").replace("\u064b", "").replace("\u064c", "").replace("\u064d", "");
            if (header.contains(s)) {
                bookShelfFillterList.add(titles.get(j));

            }
        }

        for (int j = 0; j< purchasedTitle.size();j++){
            String header = purchasedTitle.get(j).getTitle();
            header = header.replace("\u0647", "\u0629").replace("\u0625", "\u0627").replace("\u0623", "\u0627").replace("\u064f", "").replace("\u064e\u064f", "").replace("\u0650", "").replace("\u0652", "").replace("\u0651", "").replace("\u064b", "").replace("\u064c", "").replace("\u064d", "");
            if (header.contains(s)) {
                purchaseFillterList.add(purchasedTitle.get(j));

            }
        }
        setFillterListInAdapter();
    }

    /**
     * Returns the date two days after today in MM-dd-yyyy form; for example, the 30th of a 31-day
     * month gives the 1st of the next month. Returns an empty string if parsing fails.
     * Locale.setDefault changes the default locale for the whole process, not only for this
     * formatter.
     */
    public String finalDateForRefund() {
        Locale.setDefault(Locale.ENGLISH);

        String date = getToday();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        Date strDate = null;
        String finalDateAfter2Days = "";
        try {
            strDate = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            // Setting the date to the given date
            calendar.setTime(strDate);

            // Number of Days to add
            calendar.add(Calendar.DAY_OF_YEAR, 2);
            finalDateAfter2Days = sdf.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDateAfter2Days;
    }

    /**
     * Formats today's date with the same MM-dd-yyyy pattern that finalDateForRefund parses. It
     * also sets the process-wide default locale to English first.
     */
    public String getToday() {
        Calendar calendar = Calendar.getInstance();
        Locale.setDefault(Locale.ENGLISH);

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        return (sdf.format(calendar.getTime()) + "");
    }

    /**
     * Builds section entries from the non-empty match lists and a new adapter over them. Unlike
     * setAdapter, a tap on a title that is not downloaded starts the download straight away with
     * the title's stored file path, without asking the server. Doc types 2 and 3 are not routed to
     * their viewers here.
     */
    public void setFillterListInAdapter() {

        resetContainerModelList();

        if (myBooksFillterList.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookStore(true);

            containerModel.add(containerModel1);
        }
        if (bookShelfFillterList.size() > 0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookshelf(true);
            containerModel.add(containerModel1);
        }
        if (purchaseFillterList.size() > 0) {
            ContainerModel containerModel2 = new ContainerModel();
            containerModel2.setHavePurchased(true);
            containerModel.add(containerModel2);
        }
        myBooksAdapter = new ContainerAdapter(getActivity(), containerModel, mListGridView, false, new ContainerAdapter.onItemClick() {
            @Override
            public void onItem(Title title, int position, boolean s, boolean b) {
                isSynckWihStore = s;
                isBookShelf = b;

                if (myBooksAdapter.getIsShowCheckBox()) {
                    myBooksAdapter.setCheckToCurrentRow(position);

                } else if (title.getDownloaded().equalsIgnoreCase("true")) {
                    Log.e("onItemClick", title.toString());
                    Intent intent = new Intent(getActivity(), ReaderActivity.class);
                    intent.putExtra("filepath", title.getORG() + ".pdf");
                    intent.putExtra("language", title.getLanguage());
                    intent.putExtra("bookId", title.getORG());
                    String getLanguage = Registry.getValue(getActivity(), "Language", Constants.EN_LANG);
                    intent.putExtra("Language", getLanguage);
                    startActivity(intent);
                    MyBookFragment.hideSearchView();
                } else {
                    if (Util.isNetworkAvailable(getActivity())) {
                        titleObj = title;
                        mPosition = position;
                        openLoadingDialog();
                        // The tap position indexes the match list the flags select, which is also
                        // the adapter's list.
                        new DownloadFileFromURL().execute(position);
                    } else {
                        Util.ShowAlertDialog(getActivity(), R.string.no_internet);
                    }
                }

            }

            @Override
            public void onItemDeleted(Title title, int position, int id) {
                // A deletion reloads the full lists through getDataFromDb, so the search results
                // are replaced by the whole library.
                db.deleteFolderTitle(title.getID(), id, getActivity());
                resetContainerModelList();
                getDataFromDb(position);

            }
        }, bookShelfFillterList, myBooksFillterList, purchaseFillterList);
        gridViewMyBooks.setAdapter(myBooksAdapter);

    }

    /**
     * Clears the stored user id and purchases and unlinks every bookshelf title from folder 2. It
     * also unlinks folder-1 titles, except those whose ORG parses to 2527. ORG must be numeric
     * here, or Integer.parseInt throws NumberFormatException and stops the loop.
     */
    public void logOut() {
        Registry.setValue(getActivity(), "userID", 0);

        List<FolderTitles> allFolderTitles = db.getAllFolderTitles(2);

        Registry.setValue(getActivity(), "PurchasedItems", "");

        db.getAllFolders();

        allFolderTitles = db.getAllFolderTitles(2);

        for (int i = 0; i < allFolderTitles.size(); i++) {
            // The title id is turned into an int by concatenating it to a string and parsing the
            // result.
            db.deleteFolderTitle(Integer.parseInt(allFolderTitles.get(i).getTitleID() + ""), 2, getActivity());
        }
        allFolderTitles = db.getAllFolderTitles(1);
        for (int i = 0; i < allFolderTitles.size(); i++) {
            Title title = db.getTitle(allFolderTitles.get(i).getTitleID());
            int folderId = Integer.parseInt(title.getORG());
            if (folderId != 2527) {
                db.deleteFolderTitle(Integer.parseInt(allFolderTitles.get(i).getTitleID() + ""), 1, getActivity());
            }

        }

    }

    /**
     * Rebuilds the section list as a new object and, after an activity result, reloads folder 1.
     * It then hands every list to the current adapter and redraws. The adapter must already exist,
     * because it is not created here.
     */
    public void refreshContainerModel() {
        containerModel = new ArrayList<>();

        if(myBooksList.size()>=0) {
            ContainerModel containerModel1 = new ContainerModel();
            containerModel1.setHaveBookStore(true);
            containerModel.add(containerModel1);
        }
        if (titles.size() > 0) {
            ContainerModel containerModel2 = new ContainerModel();
            containerModel2.setHaveBookshelf(true);
            containerModel.add(containerModel2);
        }
        if(purchasedTitle.size()>0) {
            ContainerModel containerModel3 = new ContainerModel();
            containerModel3.setHavePurchased(true);
            containerModel.add(containerModel3);
        }
        if (isActivityResult) {
            myBooksList = new ArrayList<>();
            for (int i = 0; i < db.getAllFolderTitles(1).size(); i++) {
                Title myBook = db.getTitle(db.getAllFolderTitles(1).get(i).getTitleID());
                Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
                myBook.setCoverBitmap(bitmap);
                myBooksList.add(myBook);
            }

        }
        myBooksAdapter.myBooks = myBooksList;
        myBooksAdapter.titles = titles;
        myBooksAdapter.purchasedTitle = purchasedTitle;
        myBooksAdapter.containerModels = containerModel;
        myBooksAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the purchased list with the given titles, marks my books as loaded and redraws.
     * model must be an ArrayList for the cast to succeed.
     */
    public void addPlatformDataInAdapter(List<Title> model, boolean isMyBooks) {

        isAddPlatform = true;
        size = model.size();
        isMyBooksLoaded = true;

        resetContainerModelList();
        this.purchasedTitle = (ArrayList<Title>) model;

        refreshContainerModel();
    }

    /**
     * Implemented by the host to learn which listing mode the fragment starts in.
     */
    public interface HandelListingByDefault {
        void onHandel(boolean isMyBook);
    }

    /**
     * Nothing is written to the bundle, so no state of this fragment survives recreation through
     * it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void addDataInBookFolder() {
        List<FolderTitles> myBooks = db.getAllFolderTitles(1);
        for (int i = 0; i < myBooks.size(); i++) {
            Title myBook = db.getTitle(myBooks.get(i).getTitleID());
            Bitmap bitmap = Util.loadImageFromStorage(myBook.getTitleID(), getActivity());
            myBook.setCoverBitmap(bitmap);
        }

    }

    public void onItemClick(int id) {
        // A tap on the manage-books control only redraws the current adapter.
        if (id == R.id.manageBooksTV) {
            myBooksAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sort choices from the tooltip. Flags are reset before sorting so sections are drawn afresh,
     * and the tooltip closes after either choice.
     */
    @Override
    public void onClickDialogListner(View viewId) {
        int id = viewId.getId();
        if (id == R.id.tooltip_text_title) {
            resetContainerModelList();
            myBooksAdapter.sortByTitle();
            mTipWindow.dismissTooltip();
        } else if (id == R.id.tooltip_text_author) {
            resetContainerModelList();
            myBooksAdapter.sortByAuthor();
            mTipWindow.dismissTooltip();
        }
    }

    /**
     * Decrypts the whole downloaded file in memory with AESCrypt and a fixed password and salt.
     * Any listed crypto exception is printed and null is returned.
     */
    public byte[] descryptBook(byte[] tobedecrepted) {

        AESCrypt aesCrypt = new AESCrypt();
        byte[] decryptedBook = null;
        try {
            decryptedBook = aesCrypt.decryptFile(tobedecrepted, "YOUR_AES_PASSWORD", "YOUR_AES_SALT");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return decryptedBook;
    }

    /**
     * Buffers the full response in memory 8 KB at a time, decrypts it in one call, and writes the
     * plain bytes in 1 KB chunks to the app-private file named path, replacing any earlier file of
     * that name. Both the encrypted and decrypted copies are held at once, so memory use is about
     * twice the file size.
     */
    public void readFully(InputStream in, String path, int fullLength) {
        Log.v("SALDI", path);
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {

            // MODE_PRIVATE without append makes the new file replace one written by an earlier
            // download.
            fos = getActivity().openFileOutput(path, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // write the decrypted data to a FileOutputStream

        byte[] decriptedData = descryptBook(out.toByteArray());

        byte[] buffer2 = new byte[1024];

        ByteArrayInputStream decriptedInputStream = new ByteArrayInputStream(decriptedData);

        int count;
        try {
            while ((count = decriptedInputStream.read(buffer2)) != -1) {
                fos.write(buffer2, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            decriptedInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Downloads, decrypts and saves the file of the title at the given position off the main
     * thread. It then marks the title downloaded and stores it on the main thread. The execute
     * argument and mPosition refer to the same tap.
     */
    class DownloadFileFromURL extends AsyncTask<Integer, String, Boolean> {

        int lenghtOfFile = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected Boolean doInBackground(Integer... f_url) {
            try {

                String path = "";
                // Chooses the list by the same flag rule as getFilePath, so the URL stored there
                // is the one read here.
                if (!isSynckWihStore && !isBookShelf) {
                    path = myBooksAdapter.myBooks.get(f_url[0]).getFilePath();
                } else {
                    if (isSynckWihStore && !isBookShelf) {
                        path = myBooksAdapter.purchasedTitle.get(f_url[0]).getFilePath();

                    } else {
                        path = myBooksAdapter.titles.get(f_url[0]).getFilePath();
                    }

                }
                Log.e("doInBackground=====: ", path);

                // Removes every backslash from the URL; for example, a\/b.pdf becomes a/b.pdf.
                path = path.replaceAll("\\\\", "");

                try {
                    Log.e("doInBackground=====: ", path);
                    URL url = new URL(path);
                    URLConnection conection = url.openConnection();
                    // Identity encoding keeps the body uncompressed, so getContentLength reports
                    // the real size, or -1 when the server sends none. Connect and read timeouts
                    // are 30 seconds each.
                    conection.setRequestProperty("Accept-Encoding", "identity");
                    conection.setConnectTimeout(30000);
                    conection.setReadTimeout(30000);
                    conection.connect();
                    lenghtOfFile = conection.getContentLength();
                    // download the file
                    InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);

                    try {
                        if (!isSynckWihStore && !isBookShelf) {
                            // The file name is ORG.pdf taken from the same list, matching the name
                            // the reader is later asked to open.
                            readFully(input, myBooksAdapter.myBooks.get(f_url[0]).getORG() + ".pdf", lenghtOfFile);
                        } else {
                            if (isSynckWihStore && !isBookShelf) {
                                readFully(input, myBooksAdapter.purchasedTitle.get(f_url[0]).getORG() + ".pdf", lenghtOfFile);
                            } else {
                                readFully(input, myBooksAdapter.titles.get(f_url[0]).getORG() + ".pdf", lenghtOfFile);
                            }

                        }
                    } finally {
                        // The stream is closed even when reading, decrypting or writing throws.
                        input.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("exception", e.getMessage());
                    return false;
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Log.e("Tag", e.toString());
                return false;
            }
            return true;
        }

        protected void onProgressUpdate(String... progress) {


        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(Boolean result) {

            // On success the title is marked downloaded in its list and saved with db.updateTitle,
            // and the list redraws with a success alert.
            if (result) {
                if (!isSynckWihStore && !isBookShelf) {
                    myBooksAdapter.myBooks.get(mPosition).setDownloaded("true");
                } else {
                    if (isSynckWihStore && !isBookShelf) {
                        myBooksAdapter.purchasedTitle.get(mPosition).setDownloaded("true");
                    } else {
                        myBooksAdapter.titles.get(mPosition).setDownloaded("true");
                    }
                }
                if (!isSynckWihStore && !isBookShelf) {
                    db.updateTitle(myBooksAdapter.myBooks.get(mPosition));
                } else {
                    if (isSynckWihStore && !isBookShelf) {
                        purchasedTitle.get(mPosition).setDownloaded("true");
                        myBooksAdapter.type = mListGridView;
                        db.updateTitle(myBooksAdapter.purchasedTitle.get(mPosition));
                    } else if (!isSynckWihStore && isBookShelf) {
                        db.updateTitle(myBooksAdapter.titles.get(mPosition));
                    }
                }
                // Both flags return to false, so the next download reads my books unless the
                // adapter callback sets them again.
                isSynckWihStore = false;
                isBookShelf = false;
                resetContainerModelList();
                myBooksAdapter.notifyDataSetChanged();
                Util.ShowAlertDialog(getActivity(), R.string.downloaded_successfully);
            } else {
                // -1 means the server sent no content length, which is reported as file not found;
                // every other failure shows the general error.
                if (lenghtOfFile == -1) {
                    Util.ShowAlertDialog(getActivity(), R.string.file_not_found);

                } else {
                    Util.ShowAlertDialog(getActivity(), R.string.general_Failed_error);

                }
            }
            // Closes the loading dialog opened before the download, whatever the outcome.
            dismissDialog();
        }
    }
}
