/*
 * Drives a screen that edits one position of the current operation: its quantity, its price and a
 * percent or absolute discount. onCreate must run first, since it sets the view and both
 * interactors. subscribe then loads the operation, and onOperationRead loads the assortment, so
 * mCurrentOperation is set before onAssortmentRead or its error fallback indexes into it. Every
 * input handler changes the shared BigDecimal fields and ends in recalculate. recalculate reads
 * mCurrentAssortment, so input only works once an assortment has been read. Saving sends the
 * quantity difference, the price and the percent discount to OperationInteractor, and on success
 * the view is closed.
 */
package com.evdano.mobile.pos.view.cheque;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.pos.AppPreferences;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.AcountantHelper;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.interactor.AssortmentInteractor;
import com.evdano.mobile.pos.interactor.OperationInteractor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.exceptions.OutOfReserveException;
import com.evdano.mobile.poscore.exceptions.OutOfStockException;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.DiscountVal;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Position;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class PositionEditorPresenter extends BasePresenter implements PositionEditorFragmentProtocol.PositionEditorPresenter {
    /**
     * Number of decimal places the discount field allows in absolute mode.
     */
    public static final int MAX_DIGITS_AFTER_DELIMETER = 2;
    public static final int MAX_DIGITS_AFTER_DELIMETER_PERCENT = 3;
    /**
     * Chooses which discount field is the source. recalculateDiscountOnChange and validate keep
     * that field and derive the other one from it.
     */
    private boolean mIsPercentDiscount = true;
    /**
     * Available stock. It moves opposite to each quantity edit, so the remaining amount shown
     * follows the user's changes.
     */
    private BigDecimal mStock = BigDecimal.ZERO;
    private BigDecimal mQuantity = BigDecimal.ZERO;
    /**
     * Price on the operation position's scale. Typed prices are multiplied by 100 to reach it.
     */
    private BigDecimal mPrice = BigDecimal.ZERO;
    private BigDecimal mMaxQuantity = new BigDecimal("10");
    private BigDecimal mPercentDiscount = BigDecimal.ZERO;
    private BigDecimal mAbsoluteDiscount = BigDecimal.ZERO;
    /**
     * Ceiling checked on save. It starts at 100 and is replaced in onInitCompleted by the
     * configured maximum percent.
     */
    private BigDecimal mMaxPossiblePercent = new BigDecimal(100);
    private String mAssortmentIndex;
    private int mAssortmentPosition;
    private Operation mCurrentOperation;
    private Assortment mCurrentAssortment;

    private PositionEditorFragmentProtocol.PositionEditorView mView;
    private Context mContext;
    private OperationInteractor mOperation;
    private AssortmentInteractor mAssortment;

    /**
     * Only stores arguments here. The view and the interactors are created later, in onCreate.
     */
    public PositionEditorPresenter(String assortmentIndex, int assortmentPos, Context context) {
        super();
        mAssortmentIndex = assortmentIndex;
        mAssortmentPosition = assortmentPos;
        mMaxQuantity = AppPreferences.POSITION_MAX_QUANTITY;
        mContext = context;
    }

    @Override
    public void onIncPressed() {
        // If one more unit would reach or pass the maximum, clamps to it and takes only the gap
        // from stock. With a maximum of 10 and a quantity of 9.5, stock drops by 0.5, the quantity
        // becomes 10 and increment is disabled.
        if (mQuantity.add(BigDecimal.ONE).compareTo(mMaxQuantity) >= 0) {
            mStock = mStock.subtract(mMaxQuantity.subtract(mQuantity));
            mQuantity = mMaxQuantity;
            mView.enableIncrementButton(false);
        } else {
            mQuantity = mQuantity.add(BigDecimal.ONE);
            mStock = mStock.subtract(BigDecimal.ONE);
        }

        mView.showQuantity(QuantityFormatter.quantityNumberFormat(mQuantity));
        // The discount must be re-derived before recalculate, because the total uses
        // mPercentDiscount.
        recalculateDiscountOnChange();
        recalculate();

        if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) > 0) {
            mView.enableDecrementButton(true);
        }
    }

    @Override
    public void onDecPressed() {
        // Does nothing at a quantity of 1 or less. Above 1, a fractional quantity can still drop
        // below 1: 1.5 becomes 0.5.
        if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) <= 0)
            return;

        mQuantity = mQuantity.subtract(BigDecimal.ONE);
        mStock = mStock.add(BigDecimal.ONE);

        mView.showQuantity(QuantityFormatter.quantityNumberFormat(mQuantity));
        recalculateDiscountOnChange();
        recalculate();
        // Decrement stays enabled only while the quantity is above 1.
        if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) <= 0) {
            mView.enableDecrementButton(false);
        }
        if (mQuantity.compareTo(mMaxQuantity) < 0) {
            mView.enableIncrementButton(true);
        }
    }

    @Override
    public void onDiscountModeChanged(boolean isPercent) {
        // Percent mode caps input at 100 with three decimals. Absolute mode caps it at the
        // position sum divided by 100 with two decimals: quantity 2 and price 15000 give a cap of
        // 300. The absolute value shown is recomputed from the stored percent.
        mIsPercentDiscount = isPercent;
        if (mIsPercentDiscount) {
            mView.updateFilter(new BigDecimal(100), MAX_DIGITS_AFTER_DELIMETER_PERCENT);
            mView.showDiscount(QuantityFormatter.quantityNumberFormat(mPercentDiscount), isDiscountEditable());
        } else {
            mView.updateFilter(mQuantity.multiply(mPrice).divide(new BigDecimal(100)), MAX_DIGITS_AFTER_DELIMETER);
             mView.showDiscount( PriceFormatter.priceFormat(AcountantHelper.getDiscountSumm(mQuantity.multiply(mPrice), mPercentDiscount)), isDiscountEditable());
        }
    }

    private boolean isDiscountEditable() {
        // Editable only when discounts are enabled in the user settings and the operation
        // interactor reports no applicable bonus.
        return PosUser.getInstance().getSettings().getDiscountEnable() && !mOperation.isBonusApplicable();
    }

    private void recalculateDiscountOnChange() {
        // Keeps the user's discount fixed in its own mode and re-derives the other one from the
        // new sum of quantity times price. A zero value is skipped, so no discount stays no
        // discount.
        if (mIsPercentDiscount) {
            if (mPercentDiscount.compareTo(BigDecimal.ZERO) > 0)
                mAbsoluteDiscount = AcountantHelper.getDiscountSumm(mQuantity.multiply(mPrice), mPercentDiscount);
        } else {
            if (mAbsoluteDiscount.compareTo(BigDecimal.ZERO) > 0)
                mPercentDiscount = AcountantHelper.getDiscountPercent(mQuantity.multiply(mPrice), mAbsoluteDiscount);
        }

    }

    private void calculateAbsoluteDiscount() {
        // Same as the percent branch above, but applied whatever the mode. It runs after a price
        // has been loaded.
        if (mPercentDiscount.compareTo(BigDecimal.ZERO) > 0)
            mAbsoluteDiscount = AcountantHelper.getDiscountSumm(mQuantity.multiply(mPrice), mPercentDiscount);
    }

    // Applies the entered discount as a percent or as an absolute sum, depending on the mode
    private void validate(BigDecimal discount) {
        // In absolute mode the typed sum is scaled by 100 to match the price: 1.50 becomes 150,
        // and the percent is then derived from it.
        if (mIsPercentDiscount) {
            mPercentDiscount = discount;
            mAbsoluteDiscount = AcountantHelper.getDiscountSumm(mQuantity.multiply(mPrice), mPercentDiscount);
        } else {
            mAbsoluteDiscount = discount.multiply(new BigDecimal(100));
            mPercentDiscount = AcountantHelper.getDiscountPercent(mQuantity.multiply(mPrice), mAbsoluteDiscount);
        }
    }

    @Override
    public void onQuantityChanged(String inputQuantity) {
        // An empty string or a lone separator counts as 0. Commas become dots, and spaces and
        // minus signs are removed, so the value is never negative. Any other non-numeric text
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal tempQuantity = new BigDecimal(TextUtils.isEmpty(inputQuantity) || inputQuantity.equals(",") || inputQuantity.equals(".") ? "0" :
                inputQuantity.replace(",", ".").replaceAll(" ", "").replaceAll("-", ""));
        // Values above the maximum are clamped, and the field is rewritten with the clamped value.
        if (tempQuantity.compareTo(mMaxQuantity) > 0) {
            tempQuantity = mMaxQuantity;
            mView.showQuantity( QuantityFormatter.quantityNumberFormat(tempQuantity));
            mView.enableIncrementButton(false);
        }
        // Stock absorbs the change. Going from 2 to 5 gives a diff of -3, so stock drops by 3.
        BigDecimal diff = mQuantity.subtract(tempQuantity);
        mStock = mStock.add(diff);
        mQuantity = tempQuantity;
        recalculateDiscountOnChange();
        recalculate();
        if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) <= 0) {
            mView.enableDecrementButton(false);
        } else {
            mView.enableDecrementButton(true);
        }

        if (mQuantity.compareTo(mMaxQuantity) >= 0) {
            mView.enableIncrementButton(false);
        } else {
            mView.enableIncrementButton(true);
        }
    }

    @Override
    public void onPriceChanged(String inputPrice) {
        // Parses the same way as quantity, then scales by 100: "12,5" becomes 1250.
        mPrice = new BigDecimal(TextUtils.isEmpty(inputPrice) || inputPrice.equals(",") || inputPrice.equals(".") ? "0" :
                inputPrice.replace(",", ".").replaceAll(" ", "").replaceAll("-", "")).multiply(new BigDecimal(100));
        // Any typed price sets the shared free-price flag on PosUser.
        PosUser.getInstance().getFlags().operationWithFreePrice = true;
        recalculateDiscountOnChange();
        recalculate();
    }

    @Override
    public void onDiscountChanged(String discountPercent) {
        BigDecimal newDiscount = new BigDecimal(TextUtils.isEmpty(discountPercent) || discountPercent.equals(",") || discountPercent.equals(".") ? "0" :
                discountPercent.replace(",", ".").replaceAll(" ", "").replaceAll("-", ""));
        // validate sets both discount fields, so recalculateDiscountOnChange is not needed here.
        validate(newDiscount);
        recalculate();
    }

    @Override
    public void onDeletePositionClicked() {
        deletePositionFromOperation();
    }

    @Override
    public void onSavenPositionClicked() {
        saveChangesToOperation();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Only a logged-in user starts loading. Otherwise defaultSettings() is passed to the base
        // getCredentials.
        if (PosUser.getInstance().isLogged()) {
            getCurrentOperation();
        } else {
            getCredentials(defaultSettings());
        }
    }

    @Override
    public void unsubscribe() {
        // The interactors are released before the base class unsubscribes.
        mOperation.destroy();
        mAssortment.destroy();
        super.unsubscribe();
    }

    @Override
    public void onInitCompleted() {
        mOperation.create(null);
        mAssortment.create(null);
        // Replaces the default ceiling of 100 with the configured maximum percent for discounts.
        mMaxPossiblePercent = new BigDecimal(PosUser.getInstance().getSettings().getDiscountSettings().getMaxPercent());
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (PositionEditorFragmentProtocol.PositionEditorView) view;
        mOperation = new OperationInteractor();
        mAssortment = new AssortmentInteractor();
        // Without a logged-in user the view closes and onInitCompleted is skipped.
        if (!PosUser.getInstance().isLogged())
            mView.close();
        else
            onInitCompleted();
    }

    private void getCurrentOperation() {
        // Start of the load chain: the operation goes to onOperationRead, which triggers
        // getAssortmentByIndex, whose result goes to onAssortmentRead.
        mSubscription.add(mOperation.getCurrnetOperation().subscribe(onOperationRead(), handleObservableError()));
    }

    private void getAssortmentByIndex(String assortmentIndex) {
        mSubscription.add(mAssortment.getAssortment(assortmentIndex).subscribe(onAssortmentRead(), e -> {
            mCurrentAssortment = new Assortment("", null,
                    (mCurrentOperation.getPositions()).get(mAssortmentPosition).getAssortment().getName(),
                    "bla bla", null, null);
            mPrice = mCurrentOperation.getPositions().get(mAssortmentPosition).getPrice().getValue();
            calculateAbsoluteDiscount();
            mView.showPrice(PriceFormatter.priceFormat(mPrice), PosUser.getInstance().getSettings().getAllowedFreePrice());
            recalculate();

        }));
    }


    private void saveChangesToOperation() {
        // Refuses to save a percent above the ceiling and shows the ceiling in the error.
        if (mPercentDiscount.compareTo(mMaxPossiblePercent) > 0) {
            mView.showDiscountError(mContext.getString(R.string.error_field_discount, mMaxPossiblePercent));
            return;
        }
        BigDecimal quantity = mCurrentOperation.getPositions().get(mAssortmentPosition).getQuantity().getValue();
        // Sends the change, not the new quantity: stored 2 and edited 5 send +3. Stock and reserve
        // exceptions get their own quantity messages after the generic handler.
        BigDecimal diff = mQuantity.subtract(quantity);
        mSubscription.add(mOperation.updatePositionInOperation(mAssortmentPosition, diff, mPrice, mPercentDiscount)
                .subscribe(onChanged(), e -> {
                    handleError(e);
                    if (e instanceof OutOfStockException) {
                        mView.showQuantityError("Остаток товара меньше его количества к продаже");
                    }
                    if (e instanceof OutOfReserveException) {
                        mView.showQuantityError("Вы не можете продать зарезервированный товар");
                    }
                }));
    }

    private void deletePositionFromOperation() {
        // Sends the negated stored quantity with a null price: stored 3 sends -3, bringing the
        // position down to zero.
        mSubscription.add(mOperation.updatePositionInOperation(mAssortmentPosition,
                BigDecimal.ZERO.subtract(mCurrentOperation.getPositions().get(mAssortmentPosition).getQuantity().getValue()), null, mPercentDiscount)
                .subscribe(onChanged(), e -> handleError(e)));
    }

    private Consumer<Operation> onOperationRead() {
        return currentOperation -> {
            this.mCurrentOperation = currentOperation;
            // The percent discount and quantity come from the position at mAssortmentPosition. The
            // absolute discount is only derived later, once a price is known.
            mPercentDiscount = mCurrentOperation.getPositions().get(mAssortmentPosition).discount();
            mQuantity = mCurrentOperation.getPositions().get(mAssortmentPosition).getQuantity().getValue();
            mView.showQuantity( QuantityFormatter.quantityNumberFormat(mQuantity));
            mView.showDiscount(QuantityFormatter.quantityNumberFormat(mPercentDiscount), isDiscountEditable());
            if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) <= 0) {
                mView.enableDecrementButton(false);
             }

            mView.updateQuantityInputType(mCurrentOperation.getPositions().get(mAssortmentPosition).getAssortment().getId().getType());
            mView.showProductImage(mCurrentOperation.getPositions().get(mAssortmentPosition).getAssortment().getImage() != null ?
                            mCurrentOperation.getPositions().get(mAssortmentPosition).getAssortment().getImage().getHref() : null,
                    mCurrentOperation.getPositions().get(mAssortmentPosition).getAssortment().getName());
            // Called last, so the assortment callbacks find mCurrentOperation already set.
            getAssortmentByIndex(mAssortmentIndex);

        };
    }

    private Consumer<Assortment> onAssortmentRead() {
        return assortment -> {
            // A null assortment skips the stock, price and image updates, but the price is still
            // shown and the totals recalculated.
            if (assortment != null) {
                mCurrentAssortment = assortment;
                mStock = mCurrentAssortment.getStock().getValue();
                // A position price that differs from the catalog price for the configured price
                // type is kept. A cheque price of 1200 against a catalog price of 1000 stays 1200.
                if (mCurrentOperation.getPositions().get(mAssortmentPosition).getPrice().getValue().compareTo(mCurrentAssortment.getPrice(PosUser.getInstance().getSettings().getPriceType())) != 0) {
                    mPrice = mCurrentOperation.getPositions().get(mAssortmentPosition).getPrice().getValue();
                } else {
                    mPrice = mCurrentAssortment.getPrice(PosUser.getInstance().getSettings().getPriceType());
                }

                calculateAbsoluteDiscount();

                if (mCurrentAssortment.getImage() != null) {
                    mView.showProductImage(mCurrentAssortment.getImage().getHref(), mCurrentAssortment.getName());
                } else {
                    mView.showProductImage(null, mCurrentAssortment.getName());
                }

            }

            mView.showPrice(PriceFormatter.priceFormat(mPrice), PosUser.getInstance().getSettings().getAllowedFreePrice());
            recalculate();
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        mOperation.resume();
        mAssortment.resume();
    }

    private Consumer<Boolean> onChanged() {
        // Closes the view on success whatever the Boolean value is.
        return isChanged -> mView.close();
    }

    private void recalculate() {
        // Save is allowed only for a positive quantity.
        if(mQuantity.compareTo(BigDecimal.ZERO) <= 0)
            mView.enableSaveButton(false);
        else
            mView.enableSaveButton(true);

        String productStock;
        // When the assortment has an id, the count of this assortment already in the cheques is
        // subtracted from the stock shown.
        if (mCurrentAssortment.getId() != null) {
            productStock = QuantityFormatter.quantityNumberFormat(mStock.subtract(PosUser.getInstance().getCheques().getItemCount(mCurrentAssortment).getStock()));
        } else {
            productStock = QuantityFormatter.quantityNumberFormat(mStock);
        }
        mView.polpulateScreen(mCurrentAssortment.getName(), productStock);

        // Applies the percent discount to price times quantity, then rounds half-up to a whole
        // unit of the price scale: 3374.5 becomes 3375.
        BigDecimal totalByPosition = new DiscountVal(mPercentDiscount, BigDecimal.ZERO).applyTo(mPrice.multiply(mQuantity)).setScale(0,BigDecimal.ROUND_HALF_UP);
        mView.showTotal(PriceFormatter.priceFormat(totalByPosition));
    }

}
