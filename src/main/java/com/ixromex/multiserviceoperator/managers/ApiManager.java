/*
 * Builds server requests from a SessionManager base URL and routes each outcome back to an
 * OnApiCallListeners callback. Every request method follows the same path. It builds the URL,
 * attaches getHeader() and the device=1 pair, and passes the request to new a(request).a(...) with
 * an e_2 callback. On a response, checkResponseResult reads the result code and checks the
 * configuration version, which can trigger updateConfiguration. The code then picks onResultOne, a
 * SessionOutEvent on the EventBus, or onResultZero, while failures go to onError. Both callbacks
 * end by saving an entry through AnalyticsDbManager.
 */
package com.ixromex.multiserviceoperator.managers;

import android.util.Pair;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.events.SessionOutEvent;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;
import com.ixromex.multiserviceoperator.models.ModelSessionOut;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.d.a.a;
import k.d.a.a.i_2;
import k.d.a.a.j_2;
import k.d.e.e_2;

import org.greenrobot.eventbus.EventBus;

public class ApiManager {
    public static final String TAG = "ApiManager";


    /**
     * Dependencies are filled by ApiManager_Factory.get through ApiManager_MembersInjector, and
     * every request method dereferences them, so an ApiManager built with the bare constructor
     * fails on first use. sessionManager supplies the base URL, login state, keys, token and
     * locale.
     */
    public SessionManager sessionManager;
    /**
     * Receives a saveApiLog entry at the end of every error and response callback.
     */
    public AnalyticsDbManager analyticsDbManager;
    public NotificationPoster notificationPoster;
    public ConfigurationManager configurationManager;
    public ZNotificationManager zNotificationManager;

    /**
     * endpoint.first is a name used as the request's d value, as the log tag and as the tag handed
     * to every listener callback. endpoint.second is the path appended to the base URL. Listeners
     * get ON_START synchronously, before the request is handed off.
     */
    public void postRequest(final Pair<String,String> endpoint, final OnApiCallListeners onApiCallListeners, final HashMap<String,String> body){
        Log.i("**** "+endpoint.first,"API: "+sessionManager.getBaseUrl()+endpoint.second+" BODY: "+ body);
        onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_START);
        // Base URL and path are joined as-is with no separator added, so a base ending in "/v1/"
        // and a path "login" give ".../v1/login".
        final String apiUrl =sessionManager.getBaseUrl()+endpoint.second;
        j_2 request = new j_2<>(apiUrl);
        request.b(getHeader());
        request.a("device","1");
        request.d = endpoint.first;
        request.a(body);
        new a(request).a(new e_2() {
            @Override
            public void onError(k.d.c.a error) {
                // Error order is fixed: server-error notification, then ON_ERROR progress, then
                // log, then the listener's onError, then the analytics entry.
                notificationPoster.postNotificationForServerError(error.f+"",
                        endpoint.second+"",
                        error.a+"");
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first,"Code: "+error.f+" Error Body:"+error.a);
                onApiCallListeners.onError(endpoint.first,error);
                // The header is rebuilt by calling getHeader() again rather than reusing the one
                // attached to the request; the stored detail text combines error.g and error.f.
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        "Error Detail: "+error.g+"\nError Code:"+error.f);
            }

            @Override
            public void onResponse(String responseString) {
                Log.i("**** "+endpoint.first,"RESPONSE: "+responseString);
                // ON_COMPLETE fires before the result is examined, so listeners see completion
                // even for result "0", a session-out or a parse failure.
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_COMPLETE);

