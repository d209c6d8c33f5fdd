/*
 * Filters the promoted apps against the packages on the device and tags each kept entry with an
 * AppState, which the list click handling later uses. An installed app is kept only when isDcot is
 * true and isObtain is false, and becomes STATE_INSTALLED. An uninstalled isDcot app becomes
 * STATE_CACHED or STATE_NO_CACHE, depending on getUninstallAPKInfo. Every other uninstalled app
 * becomes STATE_NO_CACHE.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.content.Context;

import com.welviza.analyse.AppState;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class AppStateFilter {
    /**
     * Returns null, not an empty list, when context or datas is null or datas is empty, so callers
     * must check for null. States are set on the same objects held in datas.
     */
    public static List<PromoteAppInfo> getAppStateLogicCross(Context context, List<PromoteAppInfo> datas) {
        List<PromoteAppInfo> validDatas = null;
        if (context != null && datas != null && datas.size() != 0) {
            validDatas = new ArrayList<>();
            //获取列表中需要使用的包名列
            List<String> phoneApps = SdkUtils.GetPhoneList(context);
            //处理数据
            int len = datas.size();
            PromoteAppInfo data = null;
            for (int i = 0; i < len; i++) {
                data = datas.get(i);
                // An installed app with isDcot false is dropped as well. For example, an installed
                // app with isDcot true and isObtain true is also left out.
                if (phoneApps.contains(data.getPkgName())) {
                    //说明现在已经安装上这个应用
                    if (data.isDcot() && !data.isObtain() ) {  // 领取过了积分的应用隐藏
                        data.setAppState(AppState.STATE_INSTALLED);
                        validDatas.add(data);
                    }
                } else {
                    if (data.isDcot()) {
                        //需要记录积分的应用
                        validDatas.add(data);
                        //判断是否为已下载的
                        boolean isCached = SdkUtils.getUninstallAPKInfo(context, data.getPkgName());
                        if (isCached) {
                            data.setAppState(AppState.STATE_CACHED);
                        } else {
                            data.setAppState(AppState.STATE_NO_CACHE);
                        }
                    } else {
                        validDatas.add(data);
                        data.setAppState(AppState.STATE_NO_CACHE);
                    }
                }
            }
        }
        return validDatas;
    }
}
