/*
 * Binds PaypalWebview's webView field to the WebView with id webview, found under a given root
 * view or under the window's decor view. unbind nulls the field and the target once.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class PaypalWebview_ViewBinding implements Unbinder {
    public PaypalWebview target;

    public PaypalWebview_ViewBinding(PaypalWebview target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaypalWebview_ViewBinding(PaypalWebview target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PaypalWebview target = this.target;
        // Guards against a repeated unbind, which would otherwise clear a target that is already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
