/*
 * Drives the float view's lifecycle for AppListAdapter: start shows the view and sets animating;
 * end hides it, clears animating and resets animatedPosition to -1 so later rebinds stop
 * restarting it.
 */
package com.welviza.analyse;

import android.view.View;
import android.view.animation.Animation;

class FloatAnimationListener implements Animation.AnimationListener {
    final AppListAdapter adapter;
    final View view;

    FloatAnimationListener(AppListAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
        adapter.animating = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        adapter.animating = false; // 停止动画
        adapter.animatedPosition = -1; // 该位置停止动画
    }
}
