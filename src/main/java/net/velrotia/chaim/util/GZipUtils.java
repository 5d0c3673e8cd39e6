package net.velrotia.chaim.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * The phrase service sends its content as base64 of gzip-compressed UTF-8 text.
 */
public class GZipUtils {

    /** The text, or null when the content is not base64 gzip. */
    public static String unzipString(String zipped) {
        if (zipped == null) {
            return null;
        }
        try {
            GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(zipped, Base64.DEFAULT)));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
