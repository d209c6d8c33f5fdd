/*
 * Handles the reply to a claim-points request for one promoted-app row. On success it reports the
 * new total to the fragment's callback and plays the gained-points animation at that row.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.analyse.UserIntegral;
import com.welviza.ccplaysdkv2.CCPActivity;

import org.json.JSONObject;

class AppIntegralCallback implements StringCallback {
	 final AppItemClickListener listener;
	final int position;

	AppIntegralCallback(AppItemClickListener listener,
			int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onCallBack(String data) {
		String error = ResponseParser.getError(data);
		String result = ResponseParser.getRes(data);
		// An error, a non-zero result or an unparsable body all end silently, with nothing shown
		// to the user.
		if (!"0".equals(error) || !"0".equals(result)) {
			return;
		}
		JSONObject jData = ResponseParser.getJSonData(data);
		UserIntegral userIntegral = UserIntegral.parse(jData);
		if (userIntegral == null) {
			return;
		}
		// The callback may be unset. The animation still plays.
		if (listener.fragment.callback != null) {
			listener.fragment.callback.onCallback(
					CCPActivity.KEY_OBTAIN_INTEGRAL,
					userIntegral.getTotalIntegral() + "");
		}
		int amount = userIntegral.getCurrentIntegral();
		// Uses the row position captured when the request was made.
		listener.fragment.promoteAdapter.showAnimation(position, "" + amount);
	}
}
