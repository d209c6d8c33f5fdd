package com.welviza.ccplaysdkv2.interfaces;

/**
 * Gets the links of notices whose url tag is "1", which the host opens itself.
 */
public interface CCPNoticeListener {
    public void onResponseItemClick(String url);
}
