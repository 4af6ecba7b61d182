/*
 * Passes id as text via "" + id, so a null id becomes "null", to a.a together with a d whose
 * onSuccess and onFailed bodies do nothing.
 */
package com.ixromex.multiserviceoperator.managers;

import k.e.b.a;
import k.e.b.d;

public class AtsTagManager {

    public AtsTagManager() {
    }

    public void updateAtsTag(String id) {
        a.a("" + id, new d() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String error) {

            }
        });

    }
}
