// Stand-in for the sliding button module (com.ixromex.apporiotaxislidingbutton, not served),
// written from its callers: the ride and offer screens' main action. With SLIDE_BUTTON_TYPE the
// driver drags the thumb to the far end; any other type is a plain button that acts on a tap. A
// completed slide, a tap of the plain button, or a click (performClick, as accessibility services
// send it) calls the listener's onAction(); the cross at the end, shown while the button is
// cancelable, calls onCancel(). showLoading/startLoading show a spinner with a message and take no
// input until resetButton/stopLoading bring the button back to its start; when onAction() starts
// no loading, the thumb slides back by itself.
package com.ixromex.apporiotaxislidingbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ApporioTaxiSlidingButton extends FrameLayout {

    public static final int SLIDE_BUTTON_TYPE = 1;

    /**
     * How far (of the whole way) the thumb must be dragged for the slide to count.
     */
    private static final float COMPLETE_FRACTION = 0.9f;

    public interface OnTaxiSlidngListener {
        void onAction();

        void onCancel();
    }

    public interface OnSlideListener {
        void onAction();

        void onCancel();
    }

    public interface OnTaxiSlidingListener {
        void onAction();

        void onCancel();
    }

    public interface OnSlidingListener {
        void onAction();

        void onCancel();
    }

    private final FrameLayout track;
    private final TextView label;
    private final TextView thumb;
    private final TextView cancel;
    private final LinearLayout loading;
    private final ProgressBar progress;
    private final TextView loadingText;
    private final GradientDrawable trackBackground = new GradientDrawable();
    private final GradientDrawable thumbBackground = new GradientDrawable();

    private Runnable actionListener;
    private Runnable cancelListener;
    private int buttonType = SLIDE_BUTTON_TYPE;
    private int buttonColour = Color.parseColor("#212121");
    private boolean cancelable;
    private boolean isLoading;
    private boolean isDone;
    private String text = "";

    private boolean dragging;
    private float dragStartX;

    public ApporioTaxiSlidingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApporioTaxiSlidingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int height = dp(56);
        int inset = dp(4);
        setMinimumHeight(height);
        setClickable(true);

        track = new FrameLayout(context);
        float radius = dp(8);
        trackBackground.setCornerRadius(radius);
        track.setBackground(trackBackground);
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(height, 0, height, 0);
        track.addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        thumb = new TextView(context);
        thumb.setText("\u00bb");
        thumb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        thumb.setGravity(Gravity.CENTER);
        thumbBackground.setColor(Color.WHITE);
        thumbBackground.setCornerRadius(radius - inset / 2f);
        thumb.setBackground(thumbBackground);
        LayoutParams thumbParams = new LayoutParams(height - 2 * inset, height - 2 * inset, Gravity.START | Gravity.CENTER_VERTICAL);
        thumbParams.setMargins(inset, inset, inset, inset);
        track.addView(thumb, thumbParams);

        loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setIndeterminate(true);
        progress.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        loading.addView(progress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        loadingText.setSingleLine(true);
        loadingText.setPadding(dp(12), 0, 0, 0);
        loading.addView(loadingText);
        loading.setVisibility(GONE);
        track.addView(loading, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        cancel = new TextView(context);
        cancel.setText("\u2715");
        cancel.setTextColor(Color.WHITE);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        cancel.setGravity(Gravity.CENTER);
        cancel.setContentDescription(context.getString(android.R.string.cancel));
        cancel.setOnClickListener(view -> {
            if (!isLoading && cancelListener != null) cancelListener.run();
        });
        cancel.setVisibility(GONE);
        addView(cancel, new LayoutParams(height, height, Gravity.END | Gravity.TOP));

        track.setOnTouchListener(this::onTrackTouch);
        applyColours();
        applyType();
    }

    public void setListeners(OnTaxiSlidngListener listener) {
        setActions(listener == null ? null : listener::onAction, listener == null ? null : listener::onCancel);
    }

    public void setListeners(OnSlideListener listener) {
        setActions(listener == null ? null : listener::onAction, listener == null ? null : listener::onCancel);
    }

    public void setListeners(OnTaxiSlidingListener listener) {
        setActions(listener == null ? null : listener::onAction, listener == null ? null : listener::onCancel);
    }

    public void setListeners(OnSlidingListener listener) {
        setActions(listener == null ? null : listener::onAction, listener == null ? null : listener::onCancel);
    }

    private void setActions(Runnable action, Runnable cancel) {
        this.actionListener = action;
        this.cancelListener = cancel;
    }

    /**
     * SLIDE_BUTTON_TYPE for a slide to act; any other value for a plain button.
     */
    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        applyType();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        label.setText(this.text);
        setContentDescription(this.text);
    }

    /**
     * The button's colour as hex digits without '#', e.g. "AF3330" or "80AF3330".
     */
    public void setButtonColour(String colour) {
        buttonColour = parseColour(colour, buttonColour);
        applyColours();
    }

    /**
     * The spinner's colour as hex digits without '#'.
     */
    public void setLoadingColour(String colour) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(parseColour(colour, Color.WHITE)));
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        cancel.setVisibility(cancelable && !isLoading ? VISIBLE : GONE);
        LayoutParams params = (LayoutParams) track.getLayoutParams();
        params.setMarginEnd(cancelable ? dp(56) + dp(8) : 0);
        track.setLayoutParams(params);
    }

    public void showLoading(String message) {
        startLoading(message);
    }

    public void startLoading(String message) {
        isLoading = true;
        loadingText.setText(message);
        loading.setVisibility(VISIBLE);
        label.setVisibility(INVISIBLE);
        thumb.setVisibility(INVISIBLE);
        cancel.setVisibility(GONE);
    }

    public void stopLoading() {
        resetButton();
    }

    /**
     * Back to the start: no spinner, the thumb at the start, the text set last, ready for input.
     */
    public void resetButton() {
        isLoading = false;
        isDone = false;
        dragging = false;
        loading.setVisibility(GONE);
        label.setVisibility(VISIBLE);
        label.setAlpha(1f);
        label.setText(text);
        thumb.animate().cancel();
        thumb.setTranslationX(0);
        applyType();
        cancel.setVisibility(cancelable ? VISIBLE : GONE);
    }

    /**
     * A click acts like a completed slide, so the button also works from accessibility services.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        complete();
        return true;
    }

    private void complete() {
        if (isLoading || isDone || getVisibility() != VISIBLE) return;
        isDone = true;
        if (buttonType == SLIDE_BUTTON_TYPE) thumb.setTranslationX(maxTranslation());
        if (actionListener != null) actionListener.run();
        // A listener that started no loading (it opened a dialog, or failed) gets the button back
        // at its start, so the driver can slide again.
        if (!isLoading && isDone) {
            isDone = false;
            slideBack();
        }
    }

    private boolean onTrackTouch(View view, MotionEvent event) {
        if (isLoading || isDone) return true;
        if (buttonType != SLIDE_BUTTON_TYPE) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && event.getX() >= 0 && event.getX() <= view.getWidth() && event.getY() >= 0 && event.getY() <= view.getHeight()) {
                performClick();
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide; a tap elsewhere does nothing.
                dragging = event.getX() >= thumb.getLeft() + thumb.getTranslationX() - dp(8)
                        && event.getX() <= thumb.getRight() + thumb.getTranslationX() + dp(8);
                dragStartX = event.getX() - thumb.getTranslationX();
                if (dragging) view.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float max = maxTranslation();
                    float translation = Math.max(0, Math.min(max, event.getX() - dragStartX));
                    thumb.setTranslationX(translation);
                    label.setAlpha(max > 0 ? 1f - translation / max : 1f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float max = maxTranslation();
                    if (max > 0 && thumb.getTranslationX() >= max * COMPLETE_FRACTION) {
                        performClick();
                    } else {
                        slideBack();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    slideBack();
                }
                return true;
            default:
                return true;
        }
    }

    private void slideBack() {
        label.animate().alpha(1f).setDuration(150).start();
        thumb.animate().translationX(0).setDuration(150).start();
    }

    private float maxTranslation() {
        LayoutParams params = (LayoutParams) thumb.getLayoutParams();
        return Math.max(0, track.getWidth() - thumb.getWidth() - params.leftMargin - params.rightMargin);
    }

    private void applyType() {
        boolean slide = buttonType == SLIDE_BUTTON_TYPE;
        thumb.setVisibility(slide && !isLoading ? VISIBLE : GONE);
        label.setPadding(slide ? dp(56) : dp(16), 0, slide ? dp(56) : dp(16), 0);
    }

    private void applyColours() {
        trackBackground.setColor(buttonColour);
        thumb.setTextColor(buttonColour);
        GradientDrawable cancelBackground = new GradientDrawable();
        cancelBackground.setCornerRadius(dp(8));
        cancelBackground.setColor(buttonColour);
        cancel.setBackground(cancelBackground);
    }

    private static int parseColour(String colour, int fallback) {
        if (colour == null) return fallback;
        String hex = colour.trim();
        try {
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
