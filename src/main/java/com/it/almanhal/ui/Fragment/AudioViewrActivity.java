/*
 * Streams one audiobook title with ExoPlayer inside a fragment and drives its on-screen transport
 * controls. The title arrives through newInstance, which stores it in static fields and in the
 * arguments. onCreateView wires the views and asks the server for a file path for content type 2
 * (scan) or 1. A successful reply stores the path on the title and goes through
 * intialAndLoadAudio, initMediaPlayer and initExoPlayer to prepare the stream. Play and pause run
 * through the shared recordingState (READY, PLAY, PAUSE, NONE), which onClick, onPause, onResume
 * and the player listener read and change. observeDuration keeps the seek bar, time labels and
 * volume in step by re-posting itself on the handler once a second.
 */
package com.it.almanhal.ui.Fragment;

import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.ServerManger;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.FilePathRequest;
import com.it.almanhal.model.FileResponse;
import com.it.almanhal.utils.AESCrypt;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.Util;
import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Acts as its own click listener, so onClick must branch on the view id for play/pause, the
 * settings panel, the 30-second skips and the info button.
 */
public class AudioViewrActivity extends Fragment implements View.OnClickListener {
    private SimpleExoPlayer player;
    ImageView imageViewSearch,forWord,info,setting,volume, thumbina,playPause,backword;
    SimpleExoPlayerView playerView;
    TextView titleName,currentTime,durationTv;
    TrackSelector trackSelector;
    SeekBar seek,volumeSeekBar;
    RadioGroup radio;
    LinearLayout settingContainer;
    RadioButton normal,slowSpeedRadioButton,fast;
    RelativeLayout con;
    ImageView imageViewSideMenu;
    /**
     * Static, so every instance shares one current title; newInstance writes it and iniView may
     * overwrite it from the arguments before any request reads it.
     */
    static Title audiobookDetailsResponse;
    Bundle bundle;
    AudioManager audioManager;
    boolean isInfoClick = false;
    boolean isOnCreate = false;
    /**
     * The handler carries the once-a-second tick runnable; releaseHandler sets it to null, which
     * stops observeDuration from posting again until a play tap creates a new one.
     */
    Runnable runnable;Handler handler = new Handler();
    /**
     * isScan picks the content type sent in getFilePath: 2 when true, 1 otherwise.
     */
    static boolean isScan = false, isClickDetails = false;
    float normalSpeed = 1f;
    ParseManger parserManger;
    boolean isLoading = true;
    boolean isPercentage = false;
    /**
     * Milliseconds between two observeDuration ticks.
     */
    public int dellay = 1000;
    /**
     * Starts true and is cleared at the first STATE_READY, so onTracksChanged only changes the
     * icon once the stream has been ready.
     */
    boolean isReady = true;
    /**
     * Holds the playback position saved on pause, on info and in onPause.
     */
    long currentPosition = 0;
    /**
     * isPlay is static and goes through onSaveInstanceState, so it survives a recreated fragment.
     */
    static boolean isPlay = false, isSearch = false;
    boolean isLocked = false;


    /**
     * Playback starts at normal speed; the radio group switches between 0.90, 1.0 and 1.2.
     */
    float currentSpeed = normalSpeed;
    float fastspeed = 1.2f;
    float slowSpeed = 0.90f;
    TextView layout_toolbar_textView_title;

