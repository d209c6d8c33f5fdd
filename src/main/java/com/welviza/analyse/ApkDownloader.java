/*
 * Queues an APK download with the system DownloadManager, saving it into a fixed folder on
 * external storage, and returns the enqueue id. It returns -1 if any step throws.
 */
package com.welviza.analyse;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class ApkDownloader {
	/**
	 * Shared by all calls, and each call overwrites it, so it only holds the latest result.
	 */
	private static long downloadId;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static Long InitDownloadManager(Context context, String apkPath, String apkTitle) {
		try {
			DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkPath));
			String destinationDir = "/CCPlay/sdk/apkload";
			ApkFileChecker.ensureDir(context, destinationDir);
			// The file is named from the title, so title "demo" resolves to <external
			// storage>/CCPlay/sdk/apkload/demo.apk; two calls with the same title target the same
			// path.
			request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + destinationDir, apkTitle + ".apk")));
			request.setTitle(apkTitle);
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.allowScanningByMediaScanner();
			downloadId = mDownloadManager.enqueue(request);
		} catch (Exception e) {
			e.printStackTrace();
			downloadId = -1;
		}
		return downloadId;
	}
}
