// Stand-in for the 360 SDK's pay screen, which Matrix.invokeActivity starts.
package com.qihoopay.insdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
