// Stand-in for a message listener interface of the proprietary ATS SDK (no public artifact; the ATS
// service is not rebuilt here): what the first-commit app/listener/sink/* classes implement.
package app.callback;

public interface MessageListener {
    void onMessage(String message);
}
