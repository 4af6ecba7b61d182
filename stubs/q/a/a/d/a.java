// Stand-in for PugNotification's ImageLoader interface (br.com.goncalves:pugnotification, not
// served), under the name ZNotificationManager casts the Application to: loads the image at a uri
// for a notification's background and hands the bitmap (null when it can't be loaded) to the
// callback. The default loads it with Glide, with the implementing object as the Context (the
// Application implements this interface).
package q.a.a.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public interface a {

    /**
     * PugNotification's ImageLoader has no body; this stub adds one that loads through Glide when
     * the implementer is a Context and throws otherwise.
     */
    default void a(String uri, b onCompleted) {
        if (!(this instanceof Context)) {
            throw new IllegalStateException("An ImageLoader that is not a Context must load images itself.");
        }
        Context context = (Context) this;
        // Glide starts loads on the main thread only.
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onCompleted.a(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onCompleted.a(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        }));
    }
}
