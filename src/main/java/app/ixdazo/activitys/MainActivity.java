/*
 * Runs the main screen of an audio-streaming app: a muted, looping background video from a raw
 * resource, a volume bar tied to the music stream, a side drawer and buttons that play or stop the
 * stream and open external links. onCreate registers a connectivity receiver and requests update
 * info, then starts and binds MediaPlayerService. When the binding completes, the service is
 * published in the static Applications.mediaPlayerService field, which the play button and back
 * handling read. The same callback loads defaults from an XML resource, then fetches and activates
 * the remote values and reports the result to Utils.onRemoteConfigComplete. onDestroy releases the
 * video player, stops the service and unregisters the receiver.
 */
package app.ixdazo.activitys;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.ag;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.bd1;
import androidx.ConnectivityReceiver;
import androidx.dm1;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.em1;
import androidx.er1;
import androidx.FacebookTarget;
import androidx.fd1;
import androidx.gg;
import androidx.h0;
import androidx.h61;
import androidx.hd1;
import androidx.i71;
import androidx.jr1;
import androidx.lm1;
import androidx.md1;
import androidx.n61;
import androidx.nq1;
import androidx.of;
import androidx.om1;
import androidx.pf;
import androidx.pq1;
import androidx.rq1;
import androidx.SocialNetwork;
import androidx.sq1;
import androidx.tq1;
import androidx.UpdateHelper;
import androidx.uq1;
import androidx.Utils;
import androidx.vm;
import androidx.VolumeSeekBarListener;
import androidx.WhatsappTarget;
import androidx.wk1;
import androidx.x61;
import androidx.zh1;

