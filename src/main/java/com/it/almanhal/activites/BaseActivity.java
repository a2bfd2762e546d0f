/*
 * Shared base for the app's activities. onCreate locks the screen to portrait, keeps the activity
 * as context, applies the stored language, and creates the parse and server managers that
 * subclasses use after calling super.onCreate. It also wraps a loading dialog and a one-button
 * message alert.
 */
package com.it.almanhal.activites;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.ServerManger;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.loadingDialog;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    public Context context;
    public ParseManger parseManger;
    ServerManger serverManger;
    loadingDialog loadingDialog=new loadingDialog(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // Uses the stored "Language" value, or the device's language code, for example "en", when
        // none is stored.
        LanguageUtils.updateLanguage(this, Registry.getValue(this, "Language", Locale.getDefault().getLanguage()));
        parseManger = new ParseManger(context);
        serverManger = new ServerManger(context);
    }

    public void openLoadingDialog() {
        loadingDialog.startLoadingDialog();

    }
    public void dismisDialog(){loadingDialog.dismisDialog();}
    /**
     * Builds the alert from context, so it needs onCreate to have run first; any exception while
     * building or showing is swallowed and the message is then not seen.
     */
    public void errorDialog(String errorMsg) {
        try {
            new AlertDialog.Builder(context)
                    .setMessage(errorMsg)
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } catch (Exception e) {

        }
    }


}
