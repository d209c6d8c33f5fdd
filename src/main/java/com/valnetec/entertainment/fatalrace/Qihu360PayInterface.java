/*
 * Starts Qihu360 in-app payments. init registers the SDK with the activity and ignores its
 * callback. pay looks up the IAP item row and the channel's list of column names for the 360
 * purchase method, then fills the amount, product name and product ID from those columns. It
 * launches the SDK pay screen and maps the JSON result code onto the listener.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Qihu360PayInterface {
	static public void init(Activity activity) {
		Matrix.init(activity, true, new IDispatcherCallback() {
			public void onFinished(String data) {
			}
		});
    }

	static public void pay(final AdaptData data, final String id, final PayResultListener result) {
		// Bundle building and SDK launch are posted to the UI thread, so pay may be called from
		// any thread.
		data.activity.runOnUiThread(new Runnable() {
			public void run() {
				String channelID = data.channelID;
				Map<String, String> iapItem = DesignTableHelper.getIAPItem(data.IAPItemTable, id);
				// Column order is significant: entry 0 names the amount column, 1 the product name
				// and 2 the product ID; fewer than three entries throws
				// ArrayIndexOutOfBoundsException.
				String[] columns = DesignTableHelper.getIAPItemColumns(data.channelConfigTable, channelID, data.activity.getResources().getString(R.string.channelConfigTable_column_360PurchaseMethod));
				int idx = 0;

				Bundle bundle = new Bundle();
				bundle.putBoolean("screen_orientation", true);

				bundle.putString("amount", iapItem.get(columns[idx++]));
				bundle.putString("rate", "1");
				bundle.putString("product_name", iapItem.get(columns[idx++]));
				bundle.putString("product_id", iapItem.get(columns[idx++]));

				bundle.putString("app_name", data.activity.getResources().getString(R.string.app_name));
				bundle.putString("app_user_name", "dummy");
				bundle.putString("app_user_id", "dummy");

				Intent intent = new Intent(data.activity, ContainerActivity.class);
				intent.putExtras(bundle);
				intent.putExtra("function_code", 42);
				intent.putExtra("login_bg_transparent", true);
				
				Matrix.invokeActivity(data.activity, intent, new IDispatcherCallback(){
					@Override
					public void onFinished(String data) {
						try {
							JSONObject jsonRes = new JSONObject(data);
							int errorCode = jsonRes.getInt("error_code");
							String errorMsg = jsonRes.getString("error_msg");
							// Codes map as 0 to 0, 1 to 1 and -1 to 2; any other code, or JSON
							// that fails to parse, leaves the listener uncalled.
							switch(errorCode) {
							case 0:
								result.onPayResult(0);
								break;
							case 1:
								result.onPayResult(1);
								break;
							case -1:
								result.onPayResult(2);
								break;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
	}
}
