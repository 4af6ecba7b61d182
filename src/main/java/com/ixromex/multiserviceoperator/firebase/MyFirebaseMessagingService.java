/*
 * Receives push data messages and turns each one into driver-app side effects. onMessageReceived
 * parses the "body" entry as JSON into ModelFirebase and switches on its notification type.
 * Depending on the type it posts a system notification through showNotification, posts EventBus
 * events for screens that are already open, updates SessionManager state, or wakes the device and
 * starts an allotment screen at once. The fields title, sedata, modelFirebase, gS, sessionManager
 * and activityStatesManager are set in onMessageReceived and read by the helpers, including the
 * asynchronous callback in offlineDriver. A message that arrives later overwrites what that
 * callback reads.
 */
package com.ixromex.multiserviceoperator.firebase;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.events.AllotmentCancelEvent;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelChatNotification;
import com.ixromex.multiserviceoperator.service.FloatingViewService;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;


import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = "FireBaseMessagingService";
    /**
     * Used to serialize segment data, or just an id, back into JSON text for intent extras. A new
     * instance is made for each message.
     */
    public Gson gS;
    /**
     * Created for each message in onMessageReceived and null before the first one arrives.
     * offlineDriver reads it, so it must be set before that call.
     */
    public SessionManager sessionManager;
    public ActivityStatesManager activityStatesManager;
    public static final int NOTIFICATION_ID = 1;
    public static String NOTIFICATION_CHANNEL_ID = "com.itw.firebasepushnotificationdemo";
    /**
     * sedata holds the JSON text built in the current branch: either the whole segment data object
     * or a bare number such as 57. title is the data payload's "title" entry.
     */
    public String sedata, title;
    /**
     * Holds the parsed body of the most recent message. The success callback in offlineDriver
     * reads it when the response arrives, not when the request is sent.
     */
    public ModelFirebase modelFirebase;

    /**
     * The refreshed token is only logged here.
     */
    @Override
    public void onNewToken(String s) {
        Log.e("tokennnew", "Refreshed token: " + s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("***Message1", "From: " + remoteMessage.getData());
        Log.e("title", "Message Notification title: " + remoteMessage.getData().get("title"));
        Log.e("message", "Message Notification message: " + remoteMessage.getData().get("body"));
        // Title and body come from the data map, not the notification payload, so the sender must
        // put both under the "title" and "body" keys.
        title = remoteMessage.getData().get("title");
        // The body must be a JSON object. A missing body becomes the text "null", which Gson
        // parses to null, and the switch below reads modelFirebase without checking for null.
        modelFirebase = MainApplication.getgson().fromJson("" + remoteMessage.getData().get("body"), ModelFirebase.class);
        // These three objects are created before the switch because every branch and helper below
        // reads them.
        gS = new Gson();
        sessionManager = new SessionManager(getApplicationContext());
        activityStatesManager = new ActivityStatesManager(getApplicationContext());

        // A string switch needs a non-null notification type. Any type not listed here falls
        // through to the default branch, which shows the terms screen.
        switch (modelFirebase.getNotification_type()) {
            case "TERMS_AND_CONDITIONS":
                // The "" + prefix turns a null URL into the text "null" instead of failing when
                // the extra is set.
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, URLLoaderActivity.class).putExtra("WEB_URL", "" + modelFirebase.getSegment_data().getUrl()));
                break;

            case "NEW_BOOKING":
                // Sub group 3 goes to AllotmentActivity with a SEGMENT_SUB_GROUP extra, and sub
                // group 4 goes to DeliveryAllotmentScreen without one. For any other sub group the
                // message produces no notification and no screen.
                if (modelFirebase.getSegment_sub_group() == 3) {
                    // The whole segment data is serialized back to JSON and passed as the "SCRIPT"
                    // extra, so the allotment screen receives the same fields the server sent.
                    sedata = gS.toJson(modelFirebase.getSegment_data());
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, AllotmentActivity.class).putExtra("SCRIPT", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("SEGMENT_SUB_GROUP", "" + modelFirebase.getSegment_sub_group()).putExtra("type", "instant").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    // The screen is started right away and the notification is also posted, so the
                    // offer is shown both ways.
                    openAllotmentScreen("" + sedata, "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_sub_group(), "instant");
                } else if (modelFirebase.getSegment_sub_group() == 4) {
                    sedata = gS.toJson(modelFirebase.getSegment_data());
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, DeliveryAllotmentScreen.class).putExtra("SCRIPT", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("type", "instant").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    openDeliveryAllotmentScreen("" + sedata, "" + modelFirebase.getSegment_type(), "instant");
                }
                break;

            case "UPCOMING_RIDE":
                // The event carries the segment data through "" + object, which uses its toString,
                // not the JSON form built with gS.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.UPCOMING_RIDE, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                // The id is boxed as an Integer before serializing, so sedata becomes a bare
                // number such as 57, not a JSON object. ORDER_ID receives that text.
                sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                Log.e("segment", sedata);
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, FoodGrocerySpecificHistoryActivity.class).putExtra("ORDER_ID", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;
            case "ONLINE_OFFLINE":
                // The location and device arguments are empty strings, so the status check inside
                // offlineDriver, which compares the device argument with "1", gives "2".
                offlineDriver(title, "", "", "", modelFirebase.getNotification_type(), modelFirebase.getSegment_type());
                break;

            case "SHARE_VEHICLE_OTP":
                // A null intent leaves the notification without a tap action, so it only informs
                // the driver.
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), null);
                break;

            case "DRIVER_REJECTED":
                // The session is cleared first and the online flag is set to false afterwards, so
                // the flag is false whatever clearSession leaves behind.
                sessionManager.clearSession();
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ConfigLoaderActivity.class));
                sessionManager.setOnline(false);
                break;

            case "UPCOMING_BOOKING":
                // These are two independent checks, not an else-if. A TAXI message with sub group
                // 4 passes both: the second notification replaces the first because every
                // notification uses id 0, and both screens are started.
                if (modelFirebase.getSegment_type().equals("TAXI")) {
                    sedata = gS.toJson(modelFirebase.getSegment_data());
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, AllotmentActivity.class).putExtra("SCRIPT", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("SEGMENT_SUB_GROUP", "" + modelFirebase.getSegment_sub_group()).putExtra("type", "later").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    // "later" marks a scheduled booking, while NEW_BOOKING passes "instant" to the
                    // same screen.
                    openAllotmentScreen("" + sedata, "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_sub_group(), "later");
                }
                if (modelFirebase.getSegment_sub_group() == 4) {
                    sedata = gS.toJson(modelFirebase.getSegment_data());
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, DeliveryAllotmentScreen.class).putExtra("SCRIPT", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("type", "later").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    openDeliveryAllotmentScreen("" + sedata, "" + modelFirebase.getSegment_type(), "later");
                }

                break;
            case "CHAT":
                // For chat messages the id comes from the nested chat object, not from the segment
                // data's own id.
                sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getChat().getBooking_id()));
                // The full segment JSON is kept separately, because getChatEvent parses it again
                // into ModelChatNotification.
                String chatData = gS.toJson(modelFirebase.getSegment_data());

                Log.e("chat", chatData);
                Log.e("segment", sedata);
                // The unread chat count goes up for every chat message, even when the chat screen
                // is open.
                sessionManager.setChatCount(sessionManager.getChatCount() + 1);
                // The state is looked up by the activity's simple class name. The branch below
                // treats "NA", "OnPause" and "OnDestroy" as meaning the chat screen is not in
                // front.
                String activityState = activityStatesManager.getActivityState(ChatActivity.class.getSimpleName());
                // The event is posted before the visibility check, so an open ChatActivity
                // receives the message even when no notification is shown.
                EventBus.getDefault().post(getChatEvent(chatData));

                // For any other recorded state the notification is not shown, because the open
                // screen already got the event.
                if (activityState.equals("NA") || activityState.equals("OnPause") || activityState.equals("OnDestroy")) {
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ChatActivity.class).putExtra("ORDER_ID", "" + sedata).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
                break;

            case "DROP_CHANGED":
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.DROP_CHANGED, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                Log.e("segment", sedata);
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, TaxiTrackingActivity.class).putExtra("ORDER_ID", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case "ORDER_PROCESS_START":
                // Only sub groups 1 and 2 are handled. Other sub groups get neither the event nor
                // the notification.
                if (modelFirebase.getSegment_sub_group() == 1 || modelFirebase.getSegment_sub_group() == 2) {
                    sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                    Log.e("segment", sedata);
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ORDER_PROCESS_START, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, DriveModeTrackingActivity.class).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("ORDER_ID", "" + sedata).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                }
                break;
            case "READY_FOR_PICKUP":
                // No sub group check here, and the notification is posted before the event, unlike
                // ORDER_PROCESS_START.
                sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                Log.e("segment", sedata);
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, DriveModeTrackingActivity.class).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("ORDER_ID", "" + sedata).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.READY_FOR_PICKUP, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                break;

            // This case and the five below all open MainActivity with an empty
            // NOTIFICATION_ONLINE_OFFLINE extra; only the title and message differ.
            case "DRIVER_APPROVED":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case "VEHICLE_APPROVED":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case "DOCUMENT_EXPIRED":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case "DOCUMENT_EXPIRE_REMINDER":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case "ORDER_DELIVERY_REMINDER":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case "TEMP_DOC_REJECTED":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(MyFirebaseMessagingService.this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case "CANCEL_ORDER":
                // The event is posted for every segment. The notification depends on the segment:
                // HANDYMAN opens the leads screen, sub groups 1 and 2 open the order history, and
                // anything else gets the event only.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.CANCEL_ORDER, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                if (modelFirebase.getSegment_type().equals("HANDYMAN")) {
                    sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                    Log.e("segment", sedata);
                    // The leads screen takes its id under the "id" key and is opened without the
                    // task flags the other screens use.
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, LeadsAllotmentActivity.class).putExtra("id", "" + sedata));
                } else {
                    if (modelFirebase.getSegment_sub_group() == 1 || modelFirebase.getSegment_sub_group() == 2) {
                        sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                        Log.e("segment", sedata);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, FoodGrocerySpecificHistoryActivity.class).putExtra("ORDER_ID", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                    }
                }
                break;

            case "NEW_ORDER":
                // Two independent checks again. Sub groups 1 and 2 are launched as instant offers,
                // and a HANDYMAN message is handled separately below.
                if (modelFirebase.getSegment_sub_group() == 1 || modelFirebase.getSegment_sub_group() == 2) {
                    sedata = gS.toJson(modelFirebase.getSegment_data());
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, AllotmentActivity.class).putExtra("SCRIPT", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).putExtra("SEGMENT_SUB_GROUP", "" + modelFirebase.getSegment_sub_group()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    openAllotmentScreen("" + sedata, "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_sub_group(), "instant");
                }
                if (modelFirebase.getSegment_type().equals("HANDYMAN")) {
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.HANDYMAN, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                    // HANDYMAN orders read getOrder_id, not getId, for the id passed to the leads
                    // screen.
                    sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getOrder_id()));
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, LeadsAllotmentActivity.class).putExtra("id", "" + sedata));
                }
                break;

            case "BOOKING_EXPIRED":
                // Unlike RIDE_EXPIRED, no event is posted; the notification only opens the order
                // history.
                sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                Log.e("segment", sedata);
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, FoodGrocerySpecificHistoryActivity.class).putExtra("ORDER_ID", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

            case "RIDE_EXPIRED":
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.RIDE_EXPIRED, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));

                sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                Log.e("segment", sedata);
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, FoodGrocerySpecificHistoryActivity.class).putExtra("ORDER_ID", sedata).putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case "ORDER_CANCELLED":
                // Cancellation is sent to open screens only; no system notification is shown.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ORDER_CANCELLED, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                break;

            case "TIP_ADDED":
                // The tip event carries no data, so subscribers must fetch the details themselves.
                EventBus.getDefault().post(new TipAddedEvent());
                break;
            case "ONLINE_PAYMENT_RECEIVED":
                // The event goes out for every segment, but only TAXI bookings get a notification,
                // which opens the final fare screen.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ONLINE_PAYMENT_RECEIVED, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                if (modelFirebase.getSegment_type().equals("TAXI")) {
                    sedata = gS.toJson(Integer.valueOf(modelFirebase.getSegment_data().getId()));
                    Log.e("segment", sedata);
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, TaxiFinalActivity.class).putExtra("ORDER_ID", "" + sedata).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
                break;
            case "WALLET_UPDATE":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, WalletActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case "CANCEL_BOOKING":
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ConfigLoaderActivity.class));
                // setCancel stores the notification type itself, so the stored value here is
                // always the text "CANCEL_BOOKING".
                sessionManager.setCancel(modelFirebase.getNotification_type());
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.CANCEL_BOOKING, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                if (ServiceUtils.isMyServiceRunning(getApplicationContext(), FloatingViewService.class)) {
                    // A plain String is posted as the event. Subscribers must listen for String
                    // events and compare against exactly this text. It is only sent while the
                    // floating view service is running.
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                }
                break;

            case "LOGOUT":
                // The notification is shown before the session is cleared. The online flag is set
                // to false last, after the clear.
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ConfigLoaderActivity.class));
                sessionManager.clearSession();
                if (ServiceUtils.isMyServiceRunning(getApplicationContext(), FloatingViewService.class)) {
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                }
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.LOGOUT, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));
                sessionManager.setOnline(false);
                break;

            case "BOOKING_ACCEPTED_BY_OTHER_DRIVER":
                // The cancel event carries fixed text, not the booking id, so subscribers cannot
                // tell from it which booking was taken.
                EventBus.getDefault().post(new AllotmentCancelEvent("id goes here "));
                // The BOOKINF_EXPIRE constant is used as it stands for this case.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.BOOKINF_EXPIRE, "" + modelFirebase.getNotification_type(), "" + modelFirebase.getSegment_type(), "" + modelFirebase.getSegment_data()));

                break;

            case "NOTIFICATION":
                // getImage must not be null here, because equals is called on it directly.
                if (!(modelFirebase.getSegment_data().getImage().equals("NA"))) {

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, URLLoaderActivity.class).putExtra("WEB_URL", "" + modelFirebase.getSegment_data().getUrl()));
                } else {
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, URLLoaderActivity.class).putExtra("WEB_URL", "" + modelFirebase.getSegment_data().getUrl()));
                }
                // The notification counter goes up once for each NOTIFICATION message.
                sessionManager.setNotificationCount(sessionManager.getNotificationCount() + 1);
                break;

            default:
                // Unknown types open the CMS screen with the "terms_and_Conditions" key and a
                // title taken from string resources.
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, CMSActivity.class).putExtra("TITLE", "" + getString(R.string.terms_and_condition)).putExtra("CMS_KEY", "terms_and_Conditions"));
        }


    }

    /**
     * Posts the current location with status "2" to the location endpoint. On success it marks the
     * driver offline, reposts the notification and stops LocationService. On error nothing
     * changes. k.e.b.a.b() must return a location here, since it is read several
     * times without a check.
     */
    private void offlineDriver(String title, String latitude, String longitude, String
            deviceId, String notificationType, String segment_type) {
        HashMap<String, String> params = new HashMap<>();
        // A device argument of exactly "1" gives status "1"; anything else, including the empty
        // string passed from ONLINE_OFFLINE, gives "2".
        params.put("status", "" + (deviceId.equals("1") ? "1" : "2"));
        params.put("latitude", "" + k.e.b.a.b().getLatitude());
        params.put("longitude", "" + k.e.b.a.b().getLongitude());

        // The endpoint is the session's base URL with EndPoints.LocationUpdater.second appended.
        String url = sessionManager.getBaseUrl() + EndPoints.LocationUpdater.second;
        ANRequest.PostRequestBuilder locationUpdate = new ANRequest.PostRequestBuilder(url);
        // The token is read through a chain of getters on the stored driver details, so a
        // logged-in session with data must exist.
        locationUpdate.addHeaders("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());
        locationUpdate.addBodyParameter("latitude", "" + k.e.b.a.b().getLatitude());
        locationUpdate.addBodyParameter("longitude", "" + k.e.b.a.b().getLongitude());
        locationUpdate.addBodyParameter("bearing", "" + k.e.b.a.b().getBearing());
        // The request body always sends status "2", whatever the device argument was.
        locationUpdate.addBodyParameter("status", "2");
        // getAsString returns at once. The callbacks run later, after the notification at the end
        // of this method has already been posted.
        new ANRequest(locationUpdate).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // title is the captured parameter, but the message text is read from the
                // modelFirebase field when the response arrives. If another push has come in by
                // then, its message is shown.
                sessionManager.setOnline(false);
                showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(getApplicationContext(), MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                stopService(new Intent(getApplicationContext(), LocationService.class));
            }

            // On error neither the online flag nor LocationService is touched, so the app keeps
            // its online state.
            @Override
            public void onError(ANError error) {

            }
        });

        // This notification is posted right away, whatever the server result. A later success
        // replaces it, since both use id 0.
        showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

    }


    /**
     * Every notification is posted with id 0, so each new one replaces the one before it. The
     * PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so a pending tap for the same
     * target component gets its extras overwritten by the newest intent.
     */
    private void showNotification(Context context, String title, String body, Intent
            intent) {


        // Before Lollipop no channel is involved; the builder is given a null channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {


            NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // a notification without a target screen gets no tap action
            PendingIntent pendingIntent = intent != null ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT) : null;

            // The vibration pattern starts with a 500 ms delay and then alternates 500 ms on and
            // 500 ms off: four buzzes over 4.5 s.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_notification);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, (String) null)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLargeIcon(icon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setVibrate(new long[]{500, 500, 500, 500, 500, 500, 500, 500, 500})
                            .setSound(alarmSound)
                            .setContentIntent(pendingIntent);
            mNotifyManager.notify(0, mBuilder.build());


        } else {
            NotificationChannel notificationChannel = null;
            // Channels exist only from Android 8.0. On Lollipop through 7.1 the channel stays null
            // and is never registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                notificationChannel = new NotificationChannel("my_channel_01", "Channel human readable title", importance);
            }

            NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel is registered on every call. Registering an id that already exists does
            // not change its importance afterwards, so changing the importance here will not
            // affect installs where the channel already exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            // a notification without a target screen gets no tap action
            PendingIntent pendingIntent = intent != null ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT) : null;
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_notification);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, (String) null)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setLargeIcon(icon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setVibrate(new long[]{500, 500, 500, 500, 500, 500, 500, 500, 500})
                            .setSound(alarmSound)
                            .setContentIntent(pendingIntent);
            // The channel id is set after the builder is constructed with null. On Android 8.0 and
            // later, sound and vibration come from this channel's settings rather than from the
            // builder calls above.
            mBuilder.setChannelId( "my_channel_01");
            mNotifyManager.notify(0, mBuilder.build());
        }
    }


    /**
     * Parses the reserialized segment JSON and copies message, timestamp, username and sender into
     * a ChatEvent. The chat object must be present, and any null field becomes the text "null".
     */
    private ChatEvent getChatEvent(String strChat) {
        ModelChatNotification modelChatNotification = MainApplication.getgson().fromJson("" + strChat, ModelChatNotification.class);

        ChatEvent chatEvent = new ChatEvent("" + modelChatNotification.getChat().getMessage(), "" + modelChatNotification.getChat().getTimestamp(),
                "" + modelChatNotification.getChat().getUsername(), "" + modelChatNotification.getChat().getSender());

        return chatEvent;

    }

    /**
     * Turns the screen on and keeps it on for up to 30 s, drops the keyguard for those 30 s and
     * launches the allotment screen directly. This brings an incoming offer in front of the driver
     * without a tap. Both version branches do the same work.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openAllotmentScreen(String script, String segmentSlug, String segmentSubGroup, String type) {
        // FULL_WAKE_LOCK together with ACQUIRE_CAUSES_WAKEUP turns the screen on. acquire(30000)
        // makes the lock release itself after 30 s without an explicit release call. The tag is an
        // empty string, and lint is suppressed for it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");
            wl.acquire(30000);

            //disable keyguard
            KeyguardManager mKeyGuardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // The same lock object is captured by the method reference below, so the delayed call
            // re-enables exactly the keyguard that was disabled here.
            KeyguardManager.KeyguardLock mLock = mKeyGuardManager.newKeyguardLock(KEYGUARD_SERVICE);
            mLock.disableKeyguard();
            // Posted on the main looper so the re-enable runs even though this handler runs off
            // the main thread. The 30000 ms matches the wake lock's timeout.
            new Handler(Looper.getMainLooper()).postDelayed(mLock::reenableKeyguard, 30000);
            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a service,
            // not an activity. SEGMENT_SUB_GROUP is a String here, as in the notification intent
            // built in onMessageReceived.
            startActivity(new Intent(getApplicationContext(), AllotmentActivity.class)
                    .putExtra("SCRIPT", script)
                    .putExtra("SEGMENT_SLUG", segmentSlug)
                    .putExtra("SEGMENT_SUB_GROUP", segmentSubGroup)
                    .putExtra("type", "" + type)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else {


            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");
            wl.acquire(30000);

            KeyguardManager mKeyGuardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock mLock = mKeyGuardManager.newKeyguardLock(KEYGUARD_SERVICE);
            mLock.disableKeyguard();
            new Handler(Looper.getMainLooper()).postDelayed(mLock::reenableKeyguard, 30000);
            startActivity(new Intent(getApplicationContext(), AllotmentActivity.class)
                    .putExtra("SCRIPT", script)
                    .putExtra("SEGMENT_SLUG", segmentSlug)
                    .putExtra("SEGMENT_SUB_GROUP", segmentSubGroup)
                    .putExtra("type", "" + type)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    /**
     * Does the same wake and keyguard steps as openAllotmentScreen, with no version branch. It
     * starts DeliveryAllotmentScreen with only SCRIPT, SEGMENT_SLUG and type, without a sub group
     * extra.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openDeliveryAllotmentScreen(String script, String segmentSlug, String type) {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");
        // The lock releases itself after 30 s. No other code here releases it.
        wl.acquire(30000);

        //disable keyguard
        KeyguardManager mKeyGuardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock mLock = mKeyGuardManager.newKeyguardLock(KEYGUARD_SERVICE);
        mLock.disableKeyguard();
        // Re-enables the keyguard 30 s later on the main looper, the same window as the wake lock.
        new Handler(Looper.getMainLooper()).postDelayed(mLock::reenableKeyguard, 30000);
        // The intent is built from the service itself rather than the application context; it
        // carries the same task flags as the other allotment launch.
        startActivity(new Intent(this, DeliveryAllotmentScreen.class)
                .putExtra("SCRIPT", script)
                .putExtra("SEGMENT_SLUG", segmentSlug)
                .putExtra("type", "" + type)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
