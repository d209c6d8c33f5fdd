/*
 * Static calls for cross-promotion endpoints that all follow the same path: build a parameter map,
 * pass it to DeviceInfoManager's setDeviceInfo, resolve the endpoint URL for the current server
 * type, and send an ApiRequest through NetworkRequests. Each result comes back as a
 * ResponseFormatter JSON string through the callback wrapper for that endpoint.
 * ServerConfig.SetServerType must have run first, because getURL indexes its table by the chosen
 * type.
 */
package com.welviza.analyse;

import java.util.HashMap;
import java.util.Map;

/**
 * 交叉推广接口
 */
public class CrossPromotionApi {
    /**
     * 交叉推广列表接口
     */
    public static void cpList(final String aid, final String channelid, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        // The URL is fixed here, so a server type change after this call does not affect this
        // request.
        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.cpList), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new CpListCallback(callback));
    }

    /**
     * 获取我的积分-交叉推广
     */
    public static void getIntegra(final String aid, final String channelid, final String gpackage, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("gpackage", gpackage);
        map.put("aid",aid);
        map.put("channelid", channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.getIntegra), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new IntegraCallback(callback));
    }

    /**
     * 通知服务器成功下载接口
     */
    public static void noticeServer(final String aid, final String channelid, final String gpackage, final StringCallback callback) {
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("gpackage",gpackage);
        map.put("aid",aid);
        map.put("channelid",channelid);
        DeviceInfoManager.getInstance().setDeviceInfo(map);

        ApiRequest apiRequest = new ApiRequest(ServerConfig.getURL(ApiPath.dwdGame), map);
        NetworkRequests.sendNetworkRequest(apiRequest, new DwdGameCallback(callback));
    }

}
