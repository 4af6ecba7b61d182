// Stand-in for Fast Android Networking (not served): a request (ANRequest) and its builders:
// j_2 a form POST (PostRequestBuilder), i_2 a multipart upload (MultiPartBuilder), h_2 a download
// to a file (DownloadBuilder). Requests go out through OkHttp; every listener is called on the
// main thread. a(e_2) sends the request and answers with the body as a string; a download is
// sent through k.d.f.a.a().a(request) after its listeners C (progress) and E (end) are set.
package k.d.a;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class a<T> {

    // download progress listener
    public k.d.e.b C;
    // download listener
    public k.d.e.a E;

    private final String url;
    private final Object tag;
    private final Map<String, String> headers;
    private final Map<String, String> bodyParameters;
    private final Map<String, List<String>> multipartParameters;
    private final Map<String, List<k.d.g.a>> multipartFiles;
    private final String dirPath;
    private final String fileName;

    private k.d.e.e_2 stringListener;
    private volatile Call call;
    private volatile boolean cancelled;
    private volatile boolean dropAnswers;

    public a(j_2<?> builder) {
        this.url = builder.url;
        this.tag = builder.d;
        this.headers = builder.headers;
        this.bodyParameters = builder.j;
        this.multipartParameters = null;
        this.multipartFiles = null;
        this.dirPath = null;
        this.fileName = null;
    }

    public a(i_2<?> builder) {
        this.url = builder.url;
        this.tag = builder.c;
        this.headers = builder.headers;
        this.bodyParameters = null;
        this.multipartParameters = builder.e;
        this.multipartFiles = builder.h;
        this.dirPath = null;
        this.fileName = null;
    }

    public a(h_2<?> builder) {
        this.url = builder.url;
        this.tag = builder.c;
        this.headers = new HashMap<>();
        this.bodyParameters = null;
        this.multipartParameters = null;
        this.multipartFiles = null;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    /** Sends the request; the listener gets the answer's body or the error (getAsString). */
    public void a(k.d.e.e_2 listener) {
        this.stringListener = listener;
        k.d.f.a.a().a(this);
    }

    /** Starts the call on OkHttp; used by the queue k.d.f.a. */
    public void send(OkHttpClient client, final Handler mainHandler) {
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            // A malformed URL or header: nothing is sent.
            deliverError(mainHandler, new k.d.c.a(e));
            return;
        }
        call = client.newCall(request);
        if (cancelled) {
            call.cancel();
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                failed(mainHandler, e);
            }

            @Override
            public void onResponse(Call answeredCall, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        String body = readBody(response);
                        deliverError(mainHandler, new k.d.c.a(response, body));
                    } else if (fileName != null) {
                        saveToFile(response, mainHandler);
                        deliver(mainHandler, new Runnable() {
                            @Override
                            public void run() {
                                if (E != null) {
                                    E.onDownloadComplete();
                                }
                            }
                        });
                    } else {
                        final String body = readBody(response);
                        deliver(mainHandler, new Runnable() {
                            @Override
                            public void run() {
                                if (stringListener != null) {
                                    stringListener.onResponse(body);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    failed(mainHandler, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Cancels the call; see k.d.f.a.a(boolean). */
    public void cancel(boolean forceCancel) {
        cancelled = true;
        if (forceCancel) {
            dropAnswers = true;
        }
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), String.valueOf(header.getValue()));
        }
        if (fileName != null) {
            return builder.get().build();
        }
        if (bodyParameters != null) {
            FormBody.Builder form = new FormBody.Builder();
            // Values are read as objects: postRequestAsObject hands over a map of any values.
            for (Map.Entry<?, ?> parameter : ((Map<?, ?>) bodyParameters).entrySet()) {
                form.add(String.valueOf(parameter.getKey()), String.valueOf(parameter.getValue()));
            }
            return builder.post(form.build()).build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;
        for (Map.Entry<?, ?> parameter : ((Map<?, ?>) multipartParameters).entrySet()) {
            for (Object value : (List<?>) parameter.getValue()) {
                multipart.addFormDataPart(String.valueOf(parameter.getKey()), String.valueOf(value));
                hasPart = true;
            }
        }
        for (Map.Entry<?, ?> part : ((Map<?, ?>) multipartFiles).entrySet()) {
            for (Object value : (List<?>) part.getValue()) {
                k.d.g.a filePart = (k.d.g.a) value;
                String contentType = filePart.contentType;
                if (contentType == null) {
                    contentType = URLConnection.guessContentTypeFromName(filePart.file.getName());
                }
                if (contentType == null) {
                    contentType = "application/octet-stream";
                }
                multipart.addFormDataPart(String.valueOf(part.getKey()), filePart.file.getName(),
                        RequestBody.create(filePart.file, MediaType.parse(contentType)));
                hasPart = true;
            }
        }
        // OkHttp refuses a multipart body without parts; an empty upload is sent as an empty form.
        return builder.post(hasPart ? multipart.build() : new FormBody.Builder().build()).build();
    }

    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }

    private void saveToFile(Response response, Handler mainHandler) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty download");
        }
        File directory = new File(dirPath);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        File target = new File(directory, fileName);
        final long total = body.contentLength();
        long written = 0;
        long lastReport = 0;
        boolean complete = false;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                long now = System.currentTimeMillis();
                // At most ten progress reports a second.
                if (C != null && now - lastReport >= 100) {
                    lastReport = now;
                    reportProgress(mainHandler, written, total);
                }
            }
            complete = true;
        } finally {
            out.close();
            if (!complete) {
                target.delete();
            }
        }
        if (C != null) {
            reportProgress(mainHandler, written, total);
        }
    }

    private void reportProgress(Handler mainHandler, final long written, final long total) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (C != null && !dropAnswers) {
                    C.onProgress(written, total);
                }
            }
        });
    }

    private void failed(Handler mainHandler, IOException e) {
        if (cancelled) {
            // The call was cancelled: no listener hears of it.
            k.d.f.a.a().finish(this);
            return;
        }
        deliverError(mainHandler, new k.d.c.a(e));
    }

    private void deliverError(Handler mainHandler, final k.d.c.a error) {
        deliver(mainHandler, new Runnable() {
            @Override
            public void run() {
                if (fileName != null) {
                    if (E != null) {
                        E.onError(error);
                    }
                } else if (stringListener != null) {
                    stringListener.onError(error);
                }
            }
        });
    }

    private void deliver(Handler mainHandler, final Runnable callback) {
        final a<T> request = this;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                k.d.f.a.a().finish(request);
                if (!dropAnswers) {
                    callback.run();
                }
            }
        });
    }

    /** A form POST (PostRequestBuilder): headers, body fields and a tag. */
    public static class j_2<T> {
        final String url;
        final HashMap<String, String> headers = new HashMap<>();
        // tag
        public Object d;
        // body fields
        public HashMap<String, String> j = new HashMap<>();

        public j_2(String url) {
            this.url = url;
        }

        /** Adds a header (addHeaders). */
        public j_2<T> a(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /** Adds headers (addHeaders). */
        public j_2<T> b(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return this;
        }

        /** Adds body fields (addBodyParameter). */
        public j_2<T> a(Map<String, String> parameters) {
            if (parameters != null) {
                j.putAll(parameters);
            }
            return this;
        }
    }

    /** A multipart upload (MultiPartBuilder): headers, text parts, file parts and a tag. */
    public static class i_2<T> {
        final String url;
        final HashMap<String, String> headers = new HashMap<>();
        // tag
        public Object c;
        // text parts, by name
        public HashMap<String, List<String>> e = new HashMap<>();
        // file parts, by name
        public HashMap<String, List<k.d.g.a>> h = new HashMap<>();

        public i_2(String url) {
            this.url = url;
        }

        /** Adds a header (addHeaders). */
        public i_2<T> a(String key, String value) {
            headers.put(key, value);
            return this;
        }
    }

    /** A download to dirPath/fileName (DownloadBuilder) with a tag and a priority. */
    public static class h_2<T> {
        final String url;
        final String dirPath;
        final String fileName;
        // priority
        public f_2 a;
        // tag
        public Object c;

        /**
         * The priority in field a is never read in this stub, unlike Fast Android Networking,
         * which uses a request's priority to order the work waiting in its executor.
         */
        public h_2(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
