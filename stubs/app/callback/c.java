// Stand-in for the proprietary ATS SDK's notification listener (no public artifact; the ATS service
// is not rebuilt here): what common/AtsNotification implements. The ATS stand-in (k.e.b.a) keeps
// the listener it is given but receives nothing to hand on.
package app.callback;

public interface c {
    void onReceived(String type, String payload);
}