    ProgressDialog loading;
    ParseManger parseManger;
    DatabaseHandler databaseHandler;
    ServerManger  serverManger;
    int permsRequestCode = 200;
    /**
     * A new instance starts in READY, so the first play tap takes the READY branch of onClick.
     */
    Constants.RecordingState recordingState = Constants.RecordingState.READY;
    /**
     * Keeps the instance most recently built by either newInstance method.
     */
    static AudioViewrActivity fragment;
    /**
     * Request code 200, the value of permsRequestCode, is the one onRequestPermissionsResult
     * handles.
     */
    String [] perms = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};


    /**
     * The Title and isScan go into static fields and into the arguments Bundle, so iniView can
     * read "obj" back when the fragment is restored.
     */
    public static AudioViewrActivity newInstance(Title audiobookDetailsResponse, boolean isScan) {
        Bundle args = new Bundle();
        AudioViewrActivity.isScan = isScan;
        args.putSerializable("obj", audiobookDetailsResponse);
        args.putBoolean("isScan", isScan);
        isSearch = false;
           fragment = new AudioViewrActivity();
           AudioViewrActivity.audiobookDetailsResponse = audiobookDetailsResponse;
           fragment.setArguments(args);

        return fragment;
    }
    /**
     * This variant always sets the static isScan to false and puts no "isScan" key into the
     * arguments, so iniView reads the default false and getFilePath asks for content type 1.
     */
    public static AudioViewrActivity newInstance(Title audiobookDetailsResponse, boolean isScan, boolean isClickDetails, boolean isSearch) {
        Bundle args = new Bundle();
        AudioViewrActivity.isScan = false;
        args.putSerializable("obj", audiobookDetailsResponse);
        AudioViewrActivity.isSearch = isSearch;
            fragment = new AudioViewrActivity();
            AudioViewrActivity.audiobookDetailsResponse = audiobookDetailsResponse;
            fragment.setArguments(args);

        return fragment;
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Restored in onCreate, which falls back to false when the key is missing.
        savedInstanceState.putBoolean("isPlay", isPlay);
        super.onSaveInstanceState(savedInstanceState);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog cannot be cancelled; the player listener shows it while buffering and
        // hides it once the stream is ready or fails.
        loading= new ProgressDialog(getActivity());
        loading.setMessage(getActivity().getResources().getString(R.string.loading));
        parseManger = new ParseManger();
        serverManger = new ServerManger(getActivity());
        loading.setCancelable(false);
        if(savedInstanceState != null){
            isPlay = savedInstanceState.getBoolean("isPlay", false);
        }
    }


    /**
     * Asks the server for the title's playable path. The request ID is the AES-encrypted string
     * "userID-docType-ORG-contentTypeID"; for example user 15, doc type 3, org 7 and content type
     * 1 give "15-3-7-1". A user ID missing from Registry reads as 0.
     */
    public void getFilePath(int contentTypeID)
    {
        Util.ShowProggresDialog(getActivity(), getActivity().getResources().getString(R.string.loading));
        AESCrypt aesCrypt = new AESCrypt();
        FilePathRequest filePathRequest = new FilePathRequest();
        try {
            String encryptKey=Registry.getValue(getActivity(),"userID",0) + "-"
                    +audiobookDetailsResponse.getDocType() + "-"
                    +audiobookDetailsResponse.getORG() + "-"+contentTypeID;
            // If encryption throws, the ID stays unset and the request still goes out with only
            // the device ID.
            String encryptValue = aesCrypt.encrypt("ENCRYPTION_IV_PLACEHOLDER", "ENCRYPTION_KEY_PLACEHOLDER",   encryptKey);
            filePathRequest.setID(encryptValue);
        } catch (Exception e) {
        }
        filePathRequest.setDeviceID(Util.getDeviceId());
        serverManger.getFilePath(filePathRequest, new ServerResponse() {
            @Override
            public void onSucess(JSONObject data) {
                // Every callback closes the shared progress dialog first, so no outcome leaves it
                // on screen.
                Util.DismissProggresDialog();
                // Status 0 means success, but an empty or null path still shows the limitation
                // message; -101 shows the same message, and any other status shows the server's
                // own error text.
                switch (parseManger.fileResponse(data).getStatus().getID()) {
                    case 0:
                        final FileResponse fileResponse = parseManger.fileResponse(data);
                        if (fileResponse.getData().getFilePath() == null || parseManger.fileResponse(data).getData().getFilePath().isEmpty())
                        {
                            errorDialog(getString(R.string.limitation));
                        }
                        else {
                            // The refund date is cleared and the path stored on the static title
                            // before loading, because initExoPlayer reads the path from that
                            // title.
                            audiobookDetailsResponse.setRefundDate("");
                            audiobookDetailsResponse.setFilePath(fileResponse.getData().getFilePath());
                            intialAndLoadAudio();
                        }
                        Util.DismissProggresDialog();
                        break;
                    case -101:
                        Util.DismissProggresDialog();
                        errorDialog(getString(R.string.limitation));
                        break;
                    default:
                        Util.DismissProggresDialog();
                        errorDialog(parseManger.fileResponse(data).getStatus().getErrorMessage());
                        break;

                }
            }

            @Override
            public void onFailed(String failedMsg) {
                Util.DismissProggresDialog();
                errorDialog(getString(R.string.general_Failed_error));
            }

            @Override
            public void onNoInternetConnection(String noConnectionMsg) {
                Util.DismissProggresDialog();
                errorDialog(noConnectionMsg);
            }

            @Override
            public void onDownLoadFile(ResponseBody response) {

            }
        });

    }
    /**
     * Shows an OK-only dialog; it needs an attached activity, since both the builder and getString
     * go through it.
     */
    public void errorDialog(String msg){

        new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The info button sets this flag to true before opening the details screen, so it is true
        // only while that screen is open.
        BaseApplication.isFromAudioViewr = false;
        // Only a PAUSE left by onPause resumes on its own. NONE, used for a locked screen, a user
        // pause or after info, and READY leave the play icon showing.
        if(recordingState == Constants.RecordingState.PAUSE && player != null){
            recordingState = Constants.RecordingState.PLAY;
            playPause.setImageResource(R.drawable.pause);
            player.setPlayWhenReady(true);
            observeDuration();
        }else{
            playPause.setImageResource(R.drawable.play);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // iniView must run before getFilePath, because it restores the title from the arguments
        // that the request then reads.
        View view = inflater.inflate(R.layout.activity_audio_viewr,container,false);
        isOnCreate = true;
        iniView(view);
        if(isScan)
        {
            getFilePath(2);
        }else{
            getFilePath(1);
        }



       // NONE can only be set here when the view is rebuilt on an instance that already left that
       // state, for example after returning from info.
       if(recordingState == Constants.RecordingState.NONE) {
            playPause.setImageResource(R.drawable.play);
        }

        return view;
    }

    /**
     * Counts the device as locked when the keyguard restricts input or, failing that, when the
     * screen is not interactive (API 20 and up) or off (older APIs). The answer is also kept in
     * isLocked.
     */
    public boolean isDeviceLocked(Context context) {


        KeyguardManager km = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);
        if(km.inKeyguardRestrictedInputMode()){
            isLocked = true;

        }else {
            PowerManager powerManager = (PowerManager) context.getSystemService(context.POWER_SERVICE);
            if(Build.VERSION.SDK_INT >= 20){
                isLocked = !powerManager.isInteractive();
            }

            else{
                isLocked = !powerManager.isScreenOn();
            }}return isLocked;

    }
    /**
     * Looks up every control, restores the title, loads the cover and wires the speed, volume,
     * seek and click listeners; the title must be set before the two setText calls near the end.
     */
    public void iniView(View view){

        imageViewSearch = view.findViewById(R.id.imageViewSearch);
        imageViewSearch.setVisibility(View.GONE);
        forWord = view.findViewById(R.id.forWord);
        bundle = new Bundle();
        layout_toolbar_textView_title=view.findViewById(R.id.layout_toolbar_textView_title);
        con = (RelativeLayout) view.findViewById(R.id.con);

        playerView = view.findViewById(R.id.playerView);
        databaseHandler = new DatabaseHandler(getActivity());
        bundle = getArguments();

        // This applies when arguments carry "obj", which the newInstance methods set, so a
        // restored fragment gets its title back.
        if (bundle != null) {
            if (bundle.getSerializable("obj") != null) {
                audiobookDetailsResponse = (Title) bundle.getSerializable("obj");
                isScan = bundle.getBoolean("isScan",false);
            }
        }

        forWord.setOnClickListener(this);
        info = view.findViewById(R.id.info);
        thumbina = view.findViewById(R.id.thumbina);
        titleName = view.findViewById(R.id.titleName);
        info.setOnClickListener(this);
        titleName.setVisibility(View.GONE);
        titleName.setText(audiobookDetailsResponse.getTitle());
        setting = view.findViewById(R.id.setting);
        setting.setOnClickListener(this);
        // The cover image path is used when present; otherwise the thumbnail is used, and Picasso
        // shows the default cover while loading and on error.
        String path = "";
        if (audiobookDetailsResponse.getCoverImagePath() != null) {
        path = audiobookDetailsResponse.getCoverImagePath();
        }else{
            path = audiobookDetailsResponse.getThumbnail();

        }

        Picasso.with(getActivity()).load(path).placeholder(R.drawable.default_cover_book)
                .placeholder(R.drawable.default_cover_book)
                .error(R.drawable.default_cover_book)
                .into(thumbina);


        radio = view.findViewById(R.id.radio);
        settingContainer = view.findViewById(R.id.settingContainer);
        settingContainer.setOnClickListener(this);
        slowSpeedRadioButton = view.findViewById(R.id.slowSpeed);
        volume = view.findViewById(R.id.volume);
        currentTime = view.findViewById(R.id.currentTime);
        fast = view.findViewById(R.id.fastSpeed);
        durationTv = view.findViewById(R.id.duration);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        backword = view.findViewById(R.id.backword);
        normal = view.findViewById(R.id.normalSpeed);
        // Each choice stores the new speed and applies it at once to a live player; any change
        // also hides the settings panel.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                switch (id){
                    case R.id.slowSpeed :
                        currentSpeed = slowSpeed;
                        controlMediaPlayerSpeed();

                        break;
                    case R.id.fastSpeed :
                        currentSpeed = fastspeed;
                        controlMediaPlayerSpeed();

                        break;
                    case R.id.normalSpeed :
                        currentSpeed = normalSpeed;
                        controlMediaPlayerSpeed();

                        break;
                }
                 settingContainer.setVisibility(View.INVISIBLE);
            }
        });

        volumeSeekBar = view.findViewById(R.id.volumeSeekBar);

        // The bar's range equals the music stream's maximum index, so a progress value is used as
        // the volume index directly.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC));

        volumeSeekBar.setProgress(audioManager.getStreamVolume(audioManager.STREAM_MUSIC));

        if (audioManager.getStreamVolume(audioManager.STREAM_MUSIC) == 0){
            volume.setImageResource(R.drawable.mute);
        }else {
            volume.setImageResource(R.drawable.volume);

        }
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flag 0 changes the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                if (progress == 0){
                    volume.setImageResource(R.drawable.mute);
                }else {
                    volume.setImageResource(R.drawable.volume);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The main seek bar works in milliseconds, since STATE_READY sets its maximum to the
        // duration.
        seek = view.findViewById(R.id.seek);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a user drag updates the time label here; the player is moved when the
                // finger is lifted.
                if(fromUser) {
                    currentTime.setText(getTimeString(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks one millisecond before the bar value; for example progress 60000 seeks to
                // 59999.
                if(player != null)
                     player.seekTo(seekBar.getProgress() -1);
            }
        });
        playPause = view.findViewById(R.id.playPause);
        requestManger = new RequestManger(getActivity());
        parserManger = new ParseManger();
        playPause.setOnClickListener(this);
        backword.setOnClickListener(this);
        setClickable(false);
        layout_toolbar_textView_title.setText(audiobookDetailsResponse.getTitle());


    }


    /**
     * Replaces any earlier player with a new one that has extension renderers off, and prepares an
     * extractor source for the title's path with user agent "agent". It never sets
     * play-when-ready, so sound waits for a play tap, and it starts the tick chain right away.
     */
    private void initExoPlayer() {
        loading.dismiss();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getActivity(), null, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        trackSelector = new DefaultTrackSelector();
        if (player != null)
            player.release();
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(audiobookDetailsResponse.getFilePath()),
                new DefaultDataSourceFactory(getActivity(), "agent"), new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
         observeDuration();
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest) {
                    }
                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                        // After the first ready state and before the end, a track change shows the
                        // pause icon and clears isPlay.
                        if (player!= null && player.getCurrentPosition()  < player.getDuration() && !isReady ) {
                            playPause.setImageResource(R.drawable.pause);
                            isPlay = false;
                        }
                    }
                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // The icon for a NONE state is set again on every state change, so a
                        // player event cannot leave the pause icon showing.
                        if(recordingState == Constants.RecordingState.NONE) {
                            playPause.setImageResource(R.drawable.play);
                        }
                        switch (playbackState) {
                            // Buffering blocks the screen with the non-cancelable loading dialog
                            // until READY or an error dismisses it.
                            case Player.STATE_BUFFERING:
                                loading.show();
                                break;
                            case Player.STATE_ENDED:

                                break;
                            case Player.STATE_IDLE:

                                break; case Player.STATE_READY:
                                isReady = false;
                                loading.dismiss();
                                if (player!= null)
                                    seek.setMax((int) player.getDuration());
                                if (isInfoClick){
                                    isInfoClick = false;
                                }
                                // Readiness starts one more tick chain so the labels refresh as
                                // soon as the duration is known.
                                observeDuration();
                                break;

                            default:
                                break;
                        }

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // On a playback error the loading dialog is closed before the message, so
                        // the message is not hidden behind it.
                        loading.dismiss();
                        errorDialog(getString(R.string.general_Failed_error));

                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }
                });

        }
     /**
      * Speed and pitch both take currentSpeed, so at 1.2 the voice also sounds higher. onClick
      * calls this on each play, which carries the chosen speed over to a player created there.
      */
     public void controlMediaPlayerSpeed() {

         PlaybackParameters playbackParameters = new PlaybackParameters(currentSpeed,currentSpeed);
          if (player != null)
          player.setPlaybackParameters(playbackParameters);
    }
    public void setClickable(boolean isClick){
        playPause.setEnabled(true);
        forWord.setEnabled(true);
        backword.setEnabled(true);
        setting.setEnabled(true);

    }

    /**
     * Shows the play icon when the state is NONE, then builds and prepares the player.
     */
    public void initMediaPlayer()
    {
        if(audiobookDetailsResponse != null) {
            if (audiobookDetailsResponse.getDocumentPath() != null) {
                audiobookDetailsResponse.setFilePath(audiobookDetailsResponse.getFilePath());

            }
        }
        if(recordingState == Constants.RecordingState.NONE) {
            playPause.setImageResource(R.drawable.play);
        }
        initExoPlayer();
    }

   /**
    * Play/pause works as a small state machine: READY, PAUSE or NONE go to PLAY and start playback
    * at the chosen speed, and PLAY goes to PAUSE. isPlay is set to true on every tap of this
    * button.
    */
   @Override
   public void onClick(View v) {

        switch (v.getId()) {
            case R.id.playPause:
                isPlay = true;
                    if (recordingState == Constants.RecordingState.READY || recordingState == Constants.RecordingState.PAUSE) {
                        recordingState = Constants.RecordingState.PLAY;
                          try {
                            // A player built here uses the default factory and the current track
                            // selector; it is used only when no player exists yet.
                            if (player == null) {
                                player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
                            }
                            if (player != null) {
                                // A handler cleared by releaseHandler is created again here, so
                                // later observeDuration calls can post ticks again.
                                if(handler == null){
                                    handler = new Handler();
                                }
                                playPause.setImageResource(R.drawable.pause);
                                player.setPlayWhenReady(true);
                                controlMediaPlayerSpeed();
                            }
                           } catch (Exception e) {
                           }

                    } else if(recordingState == Constants.RecordingState.PLAY) {
                        recordingState = Constants.RecordingState.PAUSE;
                        playPause.setImageResource(R.drawable.play);
                        // Pausing saves the position and only stops play-when-ready, so the
                        // prepared player continues from the same spot on the next tap.
                        currentPosition = player.getCurrentPosition();
                        releaseExoPlayer();

                    }else if(recordingState == Constants.RecordingState.NONE) {
                        recordingState = Constants.RecordingState.PLAY;
                        try {
                            if (player == null) {
                                player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
                            }
                            if (player != null) {
                                if(handler == null){
                                    handler = new Handler();
                                }
                                playPause.setImageResource(R.drawable.pause);
                                player.setPlayWhenReady(true);
                                controlMediaPlayerSpeed();
                            }
                        }catch (Exception e){
                            Log.d("ex",e.getMessage());
                        }
                    }

                break;
            case R.id.setting:
                settingContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.forWord:

                forWordSeek();

                break;
            case R.id.backword:
                backworkSeek();
                break;
            case R.id.info:
                // Opening details clears the saved position, stops the ticks and pauses playback.
                // NONE must be set after releaseHandler, which itself sets READY, so onResume
                // shows the play icon on return.
                currentPosition = 0;
                BaseApplication.isFromAudioViewr = true;
                if (player != null) {
                    releaseHandler();
                    releaseExoPlayer();
                    recordingState = Constants.RecordingState.NONE;
                    seek.setProgress(0);

                }
                // The details screen receives the same title object and isDetails set to true.
                getActivity().startActivity(new Intent(getContext(), TitleDetailsActivity.class)
                        .putExtra("title", audiobookDetailsResponse).putExtra("isDetails",true));

                break;
        }
    }

    /**
     * Jumps back 30 seconds and stops at zero; for example 45000 goes to 15000 and 12000 goes to
     * 0.
     */
    public void backworkSeek(){
        if (player == null)
            return;
        if(player.getCurrentPosition()  < 30000) {
             player.seekTo(0);
        }
        else {
            player.seekTo(player.getCurrentPosition() - 30000);
        }
    }
    /**
     * Jumps ahead 30 seconds when more than that remains; otherwise it lands one second before the
     * end. For example, with a 600000 ms track at 580000, 20000 ms remain, so it seeks to 599000.
     */
    public void forWordSeek(){
        if (player == null)
            return;
        if(player.getDuration() - player.getContentPosition() > 30000) {
            player.seekTo(player.getCurrentPosition() + 30000);
            seek.setProgress((int) player.getCurrentPosition());

        }
        else {
            player.seekTo((player.getDuration()  -1000));
            seek.setProgress((int) player.getDuration() -1000 );

        }
    }
    /**
     * Removes the pending tick and drops the handler, so no further ticks are posted, then resets
     * the state to READY.
     */
    public void releaseHandler(){
        if (handler != null)  {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        recordingState = Constants.RecordingState.READY;

    }

    /**
     * isReady is cleared and the dialog closed first; the handler is stopped before the player is
     * released and set to null, so no pending tick runs against it.
     */
    @Override
    public void onDestroy() {
        isReady = false;
        if (loading != null)
            loading.dismiss();
         releaseHandler();
         releaseExoPlayer();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();

    }
    RequestManger requestManger;

    /**
     * Each run updates the seek bar, both time labels and the volume display, then calls
     * observeDuration again, which posts a fresh runnable dellay ms later. The chain ends when the
     * handler is null or when an exception, such as a null player, skips the re-post and is only
     * logged.
     */
    public void observeDuration(){
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    long rest = (player.getCurrentPosition() / 1000);
                    // This stores the seconds within the current minute; for example position
                    // 125000 ms gives 125 s and 125 % 60 = 5.
                    currentPosition = (rest % 60);
                    if(player.getDuration() > 0){
                        durationTv.setText(getTimeString(player.getDuration()));
                    }
                    seek.setProgress((int) player.getCurrentPosition());
                    currentTime.setText(getTimeString(player.getCurrentPosition() ));
                    volumeSeekBar.setProgress(audioManager.getStreamVolume(audioManager.STREAM_MUSIC));
                    if (audioManager.getStreamVolume(audioManager.STREAM_MUSIC) == 0){
                        volume.setImageResource(R.drawable.mute);
                    }else {
                        volume.setImageResource(R.drawable.volume);

                    }
                    observeDuration();
                }catch (Exception e){
                    Log.d("Ex",e.getMessage());
                }
            }
        };
        if (handler != null)
            handler.postDelayed(runnable, dellay);

        if (isPercentage){
            player.release();
            player =null;
            isPercentage = false;
            handler = null;
        }

    }

    /**
     * Only pauses; the player is actually released in initExoPlayer and onDestroy.
     */
    private void releaseExoPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }

    }

    /**
     * The OK button replaces this screen with AudioBooksDetailsFragment for the same title under
     * "obj"; the dialog cannot be cancelled, and the host activity must be an AlManhalActivity for
     * the cast to work.
     */
    public void ShowAlertDialog(Context context, int errorMessage) {
        new android.app.AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.label_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("obj", audiobookDetailsResponse);
                                AudioBooksDetailsFragment audioBooksDetailsFragment = new AudioBooksDetailsFragment();
                                audioBooksDetailsFragment.setArguments(bundle);
                                 ((AlManhalActivity) getActivity()).
                                        replaceFragment(audioBooksDetailsFragment);
                            }
                        })
                .create()
                .show();
    }

    /**
     * Formats milliseconds as hours, minutes and seconds, leaving out empty leading parts.
     * Examples: 3725000 gives "01:02:05", 3605000 gives "01:00:05", 65000 gives "01:05", 45000
     * gives "00:45", 120000 gives "02:00", and 3600000 gives "01". Anything under one second gives
     * an empty string.
     */
    private String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();
        String currentMilliSecond ;

        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        if (hours > 0) {

            long min = 0;
            min= minutes;
            long second = 0;
            second  = seconds;
            buf
                    .append(String.format("%02d", hours));
            // The colon after the hours is added only when minutes or seconds follow.
            if( second > 0  || min > 0 ){
                buf.append(":");
            }

        }

         if (minutes > 0) {
             long second = 0;
             second  = seconds;
            currentMilliSecond =  String.format("%02d", minutes);
            buf
                    .append(currentMilliSecond);
            // When a minute count has no seconds, the ":00" written here completes it, since the
            // seconds block below is skipped.
            if( second > 0)
            buf.append(":");
            else
            buf.append(":00");
        }
        if (seconds > 0) {

            // Seconds without minutes get an "00:" prefix so the label never shows a bare
            // two-digit number.
            if(seconds > 0 && minutes == 0) {
                currentMilliSecond = "00:"+ String.format("%02d", seconds);
                buf
                        .append(currentMilliSecond);
            }else{
                currentMilliSecond =  String.format("%02d", seconds);
                buf
                        .append(currentMilliSecond);
            }

        }

        // The joined string is passed through Util.convertToEnglishNumber before it is returned.
        return Util.convertToEnglishNumber(buf.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
          boolean permissionToRecordAccepted = false;
        switch (requestCode) {
            // Only the first result is checked; if it is granted, the audio is loaded, and any
            // exception from loading is only printed.
            case 200:
                permissionToRecordAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if(permissionToRecordAccepted ){
                    try {
                         intialAndLoadAudio();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                break;
        }
    }




    @Override
    public void onPause() {
        // The loading dialog is closed before leaving so it cannot stay on screen over another
        // one.
        if (loading != null) {
            loading.dismiss();
        }
         // Leaving while playing and unlocked stores PAUSE, so onResume resumes. A locked screen or
         // a user pause stores NONE, so playback stays paused on return.
         if (recordingState == Constants.RecordingState.PLAY && !isDeviceLocked(getActivity())) {
                 recordingState = Constants.RecordingState.PAUSE;
                 playPause.setImageResource(R.drawable.play);
                 if (player != null)
                     currentPosition = (int) player.getCurrentPosition();

        } else if (recordingState == Constants.RecordingState.PAUSE || isDeviceLocked(getActivity())) {
             recordingState = Constants.RecordingState.NONE;
             playPause.setImageResource(R.drawable.play);
             if (player != null)
                 currentPosition = (int) player.getCurrentPosition();
        }
        // Playback is paused after the state is recorded, so onResume finds PAUSE or NONE rather
        // than PLAY.
        super.onPause();
        releaseExoPlayer();
    }
    byte[] mp3AudioByteArray =null;
    /**
     * Called from a successful getFilePath reply and from a granted permission result; it hands
     * off to initMediaPlayer.
     */
    private void intialAndLoadAudio() {
            initMediaPlayer();

    }
}
