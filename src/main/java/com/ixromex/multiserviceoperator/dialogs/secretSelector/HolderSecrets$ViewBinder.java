/*
 * Binds a HolderSecrets item to holder_secret for the plain m_2 base type, and
 * HolderSecrets$LoadMoreViewBinder extends it. bindViews fills six view fields on the item,
 * resolveView shows the row's data through setDataOnView, and bindClick forwards root taps to
 * onItemClick. unbind releases the item's references only when isNullable is true.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderSecrets$ViewBinder extends m_2<HolderSecrets, View> {
    public HolderSecrets$ViewBinder(HolderSecrets resolver) {
        super(resolver, R.layout.holder_secret, false);
    }

    @Override
    public void resolveView(HolderSecrets resolver) {
        // setDataOnView dereferences the bound views, so bindViews must have run.
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(HolderSecrets resolver, View view) {
        // A view of a different type under these ids makes the casts throw.
        resolver.radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        resolver.url = (TextView) view.findViewById(R.id.url);
        resolver.appName = (TextView) view.findViewById(R.id.app_name);
        resolver.public_key = (TextView) view.findViewById(R.id.public_key);
        resolver.secret_key = (TextView) view.findViewById(R.id.secret_key);
        resolver.image = (ImageView) view.findViewById(R.id.image);
    }

    @Override
    public void bindViewPosition(HolderSecrets resolver, int viewPosition) {
    }

    @Override
    public void bindClick(HolderSecrets resolver, View view) {
        // Clicks are caught on the root child and passed to the item, which reports its row.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSecrets resolver, View view) {
    }

    @Override
    public void unbind() {
        HolderSecrets resolver = getResolver();
        // Nothing is cleared when there is no resolver or isNullable is false.
        if (resolver != null && isNullable()) {
            resolver.mData = null;
            resolver.onitemSelected = null;
            resolver.radioButton = null;
            resolver.url = null;
            resolver.appName = null;
            resolver.public_key = null;
            resolver.secret_key = null;
            resolver.image = null;
            resolver.mSessionmanager = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        getResolver();
    }
}
