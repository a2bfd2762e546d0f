/*
 * Shows a camera scanner view that starts the camera in onResume and stops it in onPause. initView
 * sets the toolbar title and, on Android 6.0 (API 23) and later, asks for the camera permission if
 * it is not granted. iniScannerView starts the camera with this activity as result handler. On API
 * 23 and later it does so only when the permission check passes; on older versions it always does,
 * since permissions there are granted at install time.
 */
package com.it.almanhal.activites;

import static android.Manifest.permission.CAMERA;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.it.almanhal.R;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    /**
     * Request code sent with the camera permission request.
     */
    private static final int REQUEST_CAMERA = 1;
    private ZXingScannerView mScannerView;
    TextView layout_toolbar_textView_title;
    /**
     * Camera id passed to startCamera. Being static, it is shared by every instance of this
     * activity.
     */
    private static int camId = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        initView();
    }

    private void initView() {
        mScannerView = findViewById(R.id.scanner);
        ViewFinderView viewFinderView = new ViewFinderView(context);
        int currentapiVersion = Build.VERSION.SDK_INT;
        layout_toolbar_textView_title = (TextView) findViewById(R.id.layout_toolbar_textView_title);
        layout_toolbar_textView_title.setText(getResources().getString(R.string.sync_with_platform_bookshelf));
        viewFinderView.setLaserColor(Color.RED);
        viewFinderView.setBorderColor(Color.BLUE);

        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
               requestPermission();
            }
        }
    }

    public void iniScannerView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                mScannerView.setResultHandler(this);
                mScannerView.startCamera(camId);
            } else {
                    checkPermission();
            }
        } else {
            mScannerView.setResultHandler(this);
            mScannerView.startCamera(camId);
        }
    }


    private boolean checkPermission() {
        // True only when the camera permission is currently granted to the app.
        return (ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA) == PackageManager.PERMISSION_GRANTED);
    }


    private void requestPermission() {
        ActivityCompat.requestPermissions(QrCodeActivity.this, new String[]{CAMERA}, REQUEST_CAMERA);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after the permission dialog closes, so the camera can
        // start once access has been granted.
        iniScannerView();
    }


    @Override
    protected void onPause() {
        // The camera is stopped before the superclass pause so it is not held while the activity
        // is in the background.
        mScannerView.stopCamera();
        super.onPause();
    }


    @Override
    public void handleResult(Result result) {

    }


}
