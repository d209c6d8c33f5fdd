/*
 * Caches one app row's child views so AppListAdapter.getView reuses them through the view tag;
 * floatView stays null until that row first animates.
 */
package com.welviza.analyse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public final class AppViewHolder {
    public NetworkImageView banner;
    public RelativeLayout headerLayout;
    public ImageView descImage;
    public TextView stateText;
    public TextView nameText;
    public View floatView;

    final AppListAdapter adapter;

    public AppViewHolder(AppListAdapter adapter) {
        this.adapter = adapter;
    }
}
