/*
 * Unicom counterpart of the telecom route. init takes only the application Context, and pay passes
 * just the value of the first unicom column.
 */
package com.valnetec.entertainment.fatalrace;

import carrierpay.UnicomSmsPay;

import java.util.Map;

public class UnicomPayInterface {
	// runs at app start, before any activity
	static public void init(AdaptData data) {
		UnicomSmsPay.init(data.app);
	}

	static public void pay(final AdaptData data, final String id, final PayResultListener result) {
		// Even with init needing no activity, pay still needs data.activity for this UI-thread
		// hop.
		data.activity.runOnUiThread(new Runnable() {
			public void run() {
				Map<String, String> iapItem = DesignTableHelper.getIAPItem(data.IAPItemTable, id);
				String[] columns = DesignTableHelper.getIAPItemColumns(data.channelConfigTable, data.channelID, PurchaseHelper.COLUMN_UNICOM);
				// An item lacking that column passes null here.
				UnicomSmsPay.pay(iapItem.get(columns[0]), new UnicomSmsPay.Callback() {
					@Override
					public void onResult(int code) {
						// Codes outside these three constants are dropped, so the listener may
						// never hear back.
						switch (code) {
						case UnicomSmsPay.PAID:
							result.onPayResult(0);
							break;
						case UnicomSmsPay.FAILED:
							result.onPayResult(1);
							break;
						case UnicomSmsPay.CANCELLED:
							result.onPayResult(2);
							break;
						}
					}
				});
			}
		});
	}
}
