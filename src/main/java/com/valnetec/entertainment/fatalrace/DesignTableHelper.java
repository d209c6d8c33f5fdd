package com.valnetec.entertainment.fatalrace;

import java.util.Map;

public class DesignTableHelper {
	public static Map<String, String> getIAPItem(IAPItemTable table, String id) {
		return table.getTable().get(id);
	}

	// the item columns a channel's pay method names, e.g. "人民币(分)|desc|id|"
	public static String[] getIAPItemColumns(ChannelConfigTable table, String channelID, String columnName) {
		return table.getTable().get(channelID).get(columnName).split("\\|");
	}
}
