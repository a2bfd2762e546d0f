/*
 * Plays one video described by a Title passed in the launching Intent. onCreate reads that Title,
 * fills the toolbar title and description from it, then asks the server for the video's file path
 * with an encrypted, dash-joined request. Only a status 0 response with a non-empty path reaches
 * setVideo, which configures the player with that URL and starts playback. Every other outcome
 * shows an error dialog, and closing that dialog leaves the screen. The player field stays null
 * until setVideo runs, so the lifecycle callbacks guard against null before pausing, resuming or
 * releasing it.
 */
package com.it.almanhal.activites;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.ServerManger;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.FilePathRequest;
import com.it.almanhal.model.FileResponse;
import com.it.almanhal.utils.AESCrypt;
import com.it.almanhal.utils.Util;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class VideoViewrActivity extends BaseActivity {

    /**
     * Assigned only inside setVideo after a successful server reply, so it is null if the request
     * fails or is still pending.
     */
    StandardGSYVideoPlayer gsyVideoPlayer;
    ServerManger serverManger;

    /**
     * Read from the Intent by getExtras and used by initViews and getFilePath; a successful reply
     * also writes a cleared refund date and the file path back into it.
     */
    Title videoDetails;
    TextView description,descriptionTitleTextView,layout_toolbar_textView_title;
    TextView videoTitle;

    ParseManger parseManger;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viewr);
        // Must run before initViews and getFilePath, because both dereference videoDetails without
        // a null check.
        getExtras();
        initViews();

        serverManger = new ServerManger(this);
        parseManger = new ParseManger();

        // The value 2 becomes the fourth dash-separated field of the request body that getFilePath
        // encrypts.
        getFilePath(2);
    }

    /**
     * Looks the player up here rather than in initViews, hides its back and fullscreen buttons,
     * builds the options for the given URL and schedules the start.
     */
    private void setVideo(String url) {
        gsyVideoPlayer = findViewById(R.id.gsyVideoPlayer);

        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        // The options cache the stream while it plays, start as soon as it is prepared and send
        // the headers from createHeaders with each request.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setStartAfterPrepared(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedShowWifiTip(false)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setNeedOrientationUtils(false)
                .setMapHeadData(createHeaders())
                .setVideoAllCallBack(new GSYSampleCallBack(){

                })
                .build(gsyVideoPlayer);

        // Start playback shortly after the player has been configured
        Handler handler = new Handler();
        // Playback is started 100 ms later through a Handler on the calling thread's Looper, not
        // directly after build returns.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gsyVideoPlayer.startPlayLogic();
            }
        }, 100);
    }

    private void getExtras() {
        // Throws NullPointerException if the Intent has no extras, and ClassCastException if
        // "title" holds some other Serializable.
        videoDetails = (Title) getIntent().getExtras().getSerializable("title");
    }

    private void initViews() {
        description = findViewById(R.id.description);
        descriptionTitleTextView = findViewById(R.id.descriptionTitleTextView);
        layout_toolbar_textView_title = findViewById(R.id.layout_toolbar_textView_title);
        videoTitle =  findViewById(R.id.videoTitle);

        layout_toolbar_textView_title.setText(videoDetails.getTitle());
        // The language setting defaults to "en". English prefers the English description and falls
        // back to Arabic; any other value prefers Arabic and falls back to English. For example,
        // with "ar", a null Arabic text and English "Intro", the view shows "Intro".
        if (Registry.getValue(this,"Language","en").equals("en")){
            if (videoDetails.getDescriptionEn() != null) description.setText(videoDetails.getDescriptionEn());
            else description.setText(videoDetails.getDescriptionAr());
        }else {
            if (videoDetails.getDescriptionAr() != null) {
                if (description != null)
                description.setText(videoDetails.getDescriptionAr());
            }else description.setText(videoDetails.getDescriptionEn());

        }
        // The heading is hidden only when both descriptions are null; an empty string still counts
        // as present.
        descriptionTitleTextView.setVisibility(videoDetails.getDescriptionAr() == null && videoDetails.getDescriptionEn() == null? View.GONE: View.VISIBLE);

    }

    public void getFilePath(int synch) {
        Util.ShowProggresDialog(this, getResources().getString(R.string.loading));

        AESCrypt aesCrypt = new AESCrypt();
        FilePathRequest filePathRequest = new FilePathRequest();
        try {
            // Body is userID-docType-ORG-synch-isOpenAccess-bucketName, with userID defaulting to
            // 0 when none is stored. For user 15, doc type 3, ORG "A1" and synch 2, it starts
            // "15-3-A1-2-", followed by the open-access value and the bucket name.
            String Body = Registry.getValue(this, "userID", 0) + "-";
            Body += videoDetails.getDocType() + "-" + videoDetails.getORG() + "-" + synch;
            Body += "-" + videoDetails.getIsOpenAccess();

            Body += "-" + videoDetails.getBucketName();
            Log.e("getFilePathBody: ", Body);

            // If building or encrypting the body throws, the exception is only printed, and the
            // request below is still sent without this ID.
            filePathRequest.setID(aesCrypt.encrypt("YOUR_SECRET_KEY", "YOUR_SECRET_IV", Body));
            Log.e("getFilePathBody: ", filePathRequest.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("getFilePathBody: ORG","" + videoDetails.getDocType());
        Log.e("getFilePathBody: ORG", videoDetails.getORG());

        // Set outside the try so the device ID is included even when encryption fails.
        filePathRequest.setDeviceID(Util.getDeviceId(this));
        serverManger.getFilePath(filePathRequest, new ServerResponse() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                Util.DismissProggresDialog();

                // The same JSON is parsed again in each branch; only the status ID picks the
                // branch.
                int Status = parseManger.fileResponse(jsonObject).getStatus().getID();
                switch (Status) {
                    case -101:
                        Util.DismissProggresDialog();
                        String experDate = getString(R.string.limitation);
                        errorDialog(experDate);
                        break;
                    // Success also needs a non-null, non-empty path. Otherwise the user sees the
                    // same limitation message as status -101.
                    case 0:
                        FileResponse response = parseManger.fileResponse(jsonObject);
                        if (response.getData().getFilePath() != null && !parseManger.fileResponse(jsonObject).getData().getFilePath().isEmpty()) {
                            videoDetails.setRefundDate("");
                            videoDetails.setFilePath(response.getData().getFilePath());
                            setVideo(response.getData().getFilePath());
                        } else {
                            String experDate2 = getString(R.string.limitation);
                            errorDialog(experDate2);
                        }
                        Util.DismissProggresDialog();

                        break;
                    // Any other status shows the server's own error text.
                    default:
                        Util.DismissProggresDialog();
                        errorDialog(parseManger.fileResponse(jsonObject).getStatus().getErrorMessage());
                        break;
                }
            }


            @Override
            public void onFailed(String message) {
                Util.DismissProggresDialog();

                errorDialog(getString(R.string.general_Failed_error));
            }

            @Override
            public void onNoInternetConnection(String message) {
                Util.DismissProggresDialog();

                errorDialog(message);
            }

            @Override
            public void onDownLoadFile(ResponseBody responseBody) {

            }
        });
    }



    @Override
    protected void onPause() {
        // Null checks are needed because the player exists only after setVideo has run.
        if (gsyVideoPlayer != null)
        gsyVideoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        if (gsyVideoPlayer != null)
        gsyVideoPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (gsyVideoPlayer != null)
        gsyVideoPlayer.onVideoResume();
    }


    /**
     * Sends a range header of "bytes=0-", which asks for the whole resource from its first byte.
     */
    private Map<String, String> createHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("range", "bytes=" + 0 + "-");
        return headers;
    }

    @Override
    public void errorDialog(String msgError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(msgError)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onBackPressed();
            }
        });
        builder.show();
    }
}
