/*
 * Holds one app record built from a JSON object by parse, with plain getters and setters that the
 * rest of the code uses to read and adjust it. parse fills only the string fields and the key-code
 * flag. The remaining flags start false and change only through their setters.
 */
package com.welviza.analyse;

import android.text.TextUtils;

import org.json.JSONObject;

public class AppDetail {

	private String appName;
	private String appApkName;
	private String appImageUrl;
	private String appLoadUrl;
	private String appDcot;
	private String appRecot;
	private String appPackage;
	/**
	 * appisHaveApk, appisHavepackage and obtainTemp are never read from JSON; they stay false
	 * until a caller sets them.
	 */
	private boolean appisHaveApk;
	private boolean appisHavepackage;
	private String appIntegreTio;

	private boolean obtainTemp;

	// ==========是否已经绑定激活码=======//
	private boolean hasKeyCode = false;

	/**
	 * Returns null for a null or empty object. Otherwise every field is copied with optString, so
	 * a missing key becomes an empty string rather than null. Both the name and the APK name come
	 * from "gname", so they are equal right after parsing. The key-code flag is true only when
	 * having_key_code reads as exactly "1"; "0", a missing key or "01" give false.
	 */
	public static AppDetail parse(JSONObject jsonObj) {
		AppDetail detail = null;
		if (null != jsonObj && jsonObj.length() > 0) {
			detail = new AppDetail();
			detail.setAppName(jsonObj.optString("gname"));
			detail.setAppApkName(jsonObj.optString("gname"));
			detail.setAppImageUrl(jsonObj.optString("gicon"));
			detail.setAppLoadUrl(jsonObj.optString("gurl"));
			detail.setAppDcot(jsonObj.optString("dcot"));
			detail.setAppRecot(jsonObj.optString("recot"));
			detail.setAppPackage(jsonObj.optString("gpackage"));
			detail.setAppIntegreTio(jsonObj.optString("integretio"));
			detail.setHasKeyCode(TextUtils.equals("1", jsonObj.optString("having_key_code")));
		}
		return detail;
	}

	public String getAppApkName() {
		return appApkName;
	}

	public String getAppDcot() {
		return appDcot;
	}

	public String getAppImageUrl() {
		return appImageUrl;
	}

	public String getAppIntegreTio() {
		return appIntegreTio;
	}

	public String getAppLoadUrl() {
		return appLoadUrl;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppPackage() {
		return appPackage;
	}

	public String getAppRecot() {
		return appRecot;
	}

	public boolean isAppisHaveApk() {
		return appisHaveApk;
	}

	public boolean isAppisHavepackage() {
		return appisHavepackage;
	}

	public boolean isHasKeyCode() {
		return hasKeyCode;
	}

	public boolean isObtainTemp() {
		return obtainTemp;
	}

	public void setAppApkName(String appApkName) {
		this.appApkName = appApkName;
	}

	public void setAppDcot(String appDcot) {
		this.appDcot = appDcot;
	}

	public void setAppImageUrl(String appImageUrl) {
		this.appImageUrl = appImageUrl;
	}

	public void setAppIntegreTio(String appIntegreTio) {
		this.appIntegreTio = appIntegreTio;
	}

	public void setAppLoadUrl(String appLoadUrl) {
		this.appLoadUrl = appLoadUrl;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	public void setAppRecot(String appRecot) {
		this.appRecot = appRecot;
	}

	public void setAppisHaveApk(boolean appisHaveApk) {
		this.appisHaveApk = appisHaveApk;
	}

	public void setAppisHavepackage(boolean appisHavepackage) {
		this.appisHavepackage = appisHavepackage;
	}

	public void setHasKeyCode(boolean hasKeyCode) {
		this.hasKeyCode = hasKeyCode;
	}

	public void setObtainTemp(boolean obtainTemp) {
		this.obtainTemp = obtainTemp;
	}
}
