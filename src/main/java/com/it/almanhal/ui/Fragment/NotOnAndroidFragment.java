/*
 * Lists purchased titles that are not yet on the device and downloads one when its price view is
 * tapped. Reaching the bottom of the list sends a broadcast asking for the next page, and that
 * page is later pushed in through notifyList or addTitlesInAdapter. A download runs in an
 * AsyncTask that reads the whole file into memory, decrypts it with AESCrypt and writes it to
 * app-private storage. On success the task records the title in the DatabaseHandler under folder
 * 1, updates PurchasedFragment's lists and broadcasts a UI update. The static titles list is
 * shared by the adapter, the click handler and the download task, and each of them indexes it by
 * position.
 */
package com.it.almanhal.ui.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

public class NotOnAndroidFragment extends Fragment implements OnRecyclerItemClick {
    private PurchasedAdapter allBooksAdapter;
    private ProgressDialog mProgressDialog;
    DatabaseHandler db = null;

    /**
     * Static so that newInstance can set it before the fragment exists; every instance reads the
     * same list.
     */
    static ArrayList<Title> titles = new ArrayList<>();
    RecyclerView recyclerView = null;
    private int mPosition;
    /**
     * When true, endlessScrollEnabled turns off loading at the bottom of the list.
     */
    boolean isLastPageReached = false;

    public static NotOnAndroidFragment newInstance(ArrayList<Title> listTitles) {
        titles = listTitles;
        Bundle args = new Bundle();

        NotOnAndroidFragment fragment = new NotOnAndroidFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened once per fragment; the download task uses it to store finished titles.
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

        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // More items are requested only when the network is up and PurchasedFragment
                // reports another page; the loading row is shown right after the request goes out.
                if(Util.isNetworkAvailable(getActivity()))
                if (PurchasedFragment.isHasNextPage) {
                    getActivity().sendBroadcast(new Intent("com.it.almanhal.GET_PURCHASED_ITEMS"));
                    allBooksAdapter.showLoadingIndicator();

                }
            }

