// Stand-in for trail-android's RouteOverlayView (com.github.amalChandran:trail-android, not
// served): a transparent view laid over the map that draws routes (k.b.a.p_2) in screen
// coordinates, each as a bottom line with a top line running along it over and over. The map's
// camera-move listener calls a(projection, cameraPosition) so the routes follow the map; b()
// removes every route. The nested type a is the route type: ARC, a curve from the first point to
// the last, or PATH, a line through every point in order.
package com.amalbit.trail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

import k.b.a.p_2;

public class RouteOverlayView extends View {

    public enum a {
        ARC,
        PATH
    }

    private final List<p_2> routes = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public RouteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    /**
     * Adds a route and starts the top lines running. Called by the route builder.
     */
    public void addRoute(p_2 route) {
        routes.add(route);
        if (!animator.isStarted()) animator.start();
        invalidate();
    }

    /**
     * The map's camera moved: every route is projected again with the map's new projection.
     */
    public void a(Projection projection, CameraPosition cameraPosition) {
        for (p_2 route : routes) route.a(projection, cameraPosition);
        invalidate();
    }

    /**
     * Removes every route.
     */
    public void b() {
        routes.clear();
        animator.cancel();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (routes.isEmpty()) return;
        Object value = animator.getAnimatedValue();
        float progress = value instanceof Float ? (Float) value : 1f;
        for (p_2 route : routes) route.a(canvas, progress);
    }
}
