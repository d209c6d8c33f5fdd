/*
 * Handles two events for this build flavor. On activity creation it initializes the push agent
 * with a fixed alias and one tag and starts the statistics agent. On a login request it runs the
 * login flow and reports the result to native code.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;

import com.qihoo.psdk.QPushAgent;
import com.qihoo.stat.QHStatDo;

import java.util.HashSet;
import java.util.Set;

public class FlavorAdaptEntry {
    public static void onEvent(
            AdaptData.Event event,
            AdaptData data,
            Object... args
    ) {
        final Activity activity = data.activity;

        if (event == AdaptData.Event.Event_Activity_onCreate) {
            QPushAgent.init(activity);
            QPushAgent.setAlias(activity, "我是车神@examplegames");
            Set<String> tags = new HashSet<String>();
            tags.add("游戏");
            QPushAgent.setTags(activity, tags);

            QHStatDo.init(activity);
            QHStatDo.setDebug(false);
        } else if (event == AdaptData.Event.Event_Qh_Login) {
            // args[0] must be an Integer; it is returned unchanged to ClientJNI together with the
            // login result.
            final Integer ud = (Integer)args[0];
            Qihu360Login.login(activity, new Qihu360Login.Qihu360LoginCallback() {
                @Override
                public void onLoginResult(boolean succeeded) {
                    ClientJNI.onQihu360LoginResult(succeeded, ud);
                }
            });
        }
    }
}
