/*
 * Holds a notice read from JSON: its key, title, text and an extra string, all kept as raw
 * strings.
 */
package com.welviza.analyse;

import org.json.JSONObject;

public class NoticeInfo {

	private String notice;
	private String key;
	private String extra;
	private String title;
	
	/**
	 * Returns null for a null or empty object. Otherwise each of the four keys is copied, and a
	 * missing key is stored as an empty string.
	 */
	public static NoticeInfo parse(JSONObject obj){
		NoticeInfo info = null;
		if(null != obj && obj.length() > 0){
			info = new NoticeInfo();
			info.setKey(obj.optString("key"));
			info.setTitle(obj.optString("title"));
			info.setNotice(obj.optString("notice"));
			info.setExtra(obj.optString("extra")); 
		}
		return info;
	}
	
	
	public String getExtra() {
		return extra;
	}
	public String getKey() {
		return key;
	}
	
	public String getNotice() {
		return notice;
	}
	public String getTitle() {
		return title;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
