/*
 * Counts taps on the fragment's title to switch the saved start mode on the eighth tap.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;
import android.widget.Toast;

import com.welviza.ccplaysdkv2.CCPlayPrefs;

class SandboxToggleListener implements View.OnClickListener {
	final IntegralFragment fragment;
	final int tapCount = 8;

	SandboxToggleListener(IntegralFragment integralFragment) {
		fragment = integralFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.titleTapCount++;
		// Acts only when the count reaches exactly 8. Later taps pass it, so nothing more happens
		// unless the count is reset.
		if (fragment.titleTapCount == tapCount) {
			// Saving false makes the next launch use the sandbox; when already false, it only says
			// so.
			if (CCPlayPrefs.getStartMode(fragment.getActivity())) {
				CCPlayPrefs.saveStartMode(fragment.getActivity(), false);
				Toast.makeText(fragment.getActivity(), "重新启动游戏切换到沙箱环境~",
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(fragment.getActivity(), "当前已经是沙箱环境了~",
						Toast.LENGTH_LONG).show();
			}

		}

	}

}
