/*
 * Feeds MyFirebaseInstanceIDService push messages the way FCM would and checks the notifications
 * it posts. The messages come from bundles with FCM's keys. They are either notification messages
 * or plain data messages carrying a title, body, image, type and link. Images come from the local
 * server on other threads, so posted polls the NotificationManager while moving Robolectric's
 * clock on. Each check reads notification id 0 and cancels it, and assertOpens reads the intent
 * behind the notification's tap.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.NotiHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.SplashActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.time.Duration;

import weatherstub.WeatherServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host hands MyFirebaseInstanceIDService a RemoteMessage built from the bundle keys FCM
 * uses; the notification it posts is read back from the NotificationManager. Images come from the
 * weather stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MyFirebaseInstanceIDService service;
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        // Android creates the manifest's providers (FirebaseInitProvider, PicassoProvider) when the
        // process starts; Robolectric does not, so the host's part is done here.
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
        service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        server = new WeatherServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void notificationMessageOpensSplash() throws Exception {
        // With no image the notification has no big picture and its tap opens the splash screen.
        service.onMessageReceived(notificationMessage(null));

        Notification n = posted();
        assertEquals("Aurora tonight", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Look north after ten", n.extras.getString(Notification.EXTRA_TEXT));
        assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertOpens(n, SplashActivity.class.getName(), null);
    }

    @Test
    public void notificationImageBecomesTheBigPicture() throws Exception {
        service.onMessageReceived(notificationMessage(server.imageUrl()));

        Notification n = posted();
        assertEquals("Aurora tonight", n.extras.getString(Notification.EXTRA_TITLE));
        // The image loaded from the local server must end up as the big picture.
        assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertOpens(n, SplashActivity.class.getName(), null);
    }

    @Test
    public void dataMessageWithImageShowsExpandedLayoutAndTypeOutOpensLink() throws Exception {
        service.onMessageReceived(dataMessage(server.imageUrl(), "out"));
        Notification n = posted();
        // The expanded RemoteViews are inflated into a throwaway parent so their texts and image
        // can be read as real views.
        View view = n.bigContentView.apply(context, new FrameLayout(context));
        assertEquals("Volcano cam", ((TextView) view.findViewById(R.id.content_title)).getText());
        assertEquals("Etna is erupting", ((TextView) view.findViewById(R.id.content_text)).getText());
        assertEquals("Etna is erupting", ((TextView) view.findViewById(R.id.notification_message)).getText());
        assertNotNull(((ImageView) view.findViewById(R.id.notification_img)).getDrawable());
        // Type "out" makes the tap a VIEW intent on the message's link, with no component.
        assertOpens(n, null, "https://example.org/etna");

        // The same message with type "in" makes the tap open the splash screen instead.
        service.onMessageReceived(dataMessage(server.imageUrl(), "in"));
        assertOpens(posted(), SplashActivity.class.getName(), null);
    }

    @Test
    public void imageNotificationsSurviveAGarbageCollectionWhileTheImageLoads() throws Exception {
        // Garbage is collected while each image is still loading; a picture or expanded view that
        // still arrives shows the pending load was kept reachable.
        service.onMessageReceived(notificationMessage(server.imageUrl() + "?big"));
        collectGarbageOnceLoading();
        assertNotNull(posted().extras.getParcelable(Notification.EXTRA_PICTURE));

        service.onMessageReceived(dataMessage(server.imageUrl() + "?custom", "out"));
        collectGarbageOnceLoading();
        assertNotNull(posted().bigContentView);
    }

    @Test
    public void dataMessageWithoutImageIsPlain() throws Exception {
        service.onMessageReceived(dataMessage(null, "out"));

        Notification n = posted();
        // Without an image a data message gets no expanded layout, only a title and a text.
        assertNull(n.bigContentView);
        assertEquals("Volcano cam", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Etna is erupting", n.extras.getString(Notification.EXTRA_TEXT));
        assertOpens(n, SplashActivity.class.getName(), null);
    }

    @Test
    public void newTokenIsLogged() {
        // The token itself is not checked; exactly one log entry under the tag "TOKEN: " is
        // expected.
        service.onNewToken("made-up-token");

        // No FCM server answers here, so FirebaseInstanceId has no token yet.
        assertEquals(1, ShadowLog.getLogsForTag("TOKEN: ").size());
    }

    private static RemoteMessage notificationMessage(String image) {
        Bundle bundle = new Bundle();
        // "gcm.n.e" set to "1" marks the bundle as a notification message, whose title and body
        // RemoteMessage reads from the gcm.notification keys.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "Aurora tonight");
        bundle.putString("gcm.notification.body", "Look north after ten");
        bundle.putString("image", image);
        return new RemoteMessage(bundle);
    }

    private static RemoteMessage dataMessage(String image, String type) {
        Bundle bundle = new Bundle();
        // Plain keys make a data message, so the service finds these values in the message's data
        // map.
        bundle.putString("title", "Volcano cam");
        bundle.putString("body", "Etna is erupting");
        bundle.putString("image", image);
        bundle.putString("type", type);
        bundle.putString("link", "https://example.org/etna");
        return new RemoteMessage(bundle);
    }

    /**
     * Picasso loads on its own threads and delivers on the main looper after a delay measured on
     * Robolectric's clock, so the clock is moved on while waiting, for at most about five seconds.
     */
    private Notification posted() throws InterruptedException {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 500 rounds, each moving the looper 50 ms and sleeping 10 ms, give up to 25 s of looper
        // time and about 5 s of real waiting for the image threads.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Notification n = shadowOf(manager).getNotification(0);
            if (n != null) {
                // Cancelling id 0 clears it, so a later call waits for the next message's
                // notification and does not return this one again.
                manager.cancel(0);
                return n;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no notification posted");
    }

    /** Lets the posted load start, then runs the collector until it has cleared a weak reference. */
    private static void collectGarbageOnceLoading() {
        // Idling once runs the posted work that starts the image load, so the collection below
        // happens while the load is in flight.
        shadowOf(Looper.getMainLooper()).idle();
        WeakReference<Object> probe = new WeakReference<>(new Object());
        // A weak reference to an unreachable object is cleared only by a collection, so the loop
        // ends only after the collector has really run.
        while (probe.get() != null) {
            System.gc();
        }
    }

    private static void assertOpens(Notification n, String activity, String link) {
        // The shadow returns the Intent the PendingIntent was made from.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        // A null expected activity means the intent must have no component, as for a link.
        assertEquals(activity, intent.getComponent() == null ? null : intent.getComponent().getClassName());
        assertEquals(link == null ? null : Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }
}
