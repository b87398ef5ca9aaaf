/*
 * Callbacks child pages use to tell the sale screen that an item was added, possibly with a
 * weighed quantity, or that adding was canceled, and to request navigation.
 */
package com.evdano.mobile.pos.view.main;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.poscore.model.Assortment;

import java.math.BigDecimal;

public interface SaleFragmentInterface extends BaseFragmentInterface {
    void assortmentAdded(Assortment item, int modifier);
    void assortmentAdded(Assortment item, BigDecimal quantity, int modifier);
    void assortmentAddingCanceled(Assortment item);
    void openLoginScreen();
    void openPositionAddScreen(String itemIndex, int position);
}
