/*
 * Requests the strategrUrl endpoint for aid and channelid, using the URL for the current server
 * type, and returns the ResponseFormatter JSON through the callback.
 */
package com.welviza.analyse;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏攻略接口
 */
public class StrategyApi {
    /**
     * 获取地址
     */
    public static void stratUrl(final String aid, final String channelid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.strategrUrl), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new StrategyUrlCallback(callback));
    }

}
