/*
 * Routes numbered events from the SDK screen's fragments and views to UI changes on the
 * CCPActivity it holds: switching tabs, removing the promotion fragment, forwarding share results,
 * toggling tab red dots and driving the key-code overlay. It works by reading and writing the
 * activity's fields directly (currentPage, the fragment fields, tabs, keyCodeView, keycodeLayout),
 * so those fields are the shared state. The key-code events expect a show or error event first,
 * which creates the overlay view, before any update or close event has anything to act on.
 */
package com.welviza.ccplaysdkv2;

import android.app.AlertDialog;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welviza.analyse.NoticeInfo;
import com.welviza.analyse.ResultCallback;
import com.welviza.analyse.TabView;
import com.welviza.ccplaysdkv2.fragment.KeyCodeView;

class CCPActivityCallback extends ResultCallback<Object> {

    final CCPActivity activity;

    CCPActivityCallback(CCPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(int id, Object data) {
        // Events that arrive after the activity has started finishing are dropped, so no fragment
        // transaction or view change runs on a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        switch (id) {
            case CCPActivity.KEY_TAB_SWITCH:  //切换页面
                // Data must be a PageType or null; a null value leaves the current page and tab
                // unchanged.
                PageType pageType = (PageType) data;
                if (pageType != null) {
                    activity.currentPage = pageType;
                    activity.selectTab(activity.currentPage);
                }
                break;

            case CCPActivity.KEY_PROMOTION_NULL: //关闭
                if (activity.promotionFragment != null) {
                    FragmentTransaction tran = activity.getSupportFragmentManager().beginTransaction();
                    tran.remove(activity.promotionFragment);
                    tran.commit();
                    // The field is cleared after removal so later events, such as install or
                    // download broadcasts, skip the removed fragment.
                    activity.promotionFragment = null;
                }
                break;

            case CCPActivity.KEY_OBTAIN_INTEGRAL:  //分享回调
                // A null payload becomes the string "null". The result goes to the fragment of the
                // page shown at that moment, and on any other page it is dropped.
                String msg = String.valueOf(data);
                if (activity.currentPage == PageType.PAGE_GIFT) {   //礼包分享
                    if (activity.giftFragment != null && !activity.giftFragment.isDetached()) {
                        activity.giftFragment.onExecuteCmd(290, msg);
                    }
                } else if (activity.currentPage == PageType.PAGE_INTEGRAL) {   //福利分享
                    if (activity.integralFragment != null && !activity.integralFragment.isDetached()) {
                        activity.integralFragment.onExecuteCmd(290, msg);
                    }
                }
                break;

            case CCPActivity.KEY_STATE_GIFT:  //礼包红点
                // The data must be a non-null Boolean; unboxing null would throw.
                boolean hasGift = (boolean) data;
                // Tabs are looked up by enum ordinal, so the tabs list must follow PageType's
                // declaration order (PAGE_GIFT is index 1, PAGE_INTEGRAL index 4).
                TabView giftView = activity.tabs.get(PageType.PAGE_GIFT.ordinal());
                // Only a real change is applied; the new state is also kept in SdkSettings as "1"
                // or "0" before the tab is redrawn.
                if (hasGift != giftView.isHasRedDot()) {
                    SdkSettings.giftRedDot = hasGift ? "1" : "0";
                    giftView.setHasRedDot(hasGift);
                    giftView.updateTabView();
                }
                break;

            case CCPActivity.KEY_STATE_INTEGRAL:  //福利红点
                boolean hasIntegral = (boolean) data;
                TabView integralView = activity.tabs.get(PageType.PAGE_INTEGRAL.ordinal());
                if (hasIntegral != integralView.isHasRedDot()) {
                    SdkSettings.integralRedDot = hasIntegral ? "1" : "0";
                    integralView.setHasRedDot(hasIntegral);
                    integralView.updateTabView();
                }
                break;

            case CCPActivity.KEY_CDKEY_SHOW: //显示兑换码加载中
                if (activity.keyCodeView == null) {
                    // The overlay view is built once and reused; this callback is handed to it so
                    // the view can send its own events back through onCallback.
                    activity.keyCodeView = new KeyCodeView(activity, this);
                    activity.keycodeLayout.addView(activity.keyCodeView);
                }
                activity.keycodeLayout.setVisibility(View.VISIBLE);
                activity.keyCodeView.showLoading();
                break;

            case CCPActivity.KEY_CDKEY_ERROR: //显示兑换码获取失败
                if (activity.keyCodeView == null) {
                    activity.keyCodeView = new KeyCodeView(activity, this);
                    activity.keycodeLayout.addView(activity.keyCodeView);
                }
                activity.keycodeLayout.setVisibility(View.VISIBLE);
                activity.keyCodeView.showError();
                break;

            case CCPActivity.KEY_CDKEY_UPDATE: //显示兑换码
                // Once the overlay has been closed, a late update is ignored, so results that
                // arrive after closing are not shown.
                if (activity.keycodeLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Only a NoticeInfo payload is displayed, and only if the overlay view has already
                // been created by a show or error event.
                if (activity.keyCodeView != null && (data instanceof NoticeInfo)) {
                    activity.keyCodeView.showKeyCode((NoticeInfo) data);
                }
                break;

            case CCPActivity.KEY_CDKEY_CALLBACK: //关闭兑换码，需要时先确认
                if (activity.keycodeLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                // True asks the user first: Confirm hides the overlay through
                // ConfirmClickListener, while Cancel only closes the dialog. False hides it at
                // once. The view itself is kept for reuse.
                if ((boolean) data) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("兑换码将会消失，请再确认一次");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new ConfirmClickListener(this));
                    builder.setNegativeButton("取消", new CancelClickListener(this));
                    builder.create().show();
                } else {
                    activity.keycodeLayout.setVisibility(View.GONE);
                }
                break;

            default:
                new AssertionError("CCPCallback not implement the key:" + id);
                break;
        }
    }
}
