// Stand-in for Fast Android Networking (not served): the progress listener of a download
// (DownloadProgressListener): bytes written so far and the total size (-1 when the server does
// not tell it). Called on the main thread.
package k.d.e;

public interface b {
    void onProgress(long bytesDownloaded, long totalBytes);
}
