/*
 * Handles the server reply after GiftBagFragment asks to receive the gift at a given list
 * position. A reply counts as success only when both the error and res fields are "0", the data
 * parses into an IntegralInfo, and the position still holds a gift. Success updates the fragment's
 * points, obtainable flags and list. Either outcome is then reported to Analytics and the SDK gift
 * listener and shown in the state text, which HideTipRunnable hides three seconds later.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;

import com.welviza.analyse.GiftBag;
import com.welviza.analyse.IntegralGiftBag;
import com.welviza.analyse.IntegralInfo;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.ccplaysdkv2.utils.SdkConfig;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

class GiftReceiveCallback implements StringCallback {
    final GiftBagFragment fragment;
    final int position;

    GiftReceiveCallback(GiftBagFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCallBack(String result) {
        IntegralInfo info = null;
        // 1 means failure until every success check passes; info stays null unless the error field
        // is "0".
        int state = 1;
        if (TextUtils.equals("0", ResponseParser.getError(result))) {
            info = IntegralInfo.parse(ResponseParser.getJSonData(result));
            if (TextUtils.equals("0", ResponseParser.getRes(result)) && info != null
                    && fragment.giftBags != null && position < fragment.giftBags.size()
                    && fragment.giftBags.get(position) != null) {
                state = 0;
                GiftBag giftBag = fragment.giftBags.get(position);
                if (giftBag.getNeededIntegral() == 0) {
                    // A free bag, one needing 0 points, is marked unobtainable after a successful
                    // receive.
                    giftBag.setCanObtain(false);
                }
                fragment.integral = info.getIntegal();
                fragment.integralText.setText("" + info.getIntegal());
                fragment.checkObtainable();
                SdkConfig.getInstance(fragment.getActivity()).getGiftListener()
                        .getGiftSuccess(fragment.giftBags.get(position).getDescJsonObject());
                fragment.giftAdapter.notifyDataSetChanged();
            }
        }
        // Checked again because analytics runs for failures too, when the check above may not have
        // passed.
        if (fragment.giftBags != null && position < fragment.giftBags.size()
                && fragment.giftBags.get(position) != null) {
            GiftBag gift = fragment.giftBags.get(position);
            // 2 reports success and 3 failure; the last argument here is "2", where
            // IntegralReceiveCallback passes "1".
            int analyticsResult = state != 0 ? 3 : 2;
            if (gift.getNeededIntegral() > 0) {
                Analytics.giftAnaly(analyticsResult, gift.getId() + "", "2", "2", false);
            } else if (gift instanceof IntegralGiftBag) {
                IntegralGiftBag integralBag = (IntegralGiftBag) gift;
                String giftBagType = integralBag.isDayGift() ? "3" : "1";
                Analytics.giftAnaly(analyticsResult, integralBag.getId() + "", giftBagType, "2", false);
            }
        }
        if (state == 0) {
            fragment.stateText.setText(SdkUtils.getResString(fragment.getActivity(), "ccp_giftbag_receive_succ"));
        } else {
            // ccp_no_greed is shown only when the data parsed and its count is 0; a parse failure
            // or any other count shows the generic failure text.
            if (info == null || info.getCount() != 0) {
                fragment.stateText.setText(SdkUtils.getResString(fragment.getActivity(), "ccp_giftbag_receive_fail"));
            } else {
                fragment.stateText.setText(SdkUtils.getResString(fragment.getActivity(), "ccp_no_greed"));
            }
            SdkConfig.getInstance(fragment.getActivity()).getGiftListener().getGiftFailed(null);
        }
        fragment.stateText.postDelayed(new HideTipRunnable(this), 3000);
    }
}
