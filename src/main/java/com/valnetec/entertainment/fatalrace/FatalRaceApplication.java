/*
 * Process-wide application object that forwards its own lifecycle to the adapt entry points
 * through AdaptEntryHelper and prepares files the game expects in its data directory.
 * attachBaseContext fires first, before the base context is attached, while the shared AdaptData
 * has neither app nor logTag set. onCreate then fills in the app, the log tag and the three
 * tables, optionally loads a native library, fires the onCreate event, and creates or copies
 * files. A failing event handler ends the process, and the same AdaptData instance is handed out
 * through getAdaptData.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class FatalRaceApplication extends Application {
    public static final String TAG = "ege_android_app";
    private Method mAdaptEntryMethod_onEvent;

    /**
     * Set in onCreate; getApp returns null before that.
     */
    private static FatalRaceApplication sApp;
    private AdaptData mAdaptData = new AdaptData();

    public static FatalRaceApplication getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sApp = this;
        mAdaptData.app = this;
        mAdaptData.logTag = getResources().getString(R.string.log_tag);
        loadCmgLib();

		mAdaptData.channelConfigTable = new ChannelConfigTable();
        mAdaptData.IAPItemTable = new IAPItemTable();
        mAdaptData.purchaseSDKParamTable = new PurchaseSDKParamTable();
        try {
            // The tables are assigned before this call, so handlers already find them in
            // mAdaptData.
            AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Application_onCreate, mAdaptData, this);
        } catch (Exception e) {
            e.printStackTrace();
            // The process is killed instead of continuing with a partly set up adapter.
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        // Both calls create empty files and leave existing ones untouched; "Files" and "files" are
        // separate directories on a case-sensitive file system.
        createDummyFile("Files", "mobile.so");
        createDummyFile("files", "iapSplash.dat");
        // Copied only on first run: if the target preferences file already exists, it is kept as
        // is.
        copyAssetFile("68e3b3a5-4a51-4220-b07b-3863f158d01f/68e3b3a5-4a51-4220-b07b-3863f158d01f.xml", "shared_prefs", "mario-user-prefs.xml");
    }


    private void loadCmgLib() {
        final String CMG_LIB_NAME = "megjb";
        final String CMG_ASSET_DIR = "CMGC";
        // On Android this maps "megjb" to "libmegjb.so", the file name looked for in the native
        // library directory.
        String cmgLibFileName = System.mapLibraryName(CMG_LIB_NAME); // i.e. libXXX.so

        try {
            // The library is loaded only when both the asset folder and the .so in
            // nativeLibraryDir exist. Otherwise, or if listing the assets fails, startup continues
            // without it.
            List<String> assets = Arrays.asList(getResources().getAssets().list(""));
            if (!assets.contains(CMG_ASSET_DIR))
                return;

            if (!libHasFile(cmgLibFileName))
                return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        System.loadLibrary(CMG_LIB_NAME);
        Log.d(TAG, "loaded " + CMG_LIB_NAME + " from apk lib dir");
    }

    private boolean assetsHasFile(String assetPath) {
        // Opens and closes the asset only to test that it exists; any IOException yields false.
        boolean ret = false;
        try {
            AssetManager assetMgr = getApplicationContext().getAssets();
            InputStream in = assetMgr.open(assetPath);
            in.close();
            ret = true;
        } catch (IOException e) {

        }
        return ret;
    }

    private boolean libHasFile(String fileName) {
        boolean ret = false;
        try {
            File file = new File(getApplicationInfo().nativeLibraryDir, fileName);
            ret = file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private void copyAssetFile(String assetfile, String dir, String targetfile) {
        AssetManager assetMgr = getApplicationContext().getAssets();
        InputStream in;
        try {
            in = assetMgr.open(assetfile);
        } catch (IOException e) {
            // asset is not exist, just do nothing
            return;
        }

        try {
            // mkdirs also creates missing parent folders; outPath below is built from the same
            // dataDir and dir.
            File rd = new File(getApplicationInfo().dataDir, dir);
            rd.mkdirs();

            String outPath = String.format("%s/%s/%s", getApplicationInfo().dataDir, dir, targetfile);

            File outFile = new File(outPath);
            if (outFile.exists()) {
                in.close();
                return;
            }

            OutputStream out = new FileOutputStream(outFile);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; data is copied in 1024-byte
            // chunks.
            while ((len = in.read(buf)) > 0)
                out.write(buf, 0, len);
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createDummyFile(String dir, String fileName) {
        File rd = new File(getApplicationInfo().dataDir, dir);
        rd.mkdirs();

        File dummyFile = new File(rd.getPath(), fileName);
        if (!dummyFile.exists()) {
            try {
                dummyFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public AdaptData getAdaptData() { return mAdaptData; }

    @Override
    protected void attachBaseContext(Context base) {
        Log.d(TAG, "FatalRaceApplication.attachBaseContext");
        try {
            // Runs before super.attachBaseContext, so handlers get the raw base context as an
            // argument while this application has no base context yet.
            AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Application_attachBaseContext_beforeSuperCall, mAdaptData, this, base);
        } catch (Exception e) {
            e.printStackTrace();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        super.attachBaseContext(base);
    }

    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans running processes for the current pid and returns an empty string if none matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    private void distributeGameHtmlFiles() {
        String dstPath = getApplicationInfo().dataDir + "/files/gameHtmls";

        File rd = new File(dstPath);
        if (rd.exists()) {
            rd.delete();
        }
        rd.mkdir();

        // Starts empty, so a failed listing copies no images and only index.html is copied.
        String files[] = {};
        try {
            files = getAssets().list("img");
        } catch (IOException e) {
			e.printStackTrace();
        }
        if (files.length != 0) {
            File img = new File(rd, "img");
            img.mkdir();

            for (String fileName : files) {
                // Each copy skips files that already exist in the target folder, so existing
                // copies are not overwritten.
                copyAssetFileToFilesDir("img/" + fileName, "gameHtmls/img", fileName);
            }
        }

        copyAssetFileToFilesDir("index.html", "gameHtmls", "index.html");
    }

    /**
     * Same steps as distributeGameHtmlFiles, applied to the img folder and the top and bottom
     * pages of the pad background folder.
     */
    private void distributeXiaomiPadBgHtmlFiles() {
        String dstPath = getApplicationInfo().dataDir + "/files/gameHtmls/" + "xiaomi_pad_bg";
        File rd = new File(dstPath);
        if (rd.exists()) {
            rd.delete();
        }
        rd.mkdir();

        String files[] = {};
        try {
            files = getAssets().list("xiaomi_pad_bg" + "/img");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (files.length != 0) {
            File img = new File(rd, "xiaomi_pad_bg" + "/img");
            img.mkdir();

            for (String fileName : files) {
                copyAssetFileToFilesDir("xiaomi_pad_bg" + "/img/" + fileName, "gameHtmls/" + "xiaomi_pad_bg" + "/img", fileName);
            }
        }

        copyAssetFileToFilesDir("xiaomi_pad_bg" + "/top.html", "gameHtmls/" + "xiaomi_pad_bg", "top.html");
        copyAssetFileToFilesDir("xiaomi_pad_bg" + "/bottom.html", "gameHtmls/" + "xiaomi_pad_bg", "bottom.html");
    }

    private void copyAssetFileToFilesDir(String assetfile, String dir, String targetfile) {
        AssetManager assetMgr = getApplicationContext().getAssets();
        InputStream in;
        try {
            in = assetMgr.open(assetfile);
        } catch (IOException e) {
            // asset is not exist, just do nothing
            return;
        }

        try {
            File rd = new File(getApplicationInfo().dataDir + "/files", dir);
            rd.mkdirs();

            // Resolves to dataDir/files/dir/targetfile, the folder that mkdirs just created.
            String outPath = String.format("%s/%s/%s/%s", getApplicationInfo().dataDir, "files", dir, targetfile);

            File outFile = new File(outPath);
            if (outFile.exists()) {
                in.close();
                return;
            }

            OutputStream out = new FileOutputStream(outFile);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0)
                out.write(buf, 0, len);
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
