/*
 * Handles taps on the recommended-style entry. It logs an analytics event with 4 as the first
 * argument and the bag id, then always reports code 22 with the row position. The bag is read from
 * the adapter's list by position, so the list must still hold it.
 */
package com.welviza.analyse;

import android.view.View;

import com.welviza.ccplaysdkv2.utils.Analytics;

class GiftBagRecommandClickListener implements View.OnClickListener {
    final GiftBagAdapter adapter;
    final int position;

    GiftBagRecommandClickListener(GiftBagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //推荐礼包点击事件回调
        GiftBag giftBag = adapter.items.get(position);
        if (giftBag.getNeededIntegral() > 0) {
            Analytics.giftAnaly(4, giftBag.getId() + "", "2", "2", false);
        } else if (giftBag instanceof IntegralGiftBag) {
            IntegralGiftBag integralGiftBag = (IntegralGiftBag) giftBag;
            Analytics.giftAnaly(4, integralGiftBag.getId() + "", integralGiftBag.isDayGift() ? "3" : "1", "2", false);
        }
        adapter.itemClickListener.onItemClick(position, 22);
    }
}
