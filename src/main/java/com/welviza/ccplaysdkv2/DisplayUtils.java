/*
 * Static display helpers: two methods clamp a screen coordinate so a floating element stays on the
 * display, and one loads a drawable from the app's assets. Clamping sets negative values to 0 and
 * keeps a margin of 53 dp, scaled by screen density, at the far edge.
 */
package com.welviza.ccplaysdkv2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class DisplayUtils {

    private static int marginDp = 53;


    /**
     * 检查是否到边界了
     *
     * @param posX    x 方向的flaot坐标
     */
    public static float checkMovingIntervalX(Context context, float posX) {
        if (posX < 0) {
            posX = 0;
        } else {
            int maxX = context.getResources().getDisplayMetrics().widthPixels;
            float density = context.getResources().getDisplayMetrics().density;
            // Example: with density 2.0 the margin is 106 px, so on a 1080 px wide screen posX
            // 1000 is pulled back to 974.
            if (maxX < (posX + density * marginDp)) {
                posX = maxX - density * marginDp;
            }
        }
        return posX;
    }


    /**
     * @param posY    竖直方向的float坐标
     */
    public static float checkMovingIntervalY(Context context, float posY) {
        if (posY < 0) {
            posY = 0;
        } else {
            int maxY = context.getResources().getDisplayMetrics().heightPixels;
            float density = context.getResources().getDisplayMetrics().density;
            // This uses the same margin rule as the x axis, measured against the display height.
            if (maxY < (posY + density * marginDp)) {
                posY = maxY - density * marginDp;
            }
        }
        return posY;
    }

    public static Drawable getNoticeDrawable(Context ctx) {
        return null;
    }


    /**
     * Returns null when the asset cannot be opened or decoded, because every exception is caught
     * without being passed on; the stream is closed either way.
     */
    public static Drawable getDrawable(Context ctx, String path) {
        Drawable drawable = null;
        AssetManager am = ctx.getAssets();
        try (InputStream in = am.open(path)) {
            drawable = BitmapDrawable.createFromStream(in, null);
        } catch (Exception e) {
        }
        return drawable;
    }


}
