/*
 * Collects a user name and password, checks that both are non-empty, and requests the bookshelf
 * through ServerManger while a progress dialog shows. On a Status ID of 0 it reads Data.UserID and
 * Data.Titles, stores every title in folder 2, saves userID and BOOKSHELF_COUNTER in Registry,
 * returns RESULT_OK and finishes. Every failure path dismisses the progress dialog and shows an
 * alert while leaving the screen open for another try. The cross button finishes with no result
 * set.
 */
package com.it.almanhal.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.FolderTitles;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.ServerManger;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.PlatformRequest;
import com.it.almanhal.model.Status;
import com.it.almanhal.utils.Util;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs in to the platform and syncs that user's bookshelf into folder 2. The result carries
 * "successfully" = "true" once the shelf is stored.
 */
public class PlatformActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText medEditTextUserName, medEditTextUserPassword;
    Button loginButton;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_platform);
        context = this;
        medEditTextUserName = (EditText) findViewById(R.id.activity_sync_platform_ET_user_name);
        medEditTextUserPassword = (EditText) findViewById(R.id.activity_sync_platform_ET_password);
        loginButton = (Button) findViewById(R.id.button_login);
        loginButton.setOnClickListener(this);
        findViewById(R.id.activity_sync_platform_IV_cross_button).setOnClickListener(this);
    }

    /**
     * Only two views use this listener, so any click other than the cross is the login button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.activity_sync_platform_IV_cross_button) {
            finish();
            return;
        }
        String userName = medEditTextUserName.getText().toString().trim();
        String password = medEditTextUserPassword.getText().toString().trim();
        // Both fields are trimmed first, so whitespace-only input counts as empty. When both are
        // empty, the combined message is shown instead of the single-field ones.
        if (userName.isEmpty() && password.isEmpty()) {
            Util.ShowAlertDialog(context, R.string.enter_inputs);
        } else if (userName.isEmpty()) {
            Util.ShowAlertDialog(context, R.string.enter_username);
        } else if (password.isEmpty()) {
            Util.ShowAlertDialog(context, R.string.enter_password);
        } else {
            Util.hideKeyboard(this);
            syncBookshelf(userName, password);
        }
    }

    private void syncBookshelf(String userName, String password) {
        PlatformRequest request = new PlatformRequest();
        request.setUserName(userName);
        request.setPassword(password);
        // The dialog is shown before the call, and every callback dismisses it first. That
        // includes onNoInternetConnection, which ServerManger calls before this method even
        // returns.
        Util.ShowProggresDialog(context, getResources().getString(R.string.loading));
        new ServerManger(context).getBookshelf(request, new ServerResponse() {
            @Override
            public void onDownLoadFile(ResponseBody responseBody) {
            }

            @Override
            public void onSucess(JSONObject object) {
                Util.DismissProggresDialog();
                ParseManger parseManger = new ParseManger();
                try {
                    Status status = parseManger.baseResponse(object.getJSONObject("Status"));
                    // A non-zero status ID means the service refused the sign-in. Its own error
                    // message is shown under the app name, and nothing is saved.
                    if (status.getID() != 0) {
                        Util.CreateAlertDialog(context, getResources().getString(R.string.app_name), status.getErrorMessage());
                        return;
                    }
                    JSONObject data = object.getJSONObject("Data");
                    // A missing Status, Data, UserID or Titles key throws JSONException, and the
                    // catch shows the general failure alert.
                    saveBookshelf(data.getInt("UserID"), parseManger.parseTitle(data.getJSONArray("Titles")));
                } catch (JSONException e) {
                    Util.ShowAlertDialog(context, R.string.general_Failed_error);
                }
            }

            @Override
            public void onFailed(String error) {
                Util.DismissProggresDialog();
                Util.ShowAlertDialog(context, R.string.general_Failed_error);
            }

            @Override
            public void onNoInternetConnection(String error) {
                Util.DismissProggresDialog();
                Util.ShowAlertDialog(context, R.string.no_internet);
            }
        });
    }

    /**
     * Links each title to folder 2, adding it undownloaded when the device lacks it, and starts the
     * bookshelf counter again.
     */
    private void saveBookshelf(int userID, ArrayList<Title> titles) {
        DatabaseHandler db = new DatabaseHandler(context);
        for (Title title : titles) {
            // Returns -1 when no stored title has this ORG; otherwise it returns that title's row
            // ID, which is reused so the title is not inserted twice.
            long titleID = db.isTitleExist(title.getORG());
            if (titleID == -1) {
                // New rows are marked with the string "false", because the device only has the
                // title's record and not its file.
                title.setDownloaded("false");
                titleID = db.insertTitle(title);
            }
            // Checking the link first keeps a repeated sync from adding duplicate links to folder
            // 2. Titles already in the folder but missing from this response are left in place.
            if (!db.isTitleExistInFolder(titleID, 2)) {
                FolderTitles folderTitles = new FolderTitles();
                folderTitles.setTitleID(titleID);
                folderTitles.setFolderID(2);
                db.insertFolderTitles(folderTitles);
            }
        }
        Registry.setValue(context, "userID", userID);
        // Every successful sync sets the counter back to 1.
        Registry.setValue(context, "BOOKSHELF_COUNTER", 1);
        Intent intent = new Intent();
        // The flag is the string "true", not a boolean, so the caller has to read it as a string
        // extra.
        intent.putExtra("successfully", "true");
        setResult(RESULT_OK, intent);
        finish();
    }
}
