/*
 * Shows a strategy page in a WebView with JavaScript enabled. onActivityCreated finds the views
 * and installs the web client and the retry callback. Each onResume hides the page and asks the
 * server for a URL, and StrategyCallback loads it; retry repeats the request.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welviza.analyse.StrategyApi;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.utils.NetReqView;

public class StrategyFragment extends Fragment{
	String url;
	WebView webView;
	NetReqView netReqView;
	
	/**
	 * Looks up a resource by type and name in the host package; getIdentifier returns 0 when the
	 * resource is not found.
	 */
	final int getResId(String type, String name){
	   return getResources().getIdentifier(name, type, getActivity().getPackageName());
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        webView=(WebView)v.findViewById(getResId("id", "ccp_webview"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new StrategyWebViewClient(this));
        netReqView = (NetReqView)v.findViewById(getResId("id","layout_network_request"));
        netReqView.setNetReqCallback(new StrategyRetryCallback(this));
    }

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id= getResources().getIdentifier("ccpstrategyfragment", "layout", getActivity().getPackageName());
        return inflater.inflate(id, container, false);
    }
	
	@Override
	public void onResume() {
		super.onResume();
		loadStrategyUrl();
	}

    /**
     * Relies on onActivityCreated having set webView and netReqView, so it must not run before
     * that.
     */
    public void loadStrategyUrl() {
    	webView.setVisibility(View.GONE);
        netReqView.setVisibility(View.VISIBLE);
	    String[] apiParameter = CCPlayPrefs.getAppInfoData(getActivity());
	    StrategyApi.stratUrl(apiParameter[0], apiParameter[1], new StrategyCallback(this));
	}
}
