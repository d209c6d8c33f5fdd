/*
 * Turns server JSON objects into Notice records with six string fields. parseIntegral reads the
 * av-prefixed keys plus pictureurl and tag. parseNotice reads the an-prefixed keys plus url and
 * urltag. Both fill the same fields, and optString turns a missing key into an empty string.
 * parseNoticeArray applies parseNotice to each element of an array.
 */
package com.welviza.analyse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notice {

	public static Notice parseIntegral(JSONObject obj) {
		// A null object, or one with no keys, gives null rather than an empty Notice.
		if (obj == null || obj.length() <= 0)
			return null;

		Notice notice = new Notice();

		notice.setmNoticid(obj.optString("avid"));
		notice.setmNotictitle(obj.optString("avtitle"));
		// avpicture fills the banner field and pictureurl the url field, as animage and url do in
		// parseNotice.
		notice.setmNoticbanner(obj.optString("avpicture"));
		notice.setmNoticcontext(obj.optString("avcontent"));
		notice.setmNoticurl(obj.optString("pictureurl"));
		notice.setmNoticurltag(obj.optString("tag"));

		return notice;
	}

	public static Notice parseNotice(JSONObject obj) {
		if (obj == null || obj.length() <= 0)
			return null;

		Notice notice = new Notice();

		notice.setmNoticid(obj.optString("annid"));
		notice.setmNotictitle(obj.optString("antitle"));
		notice.setmNoticbanner(obj.optString("animage"));
		notice.setmNoticcontext(obj.optString("ancontent"));
		notice.setmNoticurl(obj.optString("url"));
		notice.setmNoticurltag(obj.optString("urltag"));

		return notice;
	}

	/**
	 * Returns null, never an empty list, when the array is null, is empty or has no element that
	 * parses. Elements that are not objects, or are empty objects, are skipped, so [{},
	 * {"annid":"7"}] gives a list of one.
	 */
	public static ArrayList<Notice> parseNoticeArray(JSONArray array) {
		int count = (array == null) ? 0 : array.length();

		if (count > 0) {
			ArrayList<Notice> noticeList = new ArrayList<Notice>();

			for (int i = 0; i < count; i++) {
				Notice notice = parseNotice(array.optJSONObject(i));

				if (notice != null) {
					noticeList.add(notice);
				}
			}

			if (noticeList.size() > 0)
				return noticeList;
		}

		return null;
	}

	private String noticeId;
	private String noticeTitle;
	private String noticeBanner;
	private String noticeContext;
	private String noticeUrl;
	private String noticeUrlTag;

	/**
	 * The accessor names do not match the field names, but each getter and setter pair reads and
	 * writes only the field it returns.
	 */
	public String getmNoticbanner() {
		return noticeBanner;
	}

	public String getmNoticcontext() {
		return noticeContext;
	}

	public String getmNoticid() {
		return noticeId;
	}

	public String getmNotictitle() {
		return noticeTitle;
	}

	public String getmNoticurl() {
		return noticeUrl;
	}

	public String getmNoticurltag() {
		return noticeUrlTag;
	}

	public void setmNoticbanner(String noticeBanner) {
		this.noticeBanner = noticeBanner;
	}

	public void setmNoticcontext(String noticeContext) {
		this.noticeContext = noticeContext;
	}

	public void setmNoticid(String noticeId) {
		this.noticeId = noticeId;
	}

	public void setmNotictitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setmNoticurl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public void setmNoticurltag(String noticeUrlTag) {
		this.noticeUrlTag = noticeUrlTag;
	}
}
