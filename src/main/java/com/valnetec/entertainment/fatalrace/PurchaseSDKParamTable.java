package com.valnetec.entertainment.fatalrace;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Init parameters of the pay SDKs, keyed by the values of the ChannelConfigTable columns
 * MMsdk初始化参数, 联通sdk初始化参数 and 支付宝sdk初始化参数. No pay SDK of this flavour reads them yet.
 */
public class PurchaseSDKParamTable {
	private Map<String, Map<String, String>> mTable;

	public PurchaseSDKParamTable() {
		mTable = createPurchaseSDKParamTable();
	}

	public Map<String, Map<String, String>> getTable() {
		return mTable;
	}

	public static Map<String, Map<String, String>> createPurchaseSDKParamTable() {
		return new LinkedHashMap<String, Map<String, String>>();
	}
}
