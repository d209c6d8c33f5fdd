package com.welviza.analyse;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ApkFileChecker {

    /**
     * Creates the public external folder dir if missing, so DownloadManager can write into it.
     * Returns whether the folder exists.
     */
    public static boolean ensureDir(Context context, String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        return folder.isDirectory() || folder.mkdirs();
    }
}
