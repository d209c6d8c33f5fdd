/*
 * Routes a notice click by the adapter's fragmentName. "CcpIntegralFragment" passes the position
 * and notice to itemClickListener if one is set. "CcpNoticeFragment" sends NoticeFragment's static
 * handler a Message whose bundle holds the notice's URL, URLTAG and URLID. Any other name does
 * nothing.
 */
package com.welviza.analyse;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.welviza.ccplaysdkv2.fragment.NoticeFragment;

class NoticeClickListener implements View.OnClickListener {
    final NoticeListAdapter adapter;
    final Notice notice;
    final int position;

    NoticeClickListener(NoticeListAdapter adapter, Notice notice, int position) {
        this.adapter = adapter;
        this.notice = notice;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The bundle is built on every click, but only the "CcpNoticeFragment" branch sends it.
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("URL", notice.getmNoticurl());
        bundle.putString("URLTAG", notice.getmNoticurltag());
        bundle.putString("URLID", notice.getmNoticid());
        message.setData(bundle);
        if ("CcpIntegralFragment".equals(adapter.fragmentName)) {
            //公告条转发到Fragment
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onItemClick(position, notice);
            }
        } else if ("CcpNoticeFragment".equals(adapter.fragmentName)) {
            //公告列表交给NoticeFragment的Handler处理
            NoticeFragment.handler.sendMessage(message);
        }
    }
}
