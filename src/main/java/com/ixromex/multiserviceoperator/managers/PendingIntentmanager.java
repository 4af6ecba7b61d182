/*
 * Turns notification payload strings into PendingIntents that open a specific screen when the user
 * taps. Each public builder makes an Intent for one activity, attaches extras taken from the
 * payload by a private JSON or Gson helper, and wraps it with PendingIntent.getActivity using
 * FLAG_UPDATE_CURRENT. Most helpers swallow parse errors and return a fallback string such as "NA"
 * or "", so a bad payload still yields a PendingIntent. The exception is the ride-later path,
 * which throws. All builders use the one Context given at construction.
 */
package com.ixromex.multiserviceoperator.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.NotificationActivity;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ApkDownloaderActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.DriverModeHistoryActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.models.ModelAllotment;
import com.ixromex.multiserviceoperator.models.ModelNotificationSegmentData;
import com.ixromex.multiserviceoperator.models.ModelOrderid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the PendingIntents that notifications open. Most activity PendingIntents here use
 * request code 1 with FLAG_UPDATE_CURRENT; the allotment, tracking and chat ones use a request
 * code derived from the payload. Android matches PendingIntents by target and request
 * code, not by extras, so building a second one for the same activity replaces the extras of an
 * earlier one still on screen.
 */
public class PendingIntentmanager {


    /**
     * All Intents and PendingIntents are created against this context, which the constructor takes
     * under the ActivityContext qualifier.
     */
    public Context mContext;

    public PendingIntentmanager(@ActivityContext Context context) {
        this.mContext = context;
    }


