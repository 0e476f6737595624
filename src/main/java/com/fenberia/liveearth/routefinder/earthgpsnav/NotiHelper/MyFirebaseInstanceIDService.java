/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications. Messages that carry a
 * notification payload take their title and body from it, while data-only messages read title,
 * body, image, type, iconType and link from the data map. When an image URL is present, a Picasso
 * load is posted to the main thread: success shows the notification with the bitmap, and failure
 * shows it without. Both show methods rebuild the shared builder and manager fields on every call.
 * On Android O and later they register channel "10001", and they post with id 0, so each new
 * notification replaces the one before it.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.NotiHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.MainActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.SplashActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;

import java.util.HashSet;
import java.util.Set;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    /**
     * Set by each show method to the context it is given, and read only within that same call.
     */
    private Context mContext;
    private NotificationManager mNotificationManager;

    /**
     * Shared by both show methods. Creating a channel whose id already exists does not reapply its
     * lights or vibration settings, so edits to those values only take effect where the channel is
     * new.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * Replaced with a fresh builder on every show call, so nothing carries over from an earlier
     * notification.
     */
    private NotificationCompat.Builder mBuilder;

    // Picasso holds a Target only weakly, and this service may be gone before the image arrives,
    // so each Target is kept here until Picasso calls it back.
    private static final Set<Target> loadingTargets = new HashSet<>();

    @Override
    public void onNewToken(@NonNull String s) {
        // The logged value is fetched from FirebaseInstanceId, not taken from the parameter s.
        super.onNewToken(s);

        Log.d("TOKEN: ", FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Notification-payload messages use the payload's title and body. Only the image URL comes
        // from the data map.
        if(remoteMessage.getNotification() != null){
            Log.e("NotificationCCTV",""+remoteMessage.getNotification().toString());
            final String title = remoteMessage.getNotification().getTitle();
            final  String body = remoteMessage.getNotification().getBody();
            if(remoteMessage.getData() != null){
                final String finalUrl = remoteMessage.getData().get("image");
                // TextUtils.isEmpty treats both null and "" as empty, so a missing "image" key
                // takes the plain path below.
                if(!TextUtils.isEmpty(finalUrl)){
                    // onMessageReceived runs off the main thread, and Picasso's into() must be
                    // called on the main thread, so the load is posted to the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        public void run() {
                            // If the image fails to load, the notification is shown without it.
                            Picasso.get().load(finalUrl).into(new Target() {
                                { loadingTargets.add(this); }

                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    // Each callback removes its target from loadingTargets first,
                                    // so the set stops holding it once Picasso has delivered a
                                    // result.
                                    loadingTargets.remove(this);
                                    Intent resultIntent=null;
                                    resultIntent = new Intent(MyFirebaseInstanceIDService.this,SplashActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                                    // non-activity context such as this service.
                                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The loaded bitmap becomes both the big picture and the large
                                    // icon.
                                    showNotification(MyFirebaseInstanceIDService.this,title,body,resultIntent,bitmap);
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                    loadingTargets.remove(this);
                                    Intent resultIntent = new Intent(MyFirebaseInstanceIDService.this,SplashActivity.class);
                                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    showNotification(MyFirebaseInstanceIDService.this,title,body,resultIntent,null);
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                }
                            });
                        }
                    });
                }else{
                    Intent resultIntent = new Intent(MyFirebaseInstanceIDService.this,SplashActivity.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without an image the notification is shown straight away on the calling
                    // thread, with no Picasso round trip.
                    showNotification(MyFirebaseInstanceIDService.this,title,body,resultIntent,null);
                }
            }
        }
        else{
            // Data-only messages: any key missing from the map comes back as null and is passed on
            // as null.
            final String title = remoteMessage.getData().get("title");
            final  String body = remoteMessage.getData().get("body");
            final String finalUrl = remoteMessage.getData().get("image");
            final String type = remoteMessage.getData().get("type");
            final String iconType = remoteMessage.getData().get("iconType");
            final String link = remoteMessage.getData().get("link");
            Log.e("NotificationCCTVNull",""+remoteMessage.toString());
            Log.e("NotificationCCTVTitle",""+title);
            Log.e("NotificationCCTVBody",""+body);
            Log.e("NotificationCCTVImage",""+finalUrl);
            // The image URL picks the path. With an image, the custom layout is used; without one,
            // or when the load fails, the standard notification is used.
            if(!TextUtils.isEmpty(finalUrl)){
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        Picasso.get().load(finalUrl).into(new Target() {
                            { loadingTargets.add(this); }

                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                loadingTargets.remove(this);
                                Intent resultIntent=null;
                                // Calling "out".equals(type) gives false when type is null, so a
                                // missing type opens SplashActivity. Only the exact value "out"
                                // opens link through ACTION_VIEW.
                                if("out".equals(type)){
                                    resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                }
                                else{
                                     resultIntent = new Intent(MyFirebaseInstanceIDService.this,SplashActivity.class);

                                }
                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // iconType is handed on to showCustomNotification together with
                                // the bitmap.
                                showCustomNotification(MyFirebaseInstanceIDService.this,title,body,resultIntent,bitmap,iconType);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                loadingTargets.remove(this);
                                // On failure the plain notification always opens SplashActivity,
                                // even when type is "out".
                                Intent resultIntent = new Intent(MyFirebaseInstanceIDService.this,SplashActivity.class);
                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                showNotification(MyFirebaseInstanceIDService.this,title,body,resultIntent,null);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
                    }
                });
            }else{
                Intent resultIntent = new Intent(MyFirebaseInstanceIDService.this,SplashActivity.class);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showNotification(MyFirebaseInstanceIDService.this,title,body,resultIntent,null);
            }
        }
    }

    /**
     * Builds the standard notification. bitmapImage is null on every path without a loaded image,
     * and the same value goes to both the big picture style and the large icon.
     */
    private void showNotification(Context context, String title, String body, Intent intent, Bitmap bitmapImage){
        mContext = context;
        // Request code 0 with FLAG_UPDATE_CURRENT: an intent that matches an earlier one reuses
        // that PendingIntent and updates it in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.drawable.notifcation_ic);

        // PRIORITY_MAX applies only below Android O. From O onward the channel's IMPORTANCE_HIGH
        // decides how the notification is presented.
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(bitmapImage));
        mBuilder.setLargeIcon(bitmapImage);
        mBuilder.setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26, so older devices skip both channel
        // creation and setChannelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "ALERTS", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with a delay:
            // wait 100, vibrate 200, wait 300, vibrate 400, and so on.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // Id 0 is also used by showCustomNotification, so whichever notification is posted last
        // replaces the other.
        mNotificationManager.notify(0, mBuilder.build());
    }

    /**
     * Shows a notification whose expanded view is the expanded_lay layout. The collapsed view
     * stays the default one, with the title only. It is reached only from onBitmapLoaded, so
     * bitmap is non-null.
     */
    private void showCustomNotification(Context context, String title, String body, Intent intent, Bitmap bitmap, String iconType){
        mContext = context;
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // RemoteViews are inflated by the system UI, so expanded_lay can use only the view types
        // RemoteViews supports.
        RemoteViews contentView1 = new RemoteViews(getPackageName(), R.layout.expanded_lay);
        contentView1.setTextViewText(R.id.content_title, title);
        contentView1.setTextViewText(R.id.content_text,body);
        // body fills two text views in the layout, content_text and notification_message.
        contentView1.setTextViewText(R.id.notification_message,body);
        contentView1.setImageViewBitmap(R.id.notification_img,bitmap);

        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.drawable.notification_new);
        // The same drawable serves as the status-bar icon and as the big_icon image inside the
        // layout.
        contentView1.setImageViewResource(R.id.big_icon,R.drawable.notification_new);
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setContentTitle(title);
        mBuilder.setCustomBigContentView(contentView1)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "ALERTS", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(0, mBuilder.build());
    }

    /**
     * Posts a fixed-title notification that opens MainActivity when tapped.
     */
    private void sendMyNotification(String message) {

//On click of notification it redirect to this Activity
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and finishes any
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("My Firebase Push notification")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id 0 as the other notifications, so it replaces whichever one is currently
        // shown.
        notificationManager.notify(0, notificationBuilder.build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01",
                    "Alerts",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
