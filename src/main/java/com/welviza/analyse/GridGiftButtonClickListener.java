/*
 * Forwards a tap on a list-row deal button to the adapter's listener, passing the row position and
 * a null extra value.
 */
package com.welviza.analyse;

import android.view.View;

class GridGiftButtonClickListener implements View.OnClickListener {
    final GridGiftAdapter adapter;
    final int position;

    GridGiftButtonClickListener(GridGiftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(this.position, null);
    }
}
