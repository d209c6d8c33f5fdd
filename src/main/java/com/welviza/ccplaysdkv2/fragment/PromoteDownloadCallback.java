/*
 * Handles the reply to a download request for one promoted app. On success it reports any
 * activation key to the host through fragment.callback, records analytics and starts the download
 * through ApkDownloader. It then stores the download id in the static pendingDownloads map with
 * the package name as the value. A non-zero error or res reports KEY_CDKEY_ERROR instead, whether
 * or not the app has a key.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.welviza.analyse.ApkDownloader;
import com.welviza.analyse.NoticeInfo;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.ccplaysdkv2.CCPActivity;
import com.welviza.ccplaysdkv2.utils.Analytics;

import java.util.HashMap;

import org.json.JSONObject;

class PromoteDownloadCallback implements StringCallback{
	final CrossPromotionFragment fragment;
	final PromoteAppInfo appInfo;

	PromoteDownloadCallback(CrossPromotionFragment fragment, PromoteAppInfo appInfo){
		this.fragment = fragment;
		this.appInfo = appInfo;
	}

	@Override
	public void onCallBack(String json) {
		if ("0".equals(ResponseParser.getError(json))) {//没有错误
			if ("0".equals(ResponseParser.getRes(json))) {//调用正常
				//只有需要获取激活码游戏下载激活码
				if (appInfo.isHasKeyCode()) {
					JSONObject dataObj = ResponseParser.getJSonData(json);
					if(dataObj != null){
						// A key that is missing or empty counts as a failure, the same as missing
						// data.
						NoticeInfo keyObj = NoticeInfo.parse(dataObj.optJSONObject("keycode"));
						if (keyObj != null && !TextUtils.isEmpty(keyObj.getKey())) {
							//游戏获取激活码展示
							fragment.callback.onCallback(CCPActivity.KEY_CDKEY_UPDATE, keyObj);
						} else {
							// 获取激活码游戏获取激活码失败
							fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
						}
					}else{
						// 获取激活码游戏获取激活码失败
						fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
					}

				}

                /*
                 * 开始下载时调用
                 */
				Analytics.gameDownAnaly(appInfo.getPkgName(), "3", false);

				Toast.makeText(fragment.getActivity(), "开始下载...", Toast.LENGTH_LONG).show();
				final String downloadUrl = appInfo.getDownloadUrl();
				String appTag = appInfo.getPkgName();
				Long downId = ApkDownloader.InitDownloadManager(fragment.getActivity(), downloadUrl, appTag);
				// The map is static and created on first use, so it outlives any single fragment
				// instance.
				if (CrossPromotionFragment.pendingDownloads == null) {
					CrossPromotionFragment.pendingDownloads = new HashMap<>();
				}
				CrossPromotionFragment.pendingDownloads.put(downId, appTag);
			} else {
				// 获取激活码游戏获取激活码失败
				fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
			}
		} else {
			// 获取激活码游戏获取激活码失败
			fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
		}
	}
}
