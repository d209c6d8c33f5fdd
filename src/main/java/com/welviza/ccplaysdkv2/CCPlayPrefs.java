/*
 * Static accessors over one SharedPreferences file named "CCPlay", holding the start mode, cached
 * promotion and notice text, app id and channel, the floating button's position and several ids
 * and flags. Each getter accepts a null context and then returns a fixed fallback, which for most
 * keys equals the missing-key default. Every setter writes with commit(), which runs synchronously
 * on the calling thread, and does nothing when the context is null.
 */
package com.welviza.ccplaysdkv2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welviza.ccplaysdkv2.utils.ManifestReader;

public class CCPlayPrefs {

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("CCPlay", Context.MODE_APPEND);
    }

    private static SharedPreferences.Editor getEditor(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("CCPlay", Context.MODE_APPEND);
        return prefs.edit();
    }

    public static boolean getStartMode(Context ctx) {
        if (ctx != null) {
            SharedPreferences prefs = getPrefs(ctx);
            // An absent key counts as true, so a fresh install reads as online mode.
            return prefs.getBoolean("mode", true);
        }
        return true;
    }

    public static void saveStartMode(Context ctx, boolean online) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putBoolean("mode", online);
            edit.commit();
        }
    }


    public static String getCrossPromoteData(Context ctx) {
        if (ctx != null) {
            SharedPreferences prefs = getPrefs(ctx);
            return prefs.getString("promote", "");
        }
        return "";
    }

    public static void saveCrossPromoteData(Context ctx, String data) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putString("promote", data);
            edit.commit();
        }
    }

    /**
     * Returns {appId, appChannel}. Each value is read from preferences and replaced on its own by
     * the manifest value when it is null or empty, so a stored id can pair with a manifest
     * channel.
     */
    public static String[] getAppInfoData(Context ctx) {
        String appId = null;
        String appChannel = null;

        if (ctx != null) {
            SharedPreferences prefs = getPrefs(ctx);
            appId = prefs.getString("game", null);
            appChannel = prefs.getString("channel", null);
        }

        if (TextUtils.isEmpty(appId))
            appId = ManifestReader.getAppIdFromManifest(ctx);

        if (TextUtils.isEmpty(appChannel))
            appChannel = ManifestReader.getAppChannelFromManifest(ctx);


        return new String[]{appId, appChannel};
    }

    /**
     * Both values go in a single commit, so they are saved together.
     */
    public static void saveAppInfoData(Context ctx, String appId, String appChannel) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putString("game", appId);
            edit.putString("channel", appChannel);
            edit.commit();
        }
    }

    public static String getNoticeData(Context ctx) {
        if (ctx != null) {
            SharedPreferences prefs = getPrefs(ctx);
            return prefs.getString("notice", "");
        }
        return "";
    }

    public static void saveNoticeData(Context ctx, String data) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putString("notice", data);
            edit.commit();
        }
    }

    public static void setLastPosition(Context ctx, float x, float y) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putFloat("posx", x);
            edit.putFloat("posy", y);
            edit.commit();
        }
    }

    /**
     * Returns {x, y}. With no saved position, or no context, the result is {0, 0}.
     */
    public static float[] getLastPosition(Context ctx) {
        if (ctx != null) {
            SharedPreferences prefs = getPrefs(ctx);
            float x = prefs.getFloat("posx", 0.0f);
            float y = prefs.getFloat("posy", 0.0f);
            return new float[]{x, y};
        }
        return new float[]{0.0f, 0.0f};
    }

    /**
     * When nothing is stored, the fallback is the current time in milliseconds as a string, and it
     * is not written back, so two calls give different values until setIntegralId saves one. With
     * a null context the result is "0".
     */
    public static String getIntegralId(Context ctx) {
        if (ctx != null) {
            return getPrefs(ctx).getString("integral", String.valueOf(System.currentTimeMillis()));
        }
        return "0";
    }

    public static void setIntegralId(Context ctx, String integralId) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putString("integral", integralId);
            edit.commit();
        }
    }

    public static boolean isHintedDownload(Context ctx) {
        if (ctx != null) {
            return getPrefs(ctx).getBoolean("hint", false);
        }
        return false;
    }

    public static void setIsHintedDownload(Context ctx, boolean bool) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putBoolean("hint", bool);
            edit.commit();
        }
    }

    public static String getAnnid(Context ctx) {
        if (ctx != null) {
           return getPrefs(ctx).getString("annid", "0");
        }
        return "0";
    }

    public static void setAnnid(Context ctx, String annid) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            edit.putString("annid", annid);
            edit.commit();
        }
    }


    /**
     * Returns the stamp saved by setLeastTime in seconds, or "0" if none has been saved.
     */
    public static String getLeastTime(Context ctx) {
        if (ctx != null) {
            return getPrefs(ctx).getString("time", "0");
        }
        return "0";
    }


    public static void setLeastTime(Context ctx) {
        if (ctx != null) {
            SharedPreferences.Editor edit = getEditor(ctx);
            // Milliseconds are divided by 1000 and stored as a decimal string; for example
            // 12345678 ms is stored as "12345".
            edit.putString("time", "" + System.currentTimeMillis() / 1000);
            edit.commit();
        }
    }

}
