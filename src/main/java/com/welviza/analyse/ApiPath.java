/*
 * Keys into ServerConfig's URL table; each constant selects one endpoint row holding a URL for
 * each of the four server types.
 */
package com.welviza.analyse;

public enum ApiPath {
    configuration,
    redState,
    annList,
    cpList,
    dwdGame,
    giftList,
    strategrUrl,
    integralList,
    receiveGift,
    receiveGiftInteg,
    serviceList,
    getIntegra
}
