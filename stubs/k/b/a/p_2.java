// Stand-in for trail-android's Route (not served), under the name MultiMapView uses: one route of a
// RouteOverlayView. Its builder, written p_2.b as the caller has it, takes the fields the caller
// sets: b route type, c the map's projection, d the camera position, e the points, f the colour
// of the running top line, g the colour of the bottom line; a() creates the route and adds it to
// the overlay.
package k.b.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;

import com.amalbit.trail.RouteOverlayView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final RouteOverlayView.a routeType;
    public final List<LatLng> latLngs;
    public Projection projection;
    public CameraPosition cameraPosition;

    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path segment = new Path();
    private final PathMeasure measure = new PathMeasure();

    p_2(b builder, float strokeWidth) {
        this.routeType = builder.b != null ? builder.b : RouteOverlayView.a.PATH;
        this.latLngs = builder.e != null ? new ArrayList<>(builder.e) : new ArrayList<>();
        for (Paint paint : new Paint[]{bottomPaint, topPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        topPaint.setColor(builder.f);
        bottomPaint.setColor(builder.g);
        a(builder.c, builder.d);
    }

    /**
     * Projects the points to the screen again, with the map's current projection.
     */
    public void a(Projection projection, CameraPosition cameraPosition) {
        this.projection = projection;
        this.cameraPosition = cameraPosition;
        path.reset();
        if (projection == null || latLngs.size() < 2) return;
        Point first = projection.toScreenLocation(latLngs.get(0));
        path.moveTo(first.x, first.y);
        if (routeType == RouteOverlayView.a.ARC) {
            // A curve bowed to one side by a quarter of the distance between the two ends.
            Point last = projection.toScreenLocation(latLngs.get(latLngs.size() - 1));
            float midX = (first.x + last.x) / 2f;
            float midY = (first.y + last.y) / 2f;
            float controlX = midX - (last.y - first.y) / 4f;
            float controlY = midY + (last.x - first.x) / 4f;
            path.quadTo(controlX, controlY, last.x, last.y);
        } else {
            for (int i = 1; i < latLngs.size(); i++) {
                Point point = projection.toScreenLocation(latLngs.get(i));
                path.lineTo(point.x, point.y);
            }
        }
    }

    /**
     * Draws the bottom line whole and the top line from the start up to progress (0 to 1).
     */
    public void a(Canvas canvas, float progress) {
        if (path.isEmpty()) return;
        canvas.drawPath(path, bottomPaint);
        measure.setPath(path, false);
        segment.reset();
        measure.getSegment(0, measure.getLength() * progress, segment, true);
        canvas.drawPath(segment, topPaint);
    }

    public static class b {
        public final RouteOverlayView overlay;
        public RouteOverlayView.a b;
        public Projection c;
        public CameraPosition d;
        public List<LatLng> e;
        public int f;
        public int g;

        public b(RouteOverlayView overlay) {
            this.overlay = overlay;
        }

        public p_2 a() {
            p_2 route = new p_2(this, 5 * overlay.getResources().getDisplayMetrics().density);
            overlay.addRoute(route);
            return route;
        }
    }
}
