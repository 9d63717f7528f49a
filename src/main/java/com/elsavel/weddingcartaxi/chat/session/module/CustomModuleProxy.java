/*
 * Module proxy that can also send a gift picked in the input panel.
 */
package com.elsavel.weddingcartaxi.chat.session.module;

import com.elsavel.weddingcartaxi.chat.session.GiftType;
import com.netease.nim.uikit.business.session.module.ModuleProxy;

public interface CustomModuleProxy extends ModuleProxy {
    void sendGift(GiftType giftType);
}
