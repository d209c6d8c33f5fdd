package com.welviza.ccplaysdkv2;

/**
 * Ordinals index the activity's tab list, so reordering constants moves tabs.
 */
public enum PageType {
    PAGE_ANNST,//公告
    PAGE_GIFT, //礼包
    PAGE_STRAGE,//攻略
    PAGE_SERVICE,//客服
    PAGE_INTEGRAL; //福利
}
