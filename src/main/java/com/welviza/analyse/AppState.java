package com.welviza.analyse;

// 应用状态的枚举
public enum AppState {
	
	//已安装
	STATE_INSTALLED,
	
	//已缓存
	STATE_CACHED,
	
	//未缓存
	STATE_NO_CACHE,
	
	/**
	 * Default state of PromoteAppInfo until setAppState assigns another.
	 */
	STATE_UNKNOW
}
