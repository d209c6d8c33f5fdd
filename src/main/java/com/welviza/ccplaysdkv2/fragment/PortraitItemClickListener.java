package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

/**
 * Reports a click on an item of the portrait promotion row with its position.
 */
class PortraitItemClickListener implements View.OnClickListener {
	final CcpCrossPromotePortaitView view;
	final int position;

	PortraitItemClickListener(CcpCrossPromotePortaitView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The second argument is always -1.
		if (view.clickListener != null) {
			view.clickListener.onItemClick(position, -1);
		}
	}
}
