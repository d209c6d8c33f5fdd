package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final IntegralFragment fragment;

	RefreshClickListener(IntegralFragment realFragment) {
		fragment = realFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.setWebVisible(false);
	}
}
