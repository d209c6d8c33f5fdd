/*
 * Describes one promoted app parsed from JSON, with an AppState that callers set later. Every
 * entry carries a name, icon, package, label, download link and two flags coded as "1". Entries
 * parsed as special also carry a slogan, banner images and a banner type, while ordinary entries
 * keep the defaults.
 */
package com.welviza.analyse;

import android.text.TextUtils;

import org.json.JSONObject;

public class PromoteAppInfo {

	// ======== 两种类型都会有的信息 =========//
	private String icon;
	private String name;
	private String pkgName;
	private String label;
	private String downloadUrl;
	private boolean dcot;

	/**
	 * Exposed through isObtain and setObtain rather than through accessors named after recot.
	 */
	private boolean recot;
	private boolean special = false;

	// ======== 只有精品运营才有的信息 =========//
	private String slogan = "";
	private String bannerV = "";
	private String bannerH = "";
	/**
	 * Ordinary entries keep this default, so isBannerSmalll is true for them.
	 */
	private String bannerType = "2";

	/**
	 * Never set by parse; it stays false until a caller sets it.
	 */
	private boolean obtainTemp;
	
	//==========是否已经绑定激活码=======//
	private boolean hasKeyCode = false;
	
	
	/**
	 * parse never sets this, so newly parsed entries report STATE_UNKNOW until a caller updates
	 * them.
	 */
	private AppState appState = AppState.STATE_UNKNOW;

	public PromoteAppInfo() {
		super();
	}

	/**
	 * Returns null only for a null object. dcot and recot are true only for the exact string "1",
	 * defaulting to "0" when absent, and having_key_code follows the same rule. Banner fields are
	 * read only for special entries. For those, a missing key overwrites the default with an empty
	 * string, so a special entry without banner_type matches none of the banner checks.
	 */
	public static PromoteAppInfo parse(JSONObject obj, boolean special) {
		PromoteAppInfo info = null;
		if (null != obj) {
			info = new PromoteAppInfo();
			info.special = special;
			info.icon = obj.optString("gicon");
			info.name = obj.optString("gname");
			info.pkgName = obj.optString("gpackage");
			info.label = obj.optString("label");
			info.downloadUrl = obj.optString("durl");
			info.dcot = TextUtils.equals(obj.optString("dcot", "0"), "1");
			info.recot = TextUtils.equals(obj.optString("recot", "0"), "1");
			info.setHasKeyCode(TextUtils.equals("1", obj.optString("having_key_code")));
			if (info.special) {
				info.slogan = obj.optString("slogan");
				info.bannerV = obj.optString("v_banner");
				info.bannerH = obj.optString("h_banner");
				info.bannerType = obj.optString("banner_type"); // 0满版，1全屏，2非满版
			}
		}
		return info;
	}

	

	public AppState getAppState() {
		return appState;
	}

	public String getBannerH() {
		return bannerH;
	}

	public String getBannerV() {
		return bannerV;
	}

	public String getBannertype() {
		return bannerType;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getIcon() {
		return icon;
	}

	public String getLabel() {
		return label;
	}

	public String getName() {
		return name;
	}

	public String getPkgName() {
		return pkgName;
	}

	public String getSlogan() {
		return slogan;
	}

	/**
	 * At most one of these three checks is true, since each compares bannerType with a different
	 * single value.
	 */
	public boolean isBannerNormal() {
		return TextUtils.equals("0", bannerType);
	}

	public boolean isBannerSmalll() {
		return TextUtils.equals("2", bannerType);
	}

	public boolean isBannerWhole() {
		return TextUtils.equals("1", bannerType);
	}

	public boolean isDcot() {
		return dcot;
	}

	public boolean isHasKeyCode() {
		return hasKeyCode;
	}

	public boolean isObtain() {
		return recot;
	}

	public boolean isObtainTemp() {
		return obtainTemp;
	}

	public boolean isSpecial() {
		return special;
	}

	public void setAppState(AppState appState) {
		this.appState = appState;
	}

	public void setBannerH(String bannerH) {
		this.bannerH = bannerH;
	}

	public void setBannerV(String bannerV) {
		this.bannerV = bannerV;
	}

	public void setBannertype(String bannertype) {
		this.bannerType = bannertype;
	}

	public void setDcot(boolean dcot) {
		this.dcot = dcot;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setHasKeyCode(boolean hasKeyCode) {
		this.hasKeyCode = hasKeyCode;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setObtain(boolean recot) {
		this.recot = recot;
	}

	public void setObtainTemp(boolean obtainTemp) {
		this.obtainTemp = obtainTemp;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public void setSpecial(boolean special) {
		this.special = special;
	}
}