    public PendingIntent getSplashScreen() {
        Intent intent = new Intent(mContext, ConfigLoaderActivity.class);
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * The raw data string goes into NOTIFICATION_ONLINE_OFFLINE with no parsing, and a null
     * becomes the text "null". CLEAR_TOP with REORDER_TO_FRONT brings an existing MainActivity
     * forward rather than stacking a new copy.
     */
    public PendingIntent getMainScreen(String data) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("NOTIFICATION_ONLINE_OFFLINE",""+data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getLoginScreen() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * getWebUrl yields "NA" for a missing, literal "null" or unparsable url. The empty check
     * catches an url field that is present but blank. Either case falls back to the notification
     * list with no extras; any other value opens URLLoaderActivity with WEB_URL.
     */
    public PendingIntent getUrlLoadingScreen(String data) {
        String WebUrl = ""+getWebUrl(data);
        if(WebUrl.equals("NA")||WebUrl.equals("")){
            Intent intent = new Intent(mContext, NotificationActivity.class);
            return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            Intent intent = new Intent(mContext, URLLoaderActivity.class);
            intent.putExtra("WEB_URL","" + WebUrl);
            return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }


    public PendingIntent getDeliveryAllotment(String data, String segment_slug, String type) {
        Intent intent = new Intent(mContext, DeliveryAllotmentScreen.class)
                .putExtra("SCRIPT", data).putExtra("SEGMENT_SLUG", segment_slug).putExtra("type",""+type).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The request code is the payload's hash, so each distinct payload keeps its own
        // PendingIntent and extras. Two identical payloads share one. A null data hashes as the
        // text "null" and does not throw.
        return PendingIntent.getActivity(mContext, (""+data).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * No launch flags are added here, so the activity starts with the platform's default task
     * behaviour. The id extra is "" when the payload fails to parse as ModelOrderid.
     */
    public PendingIntent getHandyManAllotmentScreen(String data) {
        Intent intent = new Intent(mContext, LeadsAllotmentActivity.class);
        intent.putExtra("id","" + getHandyManLeadid(data));
        return PendingIntent.getActivity(mContext, (""+data).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public PendingIntent getDriverModelAllotment(String data, String segment_slug, String segment_sub_group, String type) {
        // Unlike the other hash-keyed builders, data is used directly rather than through ""+data.
        // A null payload therefore throws NullPointerException at this log call, before any Intent
        // is made.
        Log.e("pending",data.toString());
        Log.e("type",type);
        Intent intent = new Intent(mContext, AllotmentActivity.class)
                .putExtra("SCRIPT", data).putExtra("SEGMENT_SLUG", segment_slug).putExtra("SEGMENT_SUB_GROUP", segment_sub_group).putExtra("type",""+type).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, data.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Unlike the other builders, a parse failure is not absorbed here. A JSONException from
     * getRideLaterBookingid reaches the caller, and no PendingIntent is returned.
     */
    public PendingIntent getDriveModeSpecificScreen(String data, String segment_slug) throws JSONException {
        // ORDER_ID comes from the payload's "id" field via getString, so a missing "id" also
        // throws rather than producing "null".
        Intent intent = new Intent(mContext, FoodGrocerySpecificHistoryActivity.class).putExtra("ORDER_ID", getRideLaterBookingid(data)).putExtra("SEGMENT_SLUG", segment_slug).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getTermsAndConditionScreen() {
        Intent intent = new Intent(mContext, CMSActivity.class);
        // The title is resolved from resources at build time, in the language active when the
        // PendingIntent is created.
        intent.putExtra("TITLE","" + mContext.getString(R.string.terms_and_condition));
        intent.putExtra("CMS_KEY","terms_and_Conditions");
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getDeliveryLaterAllotment(String data,String segmentSlug) {
        // Only the segment slug is passed on; the history screen receives nothing from the payload
        // itself.
        Intent intent = new Intent(mContext, DriverModeHistoryActivity.class).putExtra("SEGMENT_SLUG", segmentSlug).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getWalletScreen() {
        Intent intent = new Intent(mContext, WalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getDriverModeTrackingScreen(String data, String segmentSlug) {
        // ORDER_ID is read through Gson as ModelAllotment.getId. A payload that fails to parse, or
        // parses to null, leaves ORDER_ID as "".
        Intent intent = new Intent(mContext, DriveModeTrackingActivity.class).putExtra("SEGMENT_SLUG", segmentSlug).putExtra("ORDER_ID",""+getFoodGroceryOrderId(data)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, (""+data).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public PendingIntent getTracking(String data) {
        // Both extras come from the same JSON object. For {"booking_id":42,"segment_slug":"abc"},
        // ORDER_ID is "42" and SEGMENT_SLUG is "abc". If a key is absent, opt returns null and the
        // extra becomes "null". Only unparsable text gives "NA".
        Intent intent = new Intent(mContext, TaxiTrackingActivity.class).putExtra("ORDER_ID", ""+getBookingid(data)).putExtra("SEGMENT_SLUG",getSegmentSlug(data)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, (""+data).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getChatScreen(String data) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("ORDER_ID", ""+getBookingIdFromChat(data));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, (""+data).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getApkDownloaderScreen(String data) {
        Intent intent = new Intent(mContext, ApkDownloaderActivity.class);
        // The storage grant is sampled when the PendingIntent is built, not when it is tapped.
        // FILE_DOWNLOAD_STATUS can therefore be stale if the permission changes in between.
        int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            intent.putExtra("FILE_DOWNLOAD_STATUS",false);
        }else {
            intent.putExtra("FILE_DOWNLOAD_STATUS",true);
        }
        intent.putExtra("APK_LINK",data);
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getFinaltaxi(String data) {
        Intent intent = new Intent(mContext, TaxiFinalActivity.class);
        // The final screen gets the payload's "id" field, not booking_id as the chat and tracking
        // screens do.
        intent.putExtra("ORDER_ID","" + getTaxiIdFromChat(data));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * opt returns null for a missing key, which concatenation turns into "null". "NA" is returned
     * only when the text is not a JSON object; an input of null is parsed as the text "null" and
     * fails.
     */
    private String getBookingIdFromChat(String data) {
        String taxiId = "NA";
        try {
            JSONObject json = new JSONObject(""+data);
            taxiId = ""+json.opt("booking_id");
        } catch (Exception ignored){ }
        return ""+taxiId;
    }

    private String getTaxiIdFromChat(String data) {
        String taxiId = "NA";
        try {
            JSONObject json = new JSONObject(""+data);
            taxiId = ""+json.opt("id");
        } catch (Exception ignored){ }
        return ""+taxiId;
    }

    /**
     * The same fallback rules as the booking-id helpers apply: "NA" on a parse failure and "null"
     * when the key is missing.
     */
    private String getSegmentSlug(String data) {
        String taxiId = "NA";
        try {
            JSONObject json = new JSONObject(""+data);
            taxiId = ""+json.opt("segment_slug");
        } catch (Exception ignored){ }
        return ""+taxiId;
    }

    /**
     * The fallback is "" rather than "NA". A null data becomes the JSON literal null, Gson returns
     * null, and the getId call throws into the catch.
     */
    private String getFoodGroceryOrderId(String data) {
        String is = "";
        try {
            is = ""+MainApplication.getgson().fromJson(""+data, ModelAllotment.class).getId();
        } catch (Exception ignored){ }
        return ""+is;
    }


    /**
     * This mirrors getBookingIdFromChat, reading booking_id with the same "NA" and "null"
     * outcomes.
     */
    private String getBookingid(String data) {
        String bookingid = "NA";
        try {
            JSONObject json = new JSONObject(""+data);
            bookingid = ""+json.opt("booking_id");
        } catch (Exception ignored){ }
        return ""+bookingid;
    }

    /**
     * This is the only helper without a fallback. It uses getString(...) rather than opt(...) and
     * lets JSONException propagate.
     */
    private String getRideLaterBookingid(String data) throws JSONException {
        JSONObject json = new JSONObject(""+data);
        String bookingid = ""+json.getString("id");
        return ""+bookingid;
    }


    private String getWebUrl(String data){
        String webUrl = "NA";
        try {
            ModelNotificationSegmentData modelNotificationSegmentData = MainApplication.getgson().fromJson(""+data,ModelNotificationSegmentData.class);
            webUrl = modelNotificationSegmentData.getUrl();
            // Gson can produce a null url or the literal text "null"; both are normalised to "NA"
            // so getUrlLoadingScreen needs one check.
            if(webUrl==null || "null".equals(webUrl)) {
              webUrl = "NA";
            }
        }catch (Exception e){webUrl="NA"; }
        return ""+webUrl;
    }


    /**
     * Returns "" when parsing fails or the model is null, and "null" when order_id is absent from
     * an otherwise valid object.
     */
    private String getHandyManLeadid(String data){
        String order_id = "";
        try {
            ModelOrderid modelOrderid = MainApplication.getgson().fromJson(""+data,ModelOrderid.class);
            order_id = ""+modelOrderid.getOrder_id();

        }catch (Exception e){ }
        return ""+order_id;
    }


}
