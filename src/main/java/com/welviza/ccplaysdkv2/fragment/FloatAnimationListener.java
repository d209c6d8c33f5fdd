package com.welviza.ccplaysdkv2.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the float view while the points animation runs. While it runs, a new animation request
 * is delayed; at the end the selection is cleared so a rebuild doesn't play it again.
 */
class FloatAnimationListener implements Animation.AnimationListener {
	final CcpCrossPromotePortaitView owner;
	final View view;

	FloatAnimationListener(CcpCrossPromotePortaitView owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		view.setVisibility(View.VISIBLE);
		owner.delayAnimation = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
		owner.delayAnimation = false;
		owner.selectedIndex = -1;
	}
}
