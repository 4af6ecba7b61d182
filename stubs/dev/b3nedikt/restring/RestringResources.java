// Stand-in for Restring (not served): Resources that answer a string resource with the string
// Restring keeps for its name in the current locale, and with the packaged one otherwise.
package dev.b3nedikt.restring;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

class RestringResources extends Resources {

    final Resources base;

    RestringResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
        useClassLoaderOf(base);
    }

    /**
     * The constructor above leaves these Resources with the system class loader, which inflates
     * framework drawables (a ProgressBar's) where the host's classes differ from the app's: take
     * the base Resources' loader instead.
     */
    private void useClassLoaderOf(Resources base) {
        try {
            java.lang.reflect.Field loader = Resources.class.getDeclaredField("mClassLoader");
            loader.setAccessible(true);
            loader.set(this, base.getClassLoader());
        } catch (ReflectiveOperationException e) {
            // The field is only absent on hosts whose system loader is the app's own.
        }
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        CharSequence text = find(id);
        return text != null ? text : super.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        CharSequence text = find(id);
        return text != null ? text : super.getText(id, def);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        CharSequence text = find(id);
        return text != null ? text.toString() : super.getString(id);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        CharSequence text = find(id);
        return text != null ? String.format(locale(), text.toString(), formatArgs) : super.getString(id, formatArgs);
    }

    private Locale locale() {
        Locale locale = ConfigurationCompat.getLocales(getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    private CharSequence find(int id) {
        // The platform's own strings (package id 0x01) are never replaced.
        if ((id >>> 24) == 0x01) return null;
        try {
            if (!"string".equals(getResourceTypeName(id))) return null;
            return Restring.getString(locale(), getResourceEntryName(id));
        } catch (NotFoundException e) {
            return null;
        }
    }
}
