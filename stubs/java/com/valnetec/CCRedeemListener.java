// Stand-in for the redeem-code service's callback type.
package com.valnetec;

public interface CCRedeemListener {
	void redeemSuccess(int amount);

	void redeemFailed(int errorCode, String errorMsg);
}
