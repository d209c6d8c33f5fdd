/*
 * On a tap, opens the dialer with the fragment's phone number, but only if a number has been
 * loaded and PhoneChecker returns true; it also logs an analytics event first. ACTION_DIAL only
 * prefills the number, so no call permission is needed.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.analyse.PhoneChecker;

class DialClickListener implements View.OnClickListener{
    final CustomerServiceFragment fragment;

    DialClickListener(CustomerServiceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean isNone = PhoneChecker.getInstance(fragment.getActivity()).getPhone(fragment.getActivity());
        if (!TextUtils.isEmpty(fragment.phone) && isNone) {
            Analytics.onEvent("CCP_SE_PHONE");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.phone));
            fragment.startActivity(intent);
        }
    }
}
