// Stand-in for the QR scanner's capture handler (com.blikoon.qrcodescanner, not served), as the
// first-commit app/scan/ScanActivityCallback names it: reset() starts reading a code anew.
package app.scan.capture;

public interface ScanController {
    void reset();
}
