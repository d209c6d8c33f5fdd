/*
 * Gift endpoints for listing gifts and claiming one by giftid. Both build a parameter map, hand it
 * to DeviceInfoManager's setDeviceInfo, resolve the URL for the current server type and send an
 * ApiRequest whose result returns as a ResponseFormatter JSON string.
 */
package com.welviza.analyse;

import java.util.HashMap;
import java.util.Map;

/**
 * 礼包接口
 */
public class GiftApi {
    /**
     * 获取礼包列表
     */
    public static void giftList(final String aid, final String channelid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.giftList), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new GiftListCallback(callback));
    }

    /**
     * 领取礼包
     */
    public static void receiveGift(final String aid, final String channelid, final String giftid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("giftid", giftid);
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        // receiveGift and receiveGiftInteg resolve to the same URL for every server type; only
        // their callback wrappers differ.
        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.receiveGift), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new ReceiveGiftCallback(callback));
    }

}