import app.ixdazo.Applications;
import app.ixdazo.R;
import app.ixdazo.services.MediaPlayerService;
import app.ixdazo.utils.views.VideoView;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MainActivity extends h0 implements of, pf, View.OnClickListener, NavigationView.a {
    /**
     * Set in onCreate and used by the volume keys, onResume and the seek bar setup, all on
     * STREAM_MUSIC.
     */
    public AudioManager audioManager = null;
    /**
     * Progress is measured in stream volume steps, because its max is set to the stream's maximum
     * index.
     */
    public AppCompatSeekBar volumeSeekBar;
    public ConnectivityReceiver connectivityReceiver;
    public ProgressBar progressBar;
    public ImageView playButton;
    public VideoView videoView;
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        connectivityReceiver = new ConnectivityReceiver();
        // Registered here and unregistered only in onDestroy, so the pairing spans the whole
        // activity lifetime.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        drawerLayout = findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        videoView = findViewById(R.id.video);
        try {
            // The player is created and attached to the view before the view is added as a surface
            // callback. Any failure in this block is only printed, so the video may be missing
            // while the rest of the screen still works.
            videoView.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = videoView.getResources().openRawResourceFd(R.raw.video);
            videoView.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getDeclaredLength());
            // The player holds its own copy of the descriptor, so this one is closed at once.
            descriptor.close();
            videoView.mediaPlayer.setLooping(true);
            // Both channels at 0.0 keep the video silent, so only the stream's audio is heard.
            videoView.mediaPlayer.setVolume(0.0F, 0.0F);
            videoView.getHolder().addCallback(videoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressBar = findViewById(R.id.progressBar);
        playButton = findViewById(R.id.btPlay);
        volumeSeekBar = findViewById(R.id.volume);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Max and progress both come from STREAM_MUSIC, so a seek bar position maps one to one to
        // a volume index.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

        UpdateHelper updateHelper = new UpdateHelper();
        fd1 updateManager = new fd1(new md1(this), this);
        updateHelper.updateManager = updateManager;
        zh1 updateListener = updateHelper.updateListener;
        // The update manager is locked first and the listener registry second; other code locking
        // both should keep this order. A null listener makes requireNonNull throw with its message
        // before anything is added.
        synchronized (updateManager) {
            wk1 listenerRegistry = updateManager.a_4;
            synchronized (listenerRegistry) {
                listenerRegistry.a_6.a(Log.INFO, "registerListener");
                Objects.requireNonNull(updateListener, "Registered Play Core listener should not be null.");
                listenerRegistry.a.add(updateListener);
                listenerRegistry.c();
            }
        }
        md1 updateService = updateManager.a;
        String packageName = updateManager.a_5.getPackageName();
        om1<bd1> infoTask;
        // With a_7 present, a new task source is handed to hd1 and its task is waited on; without
        // it, the task comes from md1.b() instead.
        if (updateService.a_7 != null) {
            md1.a.a(Log.INFO, "requestUpdateInfo(%s)", packageName);
            lm1<bd1> taskSource = new lm1<>();
            updateService.a_7.b(new hd1(updateService, taskSource, packageName, taskSource));
            infoTask = taskSource.a;
        } else {
            infoTask = md1.b();
        }
        // Whatever info the task yields is passed to UpdateHelper together with this activity and
        // 101.
        dm1<bd1> successListener = info -> updateHelper.startUpdateIfAvailable(this, 101, info);
        infoTask.c(em1.a, successListener);

        try {
            // The service is started as well as bound, so it keeps running while no client is
            // bound; stopMediaService undoes both the bind and the start.
            Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
            startService(intent);
            // The binding completes asynchronously through serviceConnection, so
            // Applications.mediaPlayerService can still be null while the first clicks arrive.
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView imageView = findViewById(R.id.animation);
        try {
            Objects.requireNonNull(this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // onStart and onStop run the same loader chain on the animation view; this one passes
            // vm.class, gg.c and anim_sound, while onStop passes Drawable.class and the sound
            // drawable in every slot.
            ag
                    .b(this)
                    .a_8
                    .c(this)
                    .l(vm.class)
                    .a(gg.c)
                    .w(R.drawable.anim_sound)
                    .e(R.drawable.sound)
                    .i(R.drawable.sound)
                    .v(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageView imageView = findViewById(R.id.animation);
        try {
            Objects.requireNonNull(this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            ag
                    .b(this)
                    .a_8
                    .c(this)
                    .l(Drawable.class)
                    .w(R.drawable.sound)
                    .e(R.drawable.sound)
                    .i(R.drawable.sound)
                    .v(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The start-edge drawer check runs first; when it consumes the press, neither a_6 nor
        // moveTaskToBack is reached.
        View drawer = drawerLayout.e(Gravity.START);
        if (drawer != null && drawerLayout.m(drawer)) {
            drawerLayout.b(Gravity.START);
            return;
        }
        // Back with nothing playing, or before the service has connected, is handled by a_6. While
        // the stream plays, the task only moves to the background. Destroying the activity would
        // stop the media service in onDestroy and cut the audio.
        if (Applications.mediaPlayerService == null || !Applications.mediaPlayerService.isPlaying()) {
            a_6.a();
            return;
        }
        moveTaskToBack(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Volume may have changed while the activity was in the background, so the bar is re-read
        // from the stream instead of kept.
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    public void onDestroy() {
        // stop, reset and release run in this order; after release the player cannot be used
        // again, so this must stay the last use of it.
        videoView.mediaPlayer.stop();
        videoView.mediaPlayer.reset();
        videoView.mediaPlayer.release();
        // Runs before unregistering the receiver and before super.onDestroy, while the activity
        // can still unbind.
        stopMediaService();
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    /**
     * Called from onDestroy. Exceptions from any step, such as unbinding a connection that never
     * bound, are printed and not rethrown, so the steps after the failing one are skipped.
     */
    public final void stopMediaService() {
        try {
            if (Applications.mediaPlayerService != null) {
                Applications.mediaPlayerService.stopSelf();
                // Clears the reference set in onServiceConnected so the service no longer points
                // at this activity.
                Applications.mediaPlayerService.listener = null;
            }
            unbindService(serviceConnection);
            Intent i = new Intent(getApplicationContext(), MediaPlayerService.class);
            stopService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the idle look: play icon shown, loading spinner hidden.
     */
    public void resetPlayButton() {
        playButton.setImageResource(R.drawable.bt_play);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.btMenu: {
                View drawer = drawerLayout.e(Gravity.START);
                if (drawer == null) {
                    // Thrown when no drawer view exists at the start edge; otherwise q is called
                    // on that view with true.
                    throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                            .append(DrawerLayout.j(Gravity.START)).toString());
                }
                drawerLayout.q(drawer, true);
                break;
            }
            case R.id.btPlay:
                try {
                    // A visible progress bar means a load is still in progress, so the press only
                    // shows the loading toast. Otherwise it toggles: play when idle, stop when
                    // playing.
                    if (progressBar.getVisibility() == View.VISIBLE)
                        Toast.makeText(this, getString(R.string.load), Toast.LENGTH_LONG).show();
                    else if (!Applications.mediaPlayerService.isPlaying())
                        Applications.mediaPlayerService.play();
                    else
                        Applications.mediaPlayerService.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Also reached when the service has not connected yet, since the null field
                    // throws inside the try, so the user sees the same loading toast.
                    Toast.makeText(this, getString(R.string.load), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btWhatsapp:
                Utils.openWhatsapp(v.getContext(), R.string.whatsapp, WhatsappTarget.PHONE);
                break;
            case R.id.btSite:
                Utils.openSite(v.getContext(), R.string.site);
                break;
            case R.id.btShare:
                // The share text is the share_app string with the package name appended directly,
                // with no separator added.
                Utils.share(this, getString(R.string.app_name), getString(R.string.share_app) + getPackageName());
                break;
            case R.id.btFacebook:
                Utils.openFacebook(this, R.string.facebook_id, R.string.facebook, FacebookTarget.PAGE);
                break;
            case R.id.btInstagram:
                Utils.openProfile(this, SocialNetwork.INSTAGRAM, R.string.instagram);
                break;
            case R.id.btTwitter:
                Utils.openProfile(this, SocialNetwork.TWITTER, R.string.twitter);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super runs for every key and its result is ignored, because this method reports each key
        // as handled.
        super.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                try {
                    // Steps the music stream by one index, flag 0, then re-reads the stream rather
                    // than trusting the computed value. For example, at index 7 the key asks for 8
                    // and the bar shows whatever index the stream then reports.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0);
                    volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                try {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 1, 0);
                    volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                // Every other key is also reported as handled.
                return true;
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works for a local, in-process binder from MediaPlayerService.
            Applications.mediaPlayerService = ((MediaPlayerService.LocalBinder) service).getService();
            Applications.mediaPlayerService.listener = MainActivity.this;

            // Remote config setup runs on every successful connection, not once per process.
            tq1 remoteConfig = tq1.a();
            uq1.b settingsBuilder = new uq1.b();
            // 3600 is given to the settings builder; the settings only reach remoteConfig through
            // the call after the defaults block.
            settingsBuilder.b = 3600L;
            uq1 settings = new uq1(settingsBuilder, null);
            HashMap<String, String> defaults = new HashMap<>();
            try {
                Resources resources = remoteConfig.a.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlResourceParser xml = resources.getXml(R.xml.remote);
                    int eventType = xml.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // Collects key and value pairs from entry elements. For
                    // <entry><key>k</key><value>v</value></entry>, text under key sets key=k, text
                    // under value sets value=v, and the closing entry tag stores k→v and clears
                    // both. An entry missing either part is logged and dropped. A repeated key
                    // overwrites the earlier value.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tag = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // tag is cleared after every end tag, so text between elements is
                            // never taken as a key or value.
                            tag = null;
                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                            switch (tag) {
                                case "key":
                                    key = xml.getText();
                                    break;
                                case "value":
                                    value = xml.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            // On a JSON error the labelled break skips applying the defaults, but settings, fetch
            // and activation still run.
            setDefaults:
            {
                er1 defaultsContainer;
                try {
                    er1.b containerBuilder = er1.b();
                    containerBuilder.a = new JSONObject(defaults);
                    defaultsContainer = containerBuilder.a();
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    Utils.forResult(null);
                    break setDefaults;
                }
                remoteConfig.c.e(defaultsContainer).j(n61.a, nq1.a);
            }
            Utils.call(remoteConfig.a_5, new sq1(remoteConfig, settings));

            jr1 fetchHandler = remoteConfig.a_7;
            long minimumInterval = fetchHandler.a_12.a_4.getLong("minimum_fetch_interval_in_seconds", jr1.a);
            // Developer mode forces an interval of 0. Otherwise the stored
            // minimum_fetch_interval_in_seconds is used, or jr1.a when none is stored.
            long fetchInterval = fetchHandler.a_12.a_4.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumInterval;
            // fetchInterval is captured here, so later changes to the stored value do not affect
            // this fetch.
            i71<er1> fetchTask = fetchHandler.a_10.b().e(fetchHandler.a_7, task -> jr1.b(fetchHandler, fetchInterval, task));
            i71<Boolean> activateTask = fetchTask.j(n61.a, rq1.a).j(remoteConfig.a_5, new pq1(remoteConfig));
            // The activation result, success or failure, is reported through
            // Utils.onRemoteConfigComplete with this activity.
            h61 completeListener = task -> Utils.onRemoteConfigComplete(MainActivity.this, task);
            activateTask.a_6.b(new x61<>(n61.a, completeListener));
            activateTask.n();
        }

        // Nothing is cleared here, so Applications.mediaPlayerService keeps its last value after a
        // disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

}
