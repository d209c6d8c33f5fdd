/*
 * Handles the reply to a promoted-app download request made from IntegralFragment. An error or
 * non-zero result reports a CD-key error to the fragment's callback. On success, an app with a key
 * code first reports the parsed key, or an error if none is usable. The download is then logged, a
 * toast is shown, and ApkDownloader starts the download. The returned id is recorded against the
 * package name in IntegralFragment.pendingInstallPaths.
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

 class AppDownloadCallback implements StringCallback{
	final IntegralFragment fragment;
	final  PromoteAppInfo item;
	AppDownloadCallback(IntegralFragment fragment, PromoteAppInfo item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onCallBack(String data) {
		String errorStr = ResponseParser.getError(data);
		String resStr = ResponseParser.getRes(data);
		boolean inited = false;
		// do/while(false) lets break jump to the shared error report below. Only the two code
		// checks set inited.
		do {
			if (!"0".equals(errorStr)) {
				inited = true;
				break;
			}
			if (!"0".equals(resStr)) {
				inited = true;
				break;
			}
			// A key-code failure reports an error, yet the download below still starts.
			if (item.isHasKeyCode()) {
				JSONObject dataObj = ResponseParser.getJSonData(data);
				if (dataObj != null) {
					NoticeInfo obj = NoticeInfo.parse(dataObj
							.optJSONObject("keycode"));
					if (obj == null || TextUtils.isEmpty(obj.getKey())) {
						fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
					} else {
						fragment.callback.onCallback(CCPActivity.KEY_CDKEY_UPDATE,
								obj);
					}
				} else {
					fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
				}

			}
			Analytics.gameDownAnaly(item.getPkgName(), "1", false);
			Toast.makeText(fragment.getActivity(), "开始下载...", Toast.LENGTH_LONG).show();
			String url = item.getDownloadUrl();
			String pkgName = item.getPkgName();
			Long id = ApkDownloader.InitDownloadManager(fragment.getActivity(), url,
					pkgName);
			// The map is static and created on first use, so it is shared by all fragments and
			// keyed by download id.
			if (IntegralFragment.pendingInstallPaths == null) {
				IntegralFragment.pendingInstallPaths = new HashMap<Long, String>();
			}
			IntegralFragment.pendingInstallPaths.put(id, pkgName);

		} while (false);
		if (inited) {

			fragment.callback.onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
		}
	}
}