                try {
                    // Example: {"result":"1"} gives (true, msg) and onResultOne gets the raw
                    // response; {"result":"0","message":"Bad"} gives (false, "Bad") and
                    // onResultZero gets "Bad"; {"result":"999"} goes to the session-out branch.
                    Pair<Boolean, String> resultStatus = checkResponseResult(responseString);
                    if (resultStatus.first) {
                        onApiCallListeners.onResultOne(endpoint.first, responseString);
                    }else{
                        //Session Out
                        if (MainApplication.getgson().fromJson(""+responseString,ModelSessionOut.class).getResult().equals("999")){
                            EventBus.getDefault().post(new SessionOutEvent());
                        }else{
                            onApiCallListeners.onResultZero(endpoint.first, ""+resultStatus.second);
                        }
                    }
                }catch (Exception e){
                    // Any exception inside the try ends up here, including a failure in
                    // checkResponseResult or one thrown by the listener's own onResultOne or
                    // onResultZero. A missing result field surfaces here as well, since equals is
                    // called on it.
                    onApiCallListeners.onApiParseException(endpoint.first,"Parsing Error: "+e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first,
                            endpoint.second,e.getMessage());
                }
                // Runs after the try/catch, so every response is logged whichever branch was
                // taken.
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        responseString);
            }
        });
    }

    /**
     * Same flow as postRequest, but body values may be any object; the map is cast to a raw Map so
     * it fits the same request.a call.
     */
    public void postRequestAsObject(final Pair<String,String> endpoint, final OnApiCallListeners onApiCallListeners, final HashMap<String,Object> body){
        Log.i("**** "+endpoint.first,"API: "+sessionManager.getBaseUrl()+endpoint.second+" BODY: "+ body);
        onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_START);
        final String apiUrl =sessionManager.getBaseUrl()+endpoint.second;
        j_2 request = new j_2<>(apiUrl);
        request.b(getHeader());
        request.a("device","1");
        request.d = endpoint.first;
        // Raw cast only; the entries are passed through unchanged.
        request.a((Map)body);
        new a(request).a(new e_2() {
            @Override
            public void onError(k.d.c.a error) {
                notificationPoster.postNotificationForServerError(error.f+"",
                        endpoint.second+"",
                        error.a+"");
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first,"Code: "+error.f+" Error Body:"+error.a);
                onApiCallListeners.onError(endpoint.first,error);
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        "Error Detail: "+error.g+"\nError Code:"+error.f);
            }

            @Override
            public void onResponse(String responseString) {
                Log.i("**** "+endpoint.first,"RESPONSE: "+responseString);
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_COMPLETE);

                try {
                    Pair<Boolean, String> resultStatus = checkResponseResult(responseString);
                    if (resultStatus.first) {
                        onApiCallListeners.onResultOne(endpoint.first, responseString);
                    }else{
                        //Session Out
                        if (MainApplication.getgson().fromJson(""+responseString,ModelSessionOut.class).getResult().equals("999")){
                            EventBus.getDefault().post(new SessionOutEvent());
                        }else{
                            onApiCallListeners.onResultZero(endpoint.first, ""+resultStatus.second);
                        }
                    }
                }catch (Exception e){
                    onApiCallListeners.onApiParseException(endpoint.first,"Parsing Error: "+e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first,
                            endpoint.second,e.getMessage());
                }
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        responseString);
            }
        });
    }


    /**
     * Multipart variant for string fields plus files. Headers and fields are written into the
     * request one entry at a time instead of through request.b and request.a(Map).
     */
    public void postRequestFile(final Pair<String,String> endpoint, final OnApiCallListeners onApiCallListeners, final HashMap<String,String> body, final HashMap<String,File> files){
        // The body and file maps are concatenated straight into one log string.
        Log.i("**** "+endpoint.first,"API: "+sessionManager.getBaseUrl()+endpoint.second+" BODY: "+ body+files);
        onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_START);
        final String apiUrl =sessionManager.getBaseUrl()+endpoint.second;
        final i_2 request = new i_2<>(apiUrl);
        // A null header map is skipped and the request then carries only device=1.
        HashMap<String,String> header = getHeader();
        if (header != null){
            for(Map.Entry<String,String> entry : header.entrySet()){
                request.a(entry.getKey(),entry.getValue());
            }
        }
        request.a("device","1");
        request.c = endpoint.first;
        if (body != null){
            // multipart parameters, each value stored once per key
            for (Map.Entry<String, String> entry : body.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                List list = (List) request.e.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    request.e.put(key, list);
                }
                if (!list.contains(value)) {
                    list.add(value);
                }
            }
        }
        if (files != null){
            // Each file becomes its own k.d.g.a part, appended to the list under its key in
            // request.h. The list is put back every time, so a new list is stored even when the
            // key was absent.
            for (HashMap.Entry<String, File> entry : files.entrySet()) {
                k.d.g.a filePart = new k.d.g.a(entry.getValue(), null);
                String key = entry.getKey();
                List list = (List) request.h.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(filePart);
                request.h.put(key, list);
            }
        }

        new a(request).a(new e_2() {
            @Override
            public void onError(k.d.c.a error) {
                notificationPoster.postNotificationForServerError(error.f+"",
                        endpoint.second+"",
                        error.a+"");
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first,"Code: "+error.f+" Error Body:"+error.a);
                onApiCallListeners.onError(endpoint.first,error);
                // Only the string body is logged here; the file map does not appear in the
                // analytics entry.
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        "Error Detail: "+error.g+"\nError Code:"+error.f);
            }

            @Override
            public void onResponse(String responseString) {
                Log.i("**** "+endpoint.first,"RESPONSE: "+responseString);
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_COMPLETE);

                try {

                    // Same result dispatch as postRequest: true goes to onResultOne, "999" goes to
                    // SessionOutEvent, and other false results go to onResultZero.
                    Pair<Boolean, String> resultStatus = checkResponseResult(responseString);
                    if (resultStatus.first) {
                        onApiCallListeners.onResultOne(endpoint.first, responseString);
                    }else{
                        //Session Out
                        if (MainApplication.getgson().fromJson(""+responseString,ModelSessionOut.class).getResult().equals("999")){
                            EventBus.getDefault().post(new SessionOutEvent());
                        }else{
                            onApiCallListeners.onResultZero(endpoint.first, ""+resultStatus.second);
                        }
                    }

                }catch (Exception e){
                    onApiCallListeners.onApiParseException(endpoint.first,"Parsing Error: "+e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first,
                            endpoint.second,e.getMessage());
                }
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        responseString);
            }
        });
    }

    /**
     * Takes a complete URL instead of an endpoint Pair; the same string serves as URL, request d
     * value, log tag and listener tag, and no base URL is prepended.
     */
    public void postRequestString(final String endpoint, final OnApiCallListeners onApiCallListeners, final HashMap<String,String> body){
        Log.i("**** "+endpoint,"API: "+endpoint+" BODY: "+ body);
        onApiCallListeners.onProgress(endpoint,ApiListenerKeys.ON_START);
        j_2 request = new j_2<>(endpoint);
        request.b(getHeader());
        request.a("device","1");
        request.d = endpoint;
        request.a(body);
        new a(request).a(new e_2() {
            @Override
            public void onError(k.d.c.a error) {
                notificationPoster.postNotificationForServerError(error.f+"",
                        endpoint+"",
                        error.a+"");
                onApiCallListeners.onProgress(endpoint,ApiListenerKeys.ON_ERROR);
                Log.e(endpoint,"Code: "+error.f+" Error Body:"+error.a);
                onApiCallListeners.onError(endpoint,error);
                // The error entry prefixes the base URL to endpoint, while the response entry
                // below stores endpoint alone.
                analyticsDbManager.saveApiLog(
                        endpoint,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint,
                        ""+body,
                        "Error Detail: "+error.g+"\nError Code:"+error.f);
            }
            @Override
            public void onResponse(String responseString) {
                Log.i("**** "+endpoint,"RESPONSE: "+responseString);
                onApiCallListeners.onProgress(endpoint,ApiListenerKeys.ON_COMPLETE);
                try {
                    Pair<Boolean, String> resultStatus = checkResponseResult(responseString);
                    if (resultStatus.first) {
                        onApiCallListeners.onResultOne(endpoint, responseString);
                    }else{
                        //Session Out
                        if (MainApplication.getgson().fromJson(""+responseString,ModelSessionOut.class).getResult().equals("999")){
                            EventBus.getDefault().post(new SessionOutEvent());
                        }else{
                            onApiCallListeners.onResultZero(endpoint, ""+resultStatus.second);
                        }
                    }
                }catch (Exception e){
                    onApiCallListeners.onApiParseException(endpoint,"Parsing Error: "+e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint,
                            endpoint,e.getMessage());
                }
                analyticsDbManager.saveApiLog(
                        endpoint,
                        getHeader()+"",
                        endpoint,
                        ""+body,
                        responseString);
            }
        });
    }

    /*   TAG REQUESTS   */
    public void postRequest(final Pair<String,String> endpoint, final OnApiCallListeners onApiCallListeners, final HashMap<String,String> body, final String tag){
        // Tagged overload: identical to the three-argument postRequest except that request.d
        // receives the caller's tag. Listener callbacks, logs and analytics entries still use
        // endpoint.first.
        Log.i("**** "+endpoint.first,"API: "+sessionManager.getBaseUrl()+endpoint.second+" BODY: "+ body);
        onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_START);
        final String apiUrl =sessionManager.getBaseUrl()+endpoint.second;
        j_2 request = new j_2<>(apiUrl);
        request.b(getHeader());
        request.a("device","1");
        // This assignment is the only use of tag.
        request.d = tag;
        request.a(body);
        new a(request).a(new e_2() {
            @Override
            public void onError(k.d.c.a error) {
                notificationPoster.postNotificationForServerError(error.f+"",
                        endpoint.second+"",
                        error.a+"");
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first,"Code: "+error.f+" Error Body:"+error.a);
                onApiCallListeners.onError(endpoint.first,error);
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        "Error Detail: "+error.g+"\nError Code:"+error.f);
            }
            @Override
            public void onResponse(String responseString) {
                Log.i("**** "+endpoint.first,"RESPONSE: "+responseString);
                onApiCallListeners.onProgress(endpoint.first,ApiListenerKeys.ON_COMPLETE);
                try {
                    Pair<Boolean, String> resultStatus = checkResponseResult(responseString);
                    if (resultStatus.first) {
                        onApiCallListeners.onResultOne(endpoint.first, responseString);
                    }else{
                        //Session Out
                        if (MainApplication.getgson().fromJson(""+responseString,ModelSessionOut.class).getResult().equals("999")){
                            EventBus.getDefault().post(new SessionOutEvent());
                        }else{
                            onApiCallListeners.onResultZero(endpoint.first, ""+resultStatus.second);
                        }
                    }
                }catch (Exception e){
                    onApiCallListeners.onApiParseException(endpoint.first,"Parsing Error: "+e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first,
                            endpoint.second,e.getMessage());
                }
                analyticsDbManager.saveApiLog(
                        endpoint.first,
                        getHeader()+"",
                        sessionManager.getBaseUrl()+endpoint.second,
                        ""+body,
                        responseString);
            }
        });
    }

    /**
     * Calls updateConfiguration and shows a notification only when all three hold: the stored
     * version is not "0000", it differs from serverVersion, and serverVersion is not "NA".
     * Example: stored "5" and server "6" triggers an update, while stored "5" and server "5" does
     * nothing.
     */
    private void checkApiVersion(final String serverVersion){
        if (!configurationManager.getCongigurationversion().equals("0000") &&
                !configurationManager.getCongigurationversion().equals(""+serverVersion)
                && !serverVersion.equals("NA")){
            updateConfiguration();
            // Shown right after the update request is issued, before its response arrives, so it
            // does not confirm that the update succeeded.
            zNotificationManager.SimplNotification("Configuration Updated",
                    "It seems that your admin has updated some new feature configuration app.",
                    "https://i.ibb.co/Y3SjBDy/link-circular.png",
                    null,
                    "CONFIGURATION",
                    "TAXI");
        }
    }

    /**
     * Returns (success, message), where success is false only for result "0" or "999"; any other
     * result string counts as success. The message is concatenated with "", so a missing message
     * becomes the text "null".
     */
    private Pair<Boolean, String> checkResponseResult(String response){
        ModelResultChecker checker = MainApplication.getgson().fromJson(response, ModelResultChecker.class);
        // Every response from every request method passes through this version check, including
        // the configuration response itself.
        checkApiVersion(checker.getVersion()+"");
        String status = checker.getResult();
        if (status.equals("0") || status.equals("999")) {
            return new Pair<>(false,checker.getMessage()+"");
        }else {
            return new Pair<>(true,checker.getMessage()+"");
        }
    }


    private int getAccessButton(){
        return 7878;
    }


    /**
     * Builds the auth header from session state; the map comes from
     * MainApplication.getHashBoject() and is filled in place.
     */
    private HashMap<String,String> getHeader(){
        final HashMap<String, String> map = MainApplication.getHashBoject();
        // Logged out: publicKey, secretKey and locale are sent. Logged in: a Bearer Authorization
        // value plus locale is sent instead.
        if (! sessionManager.isLogin()) {
            map.put("publicKey", sessionManager.getPublicKey() + "");
            map.put("secretKey", sessionManager.getSecretKey() + "");
            map.put("locale", sessionManager.getLocale() + "");
        } else {
            map.put("Authorization", "Bearer " + sessionManager.getAccessToken());
            map.put("locale", "" + sessionManager.getLocale());
        }
        // Only the key names are logged, not the token or key values.
        android.util.Log.d(TAG, "Authorization :" + map.keySet());
        return map;
    }

    /**
     * Requests fresh configuration through the plain postRequest path with device=1 and
     * apk_version fields. Only a successful result changes state; every other outcome is just
     * logged under TAG.
     */
    private void updateConfiguration() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device", "1");
        hashMap.put("apk_version", "1.3");
        postRequest(EndPoints.Configuration, new OnApiCallListeners() {
            public void onProgress(String tag, String progress) {
            }

            // Clears the config-updatable flag first, then parses the response as
            // ModelConfiguration and hands the raw JSON and its version to configurationManager; a
            // failure in any step is caught and logged.
            public void onResultOne(String tag, String response) {
                try {
                    sessionManager.setConfigUptable(false);
                    ModelConfiguration modelMessage = MainApplication.getgson().fromJson(response, ModelConfiguration.class);
                    configurationManager.updateConfiguration(response, modelMessage.getVersion());
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage() + "");
                }
            }

            public void onResultZero(String tag, String data) {
                Log.e(TAG, data + "");
            }

            public void onApiParseException(String tag, String error) {
                Log.e(TAG, error + "");
            }

            public void onError(String tag, k.d.c.a error) {
                Log.e(TAG, error.a + "");
            }
        }, hashMap);
    }
}
