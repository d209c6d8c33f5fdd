/*
 * Builds the parameter map for one of three server calls, lets DeviceInfoManager add to the map,
 * pairs the map with the URL for its ApiPath in an ApiRequest, and hands that to NetworkRequests.
 * Each method returns at once. The reply reaches the caller's StringCallback later, through a
 * listener that adapts it first.
 */
package com.welviza.analyse;

import java.util.HashMap;
import java.util.Map;

public class ApiRequests {
    /**
     * The parameters are sent as given, and DeviceInfoManager adds the device fields. "tac" is
     * the current time in whole seconds, so 1234567 ms becomes "1234".
     */
    public static void RedState(final String anid, final String aid, String channelId, String isNew, String in, final StringCallback callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("anid", anid);
        map.put("aid", aid);
        map.put("channelid", channelId);
        map.put("new", isNew);
        map.put("in", in);
        map.put("tac", (System.currentTimeMillis() / 1000) + "");
        DeviceInfoManager.getInstance().setDeviceInfo(map);
        ApiRequest api=new ApiRequest(ServerConfig.getURL(ApiPath.redState), map);

        // RedStateApiCallback sits between the network layer and the caller, so the caller sees
        // only what that class passes on.
        NetworkListener listener = new RedStateApiCallback(callback);
        NetworkRequests.sendNetworkRequest(api, listener);
    }

    /**
     * The response passes through AnnListCallback before it reaches the caller's callback.
     */
    public static void annList(String anid, String aid, String channelId, final StringCallback callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("anid", anid);
        map.put("aid", aid);
        map.put("channelid", channelId);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        NetworkListener listener = new AnnListCallback(callback);
        ApiRequest api=new ApiRequest(ServerConfig.getURL(ApiPath.annList), map);
        NetworkRequests.sendNetworkRequest(api, listener);
    }

    /**
     * Unlike the other two calls, this one sends a fixed sdkver of 2.5.3. Its reply goes through
     * ResponseForwarder, which turns the status code and body into one formatted string for the
     * callback.
     */
    public static void configuration(String aid, String channelId, final StringCallback callback) {

        NetworkListener listener=new ResponseForwarder(callback);
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("aid", aid);
        map.put("channelid", channelId);
        map.put("sdkver", "2.5.3");
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest api=new ApiRequest(ServerConfig.getURL(ApiPath.configuration), map);
        NetworkRequests.sendNetworkRequest(api, listener);
    }
}
