/*
 * ResponseParser reads response envelopes through these helpers.
 */
package com.welviza.analyse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null-safe JSON access that never throws. checkGetString gives "" for a missing key.
 */
public class JsonHelper {

    /**
     * A null object is ignored. JSONException, for example from a null key, is logged instead of
     * thrown.
     */
    public static void checkPut(JSONObject object, String key, Object value) {
        if (object == null) {
            return;
        }
        try {
            object.put(key, value);
        } catch (JSONException e) {
            HttpLog.e("json put " + key + ": " + e.getMessage());
        }
    }

    public static String checkGetString(JSONObject object, String key) {
        return object == null ? "" : object.optString(key, "");
    }

    /**
     * Gives null, not an empty object, for a null object, a missing key or a non-object value.
     */
    public static JSONObject checkGetJsonObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }
}
