/*
 * Callback for a click on a list item, given its position and item data.
 */
package com.welviza.ccplaysdkv2.interfaces;

public interface CcpListClickListener<T> {
    public void onItemClick(int position, T data);
}
