/*
 * Loads one order, maps it for the order card, checks whether it can be sold, and turns it into a
 * sale on request. subscribe picks the online or local load by the online flag, and both end in
 * onOrderLoaded, which stores the order, pushes status, sums, positions and counterparty to the
 * view, then runs the sale checks in a fixed order. onButtonClicked works only after a load has
 * set the order; its result goes to onCreated, which opens the marking scanner or closes the
 * screen. Subscriptions go into the inherited mSubscription, and load and creation failures share
 * handleError, which maps known exceptions to a snackbar or a dialog.
 */
package com.evdano.mobile.orders.view.card;

import android.content.Context;
import android.util.Log;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.domain.Order;
import com.evdano.mobile.domain.Position;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.orders.common.BaseOrdersPresenter;
import com.evdano.mobile.orders.common.kkm.KkmUtilsKt;
import com.evdano.mobile.orders.common.marking.MarkingUtilsKt;
import com.evdano.mobile.orders.fiscaltype.FiscalTypeHelper;
import com.evdano.mobile.orders.interactor.IOrdersInteractor;
import com.evdano.mobile.orders.view.adapters.PositionViewState;
import com.evdano.mobile.orders.view.adapters.PositionViewStateMapper;
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUCRx;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.poscore.exceptions.NotCreatedOrderException;
import com.evdano.mobile.poscore.exceptions.OrderDifferentGroupsException;
import com.evdano.mobile.poscore.exceptions.OutOfReserveException;
import com.evdano.mobile.poscore.exceptions.OutOfStockException;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;
import com.evdano.orders.R;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderFragmentPresenter extends BaseOrdersPresenter implements OrderFragmentProtocol.OrderPresenter {

    private static final String TAG = "OrderFragmentPresenter";
    private final String mOrderId;
    private final boolean mOnline;
    private final Context mContext;
    private final IOrdersInteractor mInteractor;
    private final FiscalTypeHelper mFiscalTypeHelper;
    private final IKkmDeviceManager mKkmDeviceManager;
    private final PositionViewStateMapper positionViewStateMapper;
    private final IMarkingSettingsRepo mMarkingSettings;
    private final IIsMarkingPaymentMadeOrNotRequiredUCRx mIsMarkingPaymentMadeOrNotRequiredUC;
    private final IWriteLogUC writeLogUC;
    /**
     * Set in onCreate; every load and error callback reports through it.
     */
    private OrderFragmentProtocol.OrderView mView;
    /**
     * Null until the first successful load; onButtonClicked and onCreated rely on it.
     */
    private Order mOrder;
    private boolean mAvailableToSell;
    /**
     * Written by onCreated and read by closeScreen to choose which close path to take.
     */
    private boolean mIsOutOfStock = false;

    /**
     * The order id and online flag come from Factory.create at runtime; everything else is
     * supplied by Dagger.
     */
    @AssistedInject
    public OrderFragmentPresenter(
            @Assisted String mOrderId,
            @Assisted boolean mOnline,
            Context mContext,
            IOrdersInteractor mInteractor,
            FiscalTypeHelper mFiscalTypeHelper,
            IKkmDeviceManager mKkmDeviceManager,
            PositionViewStateMapper positionViewStateMapper,
            IMarkingSettingsRepo mMarkingSettings,
            IIsMarkingPaymentMadeOrNotRequiredUCRx mIsMarkingPaymentMadeOrNotRequiredUC,
            IWriteLogUC writeLogUC) {
        this.mOrderId = mOrderId;
        this.mOnline = mOnline;
        this.mContext = mContext;
        this.mInteractor = mInteractor;
        this.mFiscalTypeHelper = mFiscalTypeHelper;
        this.mKkmDeviceManager = mKkmDeviceManager;
        this.positionViewStateMapper = positionViewStateMapper;
        this.mMarkingSettings = mMarkingSettings;
        this.mIsMarkingPaymentMadeOrNotRequiredUC = mIsMarkingPaymentMadeOrNotRequiredUC;
        this.writeLogUC = writeLogUC;
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The view must implement OrderView, or this cast throws ClassCastException.
        mView = (OrderFragmentProtocol.OrderView) view;
        onInitCompleted();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        if (mOnline) {
            getOnlineOrder();
        } else {
            getOrder();
        }
    }

    @Override
    public void onButtonClicked() {
        // Ignores taps that arrive before a load has finished or after a load failed.
        if (mOrder == null) {
            log("onButtonClicked mOrder is null");
            return;
        }

        log("onButtonClicked createFromOrder");
        // The creation result goes to onCreated as an out-of-stock flag, and failures share
        // handleError with the load; BackpressureStrategy.DROP discards items the subscriber is
        // not ready to take.
        mSubscription.add(
                mInteractor.createFromOrder(mOrder)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribe(this::onCreated, this::handleError));
    }

    private void getOrder() {
        log("getOrder mOrderId " + mOrderId);
        // Progress is shown as soon as the load is subscribed; onOrderLoaded or onLoadError hides
        // it again.
        mSubscription.add(
                mInteractor.getOrder(mOrderId)
                        .doOnSubscribe(disposable -> mView.changeState(false, null, true))
                        .subscribe(this::onOrderLoaded, this::onLoadError));
    }

    private void getOnlineOrder() {
        log("getOnlineOrder mOrderId " + mOrderId);
        mSubscription.add(
                mInteractor.getOnlineOrder(mOrderId)
                        .doOnSubscribe(disposable -> mView.changeState(false, null, true))
                        .subscribe(this::onOrderLoaded, this::onLoadError));
    }

    private void onOrderLoaded(final Order order) {
        log("onOrderLoaded " + order);
        // Availability is worked out before the view changes, and the order is stored before the
        // view is filled.
        mAvailableToSell = isAvailableToSell(order);
        mView.changeState(false, null, false);
        mOrder = order;
        setOrderStatus(order);
        // Prepaid is the sum of five payment kinds, for example cash 100, card 50, QR 0, advance 0
        // and gift card 20 give 170 before formatting.
        String prepaidSum = PriceFormatterExtKt.priceFormat(order.getPaidInCash()
                .add(order.getPaidNoCash())
                .add(order.getPaidByQr()).add(order.getPaidByAdvance()).add(order.getPaidByGiftCard()));
        String shippedSum = PriceFormatterExtKt.priceFormat(order.getShippedSum());

        List<PositionViewState> positions = new ArrayList<>();
        for (Position position : order.getPositions()) {
            positions.add(positionViewStateMapper.toViewState(position));
        }

        // The total shown is order.amount(), formatted the same way as the prepaid and shipped
        // sums.
        mView.updatePositions(positions,
                PriceFormatterExtKt.priceFormat(order.amount()),
                prepaidSum, shippedSum);
        mView.updateCounterpartyInfo(order.getOrderAgent());

        // Only the first failing check shows a dialog, in this order: not sellable, autonomous
        // mode limit, marking disabled, marking not paid. Each dialog also hides the create
        // button. The payment check runs asynchronously, and its result is observed on the main
        // thread so it can touch the view.
        if (!mAvailableToSell) {
            mView.showErrorDialog(mContext.getString(R.string.order_error_sale_not_available));
        } else if (MarkingUtilsKt.isAutonomousModeLimitReachedNew(order.getPositions(), mKkmDeviceManager)) {
            mView.showErrorDialog(mContext.getString(R.string.order_dialog_marking_autonomous_mode_limit));
        } else if (hasTrackablePositions(order)) {
            if (!this.mMarkingSettings.isMarkingEnabled()) {
                mView.showErrorDialog(mContext.getString(R.string.order_sale_error_marking_not_enabled_dialog_message));
            } else {
                mSubscription.add(
                        mIsMarkingPaymentMadeOrNotRequiredUC.execute()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        isMarkingPaymentMadeOrNotRequired -> {
                                            if (!isMarkingPaymentMadeOrNotRequired) {
                                                mView.showErrorDialog(mContext.getString(R.string.order_sale_error_marking_not_paid));
                                            }
                                        },
                                        this::handleError));
            }
        }
    }

    /**
     * Stops at the first trackable position and logs which way the check went.
     */
    private boolean hasTrackablePositions(Order order) {
        for (Position position : order.getPositions()) {
            if (position.isTrackable()) {
                log("hasTrackablePositions true");
                return true;
            }
        }
        log("hasTrackablePositions false");
        return false;
    }

    /**
     * Every one of the four conditions must hold. The QR check passes for a paid amount of zero or
     * more, so 0 passes and -10 fails.
     */
    private boolean isAvailableToSell(Order order) {
        boolean isAvailableToSell = order.isAvailableToSell();
        boolean hasPositions = !order.getPositions().isEmpty();
        boolean isPaymentByQrZeroOrPositive = order.getPaidByQr().compareTo(BigDecimal.ZERO) > 0 || order.getPaidByQr().compareTo(BigDecimal.ZERO) == 0;
        boolean isAvailableToSellOnKkt = KkmUtilsKt.availableToSellOnKkt(mFiscalTypeHelper.isKktOnlineConnection(), order);

        log("isAvailableToSell " + isAvailableToSell +
                " hasPositions " + hasPositions +
                " isPaymentByQrZeroOrPositive " + isPaymentByQrZeroOrPositive +
                " isAvailableToSellOnKkt " + isAvailableToSellOnKkt);

        return isAvailableToSell && hasPositions && isPaymentByQrZeroOrPositive && isAvailableToSellOnKkt;
    }

    @Override
    public void onRetryButtonPressed() {
        log("onRetryButtonPressed");
        // Retry always uses the online source, whatever mode the presenter was created with.
        getOnlineOrder();
    }

    @Override
    public void handleError(Throwable error) {
        // Exceptions other than the four listed are only logged and change nothing on screen.
        log("handleError " + Log.getStackTraceString(error));
        if (error instanceof OutOfStockException) {
            mView.showAlertSnackbar(null, mContext.getString(R.string.order_error_assortments_out_of_stock));
        } else if (error instanceof OutOfReserveException) {
            mView.showAlertSnackbar(null, mContext.getString(R.string.order_error_assortments_out_of_reserve));
        } else if (error instanceof NotCreatedOrderException) {
            mView.showNotCreatedAlertDialog();
        } else if (error instanceof OrderDifferentGroupsException) {
            mView.showAlertSnackbar(mContext.getString(R.string.order_error_sale_not_available), mContext.getString(R.string.order_error_assortments_in_not_available_groups));
        }
    }

    /**
     * A failed order load also switches the view to its error state, where retry reloads it.
     */
    private void onLoadError(Throwable error) {
        handleError(error);
        // Runs after handleError, so a snackbar or dialog comes first, then progress is hidden and
        // the error layout with retry is shown.
        mView.changeState(true, null, false);
    }

    private void setOrderStatus(Order order) {
        if (order.getState() != null) {
            // OR-ing with 0xff000000 sets the alpha byte to fully opaque, so a stored color
            // 0x3366CC becomes 0xFF3366CC.
            mView.updateOrderInfo(order.getState().getName(), order.getState().getColor() | 0xff000000, order.getDescription(), order.getName());
        } else {
            // The empty status makes the view hide the status row, so the -1 color is never
            // applied.
            mView.updateOrderInfo("", -1, order.getDescription(), order.getName());
        }
    }

    private void onCreated(boolean isOutOfStock) {
        mIsOutOfStock = isOutOfStock;
        // Same test as hasTrackablePositions, done here without logging: any trackable position
        // sends the user to the marking scanner.
        if (mOrder != null && mOrder.getPositions().stream().anyMatch(Position::isTrackable)) {
            log("onCreated showScannerScreen outOfStock " + isOutOfStock);
            mView.showScannerScreen();
        } else {
            log("onCreated closeScreen outOfStock " + isOutOfStock);
            closeScreen();
        }
    }

    private void closeScreen() {
        log("closeScreen mIsOutOfStock " + mIsOutOfStock);
        // A false out-of-stock flag opens the sale screen; true takes the close path that passes a
        // partial out-of-stock message.
        if (!mIsOutOfStock) {
            mView.closeScreen();
        } else {
            mView.closeScreen(mContext.getString(R.string.order_part_out_of_stock));
        }
    }

    /**
     * Every message goes to the log use case with a class prefix and to the Logger under TAG.
     */
    private void log(String message){
        writeLogUC.execute(LogLevel.INFO, "OrderFragmentPresenter " + message);
        Logger.INSTANCE.i(TAG, message);
    }

    @AssistedFactory
    public interface Factory {
        OrderFragmentPresenter create(String orderId, boolean isOnline);
    }

}
