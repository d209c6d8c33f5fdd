/*
 * Process-wide singleton that reports whether the device can currently use telephony.
 */
package com.welviza.analyse;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class PhoneChecker {

    private static PhoneChecker instance;

    private final Context context;

    private PhoneChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is stored, as its application context. Later arguments are
     * ignored here.
     */
    public static synchronized PhoneChecker getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneChecker(context);
        }
        return instance;
    }

    /**
     * True when the device can place a call: it has telephony and its SIM is ready.
     */
    public boolean getPhone(Context context) {
        // A null argument falls back to the stored application context.
        Context ctx = context != null ? context : this.context;
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // The feature check fails first on devices without telephony. tm is checked for null
        // before its SIM state is read.
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                && tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
