/*
 * Three fixed status strings. Each value equals its constant's name, so it reads the same in logs
 * as in code.
 */
package com.ixromex.multiserviceoperator.common;

/**
 * The progress states ApiManager passes to OnApiCallListeners.onProgress: ON_START before a
 * request is sent, then ON_COMPLETE when an answer arrives or ON_ERROR when it fails.
 */
public class ApiListenerKeys {

    public static final String ON_START = "ON_START";
    public static final String ON_COMPLETE = "ON_COMPLETE";
    public static final String ON_ERROR = "ON_ERROR";
}
