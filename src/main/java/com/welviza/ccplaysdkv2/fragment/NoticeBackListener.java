/*
 * Leaves the announcement web page and returns to the notice list by hiding the web container and
 * request view and showing the list.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

class NoticeBackListener implements View.OnClickListener {
    final NoticeFragment fragment;

    NoticeBackListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.noticeWebContainer.setVisibility(View.GONE);
        fragment.noticeList.setVisibility(View.VISIBLE);
        fragment.netReqView.setVisibility(View.GONE);
    }
}
