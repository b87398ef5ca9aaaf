/*
 * Drives the add-position screen. After onCreate stores the view, subscribe loads the assortment
 * by index, works out its available stock and price, and fills the screen. Typed quantities and
 * plus or minus clicks all pass through onQuantityChanged. That method clamps the value to the
 * cheque maximum, moves the difference into the shown stock, and refreshes the total and the
 * buttons. The add click sends the assortment and quantity to the add interactor, then closes the
 * view on success or turns a failure into a message.
 */
package com.evdano.mobile.pos.view.main.positionAdd;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.AssortmentShort;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.exceptions.NotSupported22VatException;
import com.evdano.mobile.pos.common.exceptions.NotSupported5And7VatException;
import com.evdano.mobile.pos.common.exceptions.PositionQuantityTooBig;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractorKt;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.exceptions.OutOfReserveException;
import com.evdano.mobile.poscore.exceptions.OutOfStockException;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class PositionAddPresenter extends BasePresenter implements PositionAddFragmentProtocol.PositionAddPresenter {
    private final String mAssortmentIndex;
    /**
     * Upper bound for any quantity, taken from the cheque repository's position limit; higher
     * typed values are clamped and increments past it are refused.
     */
    private final BigDecimal mMaxQuantity;
    private final IAssortmentInteractor mAssortment;
    /**
     * Stock shown on screen. It is computed when the assortment is read and then shifted by every
     * quantity change.
     */
    private BigDecimal mStock = BigDecimal.ZERO;
    /**
     * Chosen quantity. Zero means nothing has been entered yet: the field shows empty and the save
     * button stays disabled.
     */
    private BigDecimal mQuantity = BigDecimal.ZERO;
    private BigDecimal mPrice = BigDecimal.ZERO;
    private Assortment mCurrentAssortment;
    private final IAddAssortmentInteractor mAddAssortmentInteractor;
    private final ISettingsRepository mSettingsRepository;
    private final IChequeRepository mChequeRepository;
    private final IPojoResourceDelegate resources;
    /**
     * Set in onCreate and used by almost every other method, so onCreate must run before subscribe
     * or any user callback.
     */
    private PositionAddFragmentProtocol.PositionAddView mView;

    public PositionAddPresenter(LoginInteractor loginInteractor, String assortmentIndex,
            IAddAssortmentInteractor addAssortmentInteractor, IAssortmentInteractor assortment,
            ISettingsRepository settingsRepository, IChequeRepository chequeRepository,
            IPojoResourceDelegate resources) {
        super(loginInteractor);
        mAssortmentIndex = assortmentIndex;
        mMaxQuantity = IChequeRepository.Companion.getPOSITION_MAX_QUANTITY();
        mAssortment = assortment;
        mAddAssortmentInteractor = addAssortmentInteractor;
        mSettingsRepository = settingsRepository;
        mChequeRepository = chequeRepository;
        this.resources = resources;
    }

    @Override
    public void onQuantityChanged(String quantity) {
        // Values above the maximum are clamped, not rejected, so typing past the limit leaves the
        // quantity at the maximum.
        BigDecimal newQuantity = PriceFormatterExtKt.createBigDecimal(quantity);
        if (newQuantity.compareTo(mMaxQuantity) > 0) {
            newQuantity = mMaxQuantity;
        }

        // the available stock shrinks by what is added and grows by what is removed
        BigDecimal delta = mQuantity.subtract(newQuantity);
        // Example: with stock 10 and quantity 0, a new quantity of 3 gives delta -3 and stock 7;
        // going back to 1 then gives delta 2 and stock 9.
        mStock = mStock.add(delta);

        mQuantity = newQuantity;
        updateSaveButtonState();
        recalculate();

        // Minus stays enabled only while the quantity is above 1. At 1 it turns off; at 1.5 it
        // stays on because 0.5 is still positive.
        mView.enableDecrementButton(mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) > 0);
        mView.enableIncrementButton(mQuantity.compareTo(mMaxQuantity) < 0);
    }

    @Override
    public void onAddPositionClicked() {
        // A zero or negative quantity is saved as 1.
        if (mQuantity.compareTo(BigDecimal.ZERO) <= 0)
            mQuantity = BigDecimal.ONE;

        saveChangesToOperation();
    }

    @Override
    public void subscribe() {
        // A zero quantity shows as an empty field, not as a formatted 0.
        mView.showQuantity(mQuantity.compareTo(BigDecimal.ZERO) != 0 ? QuantityFormatter.quantityNumberFormat(mQuantity) : "");
        updateSaveButtonState();
        getAssortmentByIndex(mAssortmentIndex);
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The cast throws ClassCastException if the view does not implement PositionAddView.
        mView = (PositionAddFragmentProtocol.PositionAddView) view;
        onInitCompleted();
    }

    @Override
    public void handleError(Throwable exception) {
        // Stock and reserve shortages produce a message here, and any other error goes to the base handling.
        if (exception instanceof OutOfStockException) {
            mView.showError("Вы не можете продать выбранный товар\n" +
                    "Товар отсутствует на складе");
            return;
        }
        if (exception instanceof OutOfReserveException) {
            mView.showError("Вы не можете продать выбранный товар\n" +
                    "Товар зарезервирован");
            return;
        }
        super.handleError(exception);
    }

    private void getAssortmentByIndex(String index) {
        // The single-item lookup is turned into a Flowable and the subscription is kept in
        // mSubscription. The result goes to onRead and failures go to the base observable error
        // handler.
        mSubscription.add(IAssortmentInteractorKt.getAssortmentRx(mAssortment, index)
                .toFlowable()
                .subscribe(onRead(), handleObservableError()));
    }

    private void saveChangesToOperation() {
        // Until onRead has stored the assortment, the add click does nothing.
        if (mCurrentAssortment == null) return;
        mSubscription.add(mAddAssortmentInteractor.addAssortmentToOperation(mCurrentAssortment, mQuantity)
                .subscribe(onSave(), throwable -> {
                    // Quantity-limit and VAT-support failures get their own messages, and the VAT
                    // messages include the minimum version the exception carries. Every other
                    // error goes through handleError, which also handles stock and reserve
                    // shortages.
                    if (throwable instanceof PositionQuantityTooBig) {
                        mView.showError(R.string.quantity_cannot_go_over_limit);
                    }
                    else if (throwable instanceof NotSupported5And7VatException) {
                        mView.showError(resources.getString(R.string.snackbar_vat_not_supported_error_message,
                                ((NotSupported5And7VatException) throwable).getRequiredMinVersion()));
                    }
                    else if (throwable instanceof NotSupported22VatException) {
                        mView.showError(resources.getString(R.string.snackbar_vat_not_supported_error_message,
                                ((NotSupported22VatException) throwable).getRequiredMinVersion()));
                    }
                    else {
                        handleError(throwable);
                    }
                 }));
    }

    private Consumer<Assortment> onRead() {
        return assortment -> {
            mCurrentAssortment = assortment;
            IChequeRepository.ProductReservation itemCount = mChequeRepository.getItemCount(new AssortmentShort(assortment));
            // Available stock is derived from the stock and reserve counts the cheque repository
            // reports and from the sell-reserves setting. It replaces any stock shift made by
            // quantity edits before this read.
            mStock = assortment.getAvailQuantity(itemCount.getStock(), itemCount.getReserve(),
                    mSettingsRepository.getDbSettings().getSellReserves());
            mPrice = assortment.getPrice(mSettingsRepository.getDbSettings().getPriceType());

            // Without an image the view still gets the name, with a null miniature.
            if (assortment.getImage() != null) {
                mView.showProductImage(assortment.getImage().getMiniature(), assortment.getName());
            } else {
                mView.showProductImage(null, assortment.getName());
            }
            recalculate();
        };
    }

    private Consumer<Boolean> onSave() {
        // Any successful result closes the view, whatever the Boolean value is.
        return result -> mView.close();
    }

    private void recalculate() {
        // Name, stock, price and unit are sent only after the assortment has loaded, but the total
        // is always sent. Before the load the price is zero, so the total shows zero.
        if(mCurrentAssortment != null) {
            mView.populateScreen(mCurrentAssortment.getName(), QuantityFormatter.quantityNumberFormat(mStock),
                    PriceFormatterExtKt.priceFormat(mPrice), mCurrentAssortment.getUom());
        }
        // Example: quantity 2 at price 150.00 gives a total of 300.00.
        BigDecimal totalPrice = mQuantity.multiply(mPrice);
        mView.showTotal(PriceFormatterExtKt.priceFormat(totalPrice));
    }

    private void updateSaveButtonState() {
        mView.enableSaveButton( mQuantity.compareTo( BigDecimal.ZERO ) > 0 );
    }

    @Override
    public void onDecButtonClicked() {
        BigDecimal oldQuantity = mQuantity;
        BigDecimal decrementedQuantity = oldQuantity.subtract(BigDecimal.ONE);
        // A step that would go below zero is skipped, so a quantity of 0.5 stays 0.5 and does not
        // become -0.5.
        if (decrementedQuantity.compareTo(BigDecimal.ZERO) >= 0) {
            // The new value goes through onQuantityChanged as text, so stock, total and buttons
            // update the same way as for a typed entry.
            onQuantityChanged(decrementedQuantity.toString());
        }

        // The field is rewritten even when the step was skipped, so it always shows the current
        // quantity.
        mView.showQuantity(QuantityFormatter.quantityNumberFormat(mQuantity));

        if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) <= 0) {
            mView.enableDecrementButton(false);
        }

        if (mQuantity.compareTo(mMaxQuantity) < 0) {
            mView.enableIncrementButton(true);
        }
    }

    @Override
    public void onIncButtonClicked() {
        BigDecimal oldQuantity = mQuantity;
        BigDecimal incrementedQuantity = oldQuantity.add(BigDecimal.ONE);
        // An increment that would pass the maximum is skipped, and the quantity stays as it was.
        if (incrementedQuantity.compareTo(mMaxQuantity) <= 0) {
            onQuantityChanged(incrementedQuantity.toString());
        }

        mView.showQuantity(QuantityFormatter.quantityNumberFormat(mQuantity));

        // Only the minus button is touched here. The plus button's state is left to
        // onQuantityChanged, which runs only when the step is taken.
        if (mQuantity.subtract(BigDecimal.ONE).compareTo(BigDecimal.ZERO) > 0) {
            mView.enableDecrementButton(true);
        }
    }
}
