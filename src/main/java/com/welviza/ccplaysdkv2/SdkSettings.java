package com.welviza.ccplaysdkv2;

/**
 * Switches from the config request (ConfigCallback) and the red-dot request (RedStateCallback),
 * each "1" (on) or "0" (off). Until a config reply arrives everything is off, so the float button
 * stays hidden.
 */
public class SdkSettings {
	/** 悬浮按钮 floatingst */
	public static String floatingSwitch = "0";
	/** 自动打开界面 interfacest */
	public static String autoOpenSwitch = "0";
	/** 公告 annst */
	public static String announcementSwitch = "0";
	/** 礼包 giftst */
	public static String giftSwitch = "0";
	/** 攻略 strategyst */
	public static String strategySwitch = "0";
	/** 客服 servicest */
	public static String serviceSwitch = "0";
	/** 福利 integralst */
	public static String integralSwitch = "0";
	/** 交叉推广 cropromotest */
	public static String crossPromoteSwitch = "0";
	/** 新状态 nest */
	public static String newState = "0";
	/** 公告红点 anst */
	public static String announcementRedDot = "0";
	/** 礼包红点 gift */
	public static String giftRedDot = "0";
	/** 福利红点 inst */
	public static String integralRedDot = "0";
	/** 积分余额 */
	public static String integral = "0";
	/** Message.what that reloads the notice list; link messages come with what 0. */
	public static final int noticeRefreshWhat = 1;
}
