/*
 * Callback fired with the gift type a user picks.
 */
package com.elsavel.weddingcartaxi.chat.session.module;

import com.elsavel.weddingcartaxi.chat.session.GiftType;

public interface GiftSelectedListener {
  void onGiftSelected(GiftType giftType);
}
