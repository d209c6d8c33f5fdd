package com.welviza.ccplaysdkv2.interfaces;

import org.json.JSONObject;

/**
 * Tells the host about a gift claim. On success the object is {"info":[{"name","num","code"}]}
 * or null; on failure it is null.
 */
public interface CCPGiftListener {
    public void getGiftSuccess(JSONObject gift);

    public void getGiftFailed(JSONObject error);
}
