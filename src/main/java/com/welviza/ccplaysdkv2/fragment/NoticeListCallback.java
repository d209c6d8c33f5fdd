/*
 * Applies announcement API responses to NoticeFragment's list, footer, request view and hasMore
 * flag. Fresh first-page results also store the raw array and the top id in preferences. On a
 * non-"0" error code, the stored array is shown instead and paging stops. Later-page results are
 * appended, or the end is marked on code "203".
 */
package com.welviza.ccplaysdkv2.fragment;

import android.text.TextUtils;
import android.view.View;

import com.welviza.analyse.Notice;
import com.welviza.analyse.NoticeListAdapter;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.StringCallback;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles announcement responses. With firstPage set, a first-page load falls back to the last
 * saved list on error. Without it, a page is appended to the current list.
 */
class NoticeListCallback implements StringCallback{
    final NoticeFragment fragment;
    final boolean firstPage;

    NoticeListCallback(NoticeFragment fragment, boolean firstPage) {
        this.fragment = fragment;
        this.firstPage = firstPage;
    }

    @Override
    public void onCallBack(String result) {
        // When the fragment has left its activity, only the request view is switched to its
        // network error state.
        if(fragment.isDetached() || fragment.getActivity() == null) {
            fragment.netReqView.onReqNetError();
            return;
        }
        if (firstPage) {
            if ("0".equals(ResponseParser.getError(result))) {
                if ("0".equals(ResponseParser.getRes(result))) {
                    // The old list is cleared before the new one is assigned, which also empties
                    // it for any adapter still bound to it.
                    if(fragment.notices != null){
                        fragment.notices.clear();
                    }
                    JSONArray data = ResponseParser.getArrayData(result);
                    fragment.notices = Notice.parseNoticeArray(data);
                    if(fragment.notices != null && fragment.notices.size()>0){
                        fragment.netReqView.setVisibility(View.GONE);
                        fragment.noticeList.setVisibility(View.VISIBLE);
                        fragment.adapter = new NoticeListAdapter(fragment.getActivity(),fragment.notices,"CcpNoticeFragment");
                        fragment.noticeList.setAdapter(fragment.adapter);
                        // The footer shows only when more than 20 notices arrive: 25 shows it, 20
                        // hides it. hasMore is set true either way.
                        if (fragment.notices.size() > 20) {
                            fragment.footerView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.footerView.setVisibility(View.GONE);
                        }
                        fragment.hasMore = true;
                        fragment.saveLastNoticeId(fragment.notices);
                        // The raw array is stored so that a later first-page load with an error
                        // code can fall back to it.
                        CCPlayPrefs.saveNoticeData(fragment.getActivity(), data.toString());
                    }else{
                        fragment.netReqView.setVisibility(View.VISIBLE);
                        fragment.netReqView.onReqError(SdkUtils.getViewid(fragment.getActivity(),"ccp_ann_fial","string"));
                    }
                }else{
                    // A non-"0" result code gets the same failure message as an empty list.
                    fragment.netReqView.setVisibility(View.VISIBLE);
                    fragment.netReqView.onReqError(SdkUtils.getViewid(fragment.getActivity(), "ccp_ann_fial", "string"));
                }
            } else {//走缓存逻辑
                // Only a non-"0" error code reaches this stored-data path. An empty stored string
                // shows the failure message.
                String cache = CCPlayPrefs.getNoticeData(fragment.getActivity());
                if(TextUtils.isEmpty(cache)){
                    fragment.netReqView.setVisibility(View.VISIBLE);
                    fragment.netReqView.onReqError(SdkUtils.getViewid(fragment.getActivity(), "ccp_ann_fial", "string"));
                }else{
                    JSONArray cacheArray = null;
                    try {
                        // Unparsable stored data leaves cacheArray null, which is still passed to
                        // parseNoticeArray. If that yields no notices, the network error is shown.
                        cacheArray = new JSONArray(cache);
                    } catch (JSONException e) {}
                    fragment.notices = Notice.parseNoticeArray(cacheArray);
                    // Stored data sets hasMore false, so scrolling to the end loads nothing more.
                    fragment.hasMore = false;
                    if(fragment.notices != null && fragment.notices.size()>0){
                        fragment.netReqView.setVisibility(View.GONE);
                        fragment.noticeList.setVisibility(View.VISIBLE);
                        fragment.adapter = new NoticeListAdapter(fragment.getActivity(),fragment.notices,"CcpNoticeFragment");
                        fragment.noticeList.setAdapter(fragment.adapter);
                    }else{
                        fragment.netReqView.setVisibility(View.VISIBLE);
                        fragment.netReqView.onReqNetError();
                    }
                }

            }
        } else {
            if("0".equals(ResponseParser.getError(result))){
                String res = ResponseParser.getRes(result);
                if("0".equals(res)){
                    // New notices are appended to the shared list and the adapter is told to
                    // redraw. This requires that a first page has already created both the list
                    // and the adapter.
                    ArrayList<Notice> newNotices = Notice.parseNoticeArray(ResponseParser.getArrayData(result));
                    if(newNotices != null){
                        fragment.notices.addAll(newNotices);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }else if("203".equals(res)){
                    // Code "203" ends paging: the footer shows the end text, then
                    // NoticeFooterHideTask hides it after 1000 ms. Any other result code leaves
                    // the footer as it is.
                    fragment.hasMore = false;
                    fragment.footerText.setText(SdkUtils.getViewid(fragment.getActivity(),"ccp_ann_end","string"));
                    fragment.footerText.postDelayed(new NoticeFooterHideTask(this),1000);
                }
            }else{
                // A failed later page hides the spinner and shows a network error in the footer.
                // hasMore is left unchanged, so another scroll to the end can request again.
                fragment.footerProgress.setVisibility(View.GONE);
                fragment.footerText.setText(SdkUtils.getViewid(fragment.getActivity(), "cpp_text_network_exception", "string"));
            }
        }
    }
}
