/*
 * Requests the next notice page when a drag settles on the list's last row. It records the last
 * visible position when a touch scroll starts. Once scrolling is idle, it loads more only if that
 * position grew, the final row (the footer) is visible, and hasMore is true.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;
import android.widget.AbsListView;

class NoticeScrollListener implements AbsListView.OnScrollListener{
    private int lastVisiblePosition;
    final NoticeFragment fragment;

    NoticeScrollListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                lastVisiblePosition = view.getLastVisiblePosition();
                break;
            case SCROLL_STATE_IDLE:
                // For example, with 21 notices plus the footer, getCount is 22. Loading then needs
                // the last visible position to be 21 and larger than it was when the drag began.
                if (view.getLastVisiblePosition() > lastVisiblePosition) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1 && fragment.hasMore) {
                        fragment.footerView.setVisibility(View.VISIBLE);
                        fragment.loadNotices(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {}
}
