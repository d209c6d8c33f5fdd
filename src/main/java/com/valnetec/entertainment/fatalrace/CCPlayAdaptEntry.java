/*
 * Hooks the gift-button SDK into the game's event flow. onEvent reacts only to the end of loading,
 * and on the first such event it posts initCCPlay to the UI thread. initCCPlay lays a full-size
 * container over the activity's content view, initializes and shows the button there, and stores
 * both objects in data.extData. Each gift received through the listener is parsed and passed to
 * native code, one call per entry.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.welviza.ccplaysdkv2.CCButton;
import com.welviza.ccplaysdkv2.interfaces.CCPGiftListener;
import com.welviza.ccplaysdkv2.interfaces.CCPNoticeListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class CCPlayAdaptEntry {
    /**
     * Set on the calling thread right after posting, so a second loading-end event never schedules
     * another init, even before the first has run. Because it is static, it holds for the whole
     * process, not per activity.
     */
    private static boolean doItOnce = false;
    private static final String Key_CCButtonContainer = "Key_CCButtonContainer";
    private static final String Key_CCButton = "Key_CCButton";

    public static void onEvent(
            AdaptData.Event event,
            final AdaptData data,
            Object... args) throws PackageManager.NameNotFoundException {

        Activity activity = data.activity;

        if (event == AdaptData.Event.Event_Activity_onCreate) {

        } else if (event == AdaptData.Event.Event_LoadingState_End) {
            if (!doItOnce) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initCCPlay(data);
                    }
                });

                doItOnce = true;
            }
        }
    }
    private static void initCCPlay(final AdaptData data) {
        final Activity activity = data.activity;
        // The container matches the content view in both dimensions, so the button can be placed
        // anywhere on screen.
        RelativeLayout rl = new RelativeLayout(activity);
        rl.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.addView(rl);

        String id = activity.getResources().getString(R.string.channelId);
        CCButton ccButton = CCButton.getInstance(activity);
        ccButton.init(activity.getResources().getString(R.string.ccplay_game_id), id,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new CCPNoticeListener() {
                    @Override
                    public void onResponseItemClick(String s) {
                    }
                },
                new CCPGiftListener() {
                    @Override
                    public void getGiftSuccess(JSONObject jsonObject) {
                        Log.d(data.logTag, "getGiftSuccess");
                        onGetGiftWithoutVerification(data, jsonObject);
                    }

                    @Override
                    public void getGiftFailed(JSONObject jsonObject) {
                    }
                });
        ccButton.show(rl);
        Log.d(data.logTag, "ccplay channel id: " + id);
        // Stored under fixed keys so other code holding the same AdaptData can reach the button
        // and its container later.
        data.extData.put(Key_CCButton, ccButton);
        data.extData.put(Key_CCButtonContainer, rl);
    }
    private static void onGetGiftWithoutVerification(final AdaptData data, JSONObject jsonObject) {
        try {
            Log.d(data.logTag, "giftData: " + jsonObject.toString());
            // Expects an "info" array of objects with integer "code" and "num" fields; for example
            // [{"code":2,"num":50}] leads to onCCPlayRedeem(2, 50). A missing key or wrong type
            // throws and is logged, and the remaining entries are skipped; entries before it have
            // already been redeemed.
            JSONArray jsonArray = jsonObject.getJSONArray("info");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject gift = jsonArray.getJSONObject(i);

                int type = gift.getInt("code");
                int amount = gift.getInt("num");

                ClientJNI.onCCPlayRedeem(type, amount);
            }
        } catch (Exception e) {
            Log.d(data.logTag, e.toString());
            e.printStackTrace();
        }
    }
}
