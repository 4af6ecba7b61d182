/*
 * Maps delivery-order and handyman-job status codes to rounded badge Drawables, and builds circle,
 * rounded and outlined backgrounds from colors. Each drawable is produced by a new b instance's
 * a() after the fields shown are set. Depending on the overload, colors arrive as hex strings
 * without '#', as color resource ids resolved through MainApplication's context, or as ready color
 * ints.
 */
package com.ixromex.multiserviceoperator.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.MainApplication;

import androidx.core.content.ContextCompat;

import y.a.a.b;

public class StatusUtil {
    /**
     * Delivery order statuses, using the values 1 to 11.
     */
    public static final int NEW_ORDER = 1;
    public static final int CANCEL_BY_ADMIN = 2;
    public static final int CANCEL_BY_USER = 3;
    public static final int PASS_REJECT_BY_DRIVER = 4;
    public static final int CANCEL_BY_DRIVER = 5;
    public static final int ACCEPTED_BY_DRIVER = 6;
    public static final int ARRIVED_AT_RESTAURANT = 7;
    public static final int CANCEL_BY_RESTAURANT = 8;
    public static final int PROCESSING_ORDER = 9;
    public static final int PICKED_FROM_RESTAURANT = 10;
    public static final int DELIVERED_BY_DRIVER = 11;

    /**
     * Handyman codes reuse 1 to 7 and overlap the order codes, so a status value only has meaning
     * when passed to its matching mapper method.
     */
    public static final int HANDYMAN_NEW_ORDER = 1;
    public static final int HANDYMAN_CANCELLED_BY_ADMIN = 2;
    public static final int HANDYMAN_JOB_REJECTED = 3;
    public static final int HANDYMAN_JOB_ACCEPTED = 4;
    public static final int HANDYMAN_CANCELLED_BY_PROVIDER = 5;
    public static final int HANDYMAN_JOB_STARTED = 6;
    public static final int HANDYMAN_JOB_END = 7;

    /**
     * Prepends '#', so backgroundColor must be hex without it; "FF0000" becomes "#FF0000". A
     * malformed value makes Color.parseColor throw IllegalArgumentException.
     */
    public static Drawable getCircleBackground(String backgroundColor) {
        b builder = new b();
        builder.a(1);
        builder.a_4.D = Color.parseColor("#" + backgroundColor);
        return builder.a();
    }

    /**
     * res is a color resource id, not a color. It is resolved through
     * MainApplication.getContext(), so that context must already be set, and the same color is
     * written to both fields.
     */
    public static Drawable getRectangularRounded(int res) {
        b builder = new b();
        builder.a(0);
        builder.c();
        builder.a_4.D = ContextCompat.getColor(MainApplication.getContext(), res);
        builder.d = ContextCompat.getColor(MainApplication.getContext(), res);
        return builder.a();
    }

    public static Drawable getRoundCornerBackground(int res) {
        b builder = new b();
        builder.a(0);
        builder.a(5, 5, 5, 5);
        builder.a_4.D = ContextCompat.getColor(MainApplication.getContext(), res);
        builder.d = ContextCompat.getColor(MainApplication.getContext(), res);
        return builder.a();
    }

    public static Drawable getRoundCornerOutline(String colorcode) {
        b builder = new b();
        builder.a_4.a_4 = 0;
        builder.a(5, 5, 5, 5);
        builder.a_4.G = Color.parseColor("#" + colorcode);
        builder.a_4.F = 2;
        return builder.a();
    }

    /**
     * The second color is the fixed literal "#AF3330", whatever colorcode is passed.
     */
    public static Drawable getWidgetBackground(String colorcode) {
        b builder = new b();
        builder.a_4.a_4 = 0;
        builder.c();
        builder.a_4.D = Color.parseColor("#" + colorcode);
        builder.a_4.F = 2;
        builder.a_4.G = Color.parseColor("#AF3330");
        builder.d = Color.parseColor("#" + colorcode);
        return builder.a();
    }

    /**
     * Unlike the single-int overload, these ints are color values, not resource ids.
     */
    public static Drawable getRectangularRounded(int bgColor, int strokeColor) {
        b builder = new b();
        builder.a(0);
        builder.c();
        builder.a_4.D = bgColor;
        builder.d = strokeColor;
        return builder.a();
    }

    /**
     * Same shape as the resource-id version, but takes a hex string without '#'.
     */
    public static Drawable getRoundCornerBackground(String colorcode) {
        b builder = new b();
        builder.a(0);
        builder.a(5, 5, 5, 5);
        builder.a_4.D = Color.parseColor("#" + colorcode);
        builder.d = Color.parseColor("#" + colorcode);
        return builder.a();
    }

    public static Drawable getRectangularRounded(String colorcode) {
        b builder = new b();
        builder.a(0);
        builder.c();
        builder.a_4.D = Color.parseColor("#" + colorcode);
        builder.d = Color.parseColor("#" + colorcode);
        return builder.a();
    }

    /**
     * Codes 2, 3, 4, 5 and 8 map to muted_red, 6 to muted_blue, 7 to muted_purple, 9 to
     * muted_orange, 10 to muted_grey_light, 11 to muted_green and 1 to white. Any other value
     * falls through to pure_black. The chosen id goes to the resource-id overload of
     * getRectangularRounded.
     */
    public static Drawable getDriveModeStatusbackground(int status) {
        return getRectangularRounded(status == CANCEL_BY_ADMIN ? R.color.muted_red :
                status == CANCEL_BY_DRIVER ? R.color.muted_red :
                        status == PASS_REJECT_BY_DRIVER ? R.color.muted_red :
                                status == CANCEL_BY_USER ? R.color.muted_red :
                                        status == CANCEL_BY_RESTAURANT ? R.color.muted_red :
                                                status == ACCEPTED_BY_DRIVER ? R.color.muted_blue :
                                                        status == ARRIVED_AT_RESTAURANT ? R.color.muted_purple :
                                                                status == PROCESSING_ORDER ? R.color.muted_orange :
                                                                        status == PICKED_FROM_RESTAURANT ? R.color.muted_grey_light :
                                                                                status == DELIVERED_BY_DRIVER ? R.color.muted_green :
                                                                                        status == NEW_ORDER ? R.color.white : R.color.pure_black);
    }

    /**
     * Codes 2, 3 and 5 give muted_red, 4 gives muted_green, and 6 and 7 give muted_blue.
     * HANDYMAN_NEW_ORDER (1) has no branch of its own, so it gets pure_black like any unknown
     * value.
     */
    public static Drawable getHandymanModeStatusBackround(int status) {
        return getRectangularRounded(status == HANDYMAN_CANCELLED_BY_ADMIN ? R.color.muted_red :
                status == HANDYMAN_CANCELLED_BY_PROVIDER ? R.color.muted_red :
                        status == HANDYMAN_JOB_REJECTED ? R.color.muted_red :
                                status == HANDYMAN_JOB_ACCEPTED ? R.color.muted_green :
                                        status == HANDYMAN_JOB_STARTED ? R.color.muted_blue :
                                                status == HANDYMAN_JOB_END ? R.color.muted_blue :
                                                        R.color.pure_black);
    }
}
