/*
 * A click listener that toasts the ccp_user_id string joined with the device string. It then
 * ignores clicks until a ClickUnlockRunnable posted on accountImage clears the lock.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;
import android.widget.Toast;

import com.welviza.analyse.DeviceInfoManager;
import com.welviza.ccplaysdkv2.utils.ToastUtil;

class DebouncedClickListener implements View.OnClickListener {
	final IntegralFragment fragment;
	/**
	 * Set on the first click and cleared only after fragment.delayMillis.
	 */
	boolean clickLocked;

	DebouncedClickListener(IntegralFragment integralFragment) {
		fragment = integralFragment;
		clickLocked = false;
	}

	@Override
	public void onClick(View v) {
		if (!clickLocked) {
			// Locking before the toast drops repeat taps while the toast shows.
			clickLocked = true;
			String holderIdFullName = fragment.getActivity().getResources()
					.getString(fragment.getResourceId("string", "ccp_user_id"));
			String holderFullNameStr = holderIdFullName
					+ DeviceInfoManager.getInstance().getDevice();
			ToastUtil.makeText(fragment.getActivity(), holderFullNameStr,
					Toast.LENGTH_SHORT).show();
			fragment.accountImage.postDelayed(new ClickUnlockRunnable(this),
					fragment.delayMillis);
		}
	}
}
