/*
 * Handles the integral page response for IntegralFragment. It reads the balance, then turns the
 * "special", "inactivity" and "gdownload" arrays into gift, notice and promoted-app lists stored
 * on the fragment. The first non-empty list picks the title text. If any list has items, the
 * content layout replaces the request and web views and the three panel methods run; otherwise the
 * request view shows a failure message. Error or result codes other than "0" go to the request
 * view's error states.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.view.View;

import com.welviza.analyse.AppDetail;
import com.welviza.analyse.IntegralGiftBag;
import com.welviza.analyse.Notice;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.ccplaysdkv2.SdkSettings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class IntegralPageCallback implements StringCallback{
    final IntegralFragment fragment;

    IntegralPageCallback(IntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBack(String result) {
        // Skips all work once the fragment has left its activity, since every later step touches
        // its views or needs getActivity().
        if(fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        if ("0".equals(ResponseParser.getError(result))) {
            if ("0".equals(ResponseParser.getRes(result))) {
                JSONObject json = ResponseParser.getJSonData(result);
                // A missing or empty data object returns without touching the views, so the
                // request view keeps whatever state it had.
                if(json == null || json.length() == 0) {
                    return;
                }
                // The balance is kept as a string in SdkSettings and defaults to "0". If it isn't
                // a valid long, integralAmount keeps its previous value while the text view still
                // shows the raw string.
                SdkSettings.integral = json.optString("integral","0");
                try {
                    fragment.integralAmount = Long.parseLong(SdkSettings.integral);
                } catch (Exception e) {
                }
                fragment.amountView.setText(SdkSettings.integral);

                JSONArray gifts = json.optJSONArray("special");
                if(gifts != null && gifts.length() > 0) {
                    // Entries that parse to null are dropped, so the list can end up empty even
                    // when the array was not. An empty list then counts as no gifts below.
                    fragment.gifts = new ArrayList<IntegralGiftBag>();
                    for(int i = 0; i < gifts.length(); i++) {
                        IntegralGiftBag bag = IntegralGiftBag.parseIntegralGiftBag(gifts.optJSONObject(i));
                        if(bag != null) {
                            fragment.gifts.add(bag);
                        }
                    }
                }else{
                    fragment.gifts = null;
                }

                JSONArray notices = json.optJSONArray("inactivity");
                if(notices != null && notices.length()>0){
                    fragment.notices = new ArrayList<Notice>();
                    for(int i = 0;i < notices.length(); i++){
                        Notice notice = Notice.parseIntegral(notices.optJSONObject(i));
                        if(notice != null){
                            fragment.notices.add(notice);
                        }
                    }
                    // updateIntegralId is called only when the array had entries, and it receives
                    // the list after null entries are dropped.
                    fragment.updateIntegralId(fragment.notices);
                }else{
                    fragment.notices = null;
                }

                JSONArray apps = json.optJSONArray("gdownload");
                if(apps != null && apps.length() > 0){
                    fragment.apps = new ArrayList<PromoteAppInfo>();
                    for(int i = 0;i < apps.length(); i++){
                        AppDetail detail = AppDetail.parse(apps.optJSONObject(i));
                        if(detail != null){
                            // Maps each AppDetail onto a PromoteAppInfo. The two flags are true
                            // only when the source field is exactly "1".
                            PromoteAppInfo app = new PromoteAppInfo();
                            app.setIcon(detail.getAppImageUrl());
                            app.setName(detail.getAppName());
                            app.setPkgName(detail.getAppPackage());
                            app.setLabel(detail.getAppIntegreTio());
                            app.setDownloadUrl(detail.getAppLoadUrl());
                            app.setDcot(TextUtils.equals(detail.getAppDcot(), "1"));
                            app.setObtain(TextUtils.equals(detail.getAppRecot(), "1"));
                            app.setHasKeyCode(detail.isHasKeyCode());
                            fragment.apps.add(app);
                        }
                    }
                    // The built list is replaced by whatever AppStateFilter returns for the
                    // current activity, so the size check below sees the filtered list.
                    fragment.apps = AppStateFilter.getAppStateLogicCross(fragment.getActivity(), fragment.apps);
                }else{
                    fragment.apps = null;
                }
                // Title priority is gifts, then notices, then apps. For example, with no gifts,
                // two notices and three apps, the event title is used. All three panel methods
                // still run.
                boolean showItem = false;
                if (fragment.gifts != null && fragment.gifts.size() > 0) {
                    showItem = true;
                    fragment.titleView.setText(fragment.getResourceId("string", "ccp_intge_gift"));
                }else if(fragment.notices != null && fragment.notices.size() > 0){
                    showItem = true;
                    fragment.titleView.setText(fragment.getResourceId("string", "ccp_intge_event"));
                }else if(fragment.apps != null && fragment.apps.size() > 0){
                    showItem = true;
                    fragment.titleView.setText(fragment.getResourceId("string", "ccp_down_intge"));
                }
                fragment.logTrace("tvTitle showItem:"+showItem);
                if(showItem){
                    fragment.contentLayout.setVisibility(View.VISIBLE);
                    fragment.netReqView.setVisibility(View.GONE);
                    fragment.webContainer.setVisibility(View.GONE);
                    fragment.showIntegralPanel();
                    fragment.showNoticePanel();
                    fragment.showPromotePanel();

                }else{
                    // When none of the three arrays yields a usable list, the failure string is
                    // shown rather than the network error.
                    fragment.netReqView.setVisibility(View.VISIBLE);
                    fragment.netReqView.onReqError(fragment.getResourceId("string","ccp_intge_fial"));
                }
            }else if("201".equals(ResponseParser.getRes(result))){
                // Result "201" gets the same failure message. Any other result code, and any
                // non-"0" error code, gets the network error state.
                fragment.netReqView.onReqError(fragment.getResourceId("string","ccp_intge_fial"));
            }else{
                fragment.netReqView.onReqNetError();
            }

        } else {
            fragment.netReqView.onReqNetError();
        }

    }
}
