/*
 * Reports a tap on a normal-style gift button to the adapter's listener with the row position and
 * a code. The code is 33 for a preheat bag, 22 when the bag has a nonzero cost or can be obtained,
 * and 11 otherwise. Before reporting 22, it logs an analytics event for the bag it reads from the
 * adapter's list at that position.
 */
package com.welviza.analyse;

import android.view.View;

import com.welviza.ccplaysdkv2.utils.Analytics;

class GiftBagItemClickListener implements View.OnClickListener {
    final GiftBagAdapter adapter;
    final GiftBag item;
    final int position;

    GiftBagItemClickListener(GiftBagAdapter adapter, GiftBag item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item instanceof PreheatGiftBag) {
            adapter.itemClickListener.onItemClick(position, 33);
        } else if (item.getNeededIntegral() != 0 || item.isCanObtain()) {
            GiftBag giftBag = adapter.items.get(position);
            if (giftBag.getNeededIntegral() > 0) {
                Analytics.giftAnaly(1, giftBag.getId() + "", "2", "2", false);
            } else if (giftBag instanceof IntegralGiftBag) {
                IntegralGiftBag integralGiftBag = (IntegralGiftBag) giftBag;
                Analytics.giftAnaly(1, integralGiftBag.getId() + "", integralGiftBag.isDayGift() ? "3" : "1", "2", false);
            }
            adapter.itemClickListener.onItemClick(position, 22);
        } else {
            adapter.itemClickListener.onItemClick(position, 11);
        }
    }
}
