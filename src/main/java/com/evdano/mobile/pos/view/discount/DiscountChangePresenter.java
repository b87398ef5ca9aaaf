/*
 * Backs the cheque-discount screen. It loads the current demand operation and lets the user enter
 * a discount as a percent or as an absolute amount. It then asks the operation interactor to round
 * the cheque with that discount and shows the resulting totals. The view attaches in onCreate,
 * which also reads the percent ceiling from settings. subscribe then loads the operation, and each
 * edit or mode toggle made after the load passes through validate or onToggleStateChanged into
 * doRoundingDiscountCorrection, whose callbacks end in updateTotal. After validate or a toggle, at
 * most one of the two discount fields is non-zero.
 */
package com.evdano.mobile.pos.view.discount;

import android.content.Context;
import android.util.Log;

import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque;
import com.evdano.mobile.domain.DiscountVal;
import com.evdano.mobile.domain.Operation;
import com.evdano.mobile.domain.utils.DiscountsUtils;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import static com.evdano.mobile.pos.common.PriceFormatterExtKt.createBigDecimal;
import static com.evdano.mobile.pos.common.PriceFormatterExtKt.priceFormat;

public class DiscountChangePresenter extends BasePresenter implements DiscountChangeProtocol.DiscountChangePresenter {

    private static final String TAG = "DiscountChangePresenter";

    /**
     * Fraction digits for money: used for the input filter in absolute mode and for the divide
     * that derives its maximum.
     */
    public static final int MAX_DIGITS_AFTER_DELIMETER = 2;
    /**
     * Fraction digits for percent input, and the scale given to both ceilings computed in
     * onOperationRead.
     */
    public static final int MAX_DIGITS_AFTER_DELIMETER_PERCENT = 3;

    private final Context mContext;
    private final IOperationInteractor mOperInteractor;
    private final ISettingsRepository mSettingsRepository;
    private final IWriteLogUC writeLogUC;

    /**
     * Null until getCurrentDemandOperation emits; until then onDiscountChanged only stores the
     * text.
     */
    private Operation.Demand mCurrentOperation;
    /**
     * Set only in onOperationRead, so onSaveClicked depends on the operation having been read.
     */
    private BigDecimal mMaxAbsolutePossibleDiscount;
    private BigDecimal mMaxPercentPossibleDiscount;

    private BigDecimal mTotal;
    private BigDecimal mSubTotal;
    private BigDecimal mTotalWithoutDiscount;
    private BigDecimal mDiscountPositions;
    private BigDecimal mPercentDiscount;
    /**
     * Held as the typed amount times 100: validate multiplies, and onAbsDiscountCorrected divides
     * back for display.
     */
    private BigDecimal mAbsoluteDiscount;
    private boolean mIsPercentMode = true; // Процентный режим true (по умолчанию), абсолютный фалс.
    /**
     * Last raw text, typed or written by a toggle; replayed through parseAndUseDiscount whenever
     * the operation is read again, so a reload keeps the entry.
     */
    private String discountUserInput;

    /**
     * True while a rounding request is pending, which makes onSaveClicked do nothing; both the
     * success and the error callbacks reset it.
     */
    private boolean mIsCalculating = false;

    private DiscountChangeProtocol.DiscountChangeView mView;

    /**
     * Holds only the latest rounding request and is cleared before each new one, so an older
     * result cannot overwrite newer totals; it is kept apart from mSubscription so clearing it
     * leaves the operation stream running.
     */
    private final CompositeDisposable mDiscountSubscription = new CompositeDisposable();

    @Inject
    public DiscountChangePresenter(Context context, IOperationInteractor operInteractor,
                                   ISettingsRepository settingsRepository,
                                   IWriteLogUC writeLogUC
    ) {
        // No view exists yet; onCreate supplies it.
        super(null);
        mContext = context;
        mOperInteractor = operInteractor;
        mSettingsRepository = settingsRepository;
        this.writeLogUC = writeLogUC;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        getCurrentOperation();
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but keeps the container usable if subscribe runs again.
        if (!mDiscountSubscription.isDisposed()) {
            mDiscountSubscription.clear();
        }
        super.unsubscribe();
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (DiscountChangeProtocol.DiscountChangeView) view;
        mPercentDiscount = mSubTotal = BigDecimal.ZERO;
        mAbsoluteDiscount = BigDecimal.ZERO;

        // Without discount settings the default ceiling of 100 percent stays.
        if (mSettingsRepository.getDbSettings() != null && mSettingsRepository.getDbSettings().getDiscountSettings() != null) {
            posMaxPercentDiscount = mSettingsRepository.getDbSettings().getDiscountSettings().getMaxPercent();
        }
        // Provisional ceiling; onOperationRead replaces it with the value derived from the
        // operation.
        mMaxPercentPossibleDiscount = new BigDecimal(posMaxPercentDiscount);
    }

