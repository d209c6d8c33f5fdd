/*
 * Follows one float animation from playFloatAnimation: at start it shows the view and sets the
 * adapter's animating flag, and at end it hides the view, clears animating and resets
 * highlightPosition to -1, so later binds skip the highlight.
 */
package com.welviza.analyse;

import android.view.View;
import android.view.animation.Animation;

class HighlightAnimationListener implements Animation.AnimationListener {
    final PromotionListAdapter adapter;
    final View view;

    HighlightAnimationListener(PromotionListAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
        this.adapter.animating = false;
        this.adapter.highlightPosition = -1;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(View.VISIBLE);
        this.adapter.animating = true;
    }
}
