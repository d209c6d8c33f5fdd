/*
 * Routes taps on GiftBagFragment's gift list by the Integer code the adapter passes: 11 and 33
 * only show a hint, 22 tries to receive the gift, and other codes do nothing.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.analyse.GiftBag;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;

class GiftItemClickListener implements CcpListClickListener<Integer> {
    final GiftBagFragment fragment;

    GiftItemClickListener(GiftBagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Integer type) {
        if (fragment.giftBags != null && position < fragment.giftBags.size()) {
            // The code is unboxed for the switch, so a null type throws NullPointerException.
            switch (type) {
                case 11:
                    fragment.showHint("ccp_minejf_integaled_prompt", null);
                    return;
                case 22:
                    GiftBag bag = fragment.giftBags.get(position);
                    // Example: 50 points against a bag needing 80 shows the lack hint, while 80 or
                    // more starts receiveGift.
                    if (fragment.integral >= bag.getNeededIntegral()) {
                        fragment.receiveGift(position, bag.getId());
                        return;
                    } else {
                        fragment.showHint("ccp_intge_lack", "ccp_down_game");
                        return;
                    }
                case 33:
                    fragment.showHint("cpp_giftbag_obtain_soon_prompt", null);
                    return;
                default:
                    return;
            }
        }
    }
}
