/*
 * Plays one audiobook title inside a fragment. When the view is created it sends an encrypted
 * identifier to the server to get the title's audio file path, then builds an ExoPlayer for that
 * path. Button and slider callbacks drive play and pause, 30-second skips, speed and volume. A
 * Handler re-posts a runnable every dellay milliseconds to copy the player position and stream
 * volume into the views. A recordingState value (READY, PLAY, PAUSE, NONE) is shared by click
 * handling and the lifecycle callbacks; it decides what the play button does and whether onResume
 * restarts playback.
 */
package com.it.almanhal.ui.Fragment;

import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.ParseManger;
import com.it.almanhal.R;
import com.it.almanhal.RequestManger;
import com.it.almanhal.ServerManger;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.it.almanhal.databinding.ActivityAudioViewrBinding;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.model.FilePathRequest;
import com.it.almanhal.model.FileResponse;
import com.it.almanhal.utils.AESCrypt;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.Util;
import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AudioViewerFragment extends Fragment implements View.OnClickListener {
    ActivityAudioViewrBinding binding;
    ParseManger parseManger;
    boolean isInfoClick = false;
    /**
     * Static, so it is shared by every instance. It is saved in onSaveInstanceState and restored
     * in onCreate, set true on any play-button press, and cleared in onTracksChanged.
     */
    static boolean isPlay = false;
    Bundle bundle;
    Handler handler = new Handler();
    Runnable runnable;
    AudioManager audioManager;
    /**
     * Holds the instance most recently created by either newInstance overload.
     */
    static AudioViewerFragment fragment;
    float normalSpeed = 1;
    boolean isPercentage = false;
    /**
     * Interval in milliseconds between the position and volume refreshes scheduled by
     * observeDuration.
     */
    public int dellay = 1000;
    DatabaseHandler databaseHandler;
    /**
     * Starts true and becomes false on the first STATE_READY or in onDestroy. onTracksChanged
     * changes the play icon only after it is false.
     */
    boolean isReady = true;
    /**
     * Holds the player position in milliseconds when stored by the click handlers and onPause.
     * observeDuration overwrites it with only the seconds part of the position, 0 to 59.
     */
    long currentPosition = 0;
    boolean isLocked = false;
    float currentSpeed = 1.0f;
    /**
     * Playback rates for the fast and slow radio buttons: 1.2 plays 20% faster than normal, 0.9
     * plays 10% slower.
     */
    float fastspeed = 1.2f,slowSpeed = 0.9f;
    /**
     * Request code that onRequestPermissionsResult checks before loading audio.
     */
    int permsRequestCode = 200;
    ProgressDialog loading;
    /**
     * Static flags set by the factories. isScan picks the frontPageCount passed to getFilePath.
     */
    static boolean isSearch = false, isScan = false;
    /**
     * Stores the title and isScan in static fields rather than in the arguments bundle. The bundle
     * stays empty, so the "obj" branch in initView leaves these statics in place.
     */
    public static AudioViewerFragment newInstance(Title audiobookDetailsResponse, boolean isScan) {
        Bundle args = new Bundle();
        AudioViewerFragment.isScan = isScan;
        AudioViewerFragment.isSearch = false;
        fragment = new AudioViewerFragment();
        AudioViewerFragment.audiobookDetailsResponse = audiobookDetailsResponse;
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * isScan is set to false whatever value is passed, and isAudioBook is not read. Instances from
     * this overload therefore request the file path with frontPageCount 1.
     */
    public static AudioViewerFragment newInstance(Title audiobookDetailsResponse, boolean isAudioBook, boolean isScan, boolean isSearch) {
        Bundle args = new Bundle();
        AudioViewerFragment.isScan = false;
        AudioViewerFragment.isSearch = isSearch;
        fragment = new AudioViewerFragment();
        AudioViewerFragment.audiobookDetailsResponse = audiobookDetailsResponse;
        fragment.setArguments(args);
        return fragment;
    }
    RequestManger requestManger;
    ParseManger parserManger;

    ServerManger serverManger;
    /**
     * Static title shared by all instances. It is read by initView, getFilePath, initExoPlayer and
     * the info and dialog handlers, and getFilePath writes the file path into it.
     */
    static Title audiobookDetailsResponse;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only isPlay is saved. recordingState and the player are rebuilt from scratch after
        // recreation.
        outState.putBoolean("isPlay", isPlay);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is created here. It is shown while the player buffers and dismissed
        // on ready, on error, in onPause and in onDestroy.
        loading = new ProgressDialog(getActivity());
        loading.setMessage(getActivity().getResources().getString(R.string.loading));
        parseManger = new ParseManger();
        serverManger = new ServerManger(getActivity());
        loading.setCancelable(false);
        if (savedInstanceState != null) {
            isPlay = savedInstanceState.getBoolean("isPlay", false);
        }

    }

    /**
     * Builds the string userID-docType-ORG-frontPageCount-isOpenAccess-bucketName, encrypts it
     * with AESCrypt and sends it with the device ID. For example, userID 5, docType 3, ORG 7 and
     * count 1 start the string with "5-3-7-1-". A successful reply stores the returned path and
     * starts the player.
     */
    public void getFilePath(int frontPageCount) {
        Util.ShowProggresDialog(getActivity(), getActivity().getResources().getString(R.string.loading));
        AESCrypt aesCrypt = new AESCrypt();
        FilePathRequest filePathRequest = new FilePathRequest();
        try {
            String userId = Registry.getValue(getActivity(), "userID", 0) + "-";
            String publisher = userId + audiobookDetailsResponse.getDocType() + "-" + audiobookDetailsResponse.getORG() + "-" + frontPageCount;
            String isFree = publisher + "-" + audiobookDetailsResponse.getIsOpenAccess();
            String encrypt = aesCrypt.encrypt("AES_PASSWORD_PLACEHOLDER", "AES_SALT_PLACEHOLDER", isFree + "-" + audiobookDetailsResponse.getBucketName());
            filePathRequest.setID(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        filePathRequest.setDeviceID(Util.getDeviceId(getActivity()));

        // The reply is handled by status ID. -101 shows the limitation message, 0 loads the audio
        // when a path is present, and any other value shows the server's own error message.
        serverManger.getFilePath(filePathRequest, new ServerResponse() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                Util.DismissProggresDialog();
                FileResponse fileResponse = parseManger.fileResponse(jsonObject);
                switch (fileResponse.getStatus().getID()) {
                    case -101:
                        Util.DismissProggresDialog();
                        errorDialog(getString(R.string.limitation));
                        break;
                    case 0:
                        FileResponse fileResponse1 = parseManger.fileResponse(jsonObject);
                        // A null or empty path is handled like status -101 and shows the
                        // limitation message.
                        if (fileResponse1.getData().getFilePath() == null || parseManger.fileResponse(jsonObject).getData().getFilePath().isEmpty()) {
                            errorDialog(getString(R.string.limitation));
                        } else {
                            // The path must be stored on the title before initialAndLoadAudio,
                            // because initExoPlayer builds the media item from getFilePath.
                            audiobookDetailsResponse.setRefundDate("");
                            audiobookDetailsResponse.setFilePath(fileResponse1.getData().getFilePath());
                            initialAndLoadAudio();
                        }
                        Util.DismissProggresDialog();
                        break;
                    default:
                        Util.DismissProggresDialog();
                        errorDialog(parseManger.fileResponse(jsonObject).getStatus().getErrorMessage());
                        break;
                }

            }

            @Override
            public void onFailed(String error) {
                Util.DismissProggresDialog();
                errorDialog(getString(R.string.general_Failed_error));
            }

            @Override
            public void onDownLoadFile(ResponseBody responseBody) {

            }

            @Override
            public void onNoInternetConnection(String noInternet) {
                Util.DismissProggresDialog();
                errorDialog(noInternet);
            }
        });
    }

    /**
     * The dismiss listener runs however the dialog closes, whether through OK or otherwise, so
     * every error shown here also calls onBackPressed and leaves the screen.
     */
    public void errorDialog(String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(Message)
                .setPositiveButton(getString(R.string.ok), (dialog, id1) -> {
                    dialog.dismiss();
                });

        builder.setOnDismissListener(dialog -> {
            requireActivity().onBackPressed();
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag that the info button sets just before opening the details screen.
        BaseApplication.isFromAudioViewr = false;
        // Playback restarts only when onPause stored PAUSE, meaning the user left while playing
        // with the device unlocked, and the player still exists. Every other state just shows the
        // play icon.
        if (recordingState == Constants.RecordingState.PAUSE && player != null) {
            recordingState = Constants.RecordingState.PLAY;
            binding.playPause.setImageResource(R.drawable.pause);
            player.setPlayWhenReady(true);
            // Restarts the refresh loop. If releaseHandler has cleared the handler, nothing is
            // posted.
            observeDuration();
        } else {
            binding.playPause.setImageResource(R.drawable.play);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_audio_viewr, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is tied to this view and cleared in onDestroyView. Any callback that touches
        // it after that point throws.
        binding = ActivityAudioViewrBinding.bind(view);
        initView(view);
        // Scan-opened titles request with frontPageCount 2 and all others with 1.
        if (isScan) {
            getFilePath(2);
        } else {
            getFilePath(1);
        }
        if (recordingState == Constants.RecordingState.NONE) {
            // audio file is not ready to play
            binding.playPause.setImageResource(R.drawable.play);
        }

    }

    /**
     * The device counts as locked when the keyguard restricts input or, failing that, when the
     * screen is not interactive. The result is also kept in isLocked.
     */
    public boolean isDeviceLocked(Context context) {
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (myKM.inKeyguardRestrictedInputMode()) {
            // it is locked
            isLocked = true;
        } else {
            // it is not locked
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            isLocked = !powerManager.isInteractive();
        }
        return isLocked;
    }

    /**
     * Reads an optional "obj" title and "isScan" flag from the arguments, which override the
     * statics. It then wires every listener, loads the cover and syncs the volume slider with
     * STREAM_MUSIC.
     */
    public void initView(View view) {
        binding.header.imageViewSearch.setVisibility(View.GONE);

        bundle = new Bundle();
        databaseHandler = new DatabaseHandler(getActivity());
        bundle = getArguments();
        if (bundle != null && bundle.getSerializable("obj") != null) {
            audiobookDetailsResponse = (Title) bundle.getSerializable("obj");
            isScan = bundle.getBoolean("isScan", false);
        }
        binding.forWord.setOnClickListener(this);
        binding.info.setOnClickListener(this);
        binding.titleName.setVisibility(View.GONE);
        binding.titleName.setText(audiobookDetailsResponse.getTitle());
        binding.setting.setOnClickListener(this);
        // Uses the cover path and falls back to the thumbnail when the cover is null. The default
        // cover is shown while loading and on failure.
        String imagePath = audiobookDetailsResponse.getCoverImagePath() != null ? audiobookDetailsResponse.getCoverImagePath() : audiobookDetailsResponse.getThumbnail();
        Picasso.with(getActivity())
                .load(imagePath)
                .placeholder(R.drawable.default_cover_book)
                .placeholder(R.drawable.default_cover_book)
                .error(R.drawable.default_cover_book)
                .into(binding.thumbina);
        binding.settingContainer.setOnClickListener(this);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Each radio change sets currentSpeed and applies it to the player, if one exists. The
        // settings panel is then hidden whatever button was picked.
        binding.radio.setOnCheckedChangeListener((group, i) -> {
            if (binding.fastSpeed.getId() == group.getCheckedRadioButtonId()) {
                currentSpeed = fastspeed;
                controlMediaPlayerSpeed();
            } else if (binding.normalSpeed.getId() == group.getCheckedRadioButtonId()) {
                currentSpeed = normalSpeed;
                controlMediaPlayerSpeed();
            } else if (binding.slowSpeed.getId() == group.getCheckedRadioButtonId()) {
                currentSpeed = slowSpeed;
                controlMediaPlayerSpeed();
            }
            binding.settingContainer.setVisibility(View.INVISIBLE);
        });
        // The slider range matches the stream's own steps, so one slider step is one volume step.
        binding.volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            binding.volume.setImageResource(com.artifex.mupdflib.R.drawable.mute);
        } else {
            binding.volume.setImageResource(com.artifex.mupdflib.R.drawable.volume);
        }

        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This runs for programmatic changes too, because fromUser is not checked. The
                // refresh loop's setProgress therefore writes the current volume back unchanged.
                // Flags 0 means no system volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                if (progress == 0) {
                    binding.volume.setImageResource(com.artifex.mupdflib.R.drawable.mute);
                } else {
                    binding.volume.setImageResource(com.artifex.mupdflib.R.drawable.volume);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        binding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the time label here. Programmatic progress from
                // the refresh loop sets the label itself.
                if (fromUser) {
                    binding.currentTime.setText(getTimeString(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar's max is the duration in milliseconds (set on STATE_READY), so its
                // progress is a position in milliseconds. The seek happens only when the drag
                // ends.
                if (player != null) {
                    player.seekTo(seekBar.getProgress() - 1);
                }

            }
        });
        requestManger = new RequestManger(getActivity());
        parserManger = new ParseManger();
        binding.playPause.setOnClickListener(this);
        binding.backword.setOnClickListener(this);
        setClickable(false);
        binding.header.layoutToolbarTextViewTitle.setText(audiobookDetailsResponse.getTitle());
    }

    /**
     * Builds the player with 10-second seek-back and seek-forward increments; the skip buttons use
     * their own 30-second seeks instead. It prepares the media item without setting playWhenReady,
     * so playback waits for a play press. It then starts the refresh loop and attaches the
     * listener.
     */
    private void initExoPlayer() {
        loading.dismiss();
        trackSelector = new DefaultTrackSelector(requireContext());
        player = new ExoPlayer.Builder(getActivity())
                .setTrackSelector(trackSelector)
                .setSeekBackIncrementMs(10_000)
                .setSeekForwardIncrementMs(10_000)
                .build();
        MediaItem mediaItem = MediaItem.fromUri(audiobookDetailsResponse.getFilePath());
        player.setMediaItem(mediaItem);
        player.prepare();
        observeDuration();
        player.addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
                // After the first READY, a track change while the position is before the end shows
                // the pause icon and clears isPlay.
                long currentPosition = player.getCurrentPosition();
                long totalDurationInMillis = player.getDuration();

                if (currentPosition < totalDurationInMillis && !isReady) {
                    binding.playPause.setImageResource(R.drawable.pause);
                    isPlay = false;
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // In state NONE, every playback state change resets the icon to play.
                if (recordingState == Constants.RecordingState.NONE) {
                    binding.playPause.setImageResource(R.drawable.play);
                }
                switch (playbackState) {
                    case ExoPlayer.STATE_BUFFERING:
                        // Buffering shows the modal loading dialog. READY dismisses it, sizes the
                        // seek bar to the duration and restarts the refresh loop.
                        loading.show();
                        break;
                    case ExoPlayer.STATE_READY:
                        isReady = false;
                        loading.dismiss();
                        if (player != null)
                            binding.seek.setMax((int) player.getDuration());
                        if (isInfoClick) {
                            isInfoClick = false;
                        }
                        observeDuration();
                        break;

                    case ExoPlayer.STATE_ENDED:
                        break;

                    case ExoPlayer.STATE_IDLE:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                loading.dismiss();
                errorDialog(getString(R.string.general_Failed_error));
            }
        });
    }

    /**
     * Does nothing until a player exists. Both play branches call it again after setPlayWhenReady,
     * so the chosen rate also applies to a newly built player.
     */
    public void controlMediaPlayerSpeed() {

        // Speed and pitch are both set to the same value, so pitch changes with speed.
        final PlaybackParameters param = new PlaybackParameters(currentSpeed, currentSpeed);
        if (player != null)
            player.setPlaybackParameters(param);
    }

    /**
     * Enables the play, skip and settings buttons.
     */
    public void setClickable(boolean enable) {
        binding.playPause.setEnabled(true);
        binding.forWord.setEnabled(true);
        binding.backword.setEnabled(true);
        binding.setting.setEnabled(true);

    }

    TrackSelector trackSelector;

    /**
     * Shows the play icon when the state is NONE, then builds and prepares the player.
     */
    public void initMediaPlayer() {
        if (audiobookDetailsResponse != null && audiobookDetailsResponse.getDocumentPath() != null) {
            audiobookDetailsResponse.setFilePath(audiobookDetailsResponse.getFilePath());
        }
        if (recordingState == Constants.RecordingState.NONE) {
            // audio file is not ready to play
            binding.playPause.setImageResource(R.drawable.play);
        }
        initExoPlayer();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.playPause) {
            // Set on every press of this button, including a press that pauses.
            isPlay = true;
            // From READY or PAUSE this resumes. The handler is recreated if it was released, but
            // the refresh loop is not restarted in this branch.
            if (recordingState == Constants.RecordingState.READY || recordingState == Constants.RecordingState.PAUSE) {
                recordingState = Constants.RecordingState.PLAY;
                try {

                    if (player == null) {
                        player = new ExoPlayer.Builder(requireActivity()).setTrackSelector(trackSelector).build();
                    }
                    if (player != null) {
                        binding.playPause.setImageResource(R.drawable.pause);
                        if (handler == null) {
                            handler = new Handler();
                        }
                        player.setPlayWhenReady(true);
                        controlMediaPlayerSpeed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (recordingState == Constants.RecordingState.PLAY) {
                // Pausing stores the position and only clears playWhenReady, because
                // releaseExoPlayer keeps the player. The next press continues from the same spot.
                recordingState = Constants.RecordingState.PAUSE;
                binding.playPause.setImageResource(R.drawable.play);
                currentPosition = player.getCurrentPosition();
                releaseExoPlayer();

            } else if (recordingState == Constants.RecordingState.NONE) {
                // From NONE (set by onPause or the info button), a handler that had been cleared
                // is rebuilt and the refresh loop restarted before playback resumes.
                recordingState = Constants.RecordingState.PLAY;
                try {
                    if (player == null) {
                        player = new ExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
                    }
                    if (player != null) {
                        if (handler == null) {
                            handler = new Handler();
                            observeDuration();
                        }
                        binding.playPause.setImageResource(R.drawable.pause);
                        player.setPlayWhenReady(true);
                        controlMediaPlayerSpeed();
                    }
                } catch (Exception e) {
                    Log.d("ex", e.getMessage());
                }
            }

        } else if (viewId == R.id.backword) {
            backwardSeek();

        } else if (viewId == R.id.forWord) {
            forWordSeek();

        } else if (viewId == R.id.info) {
            // Stops the loop and playback and resets the state to NONE and the seek bar to 0. The
            // title is handed to TitleDetailsActivity through the static Constants.title, with
            // isDetails true.
            currentPosition = 0;
            BaseApplication.isFromAudioViewr = true;

            if (player != null) {
                releaseHandler();
                releaseExoPlayer();
                recordingState = Constants.RecordingState.NONE;
                binding.seek.setProgress(0);
            }
            Constants.title = audiobookDetailsResponse;
            getActivity().startActivity(new Intent(getContext(), TitleDetailsActivity.class).putExtra("isDetails", true));
        } else if (viewId == R.id.setting) {
            binding.settingContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skips back 30 seconds, never below 0. For example, 45,000 ms seeks to 15,000 and 12,000 ms
     * seeks to 0. Does nothing without a player.
     */
    public void backwardSeek() {
        if (player == null)
            return;
        if (player.getCurrentPosition() < 30000) {
            player.seekTo(0);
        } else {
            player.seekTo(player.getCurrentPosition() - 30000);
        }
    }

    private ExoPlayer player;

    /**
     * Skips 30 seconds ahead when more than 30 seconds remain; otherwise it jumps to one second
     * before the end. For example, with a duration of 100,000 ms at 80,000, 20,000 remain, so it
     * seeks to 99,000. The seek bar is updated right away instead of at the next refresh.
     */
    public void forWordSeek() {
        if (player == null)
            return;
        if (player.getDuration() - player.getContentPosition() > 30000) {
            player.seekTo(player.getCurrentPosition() + 30000);
            binding.seek.setProgress((int) player.getCurrentPosition());
        } else {
            player.seekTo(player.getDuration() - 1000);
            binding.seek.setProgress((int) player.getDuration() - 1000);

        }

    }


    /**
     * Removes the pending refresh and nulls the handler, which stops observeDuration from posting
     * again. The state becomes READY so the next play press resumes; the info handler then
     * overrides this with NONE.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        recordingState = Constants.RecordingState.READY;
    }


    @Override
    public void onDestroy() {
        // Stops the loop and pauses the player. The player itself is released in onDestroyView.
        isReady = false;
        if (loading != null)
            loading.dismiss();
        releaseHandler();
        releaseExoPlayer();
        super.onDestroy();
    }

    /**
     * Each run of the runnable refreshes the duration, position, seek bar and volume views, then
     * calls observeDuration again. That call builds a fresh runnable and posts it dellay ms later,
     * so the loop repeats about once a second while the handler is non-null. A throw, for example
     * from a null player or binding, is logged and ends the loop because nothing is re-posted.
     */
    public void observeDuration() {
        runnable = () -> {
            try {

                // Keeps the seconds within the minute. For example, 125,000 ms gives 125 % 60 = 5.
                currentPosition = player.getCurrentPosition() / 1000 % 60;
                // Before the duration is known, ExoPlayer reports a negative value, so the label
                // is left unchanged.
                if (player.getDuration() > 0) {
                    binding.duration.setText(getTimeString(player.getDuration()));
                }
                binding.seek.setProgress((int) player.getCurrentPosition());
                binding.currentTime.setText(getTimeString(player.getCurrentPosition()));
                // Keeps the slider and mute icon in step with volume changes made outside this
                // screen, such as hardware keys.
                binding.volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    binding.volume.setImageResource(com.artifex.mupdflib.R.drawable.mute);
                } else {
                    binding.volume.setImageResource(com.artifex.mupdflib.R.drawable.volume);
                }
                observeDuration();
            } catch (Exception e) {

                Log.d("Ex", e.getMessage());
            }

        };
        // With no handler, nothing is scheduled and the loop stays stopped.
        if (handler != null)
            handler.postDelayed(runnable, dellay);

        // When isPercentage is set, the player is released and the loop ended, and the flag is
        // cleared.
        if (isPercentage) {
            player.release();
            player = null;
            isPercentage = false;
            handler = null;
        }
    }

    /**
     * Pauses without releasing, so position and media stay loaded for a later resume.
     */
    private void releaseExoPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * The dialog cannot be cancelled. OK opens AudioBooksDetailsFragment with the current title
     * under "obj". The host must be an AlManhalActivity for the cast to succeed.
     */
    public void ShowAlertDialog(Context activity, int message) {
        new android.app.AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.label_ok,
                        (dialog, id) -> {
                            dialog.dismiss();
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("obj", audiobookDetailsResponse);
                            AudioBooksDetailsFragment audioBooksDetailsFragment = new AudioBooksDetailsFragment();
                            audioBooksDetailsFragment.setArguments(bundle1);
                            ((AlManhalActivity) getActivity()).replaceFragment(audioBooksDetailsFragment);
                        }).create().show();

    }


    /**
     * Starts at READY, so the first play press takes the resume branch.
     */
    Constants.RecordingState recordingState = Constants.RecordingState.READY;

    /**
     * Formats milliseconds as zero-padded parts, leaving out a zero hour part. For example, 3,725,000
     * gives "01:02:05", 3,605,000 gives "01:00:05", 65,000 gives "01:05" and 5,000 gives "00:05".
     * Zero, or anything under one second, gives an empty string.
     */
    private String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();
        int hours = (int) (millis / (1000 * 60 * 60));
        int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        if (hours > 0) {
            buf.append(String.format("%02d", hours));

            buf.append(":");
        }

        if (minutes > 0 || hours > 0) {
            buf.append(String.format("%02d", minutes));
            buf.append(":");
        }

        if (seconds > 0 || minutes > 0 || hours > 0) {
            // When hours and minutes are zero, "00:" is put in front so the seconds still read as mm:ss.
            if (minutes == 0 && hours == 0) {
                buf.append("00" + ":" + String.format("%02d", seconds));
            } else {
                buf.append(String.format("%02d", seconds));
            }
        }
        return Util.convertToEnglishNumber(buf.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantRes) {
        // Only the first grant result is checked. Audio loads when that result is a grant for
        // request code 200.
        boolean permissionGranted = grantRes.length > 0 && grantRes[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == permsRequestCode && permissionGranted) {
            try {
                initialAndLoadAudio();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        if (loading != null) loading.dismiss();
        // Leaving while playing and unlocked stores PAUSE, so onResume resumes. A locked screen or
        // a user pause stores NONE, so playback stays paused on return.
        if (recordingState == Constants.RecordingState.PLAY && !isDeviceLocked(getActivity())) {
            recordingState = Constants.RecordingState.PAUSE;
            binding.playPause.setImageResource(R.drawable.play);
            if (player != null)
                currentPosition = (int) player.getCurrentPosition();
        } else if (recordingState == Constants.RecordingState.PAUSE || isDeviceLocked(getActivity())) {
            recordingState = Constants.RecordingState.NONE;
            binding.playPause.setImageResource(R.drawable.play);
            if (player != null)
                currentPosition = (int) player.getCurrentPosition();
        }
        super.onPause();
        // The player is paused on every onPause, whichever branch ran. Only the stored state
        // decides whether onResume restarts it.
        releaseExoPlayer();
    }

    /**
     * Called when the file path arrives or when the permission is granted.
     */
    private void initialAndLoadAudio() {
        initMediaPlayer();
    }

    @Override
    public void onDestroyView() {
        // Releases the player and clears the binding, since both are tied to this view. The loop
        // and any later callbacks then find null references.
        super.onDestroyView();
        if (player != null) {
            player.release();
            player = null;
        }
        binding = null;
    }
}
