/*
 * Shows the points page: a grid of point gifts, a notice list and a row of promoted apps, plus a
 * web panel and a status overlay. Android calls onCreateView to inflate the layout by resource
 * name. Then onActivityCreated takes the host CCPActivity's callback, binds every view and starts
 * IntegralApi.integralList, which answers through IntegralPageCallback. The gifts, notices and
 * apps fields feed showIntegralPanel, showNoticePanel and showPromotePanel, and each of these
 * hides its section when its list is empty. Most fields are package-private because this package's
 * listener and callback classes read and write them (apps, gifts, amountView, stateLayout), and
 * the activity pushes later changes through onExecuteCmd.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welviza.analyse.AppListAdapter;
import com.welviza.analyse.AppState;
import com.welviza.analyse.CrossPromotionApi;
import com.welviza.analyse.GiftApi;
import com.welviza.analyse.GridGiftAdapter;
import com.welviza.analyse.IntegralApi;
import com.welviza.analyse.IntegralGiftBag;
import com.welviza.analyse.Notice;
import com.welviza.analyse.NoticeListAdapter;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.ccplaysdkv2.CCPActivity;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.CcpIntegalScrollView;
import com.welviza.ccplaysdkv2.utils.GridViewEx;
import com.welviza.ccplaysdkv2.utils.LinearLayoutForListView;
import com.welviza.ccplaysdkv2.utils.NetReqView;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegralFragment extends Fragment {
    /**
     * Maps a download id to an install path and is shared by every instance because it is static.
     * KEY_DOWNLOADED installs the matching entry and removes it; a null map means nothing is
     * pending.
     */
    static HashMap<Long, String> pendingInstallPaths = null;
    /**
     * Set in onActivityCreated; reportAppNotice uses it, so that method must not run before then.
     */
    com.welviza.analyse.ResultCallback<Object> callback;
    RelativeLayout contentLayout;
    private RelativeLayout headLayout;
    TextView titleView;
    TextView amountView;
    ImageView accountImage;
    NetReqView netReqView;
    LinearLayout stateLayout;
    TextView stateText;
    View webContainer;
    private ImageView webBackButton;
    private TextView webTitle;
    WebView webView;
    private CcpIntegalScrollView scrollView;
    private GridViewEx integralGrid;
    GridGiftAdapter integralAdapter;
    LinearLayout noticeLayout;
    private LinearLayoutForListView noticeList;
    private NoticeListAdapter noticeAdapter;
    private LinearLayout promoteLayout;
    private GridViewEx promoteGrid;
    AppListAdapter promoteAdapter;
    List<IntegralGiftBag> gifts = null;
    ArrayList<Notice> notices = null;
    List<PromoteAppInfo> apps = null;
    long integralAmount = 0;
    int titleTapCount = 0;
    long delayMillis = 3000;
    /**
     * Built when the field is initialized; it holds this fragment and reads apps on each tap.
     */
    private CcpListClickListener<Integer> appClickListener = new AppItemClickListener(this);

    /**
     * Arguments are type then name, the reverse of Resources.getIdentifier; a name that is not
     * found gives 0.
     */
    int getResourceId(String type, String name) {
        return getResources().getIdentifier(name, type, getActivity().getPackageName());
    }

    void receiveGift(int position, String id) {
        // The overlay keeps the receiving text until IntegralReceiveCallback replaces it and hides
        // it three seconds later.
        stateLayout.setVisibility(View.VISIBLE);
        stateText.setText(SdkUtils.getResString(getActivity(), "ccp_giftbag_receiving"));
        String[] appInfo = CCPlayPrefs.getAppInfoData(getActivity());
        GiftApi.receiveGift(appInfo[0], appInfo[1], id, new IntegralReceiveCallback(this, position));
    }

    void reportAppNotice(PromoteAppInfo app) {
        // An app with a key code first passes KEY_CDKEY_SHOW to the activity callback; the server
        // notice is sent either way.
        if (app.isHasKeyCode()) {
            callback.onCallback(CCPActivity.KEY_CDKEY_SHOW, null);
        }
        String[] appInfo = CCPlayPrefs.getAppInfoData(getActivity());
        CrossPromotionApi.noticeServer(appInfo[0], appInfo[1], app.getPkgName(), new AppDownloadCallback(this, app));
    }

    void logTrace(String msg) {

    }

    // Saves the largest numeric id among the first (up to four) notices.
    void updateIntegralId(ArrayList<Notice> noticeList) {
        // Example: ids "12", "7", "30" and "x" compare as 12 vs 7 and 30 vs 0, then 12 vs 30, so
        // "30" is saved. A single notice's id is saved as is, even if it is not a number, and a
        // null or empty list saves nothing.
        String maxId;
        if (noticeList != null && noticeList.size() != 0) {
            if (noticeList.size() >= 4) {
                maxId = maxNumeric(maxNumeric(noticeList.get(0).getmNoticid(),
                                noticeList.get(1).getmNoticid()),
                        maxNumeric(noticeList.get(2).getmNoticid(),
                                noticeList.get(3).getmNoticid()));
            } else {
                int size = noticeList.size();
                if (size == 1) {
                    maxId = noticeList.get(0).getmNoticid();
                } else if (size == 2) {
                    maxId = maxNumeric(noticeList.get(0).getmNoticid(),
                            noticeList.get(1).getmNoticid());
                } else {
                    maxId = maxNumeric(maxNumeric(noticeList.get(0).getmNoticid(),
                            noticeList.get(1).getmNoticid()),
                            noticeList.get(2).getmNoticid());
                }
            }
            CCPlayPrefs.setIntegralId(getActivity(), maxId);
        }
    }

    /**
     * Hides the content and web panels and shows the loading view until IntegralPageCallback answers.
     */
    void loadIntegralList(boolean reloadWebPanel) {
        contentLayout.setVisibility(View.GONE);
        webContainer.setVisibility(View.GONE);
        netReqView.setVisibility(View.VISIBLE);
        netReqView.startRequest();
        String[] appInfoArr = CCPlayPrefs.getAppInfoData(getActivity());
        IntegralApi.integralList(appInfoArr[0], appInfoArr[1], new IntegralPageCallback(this));
    }

    /**
     * Parses both strings, counting any unparseable one as 0, and returns the original string of
     * the larger; a tie returns numeric1. Example: "-3" against "abc" returns "abc", since 0 > -3.
     */
    private String maxNumeric(String numeric1, String numeric2) {
        int num1 = 0, num2 = 0;
        try {
            num1 = Integer.parseInt(numeric1);
        } catch (Exception e1) {
        }
        try {
            num2 = Integer.parseInt(numeric2);
        } catch (Exception e2) {
        }
        return num1 < num2 ? numeric2 : numeric1;
    }

    private void initViews() {
        // Needs the root view from onCreateView, so it only works from onActivityCreated onward.
        View root = getView();
        contentLayout = (RelativeLayout) root.findViewById(getResourceId("id", "ccp_integral_content"));
        headLayout = (RelativeLayout) root.findViewById(getResourceId("id", "ccp_integal_head"));
        titleView = (TextView) root.findViewById(getResourceId("id", "ccp_jf_title"));
        amountView = (TextView) root.findViewById(getResourceId("id", "ccp_jf_amount"));
        accountImage = (ImageView) root.findViewById(getResourceId("id", "ccp_jf_account"));
        netReqView = (NetReqView) root.findViewById(getResourceId("id", "layout_network_request"));
        scrollView = (CcpIntegalScrollView) root.findViewById(getResourceId("id", "ccp_integral_scrollview"));
        integralGrid = (GridViewEx) root.findViewById(getResourceId("id", "ccp_integral_gv"));
        noticeLayout = (LinearLayout) root.findViewById(getResourceId("id", "ccp_jf_notice"));
        noticeList = (LinearLayoutForListView) root.findViewById(getResourceId("id", "ccp_jf_notice_list"));
        promoteLayout = (LinearLayout) root.findViewById(getResourceId("id", "ccp_jf_app"));
        promoteGrid = (GridViewEx) root.findViewById(getResourceId("id", "ccp_jf_applist"));
        stateLayout = (LinearLayout) root.findViewById(SdkUtils.getViewId(this, "linear_state", "id"));
        stateText = (TextView) root.findViewById(SdkUtils.getViewId(this, "textview_state_show", "id"));
        // Android's setOnClickListener makes the view clickable even with a null listener, so the
        // overlay swallows taps meant for the views under it.
        stateLayout.setOnClickListener(null);
        stateLayout.setVisibility(View.GONE);
        initWebView();
        netReqView.setNetReqCallback(new NetRetryListener(this));
        accountImage.setOnClickListener(new DebouncedClickListener(this));
        TextView titleBar = (TextView) root.findViewById(getResourceId("id", "ccp_jf_header_tag"));
        scrollView.setOnScrollListener(new ScrollTitleListener(this, titleBar));
        bindTitleClick();
    }

    final void setWebVisible(boolean visible) {
        // The web panel and the header plus scroll view are never shown together.
        if (visible) {
            webContainer.setVisibility(View.VISIBLE);
            headLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            return;
        }
        webContainer.setVisibility(View.GONE);
        headLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void bindTitleClick() {
        titleView.setOnClickListener(new SandboxToggleListener(this));
    }

    private void initWebView() {
        // The back button, title and WebView are looked up inside webContainer, not the root view.
        webContainer = getView().findViewById(getResourceId("id", "ccp_integal_wv"));
        webBackButton = (ImageView) webContainer.findViewById(getResourceId("id", "ccp_wv_back"));
        webTitle = (TextView) webContainer.findViewById(getResourceId("id", "ccp_wv_title"));
        webView = (WebView) webContainer.findViewById(getResourceId("id", "ccp_webview"));
        // This passes a string resource id, which TextView.setText(int) resolves to its text.
        webTitle.setText(getResourceId("string", "ccp_announcement"));
        // JavaScript is enabled for pages loaded here, and page events go to
        // IntegralWebViewClient.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new IntegralWebViewClient(this));
        webBackButton.setOnClickListener(new IntegralWebBackListener(this));
    }

    final void showIntegralPanel() {
        logTrace("showIntegralPanel...");
        if (gifts == null || gifts.size() == 0) {
            integralGrid.setVisibility(View.GONE);
            return;
        }
        integralGrid.setVisibility(View.VISIBLE);
        // Fewer than three gifts sit stacked in one column; three or more fill a three-column
        // grid, so five gifts make two rows.
        if (gifts.size() < 3) {
            integralGrid.setNumColumns(1);
        } else {
            integralGrid.setNumColumns(3);
        }
        // A new adapter is built on each call, so calling again after gifts changes shows the new
        // list.
        integralAdapter = new GridGiftAdapter(getActivity(), gifts);
        integralGrid.setAdapter(integralAdapter);
        integralAdapter.setOnClickListener(new IntegralGiftClickListener(this));
    }

    final void showNoticePanel() {
        logTrace("showNoticePanel...");
        if (notices == null || notices.size() == 0) {
            noticeLayout.setVisibility(View.GONE);
            return;
        }
        noticeLayout.setVisibility(View.VISIBLE);
        noticeAdapter = new NoticeListAdapter(getActivity(), notices, "CcpIntegralFragment");
        noticeList.setAdapter(noticeAdapter);
        noticeAdapter.setOnClickListener(new NoticeItemClickListener(this));
    }

    final void showPromotePanel() {
        logTrace("showPromotePanel...");
        if (apps == null || apps.size() == 0) {
            promoteLayout.setVisibility(View.GONE);
            return;
        }
        promoteLayout.setVisibility(View.VISIBLE);
        // Dimensions come back in pixels. Example: if width resolves to 110 and spacing to 13,
        // four apps give a grid 492 pixels wide.
        float width = getResources().getDimension(getResourceId("dimen", "layout_margin_55"));
        float spacing = getResources().getDimension(getResourceId("dimen", "layout_margin_6.5"));
        // One row that is as wide as all app columns together
        promoteGrid.setLayoutParams(
                new LinearLayout.LayoutParams((int) (apps.size() * (width + spacing)),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        promoteGrid.setColumnWidth((int) width);
        promoteGrid.setHorizontalSpacing((int) spacing);
        // Columns keep the set width, so the grid scrolls sideways instead of squeezing.
        promoteGrid.setStretchMode(GridView.NO_STRETCH);
        // One column per app keeps every app in the single row.
        promoteGrid.setNumColumns(apps.size());
        promoteAdapter = new AppListAdapter(getActivity(), apps);
        promoteGrid.setAdapter(promoteAdapter);
        promoteAdapter.setOnClickListener(appClickListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a CCPActivity, or this cast throws ClassCastException.
        this.callback = ((CCPActivity) getActivity()).getCallback();
        // Views are bound before loading because loadIntegralList changes their visibility at
        // once.
        initViews();
        loadIntegralList(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is found by name in the host app's package; attachToRoot is false because the
        // fragment manager adds the view.
        return inflater.inflate(getResources().getIdentifier("ccpintegralfragment", "layout", getActivity().getPackageName()), container, false);
    }

    public void onExecuteCmd(int id, Object obj) {
        // The cast selects the String overload instead of calling this method again. A non-String
        // object throws ClassCastException, and null passes through.
        onExecuteCmd(id, (String) obj);
    }

    // 290: update the shown amount, 66: mark an app as installed, 67: install a finished download
    public void onExecuteCmd(int id, String obj) {
        switch (id) {
            case 290:
                // The text is shown as given; integralAmount is not changed here.
                amountView.setText(obj);
                return;
            case CCPActivity.KEY_INSTALLED:
                if (apps == null || apps.size() <= 0) {
                    return;
                }
                // Only the first app with a matching package name is updated; the adapter refresh
                // is skipped if the promote panel was never built.
                for (int i = 0; i < apps.size(); i++) {
                    PromoteAppInfo info = apps.get(i);
                    if (TextUtils.equals(obj, info.getPkgName())) {
                        info.setDcot(true);
                        info.setAppState(AppState.STATE_INSTALLED);
                        if (promoteAdapter != null) {
                            promoteAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                }
                return;
            case CCPActivity.KEY_DOWNLOADED:
                long downloadId = -1;
                try {
                    // An unparseable id stays -1, which finds no path unless the map holds that
                    // key.
                    downloadId = Long.parseLong(obj);
                } catch (Exception e) {
                }
                if (pendingInstallPaths != null && pendingInstallPaths.size() > 0) {
                    // downloadId is boxed to Long here and in remove, matching the map's key type.
                    String installPath = pendingInstallPaths.get(downloadId);
                    if (!TextUtils.isEmpty(installPath)) {
                        SdkUtils.installation(getActivity(), installPath);
                        // Removing the entry means a repeated notice for the same download
                        // installs nothing.
                        pendingInstallPaths.remove(downloadId);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // titleTapCount returns to 0 each time the fragment pauses.
        this.titleTapCount = 0;
    }
}
