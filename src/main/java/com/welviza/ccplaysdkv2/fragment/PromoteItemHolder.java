package com.welviza.ccplaysdkv2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Views of one item of the portrait promotion row.
 */
class PromoteItemHolder {
	RelativeLayout appLayout;
	NetworkImageView iconView;
	ImageView promoteIcon;
	TextView nameText;
	TextView stateText;
	/**
	 * Stays null until the item first shows its points animation.
	 */
	View floatView;
	final CcpCrossPromotePortaitView owner;

	PromoteItemHolder(CcpCrossPromotePortaitView owner) {
		this.owner = owner;
	}
}
