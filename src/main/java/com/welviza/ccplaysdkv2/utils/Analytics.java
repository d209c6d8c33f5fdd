/*
 * Sends page-stay, announcement-click, game-download, install and gift events through
 * AnalyseAgent, each with a map that carries the stored game id. init must run with a non-null
 * activity for the id to be set and the agent initialized; until then, events carry an empty game
 * id.
 */
package com.welviza.ccplaysdkv2.utils;

import android.app.Activity;

import com.welviza.analyse.AnalyseAgent;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
	/**
	 * Shared by all events; only init changes it.
	 */
	private static String gameId = "";

	public static void ageResidenceTimeAnaly(String val, long startTime,
			boolean sync) {
		// Integer division truncates to whole seconds, so a start 4500 ms ago reports 4.
		long time = (System.currentTimeMillis() - startTime) / 1000;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("time", Long.valueOf(time));
		map.put("page", val);
		map.put("gameid", gameId);
		AnalyseAgent.onEvent("CCP_PAGE_STAYTIME", map, sync);
	}

	public static void annJumpAnaly(String anid, String page, String val,
			boolean sync) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("anid", anid);
		map.put("page", page);
		map.put("jump", val);
		map.put("gameid", gameId);
		AnalyseAgent.onEvent("CCP_AN_CLICK", map, sync);
	}

	public static void gameDownAnaly(String gpname, String page, boolean sync) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("gpname", gpname);
		map.put("page", page);
		map.put("gameid", gameId);
		AnalyseAgent.onEvent("CCP_GAMEDOWN_GD", map, sync);
	}

	public static void gameSucc(String gpname, String page, boolean sync) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("gpname", gpname);
		map.put("page", page);
		map.put("gameid", gameId);
		AnalyseAgent.onEvent("CCP_GAMEINSTALL", map, sync);
	}

	public static void giftAnaly(int type, String gid, String task,
			String page, boolean sync) {
		// The "type" key holds task, and the numeric type only picks the event name. Values 1 to 4
		// choose among the four event names; any other value sends nothing.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("gid", gid);
		map.put("type", task);
		map.put("page", page);
		map.put("gameid", gameId);

		switch (type) {
		case 1:
			AnalyseAgent.onEvent("CCP_GIFT_RECE", map, sync);
			break;
		case 2:
			AnalyseAgent.onEvent("CCP_GIFT_RECE_SUCC", map, sync);
			break;
		case 3:
			AnalyseAgent.onEvent("CCP_GIFT_RECE_FAIL", map, sync);
			break;
		case 4:
			AnalyseAgent.onEvent("CCP_GIFT_RECOM", map, sync);
			break;
		}
	}

	public static void init(Activity activity, String appKey, String gameId,
			String channel) {
		// A null activity leaves both the game id and the agent untouched.
		if (activity != null) {
			Analytics.gameId = gameId;
			AnalyseAgent.init(activity, appKey, channel);
		}
	}

	public static void onEvent(String event) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("gameid", gameId);
		// Always passes false for sync, with only the game id as data.
		AnalyseAgent.onEvent(event, map, false);
	}
}
