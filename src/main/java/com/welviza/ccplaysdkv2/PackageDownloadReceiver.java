/*
 * A broadcast receiver that passes package-install and download-complete events to the promotion
 * and welfare fragments of the CCPActivity it holds. The fragments are read from the activity's
 * fields at the moment each broadcast arrives, so a promotion fragment that has been removed and
 * nulled no longer gets events, and the welfare fragment gets them only while PAGE_INTEGRAL is the
 * current page. Broadcasts with any other action are ignored.
 */
package com.welviza.ccplaysdkv2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class PackageDownloadReceiver extends BroadcastReceiver {

    final CCPActivity activity;

    PackageDownloadReceiver(CCPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // On a package install, the package name (from the package: URI) goes to the promotion fragment as
        // command 66. It also goes to the integral fragment, but only while the welfare page is
        // shown.
        if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
            // The package name is the scheme-specific part of the intent's data URI; with no data
            // it is passed on as null.
            String pkg = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
            if (activity.promotionFragment != null) {
                activity.promotionFragment.onExecuteCmd(CCPActivity.KEY_INSTALLED, pkg);
            }
            if (activity.currentPage == PageType.PAGE_INTEGRAL && activity.integralFragment != null) {
                activity.integralFragment.onExecuteCmd(CCPActivity.KEY_INSTALLED, pkg);
            }
        } else if (TextUtils.equals(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // A value of -1 means the broadcast carried no download id, and such broadcasts are
            // skipped. Otherwise the id is sent as a decimal string, and only to fragments that
            // are still attached.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != -1) {
                if (activity.promotionFragment != null && !activity.promotionFragment.isDetached()) {
                    activity.promotionFragment.onExecuteCmd(CCPActivity.KEY_DOWNLOADED, "" + id);
                }
                if (activity.currentPage == PageType.PAGE_INTEGRAL && activity.integralFragment != null && !activity.integralFragment.isDetached()) {
                    activity.integralFragment.onExecuteCmd(CCPActivity.KEY_DOWNLOADED, "" + id);
                }
            }
        }
    }
}
