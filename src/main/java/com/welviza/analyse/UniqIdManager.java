/*
 * Produces an id for the device and keeps it across runs in two stores: a shared-preferences entry
 * and clog files in the public DCIM and Music folders, or in the app cache folder when external
 * storage is not mounted. Each store holds a JSON record of the id, android id, IMEI, MAC and
 * creation time. getUniqId reads both records, gathers the current device values, then decides
 * whether to keep a stored id or make a new one. The decision rests mostly on whether the recorded
 * device values still match, and the result is written back so the stores agree. The id is kept in
 * a static field, so later calls on any instance skip storage.
 */
package com.welviza.analyse;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UniqIdManager {
	private static final String TAG = UniqIdManager.class.getName();

	private static String uniqId = null;
	private static String androidId = null;
	private static String imei = null;
	private static String mac = null;
	private String storageDirs[] = new String[] { Environment.DIRECTORY_DCIM,
			Environment.DIRECTORY_MUSIC };
	private SharedPreferences prefs = null;

	/**
	 * Records the current static fields plus the current time in ms. It must run after uniqId and
	 * the device fields are set. It returns an empty string if building the JSON fails.
	 */
	private String buildCacheJson() {
		Long time = System.currentTimeMillis();
		String uidJson = "";

		try {
			JSONObject info = new JSONObject();
			info.put("anid", androidId);
			info.put("imei", imei);
			info.put("uniqid", uniqId);
			info.put("mac", mac);
			info.put("time", time);
			uidJson = info.toString();
		} catch (JSONException e1) {
			Log.d(TAG,
					"compose json string error:"
							+ ((e1.getMessage() != null) ? e1.getMessage() : ""));
		}
		return uidJson;
	}

	/**
	 * The value stored under cocouid is the whole JSON record made by buildCacheJson, not a bare
	 * id; an absent entry reads as an empty string.
	 */
	private String readPrefUid(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences("coco_pref", Context.MODE_PRIVATE);
		}
		return prefs.getString("cocouid", "");
	}

	/**
	 * Reads the file one byte at a time into memory and decodes it with the platform charset. Any
	 * failure is logged and gives an empty string, which callers treat as no record.
	 */
	private String readFile(File file) {
		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			int temp;
			while ((temp = input.read()) != -1) {
				outputStream.write(temp);
			}
			return new String(outputStream.toByteArray());
		} catch (FileNotFoundException e) {
			Log.d(TAG, "File:" + file.getName() + " not found");
		} catch (IOException e1) {
			Log.d(TAG, "IOException:"
					+ (TextUtils.isEmpty(e1.getMessage()) ? "unknow exception" : e1.getMessage()));
		} finally {
			if (input != null)
				try {
					input.close();
				} catch (Exception ex) {
					Log.d(TAG, TextUtils.isEmpty(ex.getMessage()) ? "unknow exception"
							: ex.getMessage());
				}
		}
		return "";
	}

	/**
	 * A record is accepted when any one of its android id, IMEI or MAC equals the current value.
	 * For example, a record with the same MAC but a new IMEI and android id still gives its id.
	 * Invalid JSON, no matching field or a missing uniqid gives an empty string.
	 */
	private String parseCacheUniqId(String cacheUidJson) {
		String uniqId = "";

		try {
			JSONObject cacheUidObj = new JSONObject(cacheUidJson);

			String cacheAndroidId = cacheUidObj.optString("anid", "");
			String cacheImei = cacheUidObj.optString("imei", "");
			String cacheMac = cacheUidObj.optString("mac", "");
			uniqId = cacheUidObj.optString("uniqid", "");
			if ((cacheAndroidId.equals(androidId) || cacheImei.equals(imei))
					|| cacheMac.equals(mac)) {
				uniqId = (TextUtils.isEmpty(uniqId)) ? "" : uniqId;
			} else {// the ANid, IMEI and MAC all changed, so return invalid uniqId
				uniqId = "";
			}
		} catch (JSONException e1) {
			Log.d(TAG,
					"cache data can not be changed to invalid json, error:"
							+ ((e1.getMessage() != null) ? e1.getMessage() : ""));
		}
		return uniqId;
	}

	/**
	 * Empty input is ignored, so an empty record never overwrites a stored one. commit writes
	 * synchronously before returning.
	 */
	private void savePrefUid(Context context, String uid) {
		if (TextUtils.isEmpty(uid)) {
			return;
		}

		if (prefs == null) {
			prefs = context.getSharedPreferences("coco_pref", Context.MODE_PRIVATE);
		}

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("cocouid", uid);
		editor.commit();
	}

	/**
	 * cache1 is the file record and cache2 the preferences record, as getUniqId passes them.
	 * Whichever record wins is copied into the other store so both hold the same record next time.
	 */
	private void resolveCaches(Context context, String cache1, String cache2) {
		JSONObject cache1Obj;
		JSONObject cache2Obj;
		try {
			cache1Obj = new JSONObject(cache1);
			cache2Obj = new JSONObject(cache2);
			String cache1_uniqId = cache1Obj.optString("uniqid", "");
			String cache2_uniqId = cache2Obj.optString("uniqid", "");
			/* uniqId from both caches are same */
			if (cache1_uniqId.equals(cache2_uniqId)) {
				uniqId = cache1_uniqId;
				return;
			}

			String cache1_androidId = cache1Obj.optString("anid", "");
			String cache1_imei = cache1Obj.optString("imei", "");
			String cache1_mac = cache1Obj.optString("mac", "");
			Long cache1_time = cache1Obj.optLong("time");
			boolean canUse1 = cache1_androidId.equals(androidId)
					|| cache1_imei.equals(imei)
					|| cache1_mac.equals(mac);

			String cache2_androidId = cache2Obj.optString("anid", "");
			String cache2_imei = cache2Obj.optString("imei", "");
			String cache2_mac = cache2Obj.optString("mac", "");
			long cache2_time = cache2Obj.optLong("time");
			boolean canUse2 = cache2_androidId.equals(androidId)
					|| cache2_imei.equals(imei)
					|| cache2_mac.equals(mac);

			// A MAC match on the preferences record alone is enough to enter this branch. Example:
			// a file time of 1000 and a preferences time of 2000 pick the file's id and copy the
			// file record into preferences. Equal times favour the preferences record.
			if ((canUse1 && canUse2) || cache2_mac.equals(mac)) {// the cache with the earlier time wins
				if (cache1_time < cache2_time) {
					uniqId = cache1Obj.optString("uniqid", "");
					savePrefUid(context, cache1);
				} else {
					uniqId = cache2Obj.optString("uniqid", "");
					saveCache(context, cache2);
				}
				return;
			}

			/* neither cache is validate, so use new build uniqId */
			if (!canUse1 && !canUse2) {
				uniqId = generateUuid(androidId, imei);
				String uidJson = buildCacheJson();
				savePrefUid(context, uidJson);
				saveCache(context, uidJson);
				return;
			}

			/* at least one target be valid */
			if (!canUse2) {
				uniqId = cache1Obj.optString("uniqid", "");
				savePrefUid(context, cache1);
				return;
			}

			/* default target cache be valid */
			uniqId = cache2Obj.optString("uniqid", "");
			saveCache(context, cache2);
			return;
		} catch (JSONException e) {
			Log.d(TAG,
					"compare both cache data error:"
							+ ((e.getMessage() == null) ? "" : e.getMessage()));
			// A copy that is not JSON can't be matched, so a fresh id is written to both stores.
			uniqId = generateUuid(androidId, imei);
			String uidJson = buildCacheJson();
			savePrefUid(context, uidJson);
			saveCache(context, uidJson);
		}
	}

	/**
	 * Creates the clog file under path if needed and overwrites it with the whole content. A
	 * failed create or write is only logged, so saveCache still tries the other folders.
	 */
	private void writeFile(String path, String content) {
		File file = new File(path + "/clog");

		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e1) {
				Log.d(TAG, "create new file failed.");
				return;
			}
		}

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(content.getBytes());
		} catch (Exception ex) {
			Log.d(TAG, "write file failed.");
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception ex) {
					Log.d(TAG, "close FileOutPutStream failed.");
				}
			}
		}
	}

	private String readCache(Context context) {
		// Look in the public external folders when mounted, otherwise in the
		// app's cache folder
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			for (String dir : storageDirs) {
				String path = Environment.getExternalStoragePublicDirectory(dir)
						.getAbsolutePath();
				File file = new File(path + "/clog");
				if (file.exists()) {
					String cache = readFile(file);
					// Stops at the first non-empty file, so the DCIM copy is preferred over the
					// Music copy; empty or unreadable files are passed over.
					if (!TextUtils.isEmpty(cache))
						return cache;
				}
			}
		} else {
			String path = context.getCacheDir().getAbsolutePath();
			File file = new File(path + "/clog");
			if (file.exists()) {
				String cache = readFile(file);
				if (!TextUtils.isEmpty(cache))
					return cache;
			}
		}
		return "";
	}

	private String generateUuid(String androidId, String imei) {
		androidId = (androidId == null) ? "" : androidId;
		imei = (imei == null) ? "" : imei;

		// The high 32 bits come from the android id's hashCode and the low 32 from the IMEI's,
		// masked so a negative hash does not sign-extend. The current time in ms fills the other
		// half of the UUID. Example: hash codes 1 and -1 give most-significant bits of
		// 0x00000001FFFFFFFF.
		return new UUID((long) androidId.hashCode() << 32 | (imei.hashCode() & 0xffffffffL),
				System.currentTimeMillis()).toString();
	}

	private void saveCache(Context context, String uidJson) {
		// When storage is mounted, every folder in storageDirs gets its own copy; otherwise only
		// the app cache folder is written.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			for (String dir : storageDirs) {
				String path = Environment.getExternalStoragePublicDirectory(dir)
						.getAbsolutePath();
				writeFile(path, uidJson);
			}
		} else {
			String path = context.getCacheDir().getAbsolutePath();
			writeFile(path, uidJson);
		}
	}

	private String getAndroidId(Context context) {
		String id = Settings.System.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		Log.d(TAG, "Settings.Secure.ANDROID_ID: " + id);
		return id;
	}

	private String getImei(Context context) {
		String IMEI = "";
		// Without READ_PHONE_STATE the IMEI stays empty, and getDeviceId can itself return null.
		if (context
				.checkCallingOrSelfPermission(
						android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null) {
				Log.d(TAG, "get TELEPHONY_SERVICE failed.");
				return "";
			}
			IMEI = tm.getDeviceId();
		}
		return IMEI;
	}

	private String getMacAddress(Context context) {
		String macAddress = "";
		if (context.checkCallingOrSelfPermission(
							android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wm.getConnectionInfo();
			macAddress = (wifiInfo == null) ? "" : wifiInfo.getMacAddress();
		}
		// Colons are stripped, so 01:23:45:67:89:ab becomes 0123456789ab. A missing permission or
		// a null address gives an empty string.
		return (macAddress == null) ? "" : macAddress.replaceAll(":", "");
	}

	/**
	 * There are four cases, set by which stores hold a record. With neither, a new id is written
	 * to both. With only the file, its id is kept if it still matches and the preferences entry is
	 * rebuilt. With only preferences, the same happens the other way round. With both,
	 * resolveCaches decides.
	 */
	public String getUniqId(Context context) {
		if (!TextUtils.isEmpty(uniqId))
			return uniqId;

		String prefUid = readPrefUid(context);
		String cacheUid = readCache(context);

		// The device values must be set before any record is parsed, since parseCacheUniqId and
		// resolveCaches compare stored records against these static fields.
		androidId = getAndroidId(context);
		imei = getImei(context);
		mac = getMacAddress(context);

		if (TextUtils.isEmpty(prefUid) && TextUtils.isEmpty(cacheUid)) {
			uniqId = generateUuid(androidId, imei);

			String uidJson = buildCacheJson();
			if (!TextUtils.isEmpty(uidJson)) {
				savePrefUid(context, uidJson);
				saveCache(context, uidJson);
			}
		} else if (TextUtils.isEmpty(prefUid)) {
			String cache_uid = parseCacheUniqId(cacheUid);
			if (!TextUtils.isEmpty(cache_uid)) {
				uniqId = cache_uid;
				// The rebuilt record carries the current device values and time, not the file's,
				// so afterwards the two stores can hold different times for the same id.
				savePrefUid(context, buildCacheJson());
			} else {// appear that the uniqId data be edited, invalid now
				uniqId = generateUuid(androidId, imei);
				String uidJson = buildCacheJson();
				savePrefUid(context, uidJson);
				saveCache(context, uidJson);
			}
		} else if (TextUtils.isEmpty(cacheUid)) {
			String valid_uniqId = parseCacheUniqId(prefUid);
			if (!TextUtils.isEmpty(valid_uniqId)) {
				uniqId = valid_uniqId;
				saveCache(context, buildCacheJson());
			} else {// appear that the uniqId data be edited, invalid now
				uniqId = generateUuid(androidId, imei);
				String uidJson = buildCacheJson();
				savePrefUid(context, uidJson);
				saveCache(context, uidJson);
			}
		} else {// uniqId exist in both cache source
			resolveCaches(context, cacheUid, prefUid);
		}

		return uniqId;
	}
}
