/*
 * Shows customer-service questions and a phone number. onActivityCreated looks up the views by
 * resource name. Each onResume starts a fresh request, and ServiceInfoCallback writes the reply
 * into phone, serviceItems, adapter and the views. The retry callback and the dial listener read
 * and call back into these same fields.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welviza.analyse.Problem;
import com.welviza.analyse.QuestionListAdapter;
import com.welviza.analyse.ServiceApi;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.utils.NetReqView;

import java.util.ArrayList;

public class CustomerServiceFragment extends Fragment {
	
	private RelativeLayout phoneLayout;
    TextView phoneText;
	NetReqView netReqView;
	/**
	 * Set only by ServiceInfoCallback from a non-empty value; DialClickListener won't dial while
	 * it is empty.
	 */
	String phone;
	LinearLayout contentLayout;
	ListView listView;
	/**
	 * Reused across requests: ServiceInfoCallback clears it and refills it when new content
	 * arrives.
	 */
	ArrayList<Problem> serviceItems  = new ArrayList<>();
	QuestionListAdapter adapter;

	/**
	 * Looks up a resource by type and name in the host app's package; getIdentifier returns 0 when
	 * no such resource exists.
	 */
	final int getResId(String type, String name){
		return getResources().getIdentifier(name, type, getActivity().getPackageName());
	}

    /**
     * Needs getView to be non-null, which onActivityCreated ensures. onResume's request then
     * relies on contentLayout, listView and netReqView already being set.
     */
    private void initViews() {
   	 View v = getView();
        contentLayout = (LinearLayout) v.findViewById(getResId("id","layout_title"));
        phoneLayout = (RelativeLayout) v.findViewById(getResId("id","layout_con"));
        phoneText = (TextView) v.findViewById(getResId("id","ccp_text_phone"));
        listView = (ListView) v.findViewById(getResId("id","ccp_sv_list"));
        phoneLayout.setOnClickListener(new DialClickListener(this));
        netReqView = (NetReqView)v.findViewById(getResId("id","layout_network_request"));
        netReqView.setNetReqCallback(new CustomerServiceRetryCallback(this));
    }
    
    /**
     * Puts the screen into the loading state before each request, so every reply starts from that
     * state; the retry callback calls this again.
     */
    public void getServiceInfos() {
    	contentLayout.setVisibility(View.GONE);
    	listView.setVisibility(View.GONE);
    	netReqView.setVisibility(View.VISIBLE);
    	netReqView.startRequest();
	    String[] apiParameter = CCPlayPrefs.getAppInfoData(getActivity());
	    ServiceApi.serviceList(apiParameter[0], apiParameter[1], new ServiceInfoCallback(this));
	}
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id = getResId("layout", "ccpcustomerservicefragment");
        return inflater.inflate(id, container, false);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	getServiceInfos();
    }
}
