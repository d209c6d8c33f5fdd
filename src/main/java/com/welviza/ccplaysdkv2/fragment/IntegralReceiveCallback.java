/*
 * Handles the server reply after IntegralFragment.receiveGift asks to receive the point gift at a
 * list position. Success needs error and res both "0", a parsed IntegralInfo, and a gift still at
 * that position. On success it stores and shows the new point total, tells the SDK gift listener
 * and refreshes the grid. The outcome is reported to Analytics and written to the status text,
 * which HideStateRunnable hides three seconds later.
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

class IntegralReceiveCallback implements StringCallback {
    final IntegralFragment fragment;
    final int position;

    IntegralReceiveCallback(IntegralFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCallBack(String result) {
        IntegralInfo info = null;
        // Stays 1, meaning failure, unless every success check passes.
        int state = 1;
        if (TextUtils.equals("0", ResponseParser.getError(result))) {
            info = IntegralInfo.parse(ResponseParser.getJSonData(result));
            if (TextUtils.equals("0", ResponseParser.getRes(result)) && info != null
                    && fragment.gifts != null && position < fragment.gifts.size()
                    && fragment.gifts.get(position) != null) {
                state = 0;
                // The server's total replaces the local value rather than adjusting it.
                fragment.integralAmount = info.getIntegal();
                fragment.amountView.setText("" + fragment.integralAmount);
                SdkConfig.getInstance(fragment.getActivity()).getGiftListener()
                        .getGiftSuccess(fragment.gifts.get(position).getDescJsonObject());
                fragment.integralAdapter.notifyDataSetChanged();
            }
        }
        // Repeated so that analytics also runs on failures, when the first check may have failed.
        if (fragment.gifts != null && position < fragment.gifts.size()
                && fragment.gifts.get(position) != null) {
            GiftBag gift = fragment.gifts.get(position);
            // 2 for success and 3 for failure. Gifts that cost points report type "2", free ones
            // "3" for a day gift or "1" otherwise, all with last argument "1".
            int analyticsResult = state != 0 ? 3 : 2;
            if (gift.getNeededIntegral() > 0) {
                Analytics.giftAnaly(analyticsResult, gift.getId() + "", "2", "1", false);
            } else if (gift instanceof IntegralGiftBag) {
                IntegralGiftBag integralBag = (IntegralGiftBag) gift;
                String giftBagType = integralBag.isDayGift() ? "3" : "1";
                Analytics.giftAnaly(analyticsResult, integralBag.getId() + "", giftBagType, "1", false);
            }
        }
        if (state == 0) {
            fragment.stateText.setText(SdkUtils.getResString(fragment.getActivity(), "ccp_giftbag_receive_succ"));
        } else {
            // Only a parsed reply with count 0 shows ccp_no_greed; anything else shows the generic
            // failure text.
            if (info == null || info.getCount() != 0) {
                fragment.stateText.setText(SdkUtils.getResString(fragment.getActivity(), "ccp_giftbag_receive_fail"));
            } else {
                fragment.stateText.setText(SdkUtils.getResString(fragment.getActivity(), "ccp_no_greed"));
            }
            SdkConfig.getInstance(fragment.getActivity()).getGiftListener().getGiftFailed(null);
        }
        fragment.stateText.postDelayed(new HideStateRunnable(this), 3000);
    }
}
