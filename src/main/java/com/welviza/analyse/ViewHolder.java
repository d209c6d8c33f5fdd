/*
 * Caches the child views of one inflated row and is stored as the row's tag, so recycled rows skip
 * findViewById. Fields without a suffix serve the first slot and fields ending in 2 serve the
 * right slot. Both float views are filled in lazily.
 */
package com.welviza.analyse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

public final class ViewHolder {
    public RelativeLayout appLayout;
    public RelativeLayout appLayout2;
    public NetworkImageView iconView;
    public NetworkImageView iconView2;
    public View floatView;
    public View floatView2;
    public TextView nameText;
    public TextView nameText2;
    public ImageView promoteIcon;
    public ImageView promoteIcon2;
    public TextView stateText;
    public TextView stateText2;
    final PromotionListAdapter adapter;

    public ViewHolder(PromotionListAdapter adapter) {
        this.adapter = adapter;
    }
}