            @Override
            public boolean endlessScrollEnabled() {
                // Page requests are allowed only while the adapter is not refreshing and the last
                // page has not been reached.
                return !allBooksAdapter.isRefreshing() && !isLastPageReached;
            }
        });
        RecyclerView.LayoutManager layoutManager;
        // Tablets, as flagged by the isTablet resource, get two columns; other devices get one.
        if (getResources().getBoolean(R.bool.isTablet))
            layoutManager = new GridLayoutManager(getActivity(), 2);
        else
            layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());




        allBooksAdapter = new PurchasedAdapter(titles, getActivity(), this);
        recyclerView.setAdapter(allBooksAdapter);


    }

    /** Shows the list as it now stands, after a page arrived or a title was downloaded. */
    public void notifyList(ArrayList<Title> titles) {
        allBooksAdapter.addNewPageWithClear(titles);
    }

    /**
     * Appends a page to what the adapter already shows, whereas notifyList clears the list first.
     */
    public void addTitlesInAdapter(List<Title> titles) {
        allBooksAdapter.addNewPage(titles);

    }

    @Override
    public void onItemClick(View view, int position) {
        mPosition = position;
        // Only taps on the price view act, and only for titles whose downloaded flag is not "true"
        // in any letter case; other taps do nothing.
        if (view.getId() == R.id.item_my_books_textView_price) {
                if (!titles.get(position).getDownloaded().equalsIgnoreCase("true")) {

                    if (Util.isNetworkAvailable(getActivity())) {
                        mPosition = position;
                        // The task receives the position, and onPostExecute later reads mPosition
                        // to find the same title.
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
     * Downloads one title in the background and returns true on success. lenghtOfFile stays 0
     * until the server answers, so onPostExecute can tell a missing length apart from an earlier
     * failure.
     */
    class DownloadFileFromURL extends AsyncTask<Integer, String, Boolean> {

        int lenghtOfFile = 0;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable horizontal bar running from 0 to 100 percent, which readFully
            // advances.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.downloading));
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Integer... position) {
            try {
                URL url;
                InputStream input;
                BufferedInputStream bufferedInput;

                // The pattern matches a single backslash, so every backslash is stripped; for
                // example, a\/b.pdf becomes a/b.pdf.
                url = new URL(titles.get(position[0]).getFilePath().replaceAll("\\\\", ""));

                URLConnection urlConnection = url.openConnection();

                // Only the connect step has a limit, which is 30 seconds.
                urlConnection.setConnectTimeout(30000);

                // getContentLength returns -1 when the server sends no length, and onPostExecute
                // reports that case as file not found.
                urlConnection.connect();

                // this will be useful so that you can show a typical 0-100%
                // progress bar
                lenghtOfFile = urlConnection.getContentLength();

                // download the file
                input = url.openStream();
                bufferedInput = new BufferedInputStream(input, 8192);
                // The file is saved under the title's ORG value plus .pdf in the app's private
                // files.
                readFully(bufferedInput, titles.get(position[0]).getORG() + ".pdf", lenghtOfFile);
            } catch (Exception e) {
                // Any failure, whether network, I/O or decryption, ends here with false; its kind
                // is not kept, only lenghtOfFile.
                return false;
            }
            return true;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(Boolean result) {
            // dismiss the dialog after the file was downloaded
            mProgressDialog.dismiss();
            if (result) {
                FolderTitles title = new FolderTitles();
                // Every downloaded title is linked to folder 1, using the row ID that insertTitle
                // returns.
                title.setFolderID(1L);
                Title reqtitle = titles.get(mPosition);
                // The title is marked as downloaded before it is inserted, so the stored row and
                // the shared lists both carry the flag.
                reqtitle.setDownloaded("true");
                title.setTitleID(db.insertTitle(reqtitle));
                db.insertFolderTitles(title);
                // Both of PurchasedFragment's static lists are given the updated title before the
                // UI update broadcast goes out.
                PurchasedFragment.updateTitleWithinAllTitles(titles.get(mPosition));
                PurchasedFragment.updateTitleWithinTitlesNotOnDevice(titles.get(mPosition));
                getActivity().sendBroadcast(new Intent("com.it.almanhal.UPDATE_UI"));
                Util.ShowAlertDialog(getActivity(), R.string.downloaded_successfully);
            } else if (lenghtOfFile == -1) {
                Util.ShowAlertDialog(getActivity(), R.string.file_not_found);
            } else {
                Util.ShowAlertDialog(getActivity(), R.string.general_Failed_error);
            }
        }

    }

    /**
     * Decrypts the whole downloaded book with AESCrypt, using fixed key and IV strings; the
     * parameter holds the encrypted bytes. Each listed crypto exception is printed, and in that
     * case the method returns null.
     */
    public byte[] descryptBook(byte[] password) {
        AESCrypt aesCrypt = new AESCrypt();
        try {
            byte[] outpuByteArray = aesCrypt.decryptFile(password, "BOOK_PASSWORD_PLACEHOLDER", "BOOK_IV_PLACEHOLDER");
            return outpuByteArray;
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

    public void readFully(InputStream in, String filePath, int lenghtOfFile) throws IOException {
        byte[] buffer = new byte[8192];
        // The whole file is kept in memory because the decryption step takes it as one array.
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        long total = 0;
        int len;

        while ((len = in.read(buffer)) != -1) {
            total += len;
            // The long multiplication keeps large files from overflowing int; for example, 4096 of
            // 8192 bytes gives 4096 * 100 / 8192 = 50 percent.
            mProgressDialog.setProgress((int) (total * 100L / lenghtOfFile));
            bao.write(buffer, 0, len);
        }

        // MODE_PRIVATE replaces any existing file of the same name in the app's own files
        // directory.
        FileOutputStream os = getActivity().openFileOutput(filePath, Context.MODE_PRIVATE);

        final int BUFFER_SIZE = 1024;
        byte[] bytes = new byte[BUFFER_SIZE];

        // The decrypted bytes are copied to the file in 1024-byte chunks.
        ByteArrayInputStream is = new ByteArrayInputStream(descryptBook(bao.toByteArray()));

        int count = -1;
        while ((count = is.read(bytes)) != -1)
            os.write(bytes, 0, count);

        // The output is flushed and closed only after the full copy.
        os.flush();

        os.close();
        is.close();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
