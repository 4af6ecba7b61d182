package com.ixromex.multiserviceoperator.common;

/**
 * Callbacks of one ApiManager request. The first argument of each is the key of the endpoint
 * (EndPoints pair first).
 */
public interface OnApiCallListeners {

    /**
     * status is one of ApiListenerKeys.ON_START, ON_COMPLETE or ON_ERROR.
     */
    void onProgress(String tag, String status);

    /**
     * The answer's result was "1" (or any value other than "0" and "999"); response is the raw
     * body.
     */
    void onResultOne(String tag, String response);

    /**
     * The answer's result was "0"; message is the server's message.
     */
    void onResultZero(String tag, String message);

    /**
     * The answer could not be read.
     */
    void onApiParseException(String tag, String message);

    /**
     * No answer, or a status outside 2xx. error.f is the HTTP status, 0 when nothing came back.
     */
    void onError(String tag, k.d.c.a error);
}
