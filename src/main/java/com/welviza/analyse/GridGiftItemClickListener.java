/*
 * Forwards a tap anywhere on a grid cell to the adapter's listener, passing the cell position and
 * a null extra value.
 */
package com.welviza.analyse;

import android.view.View;

class GridGiftItemClickListener implements View.OnClickListener {
    final GridGiftAdapter adapter;
    final int position;

    GridGiftItemClickListener(GridGiftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(this.position, null);
    }
}
