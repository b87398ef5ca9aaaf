/*
 * Pairs the bonus change screen's view and presenter contracts. The presenter receives the save,
 * earn, spend and back choices. The view shows discount, subtotal and totals as ready-formatted
 * strings, shows an error, and closes with a bonus representation and transaction type.
 */
package com.evdano.mobile.pos.view.bonus;

import androidx.annotation.Nullable;

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;

public interface BonusChangeProtocol {
    interface BonusChangeView extends BaseView<IBonusChangePresenter> {
        /**
         * bonusRepresentation is nullable, so the screen can close without one.
         */
        void closeScreen(@Nullable BonusRepresentation bonusRepresentation, TransactionType transactionType, boolean isSaveClicked);
        void showBonusInfo(String discount, String subTotalAmount, String bonusValueToUseOrEarn, boolean isEarning);
        void showError();
        void showTotal(String chequeSum, String valueToPay, String agentBonusBalance, String paidWithBonusWithoutDiscount);
    }

    interface IBonusChangePresenter extends Presenter {
        void onSaveClicked();
        void onEarnBonusChoose();
        void onSpendBonusChoose();
        void onBackPressed();
    }
}
