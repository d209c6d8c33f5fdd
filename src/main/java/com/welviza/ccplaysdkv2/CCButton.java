/*
 * Public entry point of the SDK, kept as one shared instance. On first creation it picks the live
 * or sandbox server from a stored start mode and starts the analysis agent. init stores the app id
 * and channel, starts analytics, and hands the theme and listeners to utils.SdkConfig. show, hide
 * and setForceOpen pass their work on to the FloatManager and package SdkConfig singletons.
 * Calling show after init starts the config request that later puts the float button into the
 * given layout.
 */
package com.welviza.ccplaysdkv2;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.welviza.analyse.AnalyseAgent;
import com.welviza.analyse.ServerConfig;
import com.welviza.analyse.ServerType;
import com.welviza.ccplaysdkv2.interfaces.CCPGiftListener;
import com.welviza.ccplaysdkv2.interfaces.CCPNoticeListener;
import com.welviza.ccplaysdkv2.utils.Analytics;
import com.welviza.ccplaysdkv2.utils.ManifestReader;

/**
 * 入口
 */
public class CCButton {
	/**
	 * Built once by getInstance. The context from the first call is kept for all later calls, and
	 * it must be an Activity because the constructor casts it.
	 */
	private static CCButton sInstance = null;
	
	private Context context;
	
	
	private CCButton(Context context) {
		this.context = context;
		
		// getStartMode true selects OnLine and false selects OnlineSandBox. This runs only when
		// the singleton is first built.
		ServerConfig.SetServerType(CCPlayPrefs.getStartMode(this.context) ? ServerType.OnLine : ServerType.OnlineSandBox);
		AnalyseAgent.getInstance().init((Activity)context);
	}
	
	public static synchronized CCButton getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new CCButton(context);
		}
		return sInstance;
	}
	
	/**
	 * 获取sdk版本号
	 */
	public static String getSdkVersion() {
		return "2.5.3";
	}
	
	public void hide() {
		FloatManager.getInstance(context).hide();
	}
	
	public void init(int theme,CCPNoticeListener listener, CCPGiftListener giftListener) {
		// Reads the app id and channel from the manifest, then follows the same path as the
		// explicit overload.
		init(ManifestReader.getAppIdFromManifest(context), ManifestReader.getAppChannelFromManifest(context), theme,listener, giftListener);
	}
	
	/**
	 * 接口初始化
	 */
	public void init(String appId, String channel, int theme,CCPNoticeListener listener, CCPGiftListener giftListener) {
		// 保存信息
		CCPlayPrefs.saveAppInfoData(context, appId, channel);
        // 统计初始化
        Analytics.init((Activity)context, ManifestReader.getBiIdFromManifest(context), appId, channel);
		
        // Theme and listeners live on the utils.SdkConfig singleton, so a later init call replaces
        // them.
        com.welviza.ccplaysdkv2.utils.SdkConfig.getInstance(context).setTheme(theme);
        com.welviza.ccplaysdkv2.utils.SdkConfig.getInstance(context).setGiftListener(giftListener);
        com.welviza.ccplaysdkv2.utils.SdkConfig.getInstance(context).setKTListener(listener);
	}
	
	/**
	 * 悬浮按钮初始位置设定 
	 * 单位：dp
	 */
	public void setCocoViewInitPosition(float x, float y) {
		FloatManager.getInstance(context).setCocoViewInitPosition(x, y);
	}
	
	/**
	 * true 请求配置并开启悬浮窗
	 * false 关闭活动页面
	 * @param aisForceOpen
	 */
	public void setForceOpen(boolean aisForceOpen) {
		// This is the package's SdkConfig, not the utils one used in init. true requests
		// configuration while CCPActivity is closed, and false closes an open CCPActivity.
		SdkConfig.getInstance(context).setForceOpen(aisForceOpen);
	}
	
	/**
	 *
	 * @param aParent 悬浮窗口容器
	 */
	public void show(RelativeLayout aParent){
		// Only records the parent and raises forceOpen. The button appears later, inside aParent,
		// when the red-state response arrives.
		FloatManager.getInstance(context).show(aParent);
	}
	
}
