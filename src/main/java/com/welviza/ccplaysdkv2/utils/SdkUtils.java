/*
 * Static helpers with no shared state. They list launcher packages, load an image over HTTP and
 * signal a handler, resolve resource ids and strings by name, check and open a downloaded APK from
 * a fixed external-storage folder, map a view id back to its R.id name, and format a timestamp
 * given in seconds.
 */
package com.welviza.ccplaysdkv2.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * SDK Utils
 */
public class SdkUtils {

    public static ArrayList<String> GetPhoneList(Context context) {
        // With a null context, returns an empty list.
        ArrayList<String> tmpList = new ArrayList<String>();

        if (context != null) {
            PackageManager pm = context.getPackageManager();
            Intent it = new Intent(Intent.ACTION_MAIN, null);
            it.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(it, 0);
            // One entry per launcher activity, so a package with several launcher activities
            // appears more than once.
            for (ResolveInfo resolveInfo : resolveInfos) {
                tmpList.add(resolveInfo.activityInfo.packageName);
            }
        }

        return tmpList;
    }

    public static Bitmap LoadTp(String url, Context context, final int what, final Handler handler) {
        Bitmap bitmap = null;
        url = url.replaceAll("\\\\", "");

        HttpGet get = new HttpGet(url);
        HttpClient client = new DefaultHttpClient();

        try {
            // This is a blocking network call, which Android does not allow on the main thread.
            HttpResponse res = client.execute(get);

            if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity httpEntity = res.getEntity();
                InputStream is = httpEntity.getContent();

                bitmap = BitmapFactory.decodeStream(is);
                is.close();

                // The handler gets a message with only what set, and only when decoding produced a
                // bitmap; the bitmap itself comes back as the return value.
                if (bitmap != null) {
                    Message message = new Message();
                    message.what = what;
                    handler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also closes the response stream when decoding failed or the status was not OK.
            client.getConnectionManager().shutdown();
        }

        // Null on a non-200 status, a decoding failure or any exception.
        return bitmap;
    }

    /* ViewIds */
    public static int getViewid(Context context, String name, String type){
        // Returns 0 for a null context, the same value getIdentifier gives for an unknown name.
        if (context != null) {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        }
        return 0;
    }

    public static int getViewId(Fragment mFragment, String name, String type){
        // Throws AssertionError, rather than returning 0, when the fragment cannot supply
        // resources.
        if(mFragment == null || mFragment.isDetached() || mFragment.getActivity() == null){
            throw new AssertionError("Fragment getIdentifier. paramater fragment is null.");
        }
        return mFragment.getResources().getIdentifier(name, type, mFragment.getActivity().getPackageName());
    }

    /* 应用内安装可行性判断  */
    public static boolean getUninstallAPKInfo(Context context, String appName) {
        // True when the file at the fixed path parses as a package; false when it is missing or
        // unreadable.
        boolean avi = false;
        final String savePath = Environment.getExternalStorageDirectory() + "/CCPlay/sdk/apkload/" + appName + ".apk";
        PackageManager pm = context.getPackageManager(); // 获得PackageManager对象
        PackageInfo info = pm.getPackageArchiveInfo(savePath, PackageManager.GET_ACTIVITIES);
        if(info != null){
            avi = true;
        }
        return avi;
    }

    public static String getWidgetName(Context context,int widgetId) {
        String out = "";
        try {
            Class<?> localClass;
            // Looks up the app's generated R.id class by reflection and scans its public fields
            // for one whose value equals widgetId.
            localClass = Class.forName(context.getPackageName() + ".R$id");
            Field[] localFields = localClass.getFields();
            int fieldCount = localFields.length;
            // Works like a plain for loop over the fields; the first match wins.
            for (int index = 0;; index++) {
                if (index >= fieldCount) {
                    break;
                }
                Field localField = localFields[index];
                if (localField.getInt(null) == widgetId) {
                    out = localField.getName();
                    break;
                }
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
        // Empty when no field matches or reflection fails.
        return out;
    }

    /* 应用内安装App  */
    public static void installation(Context context, String appName) {
        String savePath = Environment.getExternalStorageDirectory() + "/CCPlay/sdk/apkload/" + appName + ".apk";

        PackageManager pm = context.getPackageManager(); // 获得PackageManager对象
        PackageInfo info = pm.getPackageArchiveInfo(savePath, PackageManager.GET_ACTIVITIES);

        // The install screen starts only when the file parses as an APK; otherwise nothing
        // happens.
        if(info != null){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(savePath)), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    public static String getResString(Context context, String string){
        // With a non-null context, an unknown name makes getString throw
        // Resources.NotFoundException.
        return context!=null ? context.getResources().getString(context.getResources().getIdentifier(string, "string", context.getPackageName())):"";
    }

    public static String getFormatTime(String unixtime) {
        long timestamp;

        try{
            // The input is in seconds; for example "90" becomes 90000 ms.
            timestamp = Long.parseLong(unixtime) * 1000l;
        }catch(Exception e){
            // Unparseable input, including null, falls back to one hour from now.
            timestamp = System.currentTimeMillis() + 60 * 60 * 1000l;
        }

        // Shows month, day, hour and minute in the default time zone; a new formatter is created
        // on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日  HH:mm");

        Date date = new Date(timestamp);
        return formatter.format(date);
    }
}
