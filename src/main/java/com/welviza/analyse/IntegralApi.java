/*
 * Score endpoints for listing score entries and claiming a gift. Both build a parameter map, hand
 * it to DeviceInfoManager's setDeviceInfo, resolve the URL for the current server type and send an
 * ApiRequest whose result returns as a ResponseFormatter JSON string.
 */
package com.welviza.analyse;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分接口
 */
public class IntegralApi {
    /**
     * 获取积分列表
     */
    public static void integralList(final String aid, final String channelid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.integralList), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new IntegralListCallback(callback));
    }

    /**
     * 领取礼包
     */
    public static void receiveGiftInteg(final String aid, final String channelid, final String giftid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("giftid", giftid);
        map.put("aid",aid);
        map.put("channelid", channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        // Uses the same URL row as receiveGift, so both calls send the same parameter names to the
        // same endpoint.
        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.receiveGiftInteg), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new ReceiveGiftIntegCallback(callback));
    }

}
