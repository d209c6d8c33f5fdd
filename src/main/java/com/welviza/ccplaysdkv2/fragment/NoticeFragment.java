/*
 * An announcement list screen that loads notices page by page and can open one in an embedded web
 * view. Each resume reloads the first page. Scrolling to the end requests the next page through
 * NoticeScrollListener, and NoticeListCallback then fills the list, footer and hasMore. The static
 * handler, created in onActivityCreated, lets other code request a refresh or open a notice's URL.
 * After a successful first-page load, the largest id among the first notices is saved to
 * preferences.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welviza.analyse.ApiRequests;
import com.welviza.analyse.Notice;
import com.welviza.analyse.NoticeListAdapter;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.SdkSettings;
import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.ccplaysdkv2.utils.NetReqView;
import com.welviza.ccplaysdkv2.utils.SdkConfig;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.ArrayList;

public class NoticeFragment extends Fragment implements Handler.Callback {

    /**
     * Static, and replaced each time the activity is created. Messages posted to it run
     * handleMessage on the latest fragment.
     */
    public static Handler handler;

    View noticeWebContainer;
    private ImageView backButton;
    private TextView titleText;
    private WebView webView;

    ListView noticeList;
    View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    /**
     * Shared with the adapter and the callback: first-page loads replace this list, and later
     * pages append to it.
     */
    ArrayList<Notice> notices;
    NoticeListAdapter adapter;
    /**
     * Set true after a fresh first page, and false on cached data or a "203" end response. It
     * gates further page loads.
     */
    boolean hasMore;
    NetReqView netReqView;

    /**
     * Compares the ids as numbers, treating unparsable ids as 0, and returns the original string.
     * Ties return the first argument. For example, "12" vs "9" gives "12", and "x" vs "0" gives
     * "x".
     */
    private String maxNoticeId(String noticeId1, String noticeId2) {
        int id1 = 0;
        int id2 = 0;
        try {
            id1 = Integer.parseInt(noticeId1);
        } catch (Exception e) {
        }
        try {
            id2 = Integer.parseInt(noticeId2);
        } catch (Exception e) {
        }
        if (id1 < id2) {
            return noticeId2;
        } else {
            return noticeId1;
        }
    }


    private void initWebView() {
        noticeWebContainer = getView().findViewById(SdkUtils.getViewid(getActivity(),"ccp_notic_wv", "id"));
        backButton = (ImageView) noticeWebContainer.findViewById(SdkUtils.getViewid(getActivity(), "ccp_wv_back", "id"));
        titleText = (TextView) noticeWebContainer.findViewById(SdkUtils.getViewid(getActivity(), "ccp_wv_title", "id"));
        webView = (WebView) noticeWebContainer.findViewById(SdkUtils.getViewid(getActivity(), "ccp_webview", "id"));

        titleText.setText(SdkUtils.getResString(getActivity(), "ccp_announcement"));

        backButton.setOnClickListener(new NoticeBackListener(this));
        // JavaScript is enabled, and clicked links load inside this same web view through
        // NoticeWebViewClient.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new NoticeWebViewClient(this));
    }

    // Stores the largest id among the first (up to four) notices
    void saveLastNoticeId(ArrayList<Notice> newNotices) {
        if(newNotices == null || newNotices.size() == 0) {
            return;
        }
        String lastId;
        int size = newNotices.size();
        // Only the first four items are compared. For example, ids 5, 9, 7, 3, 12 store "9",
        // because the fifth is never looked at.
        if (size >= 4) {
            String maxId12 = maxNoticeId(newNotices.get(0).getmNoticid(), newNotices.get(1).getmNoticid());
            String maxId34 = maxNoticeId(newNotices.get(2).getmNoticid(), newNotices.get(3).getmNoticid());
            lastId = maxNoticeId(maxId12, maxId34);
        } else if (size == 3) {
            String maxId12 = maxNoticeId(newNotices.get(0).getmNoticid(), newNotices.get(1).getmNoticid());
            lastId = maxNoticeId(maxId12, newNotices.get(2).getmNoticid());
        } else if (size == 2) {
            lastId = maxNoticeId(newNotices.get(0).getmNoticid(), newNotices.get(1).getmNoticid());
        } else {
            lastId = newNotices.get(0).getmNoticid();
        }
        CCPlayPrefs.setAnnid(getActivity(), lastId);
    }

    /**
     * When firstPage is true, this is a full reload from id "0" with the loading view shown. When
     * false, it requests the page after the last loaded notice's id. The callback receives the
     * same flag.
     */
    void loadNotices(boolean firstPage) {
        String annid = "0";
        if (firstPage) {
            noticeList.setVisibility(View.GONE);
            noticeWebContainer.setVisibility(View.GONE);
            netReqView.setVisibility(View.VISIBLE);
            netReqView.startRequest();
        } else {
            // If the list is empty or its last entry is null, a next-page request still sends "0".
            if (notices != null && notices.size()>0) {
                Notice notice = notices.get(notices.size() - 1);
                if (notice != null) {
                    annid = notice.getmNoticid();
                }
            }
        }
        // The first two app info values are sent along with the id, so the array must have at
        // least two entries.
        String[] appInfo = CCPlayPrefs.getAppInfoData(getActivity());
        ApiRequests.annList(annid,appInfo[0],appInfo[1],new NoticeListCallback(this,firstPage));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A refresh message scrolls back to the top before reloading page one.
        if (msg.what == SdkSettings.noticeRefreshWhat) {
            noticeList.setSelection(0);
            loadNotices(true);
        } else {
            if (msg.getData() == null) {
                return false;
            }
            Bundle bundle = msg.getData();
            if (bundle != null) {
                String url = bundle.getString("URL");
                String tag = bundle.getString("URLTAG");
                String urlId = bundle.getString("URLID");
                // URLTAG "1" hands the URL to the configured notice listener, and "0" opens it in
                // the built-in web view. Any other tag does nothing.
                if ("1".equals(tag)) {
                    Analytics.annJumpAnaly(urlId, "1", "1", false);
                    SdkConfig.getInstance(getActivity()).getNoticeListener().onResponseItemClick(url);
                } else if ("0".equals(tag)) {
                    Analytics.annJumpAnaly(urlId, "1", "2", false);
                    noticeWebContainer.setVisibility(View.VISIBLE);
                    noticeList.setVisibility(View.GONE);
                    webView.loadUrl(url);
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; for a plain new
        // Handler(this) that method is empty.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        handler = new Handler(this);

        netReqView = (NetReqView) getView().findViewById(SdkUtils.getViewid(getActivity(), "layout_network_request", "id"));

        noticeList = (ListView) getView().findViewById(getResources().getIdentifier("ccp_notic_lv", "id", getActivity().getPackageName()));
        footerView = LayoutInflater.from(getActivity()).inflate(getResources().getIdentifier("ccpnoticbuttonview", "layout", getActivity().getPackageName()), null);
        footerText = (TextView) footerView.findViewById(SdkUtils.getViewid(getActivity(), "ccp_button_view", "id"));
        footerProgress = (ProgressBar) footerView.findViewById(SdkUtils.getViewid(getActivity(), "ccp_progressBar1", "id"));
        // The footer starts hidden and is added before any adapter is set, which older ListView
        // versions require for footers.
        footerView.setVisibility(View.GONE);
        noticeList.addFooterView(footerView);
        noticeList.setOnScrollListener(new NoticeScrollListener(this));

        // initWebView needs getView(), which is available here because onCreateView has already
        // returned.
        initWebView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int id = getResources().getIdentifier("ccpnoticefragment", "layout", getActivity().getPackageName());
        return inflater.inflate(id, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so returning to the screen discards any appended
        // pages.
        loadNotices(true);
    }
}
