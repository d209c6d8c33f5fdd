package com.welviza.ccplaysdkv2;

/**
 * Switches from the config request (ConfigCallback) and the red-dot request (RedStateCallback),
 * each "1" (on) or "0" (off). Until a config reply arrives everything is off, so the float button
 * stays hidden.
 */
public class SdkSettings {
	/** 悬浮按钮 floatingst */
	public static String i = "0";
	/** 自动打开界面 interfacest */
	public static String j = "0";
	/** 公告 annst */
	public static String k = "0";
	/** 礼包 giftst */
	public static String l = "0";
	/** 攻略 strategyst */
	public static String m = "0";
	/** 客服 servicest */
	public static String n = "0";
	/** 福利 integralst */
	public static String o = "0";
	/** 交叉推广 cropromotest */
	public static String p = "0";
	/** 新状态 nest */
	public static String q = "0";
	/** 公告红点 anst */
	public static String r = "0";
	/** 礼包红点 gift */
	public static String s = "0";
	/** 福利红点 inst */
	public static String t = "0";
	/** 积分余额 */
	public static String integral = "0";
	/** Message.what that reloads the notice list; link messages come with what 0. */
	public static final int noticeRefreshWhat = 1;
}
