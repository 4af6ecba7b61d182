// Stand-in for ViewPump 4's ViewPumpAppCompatDelegate (dev.b3nedikt.viewpump, not served). Like
// the library's, it sits in androidx.appcompat.app, whose AppCompatDelegate constructor is
// package-private. It hands every call on to the activity's own AppCompat delegate and wraps the
// base context it attaches with the given function (Restring's wrapContext), so the activity's
// resources answer the strings Restring holds.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import java.util.function.Function;

public class ViewPumpAppCompatDelegate extends AppCompatDelegate {

    private final AppCompatDelegate base;
    private final Function<Context, Context> wrapContext;

    public ViewPumpAppCompatDelegate(AppCompatDelegate base, Context baseContext, Function<Context, Context> wrapContext) {
        this.base = base;
        this.wrapContext = wrapContext;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        return base.attachBaseContext2(wrapContext.apply(context));
    }

    @Override
    public void attachBaseContext(Context context) {
        base.attachBaseContext(context);
    }

    @Override
    public void setTheme(int themeResId) {
        base.setTheme(themeResId);
    }

    @Override
    public int getLocalNightMode() {
        return base.getLocalNightMode();
    }

    @Override
    public ActionBar getSupportActionBar() {
        return base.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        base.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return base.getMenuInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        base.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        base.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        base.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        base.onStart();
    }

    @Override
    public void onStop() {
        base.onStop();
    }

    @Override
    public void onPostResume() {
        base.onPostResume();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return base.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        base.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        base.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        base.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        base.addContentView(v, lp);
    }

    @Override
    public void setTitle(CharSequence title) {
        base.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        base.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        base.onDestroy();
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return base.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return base.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return base.hasWindowFeature(featureId);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return base.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        base.installViewFactory();
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return base.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        base.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return base.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        base.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return base.applyDayNight();
    }

    @Override
    public void setLocalNightMode(int mode) {
        base.setLocalNightMode(mode);
    }
}
