// Stand-in for the proprietary ATS SDK's result callback under its obfuscated name k.e.b.d (no
// public artifact; the ATS service is not rebuilt here).
package k.e.b;

public interface d {
    void onSuccess(String message);

    void onFailed(String message);
}
