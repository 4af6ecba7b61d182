/*
 * Finds MainActivity's screen views in a source view by id, casts each one to its declared type
 * and stores it in the matching activity field. Unbind nulls those same fields and marks the
 * binding as spent.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.DocExpireView;
import com.ixromex.multiserviceoperator.customviews.GoToHomeButton;
import com.ixromex.multiserviceoperator.customviews.WorkAreaSetterButton;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.github.clans.fab.FloatingActionMenu;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups throw.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws when the id is absent or the view's class does not match, so every one of
     * these ids must exist in whatever layout is passed as source.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mainSceenMenuView = Utils.findRequiredViewAsType(source, R.id.main_sceen_menu_view, "field 'mainSceenMenuView'", MainScreenActionbar.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
        target.multimapView = Utils.findRequiredViewAsType(source, R.id.multimapView, "field 'multimapView'", MultiMapView.class);
        target.goToHomeButton = Utils.findRequiredViewAsType(source, R.id.go_to_home_button, "field 'goToHomeButton'", GoToHomeButton.class);
        target.doc_expire_view = Utils.findRequiredViewAsType(source, R.id.doc_expire_view, "field 'doc_expire_view'", DocExpireView.class);
        target.radius_setter = Utils.findRequiredViewAsType(source, R.id.radius_setter, "field 'radius_setter'", WorkAreaSetterButton.class);
        target.floating_menu = Utils.findRequiredViewAsType(source, R.id.floating_menu, "field 'floating_menu'", FloatingActionMenu.class);
    }

    /**
     * After the first call target is null, so a repeated unbind throws instead of nulling the
     * fields again.
     */
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainSceenMenuView = null;
        target.rootView = null;
        target.multimapView = null;
        target.goToHomeButton = null;
        target.doc_expire_view = null;
        target.radius_setter = null;
        target.floating_menu = null;
    }
}
