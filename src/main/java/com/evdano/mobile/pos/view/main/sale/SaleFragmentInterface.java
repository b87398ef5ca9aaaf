/*
 * Defines the callbacks a sale fragment exposes. Other components use them to report that
 * assortment was added by id or with a quantity and price, or that adding was cancelled.
 * Marked-goods variants carry a parsed FullTrackingCode together with the raw marking string.
 */
package com.evdano.mobile.pos.view.main.sale;

import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode;

import java.math.BigDecimal;

public interface SaleFragmentInterface extends BaseFragmentInterface {

    void assortmentAdded(BaseId assortmentId);

    void assortmentAddingCanceled(Assortment assortment);

    void assortmentAdded(Assortment assortment, BigDecimal quantity, int price);

    void markingAssortmentAdded(Assortment assortment, FullTrackingCode fullTrackingCode,
                                String markingCode);

    void markingPDAssortmentAdded(Assortment assortment, FullTrackingCode fullTrackingCode,
                                String markingCode);

    @Override
    void openLoginScreen();

}
