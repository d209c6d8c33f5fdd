/*
 * Switches the fragment title between the gift and notice headings as the page scrolls.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.widget.TextView;

import com.welviza.ccplaysdkv2.utils.ScrollChangeListener;

class ScrollTitleListener implements ScrollChangeListener {
	final TextView titleView;

	ScrollTitleListener(IntegralFragment integralFragment, TextView textView) {
		fragment = integralFragment;
		titleView = textView;
	}

	final IntegralFragment fragment;

	@Override
	public void onScroll(int scrollY) {
		if (fragment.isDetached() || fragment.getActivity() == null) {
			return;
		}
		// The threshold is the notice section's top plus the title height. For example, a top of
		// 600 and a height of 48 make it 648, so scrollY 650 shows ccp_minejf_hd.
		int minTabsH = fragment.noticeLayout.getTop()
				+ titleView.getHeight();
		if (scrollY >= minTabsH) {
			// Each heading is set only when its list has items; otherwise the title keeps its
			// text.
			if (fragment.notices != null && fragment.notices.size() > 0) {
				fragment.titleView.setText(fragment.getResourceId("string",
						"ccp_minejf_hd"));
			}

		} else {
			if (fragment.gifts != null && fragment.gifts.size() > 0) {
				fragment.titleView.setText(fragment.getResourceId("string",
						"ccp_minejf_lb"));
			}

		}
	}
}
