/*
 * Click handler for the points gift list. When the user's points cover a gift's cost, it logs and
 * claims the gift. Otherwise it shows a toast built from the ccp_intge_lack and ccp_down_game
 * strings.
 */
package com.welviza.ccplaysdkv2.fragment;

import static com.welviza.ccplaysdkv2.utils.SdkUtils.getViewid;

import android.widget.Toast;

import com.welviza.analyse.IntegralGiftBag;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.ccplaysdkv2.utils.ToastUtil;

class IntegralGiftClickListener implements CcpListClickListener<Integer> {
	final IntegralFragment fragment;

	IntegralGiftClickListener(IntegralFragment paramFragment) {
		fragment = paramFragment;
	}

	@Override
	public void onItemClick(int position, Integer data) {
		// Ignores clicks after the list was cleared or shortened, for example after
		// IntegralPageCallback set gifts to null.
		if (fragment.gifts == null || position < 0 || position >= fragment.gifts.size()) {
			return;
		}
		IntegralGiftBag giftBag = fragment.gifts.get(position);
		// Example: 500 points and a gift needing 500 passes, because the test is >=.
		if (fragment.integralAmount >= giftBag.getNeededIntegral()) {
			// The analytics event is logged before receiveGift runs.
			Analytics.giftAnaly(1, giftBag.getId() + "", "2", "1", false);
			fragment.receiveGift(position, giftBag.getId()+"");
		} else {
			ToastUtil.makeText(
					fragment.getActivity(),
					fragment.getActivity()
							.getResources()
							.getString(
									getViewid(fragment.getActivity(),
											"ccp_intge_lack", "string")),
					fragment.getActivity().getResources()
							.getString(
									getViewid(fragment.getActivity(),
											"ccp_down_game", "string")),
					Toast.LENGTH_LONG).show();
		}

	}
}
