// Stand-in for the QR scanner's decode manager (com.blikoon.qrcodescanner, not served), as the
// first-commit app/scan/ScanActivityCallback names it: its ScanCallback is told when the user has
// closed the "could not be scanned" message, so reading starts anew.
package app.scan.capture;

public final class ScanNotifier {

    private ScanNotifier() {
    }

    public interface ScanCallback {
        void onCancel();
    }
}
