/*
 * A fragment listing cross-promoted apps, as a ListView adapter in landscape or a
 * CcpCrossPromotePortaitView in portrait. onActivityCreated binds the views for the current
 * orientation and takes the activity's callback. onResume calls loadData on every visit, which
 * shows the request view and calls CrossPromotionApi.cpList with a CrossPromoteCallback.
 * loadWebsAndAds parses response JSON, filters it through AppStateFilter and either fills the list
 * or shows an error. onExecuteCmd installs finished downloads found in the static pendingDownloads
 * map and marks newly installed apps, then refreshes the list.
 */
package com.welviza.ccplaysdkv2.fragment;

import static com.welviza.ccplaysdkv2.utils.SdkUtils.getViewId;
import static com.welviza.ccplaysdkv2.utils.SdkUtils.getViewid;
import static com.welviza.ccplaysdkv2.utils.SdkUtils.installation;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welviza.analyse.AppState;
import com.welviza.analyse.CrossPromotionApi;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.analyse.PromoteData;
import com.welviza.analyse.PromotionListAdapter;
import com.welviza.analyse.ResponseParser;
import com.welviza.analyse.ResultCallback;
import com.welviza.ccplaysdkv2.CCPActivity;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.NetReqView;

import java.util.HashMap;
import java.util.List;

public class CrossPromotionFragment extends Fragment{
	LinearLayout mainLayout;
	NetReqView netReqView;
	private TextView integralText;
	private ListView listView;
	ResultCallback<Object> callback;
	List<PromoteAppInfo> appList;
	PromotionListAdapter adapter;
	CcpCrossPromotePortaitView portraitView;
	/**
	 * One listener bound to this fragment serves both the landscape adapter and the portrait
	 * strip.
	 */
	private CcpListClickListener<Integer> itemClickListener=new AppListClickListener(this);
	