    /**
     * False in percent mode and set true on switching to absolute; onAbsDiscountCorrected writes
     * the field only while it is false.
     */
    private boolean isEditingAbsoluteValue = false;
    private int posMaxPercentDiscount = 100;

    @Override
    public void onSaveClicked() {
        // Checks run in order: percent ceiling, then absolute ceiling, then the
        // pending-calculation guard.
        if (mPercentDiscount.compareTo(mMaxPercentPossibleDiscount) > 0) {
            mView.showDiscountError(mContext.getString(R.string.error_field_discount, mMaxPercentPossibleDiscount));
        } else if (mAbsoluteDiscount.compareTo(mMaxAbsolutePossibleDiscount) > 0) {
            mView.showDiscountError(mContext.getString(R.string.error_field_discount_absolute, priceFormat(mMaxAbsolutePossibleDiscount)));
        } else if (!mIsCalculating) {
            saveDiscount();
        }
    }

    private void saveDiscount() {
        writeLogUC.execute(
                LogLevel.INFO,
                TAG + " onSaveClicked: нажатие галочки подтверждения, sum=" +
                        mAbsoluteDiscount + ", percent=" + mPercentDiscount + ", isPercentMode=" + mIsPercentMode
        );
        // Sends both values; success closes the screen, while errors go to handleObservableError
        // instead.
        mSubscription.add(mOperInteractor.setChequeDiscount(mAbsoluteDiscount, mPercentDiscount)
                .subscribe(roundedCheque -> mView.closeScreen(), handleObservableError()));
    }

    @Override
    public void onDiscountChanged(String discountUserInput) {
        this.discountUserInput = discountUserInput;
        // Input arriving before the operation loads is replayed from discountUserInput by
        // onOperationRead.
        if (mCurrentOperation != null) {
            parseAndUseDiscount(discountUserInput, false);
        }
    }

    private void parseAndUseDiscount(String userInput, boolean shouldSkipInteraction) {
        validate(createBigDecimal(userInput), shouldSkipInteraction);
    }

    @Override
    public void onToggleStateChanged(Boolean isPercent) {
        mIsPercentMode = isPercent;
        if (isPercent) {
            isEditingAbsoluteValue = false;
            // With a subtotal of zero or below, the percent is zeroed, so a held absolute value is
            // still converted by the next step.
            if (mSubTotal.compareTo(BigDecimal.ZERO) <= 0) {
                mPercentDiscount = BigDecimal.ZERO;
            }
            // Converts only when no percent is held and an absolute value exists; an existing
            // percent is kept.
            if (mPercentDiscount.compareTo(BigDecimal.ZERO) == 0 && mAbsoluteDiscount.compareTo(BigDecimal.ZERO) != 0) {// переключаемся на %, пересчитываем
                mPercentDiscount = DiscountsUtils.convertAbsoluteToPercent(
                        mCurrentOperation,
                        mAbsoluteDiscount,
                        mMaxPercentPossibleDiscount,
                        posMaxPercentDiscount
                );
            }
            // Percent mode keeps only the percent, and the field text is rebuilt from it.
            mAbsoluteDiscount = BigDecimal.ZERO;
            discountUserInput = QuantityFormatter.quantityNumberFormat(mPercentDiscount);
        } else {
            isEditingAbsoluteValue = true;
            if (mSubTotal.compareTo(BigDecimal.ZERO) <= 0) {
                mAbsoluteDiscount = BigDecimal.ZERO;
            }
            // Converts only when a percent is held and no absolute value exists.
            if (mPercentDiscount.compareTo(BigDecimal.ZERO) != 0 && mAbsoluteDiscount.compareTo(BigDecimal.ZERO) == 0) {// переключаемся на руб, пересчитываем
                mAbsoluteDiscount = DiscountsUtils.convertPercentToAbsolute(mCurrentOperation, mPercentDiscount, posMaxPercentDiscount);
            }
            mPercentDiscount = BigDecimal.ZERO;
            discountUserInput = priceFormat(mAbsoluteDiscount);
        }
        // Refresh the filter and field for the new mode first, then request rounding for it.
        recalculateTotal();
        doRoundingDiscountCorrection(isPercent);
    }

