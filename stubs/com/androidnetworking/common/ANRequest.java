// Stand-in for Fast Android Networking (not served): ANRequest and its PostRequestBuilder under
// their own names, as one file uses them. They are the k.d.a.a request and its k.d.a.a.j_2
// builder (see there); getAsString hands the answer on as a StringRequestListener expects it.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public class ANRequest<T> extends k.d.a.a<T> {

    public ANRequest(PostRequestBuilder<?> builder) {
        super(builder);
    }

    public void getAsString(final StringRequestListener listener) {
        a(new k.d.e.e_2() {
            @Override
            public void onResponse(String response) {
                listener.onResponse(response);
            }

            @Override
            public void onError(k.d.c.a error) {
                listener.onError(new ANError(error));
            }
        });
    }

    public static class PostRequestBuilder<T> extends k.d.a.a.j_2<T> {
        public PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder<T> addHeaders(String key, String value) {
            a(key, value);
            return this;
        }

        public PostRequestBuilder<T> addBodyParameter(String key, String value) {
            j.put(key, value);
            return this;
        }
    }
}
