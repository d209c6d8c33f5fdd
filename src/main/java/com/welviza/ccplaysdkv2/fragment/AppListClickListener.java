/*
 * Routes a tap on a cross-promotion list row to one of three actions, chosen by the AppState that
 * AppStateFilter gave the app. For an installed app it requests integral, and
 * PromoteIntegralCallback turns the reply into an animation on the tapped row. A cached package
 * goes to SdkUtils.installation. Any other app passes a one-time network check before
 * CrossPromotionFragment.startDownload.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.widget.Toast;

import com.welviza.analyse.AppState;
import com.welviza.analyse.CrossPromotionApi;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.ccplaysdkv2.utils.ManifestReader;
import com.welviza.ccplaysdkv2.utils.SdkUtils;
import com.welviza.ccplaysdkv2.utils.ToastUtil;

class AppListClickListener implements CcpListClickListener<Integer> {
	final CrossPromotionFragment fragment;

	AppListClickListener(CrossPromotionFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(int position, Integer action) {
		// A missing list or an out-of-range position is ignored, so a tap that arrives after the
		// list was replaced does nothing.
		if (fragment.appList != null && position >= 0 && position < fragment.appList.size()) {
			final PromoteAppInfo appInfo = fragment.appList.get(position);
			if (appInfo.getAppState() == AppState.STATE_INSTALLED) {
				String[] apiParameter = CCPlayPrefs.getAppInfoData(fragment.getActivity());
				// apiParameter holds the two request values stored in prefs; position travels with
				// the callback so the reply animates the same row.
				CrossPromotionApi.getIntegra(apiParameter[0], apiParameter[1],
						appInfo.getPkgName(), new PromoteIntegralCallback(this, position));
			} else if (appInfo.getAppState() == AppState.STATE_CACHED) {
                /*
                 * 安装游戏时调用
                 */
				Analytics.gameSucc(appInfo.getPkgName(), "3", false);
				SdkUtils.installation(fragment.getActivity(),appInfo.getPkgName());
			} else {
				// The hint appears only once: after the flag is set below, later taps on a
				// non-wifi connection download directly. With type "none" the flag stays unset, so
				// every such tap shows the toast and returns.
				if (!CCPlayPrefs.isHintedDownload(fragment.getActivity())) {
					String type = ManifestReader.getType(fragment.getActivity());
					if ("none".equals(type)) {
						ToastUtil.makeText(fragment.getActivity(), "暂无网络~", Toast.LENGTH_LONG).show();
						return;
					} else if (!"wifi".equals(type)) {
						ToastUtil.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(SdkUtils.getViewid(fragment.getActivity(), "ccp_flow_down", "string")),
								fragment.getActivity().getResources().getString(SdkUtils.getViewid(fragment.getActivity(), "ccp_confirm_click", "string")), Toast.LENGTH_LONG).show();
						CCPlayPrefs.setIsHintedDownload(fragment.getActivity(), true);
						return;
					}
				}
				fragment.startDownload(appInfo);
			}
		}
	}
}
