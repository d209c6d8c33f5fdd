/*
 * Shared mutable state handed to each adapt entry on every lifecycle event: the application
 * Context, the current Activity once one exists, the design tables, channel settings and the
 * extData map. Event names the points at which entries are invoked.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdaptData {
	public enum Event {
		Event_Application_attachBaseContext_beforeSuperCall,
		Event_Application_onCreate,
		Event_Activity_onCreate,
		Event_LoadingState_End,
		Event_Pay,
		Event_Qh_Login,
		Event_CoCo_RedeemWithCode
	}

	public Context app;
	public Activity activity;
	public String logTag;

	public ChannelConfigTable channelConfigTable;
	public IAPItemTable IAPItemTable;
	public PurchaseSDKParamTable purchaseSDKParamTable;

	public String channelID;
	public String channelName;
	public String logoUI;
	public boolean apkUpdateEnabled;
	public boolean expensiveIAPItemEnabled;
	// 0: China Mobile game base (CMG), 1: MM
	public int mobileSmsType;

	/**
	 * A plain HashMap with no synchronization, whose keys are set by the entries themselves.
	 */
	public Map<String, Object> extData = new HashMap<String, Object>();
}
