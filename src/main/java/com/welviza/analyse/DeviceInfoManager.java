package com.welviza.analyse;

import android.content.Context;
import android.os.Build;

import java.util.Map;

/**
 * Adds the device fields to every API query. The Context comes from AnalyseAgent.init; the query
 * string URL-encodes the values.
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
        map.put("uid", getDevice());
        map.put("model", Build.MODEL);
        map.put("osver", Build.VERSION.RELEASE);
    }
}
