/*
 * Left-slot click handler for a paired row: reports smallBannerStart plus the relative index,
 * which is the item's list index, and -1 to itemClickListener.
 */
package com.welviza.analyse;

import android.view.View;

class PairLeftClickListener implements View.OnClickListener {
    final PromotionListAdapter adapter;
    final int index;

    PairLeftClickListener(PromotionListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.adapter.smallBannerStart + this.index, -1);
    }
}
