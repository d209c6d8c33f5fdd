/*
 * Holds one gift cell's child views so that binds skip repeated lookups. The grid layout leaves
 * integralText null, and the list layout leaves headView and body1View null.
 */
package com.welviza.analyse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class GridGiftViewHolder {
    final GridGiftAdapter adapter;

    public GridGiftViewHolder(GridGiftAdapter adapter) {
        this.adapter = adapter;
    }

    public Button button;
    public View headView;
    public View body1View;
    public View body2View;
    public TextView integralText;
    public TextView title;
    public TextView num1;
    public TextView num2;
    public TextView unit1;
    public TextView unit2;
}
