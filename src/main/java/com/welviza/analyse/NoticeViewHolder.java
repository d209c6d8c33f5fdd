/*
 * Holds a notice row's banner, title and content views so NoticeListAdapter can reuse them through
 * the view tag.
 */
package com.welviza.analyse;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public final class NoticeViewHolder {
    public NetworkImageView banner;
    public TextView titleText;
    public TextView contentText;
    final NoticeListAdapter adapter;

    public NoticeViewHolder(NoticeListAdapter adapter) {
        this.adapter = adapter;
    }
}
