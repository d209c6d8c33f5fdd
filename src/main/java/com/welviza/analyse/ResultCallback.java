/*
 * Generic callback that receives an integer code and a typed payload.
 */
package com.welviza.analyse;

public abstract class ResultCallback<T> {
	public abstract void onCallback(int errorCode, T data);
}
