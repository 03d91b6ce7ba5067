/*
 * Robolectric tests that run MainActivity against the real MediaPlayerService. They check that
 * launching binds and starts the service, that the play button and connectivity broadcasts drive
 * the stream, and that the volume bar and keys follow STREAM_MUSIC. They also check that buttons
 * start link and share intents and that destroying the activity tears it all down. The update and
 * remote-config tests feed store offers and server values through the static
 * nm1.offeredVersionCodes and jr1.serverValues maps. Asynchronous work, such as MediaPlayer
 * preparation and broadcast delivery, only runs when a test idles the main looper.
 */
package app.ixdazo.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.jr1;
import androidx.nm1;

import app.ixdazo.Applications;
import app.ixdazo.R;
import app.ixdazo.services.MediaPlayerService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each launch() replaces this field, so in tests that launch more than once it always names
     * the latest service.
     */
    private MediaPlayerService service;

    @Before
    public void setUp() {
        // Every data source reports a 1000 ms duration and a 0 ms preparation delay, so both the
        // stream and the video prepare on the next looper idle. ShadowMediaPlayer rejects sources
        // it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Static state can outlast a single test, so each test starts with no store offer and no
        // server config values.
        nm1.offeredVersionCodes.clear();
        jr1.serverValues.clear();
    }

    // Starts MainActivity as Android does, with the real service's binder handed to bindService.
    private ActivityController<MainActivity> launch() {
        // setupService runs onCreate, and the activity's bindService then receives this instance's
        // LocalBinder. The test therefore watches the same service object the activity uses.
        service = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                service.onBind(null));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void idle() {
        // Runs tasks posted to the main looper, such as the prepared callback and broadcast
        // delivery. Until then, those tasks stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int image(ImageView view) {
        // Gives the resource id the button's image was loaded from, such as R.drawable.bt_play.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTheScreenAndBindsTheService() {
        MainActivity activity = launch().get();
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The bar spans the stream's volume range and starts at the stream's current index.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), activity.volumeSeekBar.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), activity.volumeSeekBar.getProgress());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(R.drawable.bt_play, image(activity.playButton));
        assertEquals(MediaPlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertSame(service, Applications.mediaPlayerService);
        // The activity sets itself as listener, which is how play() and stop() reach its views.
        assertSame(activity, service.listener);
    }

    @Test
    public void backgroundVideoStartsMutedAndLoopingOnceTheSurfaceIsMade() {
        MainActivity activity = launch().get();
        MediaPlayer video = activity.videoView.mediaPlayer;
        assertFalse(video.isPlaying());
        // Invoking the callback by hand prepares and starts the player, as a real surface would.
        activity.videoView.surfaceCreated(activity.videoView.getHolder());
        assertTrue(video.isPlaying());
        assertTrue(video.isLooping());
        // Both channel volumes are 0, so the looping background video stays silent.
        assertEquals(0f, shadowOf(video).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(video).getRightVolume(), 0f);
    }

    @Test
    public void playButtonPlaysAndStopsTheStream() {
        MainActivity activity = launch().get();
        activity.playButton.performClick();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // A second click while the stream is preparing stops nothing. It only shows the load
        // toast, and the service is not yet playing.
        activity.playButton.performClick();
        assertEquals(app.getString(R.string.load), ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());

        // Idling runs the prepared callback: playback starts, the spinner hides and the button
        // turns to stop.
        idle();
        assertTrue(service.isPlaying());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(R.drawable.bt_stop, image(activity.playButton));

        // A click while playing stops and releases the player, and resetPlayButton brings back the
        // play image.
        activity.playButton.performClick();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.bt_play, image(activity.playButton));

        // The reset means the next assertion sees only the toast from the click made with no
        // service.
        ShadowToast.reset();
        Applications.mediaPlayerService = null;
        activity.playButton.performClick();
        assertEquals(app.getString(R.string.load), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void volumeBarAndKeysSetTheMusicVolume() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        AudioManager audio = app.getSystemService(AudioManager.class);
        SeekBar bar = activity.volumeSeekBar;
        // Simulates a user drag to progress 2, which sets STREAM_MUSIC to index 2.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 2, true);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Volume up moves both the stream and the bar from 2 to 3. Volume down then brings the bar
        // back to 2.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(3, bar.getProgress());
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(2, bar.getProgress());

        // A change made outside the app shows on the bar after pause and resume, here the value 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        controller.pause().resume();
        assertEquals(5, bar.getProgress());
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesItThenLeaves() {
        MainActivity activity = launch().get();
        View drawer = activity.findViewById(R.id.nav_view);
        assertEquals(View.GONE, drawer.getVisibility());
        activity.findViewById(R.id.btMenu).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());

        // Back with the drawer open only closes the drawer and keeps the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(activity.isFinishing());

        // While a stream plays, back moves the task behind others instead of finishing the
        // activity.
        activity.playButton.performClick();
        idle();
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());

        // This click stops the stream, so back now finishes the activity.
        activity.playButton.performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Back with no service stored also finishes the activity.
        MainActivity early = launch().get();
        Applications.mediaPlayerService = null;
        early.onBackPressed();
        assertTrue(early.isFinishing());
    }

    @Test
    public void linkButtonsStartTheirIntents() {
        MainActivity activity = launch().get();
        int[] buttons = {R.id.btWhatsapp, R.id.btSite, R.id.btFacebook, R.id.btInstagram, R.id.btTwitter};
        // Expected addresses in button order. WhatsApp and the profiles add a string resource to a
        // fixed base, while the site string is used as it is.
        String[] addresses = {"https://wa.me/" + activity.getString(R.string.whatsapp), activity.getString(R.string.site),
                "https://www.facebook.com/" + activity.getString(R.string.facebook),
                "https://www.instagram.com/" + activity.getString(R.string.instagram),
                "https://twitter.com/" + activity.getString(R.string.twitter)};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[i], intent.getDataString());
        }

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        activity.findViewById(R.id.btFacebook).performClick();
        assertEquals("fb://page/" + activity.getString(R.string.facebook_id),
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The two-argument getParcelableExtra exists only from API 33, so this test needs an SDK
        // of 33 or later.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_app) + "app.ixdazo", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * In native graphics mode, ImageDecoder yields a real AnimatedImageDrawable, which runs while
     * the activity is started. After stop, the view holds a still BitmapDrawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void soundAnimatesWhileStartedAndStandsStillWhenStopped() {
        ActivityController<MainActivity> controller = launch();
        ImageView sound = controller.get().findViewById(R.id.animation);
        assertTrue(sound.getDrawable() instanceof AnimatedImageDrawable);
        assertTrue(((AnimatedImageDrawable) sound.getDrawable()).isRunning());
        controller.pause().stop();
        assertTrue(sound.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void lostConnectionStopsAPlayingStream() {
        MainActivity activity = launch().get();
        activity.playButton.performClick();
        idle();
        // The default active network is still connected, so this broadcast leaves the stream
        // playing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(service.isPlaying());

        // A null active network makes the receiver stop the stream, which also resets the button
        // to play.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.bt_play, image(activity.playButton));
    }

    @Test
    public void destroyReleasesTheVideoAndStopsTheService() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        MediaPlayer video = activity.videoView.mediaPlayer;
        activity.videoView.surfaceCreated(activity.videoView.getHolder());
        controller.pause().stop().destroy();
        // END is the state a MediaPlayer enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(video).getState());
        assertNull(service.listener);
        // Destroy detaches the listener, unbinds the connection, and stops the service through
        // both stopService and stopSelf. It also unregisters the connectivity receiver.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(activity.serviceConnection));
        assertEquals(MediaPlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
    }

    @Test
    public void updateFlowStartsOnlyWhenTheStoreOffersANewerVersion() {
        // With no store package installed, no update flow starts.
        assertNull(shadowOf(launch().get()).getNextStartedActivityForResult());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        // Offered code 1 is not above the installed version code, so nothing starts. Offered code
        // 2 is above it, so a new launch opens the flow with request code 101 in the store
        // package.
        nm1.offeredVersionCodes.put(app.getPackageName(), 1L);
        assertNull(shadowOf(launch().get()).getNextStartedActivityForResult());

        nm1.offeredVersionCodes.put(app.getPackageName(), 2L);
        ShadowActivity.IntentForResult flow = shadowOf(launch().get()).getNextStartedActivityForResult();
        assertEquals(101, flow.requestCode);
        assertEquals("com.android.vending", flow.intent.getPackage());
    }

    @Test
    public void streamAddressComesFromRemoteConfig() {
        launch();
        assertEquals("https://example.com/stream.mp3", service.url);

        // A fetch younger than the one-hour interval is reused; an older one fetches and activates.
        jr1.serverValues.put("url", "https://example.org/live");
        launch();
        assertEquals("https://example.com/stream.mp3", service.url);
        // Advancing the looper clock by two hours ages the stored fetch past the interval, so the
        // next launch fetches and activates the new address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        launch();
        assertEquals("https://example.org/live", service.url);
    }
}
