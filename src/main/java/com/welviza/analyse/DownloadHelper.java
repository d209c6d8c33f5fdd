package com.welviza.analyse;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadHelper {

    /**
     * Writes the stream to path and returns the number of bytes written, or -1 when path is null
     * or writing fails.
     */
    public static int downFile(InputStream in, String path) {
        if (path == null) {
            return -1;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int total = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                total += count;
            }
            return total;
        } catch (IOException e) {
            HttpLog.e("download to " + path + " failed: " + e.getMessage());
            return -1;
        }
    }
}
