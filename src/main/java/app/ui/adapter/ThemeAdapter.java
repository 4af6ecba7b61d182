/*
 * Base for RecyclerView adapters that share public, mutable static colours and a text size; any
 * write changes them for every subclass and instance at once.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ThemeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static int stringColor = 0XFF922799;
    public static int numberColor = 0XFF3AB54A;
    public static int booleanColor = 0XFF25AAE2;
    public static int nullColor = 0XFFF98280;
    public static int keyColor = 0XFF66D2D5;
    public static int bracketColor = 0XFF4A555F;
    public static float textSize = 12;
}
