/*
 * Callbacks a host offers the bonus fragment: toggling the toolbar shadow, and finishing either
 * with a result code, representation and type, or as cancelled.
 */
package com.evdano.mobile.pos.view.bonus;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

public interface BonusChangeInterface extends BaseFragmentInterface {
    void showShadow(boolean isShow);
    void closeScreen(int resultCode, BonusRepresentation resultData, TransactionType transactionType);
    void closeScreen();
}
