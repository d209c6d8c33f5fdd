/*
 * Reaches the two optional carrier billing bridges, CMGPayInterface and MMPayInterface, only
 * through reflection, so this class works whether or not either bridge is packaged. init sets up
 * each bridge that is present. pay picks one bridge and passes it the item ID together with the
 * listener meant for that bridge. When both bridges exist, data.mobileSmsType decides between
 * them.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MobilePayInterface {
	private static final String MethodName_init = "init";
	private static final String MethodName_pay = "pay";

	public static void init(AdaptData data) throws Exception {
		Activity activity = data.activity;
		final String mobileClsPath = "com.valnetec.entertainment.fatalrace.CMGPayInterface";
		if (AdaptEntryHelper.hasClass(mobileClsPath)) {
			// These types must match the CMG bridge's static init signature exactly, or
			// getDeclaredMethod throws NoSuchMethodException.
			Class<?>[] mobileInitParamTypes = new Class<?>[] { Activity.class, String.class, String.class, String.class };
			invoke(mobileClsPath, MethodName_init, mobileInitParamTypes,
					data.activity,
					activity.getResources().getString(R.string.app_name),
					activity.getResources().getString(R.string.company_name),
					activity.getResources().getString(R.string.customerServicePhoneNumber)
			);
			Log.d(data.logTag, "init cmg");
		}

		final String mmClsPath = "com.valnetec.entertainment.fatalrace.MMPayInterface";
		if (AdaptEntryHelper.hasClass(mmClsPath)) {
			// The MM bridge takes the whole AdaptData instead of separate strings.
			Class<?>[] mmInitParamTypes = new Class<?>[] { AdaptData.class };
			invoke(mmClsPath, MethodName_init, mmInitParamTypes, data);
			Log.d(data.logTag, "init mm");
		}
	}

	public static void pay(AdaptData data, String id, PayResultListener cmgResultListener, PayResultListener mmResultListener) throws Exception {
		final String cmgPayImplClsPath = "com.valnetec.entertainment.fatalrace.CMGPayInterface";
		final String mmPayImplClsPath = "com.valnetec.entertainment.fatalrace.MMPayInterface";
		boolean useCMGPayImpl = AdaptEntryHelper.hasClass(cmgPayImplClsPath);
		boolean useMMPayImpl = AdaptEntryHelper.hasClass(mmPayImplClsPath);

		Class<?>[] paramTypes = new Class<?>[] { AdaptData.class, String.class, PayResultListener.class };
		// With both bridges present, mobileSmsType 0 pays through CMG and 1 through MM; any other
		// value makes no call and reaches no listener.
		if (useCMGPayImpl && useMMPayImpl) {
			if (data.mobileSmsType == 0) {
				invoke(cmgPayImplClsPath, MethodName_pay, paramTypes, data, id, cmgResultListener);
			} else if (data.mobileSmsType == 1) {
				invoke(mmPayImplClsPath, MethodName_pay, paramTypes, data, id, mmResultListener);
			}
		} else if (useCMGPayImpl) {
			invoke(cmgPayImplClsPath, MethodName_pay, paramTypes, data, id, cmgResultListener);
		} else if (useMMPayImpl) {
			invoke(mmPayImplClsPath, MethodName_pay, paramTypes, data, id, mmResultListener);
		}
	}

	/**
	 * getDeclaredMethod finds only methods declared on that class itself, and the null receiver
	 * means the method has to be static; an exception thrown inside the target comes back wrapped
	 * in InvocationTargetException.
	 */
	private static void invoke(String clsPath, String methodName, Class<?>[] paramTypes, Object... params)
		throws ClassNotFoundException,
			   NoSuchMethodException,
			   InvocationTargetException,
			   IllegalAccessException {
		Class<?> cls = Class.forName(clsPath);
		Method method = cls.getDeclaredMethod(methodName, paramTypes);
		method.invoke(null, params);
	}
}
