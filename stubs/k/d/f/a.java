// Stand-in for Fast Android Networking (not served): the request queue (ANRequestQueue). It
// holds the one OkHttp client all requests go out through and the requests still running, so that
// they can be cancelled; it hands each request a handler on the main thread for its callbacks.
package k.d.f;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class a {
    private static a instance;

    // Daemon threads: a request still running does not keep the process alive.
    private final OkHttpClient client = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "network request");
                    thread.setDaemon(true);
                    return thread;
                }
            })))
            .build();
    private final Set<k.d.a.a<?>> running = Collections.newSetFromMap(new ConcurrentHashMap<k.d.a.a<?>, Boolean>());

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Sends the request (a download is started this way). */
    public k.d.a.a<?> a(k.d.a.a<?> request) {
        running.add(request);
        request.send(client, new Handler(Looper.getMainLooper()));
        return request;
    }

    /**
     * Cancels every running request (cancelAll). A cancelled request calls back no listener.
     * With forceCancel false an answer that has already arrived is still delivered; with true
     * it is dropped as well.
     */
    public void a(boolean forceCancel) {
        for (k.d.a.a<?> request : running) {
            request.cancel(forceCancel);
        }
        running.clear();
    }

    /** Called by a request once it has ended. */
    public void finish(k.d.a.a<?> request) {
        running.remove(request);
    }
}
