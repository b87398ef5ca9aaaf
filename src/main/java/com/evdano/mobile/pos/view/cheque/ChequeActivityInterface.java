/*
 * Navigation callbacks that the cheque fragment calls on its host activity, each one opening
 * another screen or closing this one.
 */
package com.evdano.mobile.pos.view.cheque;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

import java.math.BigDecimal;

public interface ChequeActivityInterface extends BaseFragmentInterface {

    void openPaymentSelectionScreen();

    void openCounterpartySelector(String index);

    void openPositionEditor(int position, String id);

    void openCommentEditor(String comment);

    void closeScreen();

    void openDiscountChanger(BigDecimal discountSum);
}
