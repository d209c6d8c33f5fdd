package com.welviza.analyse;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * The analytics agent: CCButton hands it the Activity (which also gives DeviceInfoManager its
 * Context), Analytics the BI key and channel. Events are logged with those values.
 */
public class AnalyseAgent {

    private static final String TAG = "AnalyseAgent";
    private static AnalyseAgent instance;

    private String appKey;
    private String channel;

    public static synchronized AnalyseAgent getInstance() {
        if (instance == null) {
            instance = new AnalyseAgent();
        }
        return instance;
    }

    public void init(Activity activity) {
        DeviceInfoManager.getInstance().init(activity);
    }

    public static void init(Activity activity, String appKey, String channel) {
        AnalyseAgent agent = getInstance();
        agent.init(activity);
        agent.appKey = appKey;
        agent.channel = channel;
    }

    public static void onEvent(String eventId, Map<String, Object> params, boolean sync) {
        AnalyseAgent agent = getInstance();
        Log.i(TAG, eventId + " " + params + " key=" + agent.appKey + " channel=" + agent.channel
                + (sync ? " sync" : ""));
    }
}
