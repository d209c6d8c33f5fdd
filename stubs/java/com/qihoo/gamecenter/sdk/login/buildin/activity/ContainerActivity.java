// Stand-in for the 360 SDK's sign-in screen, which Matrix.invokeActivity starts.
package com.qihoo.gamecenter.sdk.login.buildin.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
