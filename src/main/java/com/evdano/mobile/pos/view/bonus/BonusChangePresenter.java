/*
 * Drives the bonus screen by having the operation interactor recalculate the current operation
 * under an earning or spending strategy, then formats the resulting representation for the view.
 * State lives in two fields: the last representation received, which is null before a
 * recalculation succeeds or after one fails, and the chosen transaction type, which also decides
 * what renderScreen shows. onCreate must come first because every other path calls the view.
 * subscribe then renders a representation passed in or starts an earning recalculation. Save
 * re-applies the held representation and closes with the save flag set, while back closes without
 * it.
 */
package com.evdano.mobile.pos.view.bonus;

import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.poscore.local.log.MsLogLevel;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

import io.realm.exceptions.RealmError;

import java.math.BigDecimal;
import java.util.Date;

public class BonusChangePresenter extends BasePresenter implements BonusChangeProtocol.IBonusChangePresenter {

    private BonusChangeProtocol.BonusChangeView mView;
    private final IOperationInteractor mOperationInteractor;
    /**
     * Constructor amounts used only for the fallback totals shown after a failed recalculation.
     */
    private final BigDecimal mTotalAmount;
    private final BigDecimal mBonusBalance;
    private BonusRepresentation mBonusRepresentation;
    private final LoggerInteractor mLogger = new LoggerInteractor();
    private TransactionType mTransactionType;

    @Override
    public void onAuthError() {
        // Stub
    }

    @Override
    public void handleError(Throwable error) {
        // Stub
    }

    public BonusChangePresenter(
            final BigDecimal bonusBalance,
            final BigDecimal priceAmount,
            final BonusRepresentation bonusRepresent,
            final TransactionType transactionType,
            final IOperationInteractor operationInteractor
    ) {
        super(null);
        mBonusBalance = bonusBalance;
        mTotalAmount = priceAmount;
        mBonusRepresentation = bonusRepresent;
        mTransactionType = transactionType;
        mOperationInteractor = operationInteractor;
    }

    @Override
    public void subscribe() {
        if (mBonusRepresentation == null) {
            applyBonus();
        } else {
            renderScreen(mBonusRepresentation);
        }
    }

    private void applyBonus() {
        mView.showProgressBar(true);
        // The type given to the constructor is overridden here, so with no representation the
        // screen always starts in earning mode.
        mTransactionType = TransactionType.EARNING;
        mSubscription.add(
                mOperationInteractor.applyBonusStrategyOnCurrentOperation(mTransactionType)
                        .subscribe(this::onBonusApplied, this::onBonusApplicationError)
        );
    }

    @Override
    public void onCreate(BaseView view) throws RealmError {
        // The cast assumes the view implements BonusChangeView; any other view throws
        // ClassCastException.
        mView = (BonusChangeProtocol.BonusChangeView) view;
    }

    @Override
    public void onSaveClicked() {
        mView.showProgressBar(true);
        // Applies the held representation rather than a transaction type. On success the screen
        // closes with that held representation, not the emitted one. On failure the representation
        // is cleared and the close is still reported as a save, which the fragment turns into an
        // error result.
        mSubscription.add(
                mOperationInteractor.applyBonusStrategyOnCurrentOperation(
                        mBonusRepresentation
                ).subscribe(
                        bonusRepresentation -> {
                            mView.showProgressBar(false);
                            mView.closeScreen(
                                    mBonusRepresentation,
                                    mTransactionType,
                                    true
                            );
                        },
                        throwable -> {
                            mView.showProgressBar(false);
                            mBonusRepresentation = null;
                            mView.closeScreen(
                                    null,
                                    mTransactionType,
                                    true
                            );
                        }
                )
        );
    }

    @Override
    public void onEarnBonusChoose() {
        mView.showProgressBar(true);
        mTransactionType = TransactionType.EARNING;
        mSubscription.add(
                mOperationInteractor.applyBonusStrategyOnCurrentOperation(mTransactionType)
                        .subscribe(this::onBonusApplied, this::onBonusApplicationError)
        );
    }

    @Override
    public void onSpendBonusChoose() {
        mView.showProgressBar(true);
        mTransactionType = TransactionType.SPENDING;
        mSubscription.add(
                mOperationInteractor.applyBonusStrategyOnCurrentOperation(mTransactionType)
                        .subscribe(this::onBonusApplied, this::onBonusApplicationError)
        );
    }

