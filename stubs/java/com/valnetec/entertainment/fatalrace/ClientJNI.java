// Stand-in for the game engine's JNI surface: the native engine is not part of this project.
// It keeps and logs what the Java side hands the engine, and, as the engine does when its
// loading ends, fires Event_LoadingState_End after onActivityCreate.
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ClientJNI {
	private static final String TAG = "ClientJNI";

	// every call the engine received, as "name arg1 arg2 ..."
	public static final List<String> received = new ArrayList<String>();

	private static void receive(String call) {
		received.add(call);
		Log.d(TAG, "engine received: " + call);
	}

	public static class PayListener implements PayResultListener {
		private final String itemId;
		private final int payMethod;

		public PayListener(String itemId, int payMethod) {
			this.itemId = itemId;
			this.payMethod = payMethod;
		}

		@Override
		public void onPayResult(int result) {
			receive("onPayResult " + itemId + " " + payMethod + " " + result);
		}
	}

	public static void setChannelName(String name) { receive("setChannelName " + name); }

	public static void setChannelID(String id) { receive("setChannelID " + id); }

	public static void setLogoUI(String logoUI) { receive("setLogoUI " + logoUI); }

	public static void enableUpdate(boolean enabled) { receive("enableUpdate " + enabled); }

	public static void enableExpensiveIAPItem(boolean enabled) { receive("enableExpensiveIAPItem " + enabled); }

	public static void onQihu360LoginResult(boolean succeeded, int ud) { receive("onQihu360LoginResult " + succeeded + " " + ud); }

	public static void onCocoRedeemResult(int amountOrErrorCode, int ud) { receive("onCocoRedeemResult " + amountOrErrorCode + " " + ud); }

	public static void onCCPlayRedeem(int type, int amount) { receive("onCCPlayRedeem " + type + " " + amount); }

	public static void onActivityCreate(Activity activity) {
		receive("onActivityCreate " + activity.getClass().getSimpleName());
		// the engine loads, then reports the end of loading on the UI thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_LoadingState_End,
							FatalRaceApplication.getApp().getAdaptData());
				} catch (Exception e) {
					Log.e(TAG, "Event_LoadingState_End", e);
				}
			}
		});
	}
}
