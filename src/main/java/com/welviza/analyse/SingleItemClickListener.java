/*
 * Click handler for banner rows, where row and list index are equal; it reports that position and
 * -1 to the adapter's itemClickListener.
 */
package com.welviza.analyse;

import android.view.View;

class SingleItemClickListener implements View.OnClickListener {
    final PromotionListAdapter adapter;
    final int position;

    SingleItemClickListener(PromotionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.position, -1);
    }
}
