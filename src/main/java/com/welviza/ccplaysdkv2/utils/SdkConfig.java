/*
 * Holds shared SDK settings in one process-wide instance, created on the first getInstance call.
 * Fields have plain getters and setters, with two exceptions: both listeners fall back to lazily
 * built defaults, and setSID keeps the previous id when given an empty one.
 */
package com.welviza.ccplaysdkv2.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.welviza.ccplaysdkv2.interfaces.CCPGiftListener;
import com.welviza.ccplaysdkv2.interfaces.CCPNoticeListener;

public class SdkConfig {
	private static SdkConfig instance;
	private int bg;
	private String bgColor;
	private RelativeLayout container;
	private boolean forceOpen;
	private CCPGiftListener giftListener;
	private int isRequestFalse;
	private CCPNoticeListener noticeListener;
	private String placementId;
	private String sid;
	private int status;
	private int theme;

	/**
	 * The context is neither used nor stored.
	 */
	public SdkConfig(Context context) {
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized SdkConfig getInstance(Context context) {
		if (instance == null)
			instance = new SdkConfig(context);
		return instance;
	}

	public int getBg() {
		return bg;
	}

	public String getBgColor() {
		return bgColor;
	}

	public RelativeLayout getContainer() {
		return container;
	}

	public boolean getForceOpen() {
		return forceOpen;
	}

	public CCPGiftListener getGiftListener() {
		// Created on first use and kept, so later calls return the same default; setting null
		// makes the next call build a new one.
		if (giftListener == null)
			giftListener = new DefaultGiftListener(this);
		return giftListener;
	}

	public int getIsRequestFalse() {
		return isRequestFalse;
	}

	public CCPNoticeListener getNoticeListener() {
		if (noticeListener == null)
			noticeListener = new DefaultNoticeListener(this);
		return noticeListener;
	}

	public String getPlacementID() {
		return placementId;
	}

	public String getSID() {
		return sid;
	}

	public int getStatus() {
		return status;
	}

	public int getTheme() {
		return theme;
	}

	public void setBg(int bg) {
		this.bg = bg;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public void setForceOpen(boolean flag) {
		forceOpen = flag;
	}

	public void setGiftListener(CCPGiftListener ccpgiftlistener) {
		giftListener = ccpgiftlistener;
	}

	public void setIsRequestFalse(int isRequestFalse) {
		this.isRequestFalse = isRequestFalse;
	}

	/**
	 * Sets the notice listener that getNoticeListener returns.
	 */
	public void setKTListener(CCPNoticeListener ccpnoticelistener) {
		noticeListener = ccpnoticelistener;
	}

	public void setPlacementID(String placementId) {
		this.placementId = placementId;
	}

	public void setSID(String sid) {
		// TextUtils.isEmpty is true for both null and "", so neither one clears the stored sid.
		if (!TextUtils.isEmpty(sid))
			this.sid = sid;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTheme(int theme) {
		this.theme = theme;
	}
}
