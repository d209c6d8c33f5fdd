/*
 * Decides, per IAP item id, whether each pay route can be offered now. A carrier route needs that
 * carrier's SIM, and the MM and CMG routes also need their interface class present in the build.
 * Every route needs a pay column in the current channel's config row, and every item column named
 * in that cell must exist in the item's row. The 360 route only checks columns, taking its column
 * header from a string resource.
 */
package com.valnetec.entertainment.fatalrace;

import java.util.Map;

public class PurchaseHelper {
	/**
	 * Column headers in the channel config table; each cell lists item column names.
	 */
	public static final String COLUMN_MM = "移动MM支付方式";
	public static final String COLUMN_CMG = "移动基地支付方式";
	public static final String COLUMN_TELECOM = "电信支付方式";
	public static final String COLUMN_UNICOM = "联通支付方式";

	public static boolean capableOfMMPurchase(AdaptData data, String id) {
		return AdaptEntryHelper.hasClass("com.valnetec.entertainment.fatalrace.MMPayInterface")
				&& isMobile(data) && hasColumns(data, id, COLUMN_MM);
	}

	public static boolean capableOfCMGPurchase(AdaptData data, String id) {
		return AdaptEntryHelper.hasClass("com.valnetec.entertainment.fatalrace.CMGPayInterface")
				&& isMobile(data) && hasColumns(data, id, COLUMN_CMG);
	}

	public static boolean capableOfTelecomPurchase(AdaptData data, String id) {
		return IMSIUtil.hasSimCard(data.app) && IMSIUtil.isTelecomSimCard(data.app) && hasColumns(data, id, COLUMN_TELECOM);
	}

	public static boolean capableOfUnicomPurchase(AdaptData data, String id) {
		return IMSIUtil.hasSimCard(data.app) && IMSIUtil.isUnicomSimCard(data.app) && hasColumns(data, id, COLUMN_UNICOM);
	}

	public static boolean capableOfQihu360Purchase(AdaptData data, String id) {
		// This route has no SIM check.
		return hasColumns(data, id, data.app.getResources().getString(R.string.channelConfigTable_column_360PurchaseMethod));
	}

	private static boolean isMobile(AdaptData data) {
		return IMSIUtil.hasSimCard(data.app) && IMSIUtil.isMobileSimCard(data.app);
	}

	// the channel row has the pay column and the item has every column it names
	private static boolean hasColumns(AdaptData data, String id, String payColumn) {
		Map<String, String> channel = data.channelConfigTable.getTable().get(data.channelID);
		Map<String, String> item = DesignTableHelper.getIAPItem(data.IAPItemTable, id);
		// These checks come first because getIAPItemColumns would throw on a missing channel row
		// or pay column.
		if (channel == null || !channel.containsKey(payColumn) || item == null)
			return false;
		// Example: the cell "A|B|" splits into A and B, because String.split drops trailing empty
		// strings. The item row must then contain both keys.
		for (String column : DesignTableHelper.getIAPItemColumns(data.channelConfigTable, data.channelID, payColumn)) {
			if (!item.containsKey(column))
				return false;
		}
		return true;
	}
}
