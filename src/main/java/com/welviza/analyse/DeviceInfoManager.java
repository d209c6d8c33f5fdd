package com.welviza.analyse;

import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Adds the device fields to every API query. The Context comes from AnalyseAgent.init; values are
 * URL-encoded because the query string is not.
 */
public class DeviceInfoManager {

    private static DeviceInfoManager instance;

    private final UniqIdManager uniqIdManager = new UniqIdManager();
    private Context context;

    public static synchronized DeviceInfoManager getInstance() {
        if (instance == null) {
            instance = new DeviceInfoManager();
        }
        return instance;
    }

    void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The device id from UniqIdManager, or "" before AnalyseAgent.init. */
    public String getDevice() {
        return context == null ? "" : uniqIdManager.getUniqId(context);
    }

    public void setDeviceInfo(Map<String, Object> map) {
        map.put("uid", encode(getDevice()));
        map.put("model", encode(Build.MODEL));
        map.put("osver", encode(Build.VERSION.RELEASE));
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