	/**
	 * Static and shared by all instances, mapping a download id to its file path; it stays null
	 * until filled elsewhere.
	 */
	static HashMap<Long, String> pendingDownloads=null;
	/**
	 * Apps with a key code fire KEY_CDKEY_SHOW first, then the server is told of the download. The
	 * first two app-info values and the package name are passed, with PromoteDownloadCallback
	 * handling the reply.
	 */
	void startDownload(PromoteAppInfo appInfo){
		if(appInfo.isHasKeyCode()){
			callback.onCallback(CCPActivity.KEY_CDKEY_SHOW, null);
		}
		String appInfoData[] = CCPlayPrefs.getAppInfoData(getActivity());
		CrossPromotionApi.noticeServer(appInfoData[0], appInfoData[1], appInfo.getPkgName(),
				new PromoteDownloadCallback(this,appInfo));
		
	}
	
	
	void loadWebsAndAds(String dataJSonStr) {
		PromoteData data = PromoteData.parse(ResponseParser
				.getJSonData(dataJSonStr));
		if (data != null) {
			// appList is replaced before the detach check, so it holds the new list even when
			// nothing is shown.
			appList = AppStateFilter.getAppStateLogicCross(
					getActivity(), data.getPromoteList());
			netReqView.setVisibility(View.GONE);
			mainLayout.setVisibility(View.VISIBLE);
			// If the fragment is detached, the views just made visible are swapped back to a
			// network error.
			if (isDetached() || getActivity() == null) {
				// 当前Fragment没有附屏于Activity
				mainLayout.setVisibility(View.GONE);
				netReqView.setVisibility(View.VISIBLE);
				netReqView.onReqNetError();
				return;
			}
			String tips = null;
			// The integral tip is filled only for a positive base integral; otherwise it keeps the
			// empty-argument text from bindViews.
			if (data.getBaseIntegral() > 0) {
				tips = getActivity().getString(
						getViewId(this, "cpp_minejf_downloadintegral", "string"),
						"" + data.getBaseIntegral());
				integralText.setText(tips);
			}
			// An empty filtered list shows ccp_app_fial and reports KEY_PROMOTION_NULL to the
			// activity.
			if (appList == null || appList.size() == 0) {
				mainLayout.setVisibility(View.GONE);
				netReqView.setVisibility(View.VISIBLE);
				netReqView.onReqError(getViewid(getActivity(), "ccp_app_fial", "string"));
				callback.onCallback(CCPActivity.KEY_PROMOTION_NULL, null);
				return;
			}
			if(!isPortrait()){
				adapter = new PromotionListAdapter(getActivity(), appList);
				adapter.setOnClickListener(itemClickListener);
				listView.setAdapter(adapter);
			}else{
				// The portrait strip is filled only when bindViews found it.
				if(portraitView!=null){
					portraitView.setOnClickListener(itemClickListener);
					portraitView.setData(appList);
				}
			}
		} else {
			// On a parse failure, a fixed message shows first. It is replaced by ccp_app_fial plus
			// KEY_PROMOTION_NULL only when no earlier list exists.
			mainLayout.setVisibility(View.GONE);
			netReqView.setVisibility(View.VISIBLE);
			netReqView.onReqError("推广数据获取失败");
			if (appList == null || appList.size() == 0) {
				netReqView.onReqError(getViewid(getActivity(), "ccp_app_fial", "string"));
				callback.onCallback(CCPActivity.KEY_PROMOTION_NULL, null);
			}
		}
	}
	
	
	/**
	 * Reads the live configuration on each call, so it follows rotation.
	 */
	final boolean isPortrait(){
		int mOrientation = getActivity().getResources().getConfiguration().orientation;
        return mOrientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * getView() must already exist, so this runs after onCreateView. Portrait binds portraitView
	 * and leaves listView null; landscape does the reverse.
	 */
	private void bindViews() {
		if(isPortrait()){
			portraitView=(CcpCrossPromotePortaitView) getView().findViewById(getViewId(this, "layout_portait", "id"));
			mainLayout = (LinearLayout) getView()
					.findViewById(getViewId(this, "layout_promotion_main", "id"));
		}else{
			listView=(ListView) getView().findViewById(getViewId(this, "listview_promotion", "id"));
			mainLayout = (LinearLayout) getView()
					.findViewById(getViewId(this, "layout_promotion_main_land", "id"));
		}
		integralText = (TextView) getView()
				.findViewById(getViewId(this, "textview_promote", "id"));
		netReqView = (NetReqView) getView().findViewById(
				getViewId(this, "layout_network_request", "id"));
		
		// Formatting with an empty argument fills the tip's placeholder until real data arrives.
		String timeTips = getActivity().getString(
				getViewId(this, "cpp_minejf_downloadintegral", "string"), "");
		integralText.setText(timeTips);
	}

	private void loadData() {
		// INVISIBLE keeps the layout's space while the request view shows progress.
		mainLayout.setVisibility(View.INVISIBLE);
		netReqView.setVisibility(View.VISIBLE);
		netReqView.startRequest();
		String appInfoData[] = CCPlayPrefs.getAppInfoData(getActivity());
		CrossPromotionApi.cpList(appInfoData[0], appInfoData[1], new CrossPromoteCallback(this));
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindViews();
		// The hosting activity must be a CCPActivity, or this cast throws.
		callback=((CCPActivity) getActivity()).getCallback();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is found by name; a missing name gives 0.
		int resId = getResources().getIdentifier(
				"ccp_layout_app_cross_promotion", "layout",
				getActivity().getPackageName()); 
		return inflater.inflate(resId, container, false);
	}
	
	
	
    /**
     * Casts data to String, so a non-String payload throws ClassCastException.
     */
    public void onExecuteCmd( int cmdvalue, Object data) {
        onExecuteCmd(cmdvalue, (String) data);
    }
	public void onExecuteCmd( int cmdvalue, String dataTemp) {
		if(cmdvalue==CCPActivity.KEY_DOWNLOADED){
			// An unparsable id stays -1 and so finds no entry unless -1 was stored.
			long id=-1;
			try {
				id = Long.parseLong(dataTemp);
			} catch (Exception e) {
			}
			if(pendingDownloads!=null&&pendingDownloads.size()>0){
				String path = pendingDownloads.get(id);
				if(!TextUtils.isEmpty(path)){
					installation(getActivity(),path);
					// Removing the entry after installing means each finished download installs
					// once.
					pendingDownloads.remove(id);
				}
			}
		}else if(cmdvalue==CCPActivity.KEY_INSTALLED){
			// Only the first app with a matching package name is marked installed and dcot before
			// the view refreshes.
			if(appList!=null&&appList.size()>0){
				for(int i=0;i<appList.size();i++){
					PromoteAppInfo info = appList.get(i);
					if(TextUtils.equals(dataTemp, info.getPkgName())){
						info.setDcot(true);
						info.setAppState(AppState.STATE_INSTALLED);
						if(!isPortrait()){
							if(adapter!=null){
								adapter.updateData(appList);
							}
						}else{
							portraitView.updateState();
						}
						
						break;
					}
				}
			}else{
				// Without any loaded apps, an install notice is reported as KEY_PROMOTION_NULL.
				callback.onCallback(CCPActivity.KEY_PROMOTION_NULL, null);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume refreshes app states after the user returns from installing.
		loadData();
	}
}