    @Override
    public void onBackPressed() {
        writeLogUC.execute(LogLevel.INFO, TAG + " onBackClicked");
        // Leaves without saving; the interactor's recalculation is invalidated before the screen
        // closes.
        mOperInteractor.invalidateRecalc();
        mView.closeScreen();
    }

    private void recalculateTotal() {
        if (mIsPercentMode) {
            // Percent input is capped at 100 with 3 decimals.
            mView.updateFilter(new BigDecimal(100), MAX_DIGITS_AFTER_DELIMETER_PERCENT);
            mView.showDiscount(QuantityFormatter.quantityNumberFormat(mPercentDiscount), mSettingsRepository.getDbSettings().getDiscountEnable());
        } else {
            // Amount cap is the subtotal divided by 100 at 2 digits HALF_UP, e.g. 12345 gives
            // 123.45.
            mView.updateFilter(mSubTotal.divide(new BigDecimal(100), MAX_DIGITS_AFTER_DELIMETER, BigDecimal.ROUND_HALF_UP), MAX_DIGITS_AFTER_DELIMETER);
            mView.showDiscount(priceFormat(mAbsoluteDiscount), mSettingsRepository.getDbSettings().getDiscountEnable());
        }
    }

    /**
     * With shouldSkipInteraction false (typing), the view is refreshed only for a zero value, so a
     * non-zero entry is left as typed; with true (replay after a reload) it is always refreshed.
     * Each call ends with a rounding request.
     */
    private void validate(BigDecimal bigDecimal, boolean shouldSkipInteraction) {
        if (mIsPercentMode) {
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                mPercentDiscount = BigDecimal.ZERO;
                if (!shouldSkipInteraction) {
                    recalculateTotal();
                }
            } else {
                mPercentDiscount = bigDecimal;
            }
            mAbsoluteDiscount = BigDecimal.ZERO;
        } else {
            if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                // For example "12.5" is stored as 1250.
                mAbsoluteDiscount = bigDecimal.multiply(new BigDecimal(100));
            } else {
                mAbsoluteDiscount = BigDecimal.ZERO;
                if (!shouldSkipInteraction) {
                    recalculateTotal();
                }
            }
            mPercentDiscount = BigDecimal.ZERO;
        }
        if (shouldSkipInteraction) {
            recalculateTotal();
        }
        doRoundingDiscountCorrection(mIsPercentMode);
    }

    private void getCurrentOperation() {
        mSubscription.add(mOperInteractor.getCurrentDemandOperation()
                .subscribe(onOperationRead(), handleObservableError()));
    }

    private Consumer<Operation.Demand> onOperationRead() {
        return operation -> {
            mCurrentOperation = operation;
            // Both ceilings come from the operation and the settings cap, rounded to 3 places
            // HALF_UP.
            mMaxPercentPossibleDiscount = DiscountsUtils.provideMaxDiscountPercent(mCurrentOperation, posMaxPercentDiscount)
                    .setScale(MAX_DIGITS_AFTER_DELIMETER_PERCENT, RoundingMode.HALF_UP);
            mMaxAbsolutePossibleDiscount = DiscountsUtils.provideMaxDiscountAbsolute(mCurrentOperation, posMaxPercentDiscount)
                    .setScale(MAX_DIGITS_AFTER_DELIMETER_PERCENT, RoundingMode.HALF_UP);
            mPercentDiscount = mCurrentOperation.getPercentDiscount();

            mAbsoluteDiscount = mCurrentOperation.getAbsoluteChequeDiscount();
            mSubTotal = mCurrentOperation.subAmount();
            mTotalWithoutDiscount = mCurrentOperation.sumWithoutDiscount();
            mTotal = mCurrentOperation.toPay();
            // Discount already applied on positions, e.g. 1000 without discount and a 900 subtotal
            // give 100.
            mDiscountPositions = mTotalWithoutDiscount.subtract(mSubTotal);

            // Drops any pending rounding before the initial one.
            mDiscountSubscription.clear();
            mDiscountSubscription.add(roundDiscount().subscribe(() -> {
                // With no input yet only the stored discount is shown; otherwise the view's mode
                // is restored and the text replayed with a forced refresh.
                if (discountUserInput == null) {
                    recalculateTotal();
                } else {
                    mView.setDiscountType(mIsPercentMode);
                    parseAndUseDiscount(discountUserInput, true);
                }
            }));
        };
    }

    private Completable roundDiscount() {
        // Takes the first rounded cheque. Success and error both show the operation's percent and
        // totals, and onErrorComplete turns an error into completion so the subscriber in
        // onOperationRead still runs.
        return mOperInteractor.roundDiscount(mCurrentOperation)
                .firstOrError()
                .doOnSuccess(roundedCheque -> {
                    mView.showDiscount(
                            QuantityFormatter.quantityNumberFormat(mCurrentOperation.getPercentDiscount()),
                            mSettingsRepository.getDbSettings().getDiscountEnable()
                    );
                    updateTotal(roundedCheque);
                })
                .ignoreElement()
                .doOnError(it -> {
                    mView.showDiscount(
                            QuantityFormatter.quantityNumberFormat(mCurrentOperation.getPercentDiscount()),
                            mSettingsRepository.getDbSettings().getDiscountEnable()
                    );
                    updateTotal(mTotalWithoutDiscount, mDiscountPositions, mSubTotal, mTotal);
                })
                .onErrorComplete();
    }

    private void doRoundingDiscountCorrection(boolean isProcDiscount) {

        mIsCalculating = true;

        // The mode passed in picks the callback, and with it whether the field text may be
        // rewritten.
        Consumer<RoundedCheque> onSuccess = isProcDiscount ? onProcDiscountCorrected() : onAbsDiscountCorrected();
        // On failure the totals are estimated locally by updateTotal().
        Consumer<Throwable> onError = e -> {
            handleError(e);
            mIsCalculating = false;
            updateTotal();
        };
        mDiscountSubscription.clear();
        mDiscountSubscription.add(
            mOperInteractor.roundDiscount(mCurrentOperation, new DiscountVal(mPercentDiscount, mAbsoluteDiscount))
                .subscribe(onSuccess, onError)
        );
    }

    private Consumer<RoundedCheque> onAbsDiscountCorrected() {
        return correctedCheck -> {
            if (!isEditingAbsoluteValue) {
                // Shows the stored amount divided by 100 once, then sets the flag so later
                // corrections leave the field alone.
                mView.showDiscount(priceFormat(mAbsoluteDiscount.divide(new BigDecimal(100))), mSettingsRepository.getDbSettings().getDiscountEnable());
                isEditingAbsoluteValue = true;
            }
            updateTotal(correctedCheck);
            mIsCalculating = false;

            Log.d("discPres", "discount correction done");
        };
    }

    private Consumer<RoundedCheque> onProcDiscountCorrected() {
        return correctedCheck -> {

            // Caches the cheque's sum without discount, which the local estimate in updateTotal()
            // reuses after an error.
            mTotalWithoutDiscount = correctedCheck.getSumWithoutDiscount();

            updateTotal(correctedCheck);
            mIsCalculating = false;

            Log.d("discPres", "discount correction done");
        };
    }

    private void updateTotal(RoundedCheque newCheque) {
        // The cheque supplies the sums; the positions discount and subtotal are recomputed from
        // the operation.
        updateTotal(newCheque.getSumWithoutDiscount(),
                mCurrentOperation.sumWithoutDiscount().subtract(mCurrentOperation.subAmount()),
                mCurrentOperation.subAmount(),
                newCheque.getSum());
    }

    private void updateTotal() {
        if (mIsPercentMode) {
            // Local estimate, e.g. subAmount 1000 at 15 percent gives 1000 × 0.85 = 850; the
            // division keeps 8 digits.
            updateTotal(mTotalWithoutDiscount, mDiscountPositions, mSubTotal, mCurrentOperation.subAmount().multiply(
                    BigDecimal.ONE.subtract(mPercentDiscount.divide(new BigDecimal(100), 8, RoundingMode.HALF_UP))
            ));
        } else {
            // Subtracts the stored absolute value as held, without dividing it by 100.
            updateTotal(mTotalWithoutDiscount, mDiscountPositions, mSubTotal, mCurrentOperation.subAmount().subtract(mAbsoluteDiscount));
        }
    }

    private void updateTotal(BigDecimal totalWithoutDiscount, BigDecimal discountPositions, BigDecimal subTotal, BigDecimal total) {
        String totalWithoutDiscountStr = priceFormat(totalWithoutDiscount);
        String discountPositionsStr = priceFormat(discountPositions);
        String subTotalStr = priceFormat(subTotal);
        String totalStr = priceFormat(total);

        // Each total refresh unblocks save; showTotal takes the subtotal before the positions
        // discount, in a different order from this method's parameters.
        mView.blockSaveButton(false);
        mView.showTotal(totalWithoutDiscountStr, subTotalStr, discountPositionsStr, totalStr);
    }
}
