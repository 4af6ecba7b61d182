// Stand-in for Fast Android Networking (not served): StringRequestListener under its own name,
// for ANRequest.getAsString. Both calls come on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError error);
}
