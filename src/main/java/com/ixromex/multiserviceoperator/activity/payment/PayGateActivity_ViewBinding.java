/*
 * Binds PayGateActivity's webView field to the WebView with id webview_paygate. The view is found
 * under a given root view, or under the activity window's decor view when no root is given. unbind
 * clears that field once.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class PayGateActivity_ViewBinding implements Unbinder {
    public PayGateActivity target;

    public PayGateActivity_ViewBinding(PayGateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayGateActivity_ViewBinding(PayGateActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_paygate, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PayGateActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
