package com.welviza.analyse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the envelope ResponseFormatter builds: {"result":{"error","res","dtl"},"data":<server body>}.
 * Never throws: unreadable input gives "" or null.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    private static JSONObject member(String envelope, String key) {
        if (envelope == null) {
            return null;
        }
        try {
            return new JSONObject(envelope).optJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getError(String envelope) {
        return JsonHelper.checkGetString(member(envelope, "result"), "error");
    }

    public static String getRes(String envelope) {
        return JsonHelper.checkGetString(member(envelope, "result"), "res");
    }

    /** The server body's own "data" object, or null. */
    public static JSONObject getJSonData(String envelope) {
        return JsonHelper.checkGetJsonObject(member(envelope, "data"), "data");
    }

    /** The server body's own "data" array, or null. */
    public static JSONArray getArrayData(String envelope) {
        JSONObject data = member(envelope, "data");
        return data == null ? null : data.optJSONArray("data");
    }
}
