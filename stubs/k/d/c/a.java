// Stand-in for Fast Android Networking (not served): the error a request ends with (ANError).
// f is the HTTP status (0 when no answer came), a the body the server answered with, g the kind
// of failure ("connectionError" when nothing or nothing readable came back,
// "responseFromServerError" for a status outside 2xx) and h the OkHttp response, if any.
package k.d.c;

import okhttp3.Response;

public class a extends Exception {
    public int f;
    public String a;
    public String g;
    public Response h;

    /** No answer from the server (or none that could be read). */
    public a(Throwable cause) {
        super("connectionError", cause);
        this.f = 0;
        this.g = "connectionError";
    }

    /** The server answered with a status outside 2xx. */
    public a(Response response, String body) {
        super("responseFromServerError");
        this.f = response.code();
        this.a = body;
        this.g = "responseFromServerError";
        this.h = response;
    }

    /** A copy of another error. */
    public a(a error) {
        super(error.getMessage(), error.getCause());
        this.f = error.f;
        this.a = error.a;
        this.g = error.g;
        this.h = error.h;
    }
}
