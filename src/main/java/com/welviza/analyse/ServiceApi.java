/*
 * Requests the service list for aid and channelid from the endpoint for the current server type
 * and returns the ResponseFormatter JSON through the callback.
 */
package com.welviza.analyse;

import java.util.HashMap;
import java.util.Map;

/**
 * 客服接口
 */
public class ServiceApi {
    /**
     * 获取客服列表
     */
    public static void serviceList(final String aid, final String channelid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.serviceList), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new ServiceListCallback(callback));
    }

}