    @Override
    public void onBackPressed() {
        // Passing false means the fragment posts no navigation result and the activity path
        // reports RESULT_CANCELED.
        mView.closeScreen(
                mBonusRepresentation,
                mTransactionType,
                false
        );
    }

    private void onBonusApplied(final BonusRepresentation bonusRepresentation) {
        // Stored before rendering so that save and back later return this representation.
        mBonusRepresentation = bonusRepresentation;
        renderScreen(mBonusRepresentation);
        mView.showProgressBar(false);
    }

    private void onBonusApplicationError(final Throwable throwable) {
        // Cleared so a following back press returns no representation.
        mBonusRepresentation = null;
        mView.showProgressBar(false);
        mView.showError();

        final String errorMsg;
        // Паралельно собирает логи с ошибками для дебага
        if (RemoteApiManager.RetrofitErrors.check(throwable)) {
            errorMsg = RemoteApiManager.RetrofitErrors.getMessage(throwable);
        } else if (throwable.getMessage() != null) {
            errorMsg = throwable.getMessage();
        } else {
            errorMsg = throwable.toString();
        }

        // The log write is fire-and-forget: its success value is ignored and a failure is only
        // reported to Logger.
        mSubscription.add(
                mLogger
                        .writeLogAsync(
                                MsLogLevel.ERROR,
                                new Date().getTime(),
                                errorMsg
                        )
                        .subscribe(
                                i -> {/* Stub */},
                                e -> Logger.INSTANCE.e(getClass().getSimpleName(), "error", e)
                        )
        );

        final String priceToPay = PriceFormatter.priceFormat(mTotalAmount);
        final String bonusBalance = QuantityFormatter.quantityNumberFormat(mBonusBalance);
        // With no representation, the cheque sum and the amount to pay both fall back to the
        // constructor total, and the balance falls back to the constructor balance.
        mView.showTotal(
                priceToPay,
                priceToPay,
                bonusBalance,
                null
        );
    }

    private void renderScreen(final BonusRepresentation bonusRepresentation) {

        final String totalAmount = PriceFormatter.priceFormat(bonusRepresentation.getChequeSumWithoutDiscount());
                final String agentBonusBalance = QuantityFormatter.quantityNumberFormat(bonusRepresentation.getAgentBonusBalance());
                // Bonus amounts use the quantity formatter and money amounts use the price
                // formatter.
                final String earnedValToUse = QuantityFormatter.quantityNumberFormat(bonusRepresentation.getBonusValueToEarn());
                final String spentValToUse = QuantityFormatter.quantityNumberFormat(bonusRepresentation.getBonusValueToSpend());
                final String totalPrice = PriceFormatter.priceFormat(bonusRepresentation.getValueToPay());
                // Discount is the cheque sum without discount minus the amount paid with discount
                // but without bonus; for example, 1000 − 900 gives 100.
                final String discount = PriceFormatter.priceFormat(
                        bonusRepresentation.getChequeSumWithoutDiscount().subtract(
                                bonusRepresentation.getPaidWithDiscountWithoutBonus()
                        )
                );
                final String summToPay = PriceFormatter.priceFormat(bonusRepresentation.getPaidWithDiscountWithoutBonus());
                // Reads the current type, so mTransactionType must be set before the recalculation
                // result arrives, as applyBonus and the choose methods do.
                final boolean isEarning = mTransactionType == TransactionType.EARNING;
                // Shown only when spending and more than zero was paid with points: spending with
                // 50 paid gives the formatted 50, while earning or 0 gives null and hides the row.
                final String absoluteDiscount = bonusRepresentation.getPaidWithBonusPoint().compareTo(BigDecimal.ZERO) > 0
                        && !isEarning
                        ? PriceFormatter.priceFormat(bonusRepresentation.getPaidWithBonusPoint())
                        : null;

                mView.showTotal(
                        totalAmount,
                        totalPrice,
                        agentBonusBalance,
                        absoluteDiscount
                );
                mView.showBonusInfo(
                        summToPay,
                        discount,
                        isEarning ? earnedValToUse : spentValToUse,
                        isEarning
                );
    }
}
