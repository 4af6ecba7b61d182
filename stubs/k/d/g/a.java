// Stand-in for Fast Android Networking (not served): one file part of a multipart upload
// (MultipartFileBody). A null content type is guessed from the file name when the part is sent.
package k.d.g;

import java.io.File;

public class a {
    public final File file;
    public final String contentType;

    public a(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
    }
}
