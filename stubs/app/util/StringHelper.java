// Stand-in for the string join the proprietary ATS SDK's logger uses (no public artifact; the ATS
// SDK is not rebuilt here): the first-commit app/log/Logger builds its tags with it.
package app.util;

public class StringHelper {

    /** a followed by b; a null part reads "null". */
    public static String concat(String a, String b) {
        return a + b;
    }
}
