// Stand-in for the 360 SDK's callback type: the SDK answers with a JSON text.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
