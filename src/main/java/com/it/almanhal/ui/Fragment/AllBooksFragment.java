/*
 * Lists purchased titles in a grid and loads more pages as the user scrolls. Tapping a title's
 * price view downloads and decrypts that title into app-private storage. The title list is a
 * static field set by newInstance and handed to a PurchasedAdapter. Later pages arrive through
 * notifyList or addTitlesInAdapter. A download runs in DownloadFileFromURL, which reads the whole
 * file into memory and decrypts it with AESCrypt. It writes the result as ORG plus ".pdf", stores
 * the title in the database, updates PurchasedFragment's lists and broadcasts a UI update.
 */
package com.it.almanhal.ui.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.FolderTitles;
import com.artifex.mupdflib.Title;
import com.it.almanhal.Fragment.PurchasedFragment;
import com.it.almanhal.R;
import com.it.almanhal.listener.OnRecyclerItemClick;
import com.it.almanhal.ui.Adapter.PurchasedAdapter;
import com.it.almanhal.utils.AESCrypt;
import com.it.almanhal.utils.Util;
import com.it.almanhal.view.EndlessRecyclerViewScrollListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AllBooksFragment extends Fragment implements OnRecyclerItemClick {
    /**
     * Static, so every instance shares one list. newInstance replaces it, and initViews builds the
     * adapter from it, so newInstance must run before the view is created.
     */
    static ArrayList<Title> titles = new ArrayList<>();

    private PurchasedAdapter allBooksAdapter;
    private ProgressDialog mProgressDialog;
    private int mPosition;
    DatabaseHandler db = null;
    RecyclerView recyclerView = null;
    boolean isLastPageReached = false;

    public static AllBooksFragment newInstance(ArrayList<Title> listData) {
        titles = listData;
        Bundle args = new Bundle();
        AllBooksFragment fragment = new AllBooksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created here because onPostExecute uses it to record a finished download.
        db = new DatabaseHandler(getActivity());


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);

        initViews(view);
        return view;
    }


    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Reaching the bottom requests the next page by broadcast rather than loading it here.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // A request goes out only when the network is up and PurchasedFragment reports
                // another page. The loading indicator is shown only in that case.
                if (Util.isNetworkAvailable(getActivity()) && PurchasedFragment.isHasNextPage) {
                    getActivity().sendBroadcast(new Intent("com.it.almanhal.GET_PURCHASED_ITEMS"));
                    allBooksAdapter.showLoadingIndicator();
                }
            }

            @Override
            public boolean endlessScrollEnabled() {
                // Endless scrolling is off while the adapter is refreshing or once
                // isLastPageReached is true.
                return !allBooksAdapter.isRefreshing() && !isLastPageReached;
            }
        });
        // Tablets get two columns, other devices one.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        GridLayoutManager gridLayoutManager = null;
        if (isTablet) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        } else {
            gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        }
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        allBooksAdapter = new PurchasedAdapter(titles, getActivity(), this);
        recyclerView.setAdapter(allBooksAdapter);

    }

    /** Shows the list as it now stands, after a page arrived or a title was downloaded. */
    public void notifyList(ArrayList<Title> titles) {
        allBooksAdapter.addNewPageWithClear(titles);
    }

    public void addTitlesInAdapter(List<Title> titles) {
        // The page goes to the adapter and is also appended to titles. onItemClick and the
        // download task use positions in titles.
        allBooksAdapter.addNewPage(titles);
        this.titles.addAll(titles);
    }

    @Override
    public void onItemClick(View view, int position) {
        mPosition = position;
        // Only taps on the price view start a download. Titles whose downloaded flag is "true", in
        // any case, are skipped, and the flag must be non-null.
        if (view.getId() == R.id.item_my_books_textView_price) {
                if (!titles.get(position).getDownloaded().equalsIgnoreCase("true")) {
                    if (Util.isNetworkAvailable(getActivity())) {
                        mPosition = position;
                        // mPosition records which title this download is for, so onPostExecute can
                        // update that title.
                        new DownloadFileFromURL().execute(position);
                    } else {
                        Util.ShowAlertDialog(getActivity(), R.string.no_internet);
                    }
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * onPreExecute shows the dialog on the UI thread, and doInBackground fetches, decrypts and
     * writes the file. onPostExecute then records the result or shows an error.
     */
    class DownloadFileFromURL extends AsyncTask<Integer, String, Boolean> {
        int lenghtOfFile = 0;
        Context appContext;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The application context is captured up front, so the final broadcast does not depend
            // on the fragment still being attached.
            appContext = getActivity().getApplicationContext();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.downloading));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
            // The maximum of 100 matches the percentage that readFully computes.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Integer... position) {
            try {
                // Every backslash is removed before the URL is built. For example, "books\/a.pdf"
                // becomes "books/a.pdf".
                String path = titles.get(position[0]).getFilePath().replaceAll("\\\\", "");
                URL url = new URL(path);
                URLConnection conection = url.openConnection();
                // Both the connect and the read timeouts are set.
                conection.setConnectTimeout(30000);
                conection.setReadTimeout(30000);

                conection.connect();
                // getting file length
                lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);
                // The file name is the title's ORG value plus ".pdf", so downloading the same
                // title again writes to the same name.
                String name = titles.get(position[0]).getORG() + ".pdf";
                try {
                    readFully(input, name, lenghtOfFile);
                } finally {
                    // The stream is closed even when reading, decrypting or writing throws.
                    input.close();
                }
                return true;
            } catch (Exception e) {
                Log.e("error", String.valueOf(e.getMessage()));
                return false;
            }
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(Boolean success) {
            mProgressDialog.dismiss();
            if (success) {
                FolderTitles tobj = new FolderTitles();
                // The title is inserted first because the id insertTitle returns becomes the
                // folder link's title id. Folder 1 is always used.
                tobj.setFolderID(1L);
                Title temp = titles.get(mPosition);
                temp.setDownloaded("true");
                tobj.setTitleID(db.insertTitle(temp));
                db.insertFolderTitles(tobj);
                // PurchasedFragment's lists and the UI broadcast both see the title with its
                // downloaded flag now set to "true".
                PurchasedFragment.updateTitleWithinAllTitles(titles.get(mPosition));
                PurchasedFragment.updateTitleWithinTitlesNotOnDevice(titles.get(mPosition));
                appContext.sendBroadcast(new Intent("com.it.almanhal.UPDATE_UI"));
                // Dialogs appear only while the fragment is still attached to an activity.
                if (getActivity() != null)
                    Util.ShowAlertDialog(getActivity(), R.string.downloaded_successfully);
            } else if (getActivity() != null) {
                // getContentLength returns -1 when the server sends no length, and this case gets
                // the file-not-found message.
                if (lenghtOfFile == -1)
                    Util.ShowAlertDialog(getActivity(), R.string.file_not_found);
                else
                    Util.ShowAlertDialog(getActivity(), R.string.general_Failed_error);
            }

        }
    }

    /**
     * The whole response is buffered before decryption, because descryptBook takes the complete
     * byte array. Progress is the percentage of bytes read against lenghtOfFile.
     */
    public void readFully(InputStream inputStream, String name, int lenghtOfFile) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        long total = 0;
        while ((bytesRead = inputStream.read(buffer)) != -1) {

            total += bytesRead;
            // For example, 4096 bytes read of 16384 gives (4096*100)/16384 = 25.
            mProgressDialog.setProgress((int) ((total * 100) / lenghtOfFile));
            output.write(buffer, 0, bytesRead);
        }
        // A null from descryptBook makes this constructor throw NullPointerException before the
        // file is created. doInBackground catches it and returns false.
        ByteArrayInputStream bis = new ByteArrayInputStream(descryptBook(output.toByteArray()));
        // the decrypted book is stored in the app's private files
        Context context = getActivity();
        // MODE_PRIVATE replaces any existing file of this name with the new content.
        FileOutputStream fos = context.openFileOutput(name, Context.MODE_PRIVATE);
        byte[] temp = new byte[1024];
        int read;
        boolean written = false;
        try {
            while ((read = bis.read(temp)) != -1) {
                fos.write(temp, 0, read);
            }
            fos.flush();
            written = true;
        } finally {
            fos.close();
            // If copying fails partway, the partly written file is deleted so no truncated book
            // remains.
            if (!written)
                context.deleteFile(name);
        }
        bis.close();
    }


    /**
     * Returns the decrypted bytes, or null after printing the stack trace when any of the listed
     * crypto exceptions occurs.
     */
    public byte[] descryptBook(byte[] inputFile) {
        AESCrypt aesCrypt = new AESCrypt();
        try {
            return aesCrypt.decryptFile(inputFile, "BOOK_PASSWORD_PLACEHOLDER", "BOOK_IV_PLACEHOLDER");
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
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
