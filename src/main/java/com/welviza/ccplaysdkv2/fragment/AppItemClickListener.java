/*
 * Handles taps on IntegralFragment's promoted-app grid and picks an action from the tapped app's
 * state. An installed app asks the server for points through CrossPromotionApi.getIntegra with an
 * AppIntegralCallback. A cached app is logged and installed by package name. Any other state goes
 * through a one-time network hint and then IntegralFragment.reportAppNotice.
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

class AppItemClickListener implements CcpListClickListener<Integer> {
    final IntegralFragment fragment;

    AppItemClickListener(IntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Integer action) {
        // Out-of-range positions are ignored, e.g. position 3 when apps holds three entries.
        if (fragment.apps != null && fragment.apps.size() != 0 && position >= 0 && position < fragment.apps.size()) {
            PromoteAppInfo app = fragment.apps.get(position);
            if (app.getAppState() == AppState.STATE_INSTALLED) {
                // The first two entries of the saved app info are sent with the request, so the
                // array must hold at least two.
                String[] appInfo = CCPlayPrefs.getAppInfoData(fragment.getActivity());
                CrossPromotionApi.getIntegra(appInfo[0], appInfo[1], app.getPkgName(), new AppIntegralCallback(this, position));
            } else if (app.getAppState() == AppState.STATE_CACHED) {
                Analytics.gameSucc(app.getPkgName(), "1", false);
                SdkUtils.installation(fragment.getActivity(), app.getPkgName());
            } else {
                // Warn once before downloading over a non-wifi connection
                if (!CCPlayPrefs.isHintedDownload(fragment.getActivity())) {
                    String type = ManifestReader.getType(fragment.getActivity());
                    // With no connection it shows a toast and stops without setting the hint flag,
                    // so the check runs again on the next tap.
                    if ("none".equals(type)) {
                        ToastUtil.makeText(fragment.getActivity(), "暂无网络~", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!"wifi".equals(type)) {
                        ToastUtil.makeText(fragment.getActivity(),
                                fragment.getActivity().getResources().getString(SdkUtils.getViewid(fragment.getActivity(), "ccp_flow_down", "string")),
                                fragment.getActivity().getResources().getString(SdkUtils.getViewid(fragment.getActivity(), "ccp_confirm_click", "string")), Toast.LENGTH_LONG).show();
                        // Once the flag is set, later taps skip this whole block and go straight
                        // to reportAppNotice, even with no network.
                        CCPlayPrefs.setIsHintedDownload(fragment.getActivity(), true);
                        return;
                    }
                }
                fragment.reportAppNotice(app);
            }
        }
    }
}
