/*
 * Wraps the telecom SMS pay SDK. init binds it to an activity. pay hops to the UI thread, looks up
 * the item and maps the SDK result onto PayResultListener codes.
 */
package com.valnetec.entertainment.fatalrace;

import carrierpay.TelecomSmsPay;

import java.util.Map;

public class TelecomPayInterface {
	static public void init(AdaptData data) {
		// data.activity must already be set.
		TelecomSmsPay.init(data.activity);
	}

	static public void pay(final AdaptData data, final String id, final PayResultListener result) {
		data.activity.runOnUiThread(new Runnable() {
			public void run() {
				Map<String, String> iapItem = DesignTableHelper.getIAPItem(data.IAPItemTable, id);
				// The first two item values named in the telecom cell go to the SDK. A missing
				// item, or a cell naming fewer than two columns, throws here, so check
				// capableOfTelecomPurchase first.
				String[] columns = DesignTableHelper.getIAPItemColumns(data.channelConfigTable, data.channelID, PurchaseHelper.COLUMN_TELECOM);
				TelecomSmsPay.pay(iapItem.get(columns[0]), iapItem.get(columns[1]), new TelecomSmsPay.Callback() {
					@Override
					public void onResult(int code) {
						// Any other code makes no listener call.
						switch (code) {
						case TelecomSmsPay.PAID:
							result.onPayResult(0);
							break;
						case TelecomSmsPay.FAILED:
							result.onPayResult(1);
							break;
						case TelecomSmsPay.CANCELLED:
							result.onPayResult(2);
							break;
						}
					}
				});
			}
		});
	}
}
