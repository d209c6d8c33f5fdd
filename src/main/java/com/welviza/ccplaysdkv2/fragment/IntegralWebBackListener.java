/*
 * Click handler that closes the IntegralFragment's web layer by passing false to setWebVisible.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

class IntegralWebBackListener implements View.OnClickListener {
	final IntegralFragment fragment;

	IntegralWebBackListener(IntegralFragment realFragment) {
		fragment = realFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.setWebVisible(false);
	}
}
