// Stand-in for Fast Android Networking (not served): ANError under its own name, as a few files
// import it. It is the same error as k.d.c.a (the name most of the code uses), copied from it.
package com.androidnetworking.error;

public class ANError extends k.d.c.a {
    public ANError(k.d.c.a error) {
        super(error);
    }
}
