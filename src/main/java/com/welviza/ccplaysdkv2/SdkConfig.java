/*
 * Process-wide settings holder returned by getInstance, mostly plain getters and setters.
 * setForceOpen is the one with side effects: true starts the config request through FloatManager
 * while CCPActivity is closed, and false closes an open CCPActivity. RedStateCallback checks
 * forceOpen before building the button, so clearing it stops a pending show.
 */
package com.welviza.ccplaysdkv2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

/**
 * SDK配置项
 */
public class SdkConfig {

	private static SdkConfig instance;

	private Context context;

	private int orientation = -5;
	private String appVersion;
	private boolean forceOpen = false;
	private String placementId;
	private String sid;
	private int theme = android.R.style.Theme_Translucent_NoTitleBar; 
	private RelativeLayout container;
	private int bg = -1;
	private int isRequestFalse = -1;
	private int status = -1;
	private String bgColor = "#00000000";
    /**
     * Static, unlike the other fields, and read and written through getTempBgColor and
     * setTempBgColor.
     */
    private static String tempBgColorValue = "#00000000";
    private boolean tempBg = false;
	/**
	 * Public, so a directly constructed object is separate from the one getInstance returns and
	 * does not share its forceOpen.
	 */
	public SdkConfig(Context pApplicationContext) {
		super();
		context = pApplicationContext;
	}

	/**
	 * The context from the first call is kept for the life of the instance.
	 */
	public static synchronized SdkConfig getInstance(Context context) {
		if (instance == null) {
			instance = new SdkConfig(context);
		}
		return instance;
	}

	public String getAppVersion() {
		// Cached after the first successful lookup. A failed lookup stores an empty string, which
		// stays empty, so the next call looks up again.
		if (TextUtils.isEmpty(appVersion)) {
			try {
				appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception ignore) {
				appVersion = "";
			}
		}
		return appVersion;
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
	public int getIsRequestFalse() {
		return isRequestFalse;
	}

	public int getOrientation() {
		return orientation;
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
        
    public boolean getTempBg() {
        return tempBg;
    }
    
    public String getTempBgColor() {
        return tempBgColorValue;
    }

	public int getTheme() {
		return theme;
	}

    public void setBg(int bg) {
        this.bg = bg;
    }
    public void setBgColor(String bg) {
        this.bgColor = bg;
    }

    public void setForceOpen(boolean pFlag) {
		forceOpen = pFlag;
		// true while CCPActivity is open, or false while it is closed, only changes the flag.
		if (forceOpen) {
			// 启动要求调用获取配置接口
			if(CCPActivity.instance == null){
				FloatManager.getInstance(context).GetConfigInfo();
			}			
		}else {
			// 已经打开
			if(CCPActivity.instance != null){
				CCPActivity.instance.closeNoDataActivity();
			}			
		}
	}
    public void setIsRequestFalse(int flag) {
        isRequestFalse = flag;
    }
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
	public void setPlacementID(String placementId) {
		this.placementId = placementId;
	}
	public void setSID(String SID) {
		// A null or empty SID is ignored and the previous value is kept.
		if(!TextUtils.isEmpty(SID)){
			this.sid = SID;
		}
	}
	public void setStatus(int status) {
		this.status = status;
	}
    public void setTempBg(boolean pTempBg) {
        tempBg = pTempBg;
    }
    public void setTempBgColor(String color) {
        tempBgColorValue = color;
    }
    public void setTheme(int theme) {
        this.theme = theme;
    }
}
