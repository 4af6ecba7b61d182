package com.ixromex.multiserviceoperator.managers;

import app.callback.AtsTagClient;
import app.callback.ResultCallback;

public class AtsTagManager {

    public AtsTagManager() {
    }

    /**
     * A null id becomes the text "null" here.
     */
    public void updateAtsTag(String id) {
        // Both callbacks are empty, so the result and any failure are ignored.
        AtsTagClient.updateTag("" + id, new ResultCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String error) {

            }
        });

    }
}
