/*
 * Right-slot click handler for a paired row: reports the list index after the left item's,
 * smallBannerStart plus index plus 1, and -1.
 */
package com.welviza.analyse;

import android.view.View;

class PairRightClickListener implements View.OnClickListener {
    final PromotionListAdapter adapter;
    final int index;

    PairRightClickListener(PromotionListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.adapter.smallBannerStart + this.index + 1, -1);
    }
}
