/*
 * Forwards a click on an app row's header to the adapter's itemClickListener with the position
 * captured at bind time and a null item.
 */
package com.welviza.analyse;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final AppListAdapter adapter;
    final int position;

    ItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(position, null);
    }
}
