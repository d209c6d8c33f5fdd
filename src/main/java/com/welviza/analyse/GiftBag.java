/*
 * Base record for a gift bag: id, icon, title, required points and a list of GiftContent items.
 * getDescJsonObject turns that list back into JSON, and the subclasses' parse methods fill these
 * fields.
 */
package com.welviza.analyse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftBag {
	protected String id;
	protected String icon;
	protected String title;
	protected int neededIntegral;
	protected List<GiftContent> descList;
	private boolean canObtain;

	/**
	 * The list is created on the first add, so it stays null until then.
	 */
	public void addDescribe(GiftContent desc) {
		if (null == descList) {
			descList = new ArrayList<GiftContent>();
		}
		descList.add(desc);
	}

	/**
	 * Returns null when the list is null or empty. Otherwise it gathers each item's own JSON under
	 * the key "info", skipping null items and items whose JSON building fails; two items give
	 * {"info":[{...},{...}]}. If every item is skipped, the result is {"info":[]}, not null.
	 */
	public JSONObject getDescJsonObject() {
		JSONObject json = null;
		if (null != descList && descList.size() > 0) {
			JSONArray array = new JSONArray();
			for (GiftContent content : descList) {
				if (null != content && null != content.getJSONObject()) {
					array.put(content.getJSONObject());
				}
			}
			try {
				json = new JSONObject();
				json.put("info", array);
			} catch (JSONException e) {
				e.printStackTrace();
				json = null;
			}
		}
		return json;
	}

	public List<GiftContent> getDescList() {
		return descList;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public int getNeededIntegral() {
		return neededIntegral;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCanObtain() {
		return canObtain;
	}

	public void setCanObtain(boolean canObtain) {
		this.canObtain = canObtain;
	}

	public void setDescList(List<GiftContent> descList) {
		this.descList = descList;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNeededIntegral(int neededIntegral) {
		this.neededIntegral = neededIntegral;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
