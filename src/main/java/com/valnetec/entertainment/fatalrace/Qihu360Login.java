/*
 * Opens the Qihu360 SDK login screen and tells the caller whether login succeeded. login builds
 * the launch extras, starts ContainerActivity through Matrix.invokeActivity, and reads the JSON
 * result in the dispatcher callback.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.login.buildin.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class Qihu360Login {
	public interface Qihu360LoginCallback {
		public void onLoginResult(boolean success);
	}

	static public void login(final Activity activity, final Qihu360LoginCallback callback) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", true);
		bundle.putBoolean("login_bg_transparent", true);
		bundle.putInt("function_code", 1);
		
		Intent intent = new Intent(activity,ContainerActivity.class);
		intent.putExtras(bundle);
		Matrix.invokeActivity(activity, intent, new IDispatcherCallback() {
			
			@Override
			public void onFinished(String callbackJson) {
				// A null or empty result returns early, and the caller's callback is then never
				// invoked.
				if (TextUtils.isEmpty(callbackJson)) {
					return;
				}
				try {
					JSONObject json = new JSONObject(callbackJson);
					int errorcode = json.getInt("error_code");
					// Only error_code 0 counts as success; any other code reports false.
					switch (errorcode) {
						case 0:
							String qt = json.getString("error_msg");
							callback.onLoginResult(true);
							break;

						default:
							callback.onLoginResult(false);
							break;
					}
				}catch (JSONException e) {
					// Malformed JSON or a missing key is printed only, so the callback gets no
					// answer.
					e.printStackTrace();
				}
			}
		});
	}
}
