/*
 * Drives an order card screen: it loads one order from the online or local source chosen at
 * construction, shows its positions, totals, status and counterparty on the view, and warns when
 * the order cannot be sold. onCreate must run before subscribe, because the load callbacks and
 * error handlers all write to mView. The loaded order is kept in mOrder. onButtonClicked turns
 * that order into a sale through the interactor, then either opens the scanner for trackable
 * positions or closes the screen, adding a partial out-of-stock message when the interactor
 * reports one.
 */
package com.evdano.mobile.pos.view.orders.card;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.domain.Order;
import com.evdano.mobile.domain.Position;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.piot.uc.IIsMarkingPaymentMadeOrNotRequiredUCRx;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.orders.common.exceptions.MaxLimitPositionException;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.common.kkm.KkmUtils;
import com.evdano.mobile.pos.common.marking.MarkingUtils;
import com.evdano.mobile.pos.interactor.IOrdersInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewStateMapper;
import com.evdano.mobile.pos.view.orders.card.OrderFragmentProtocol.OrderPresenter;
import com.evdano.mobile.pos.view.orders.card.OrderFragmentProtocol.OrderView;
import com.evdano.mobile.poscore.common.ListUtils;
import com.evdano.mobile.poscore.exceptions.NotCreatedOrderException;
import com.evdano.mobile.poscore.exceptions.OrderDifferentGroupsException;
import com.evdano.mobile.poscore.exceptions.OutOfReserveException;
import com.evdano.mobile.poscore.exceptions.OutOfStockException;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.Objects;

public class OrderFragmentPresenter extends BasePresenter implements OrderPresenter {

    private final String mOrderId;
    /**
     * Read only by subscribe to pick the first load; onRetryButtonPressed ignores it.
     */
    private final boolean mOnline;
    private final Context mContext;
    private final IOrdersInteractor mInteractor;
    private final IFiscalTypeHelper mFiscalTypeHelper;
    private final IKkmDeviceManager mKkmDeviceManager;
    private final IMarkingSettingsRepo mMarkingSettings;
    private final IIsMarkingPaymentMadeOrNotRequiredUCRx mIsMarkingPaymentMadeOrNotRequiredUC;
    private final PositionViewStateMapper positionViewStateMapper;
    private OrderView mView;
    /**
     * Recomputed on every successful load from isAvailableToSell and used to decide the
     * not-available dialog.
     */
    private boolean mAvailableToSell;
    /**
     * Null until the first successful load, and onButtonClicked does nothing while it is null.
     */
    private Order mOrder;
    /**
     * Set by onCreated from the interactor's result and read by closeScreen to choose the closing
     * message.
     */
    private boolean mIsOutOfStock = false;
    private final ModuleConfiguration mModuleConfiguration;

    public OrderFragmentPresenter(
            LoginInteractor interactor,
            String orderId,
            boolean online,
            Context context,
            IOrdersInteractor interactorOrders,
            IFiscalTypeHelper mFiscalTypeHelper,
            IKkmDeviceManager mKkmDeviceManager,
            PositionViewStateMapper positionViewStateMapper,
            ModuleConfiguration moduleConfiguration,
            IMarkingSettingsRepo markingSettingsRepo,
            IIsMarkingPaymentMadeOrNotRequiredUCRx isMarkingPaymentMadeOrNotRequiredUC
    ) {
        super(interactor);
        mOrderId = orderId;
        mOnline = online;
        mContext = context;
        mInteractor = interactorOrders;
        this.mFiscalTypeHelper = mFiscalTypeHelper;
        this.mKkmDeviceManager = mKkmDeviceManager;
        this.positionViewStateMapper = positionViewStateMapper;
        mModuleConfiguration = moduleConfiguration;
        mMarkingSettings = markingSettingsRepo;
        mIsMarkingPaymentMadeOrNotRequiredUC = isMarkingPaymentMadeOrNotRequiredUC;
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The cast fixes the view type for the whole presenter; every later call goes through
        // mView, so this must precede subscribe.
        mView = (OrderView) view;
        onInitCompleted();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The constructor flag picks the source once. Online load failures go to onError, which
        // shows a retryable error state. Local load failures go to handleError and then onError.
        if (mOnline) {
            getOnlineOrder();
        } else {
            getOrder();
        }
    }

    @Override
    public void onButtonClicked() {
        if (mOrder == null)
            return;

        // Each emitted flag tells whether part of the order was out of stock. Errors go only to
        // handleError, so the screen keeps its loaded state and shows at most a snackbar or
        // dialog.
        mSubscription.add(mInteractor.createFromOrder(mOrder)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribe(this::onCreated, this::handleError));
    }

    private void getOrder() {
        // The progress state is shown on subscription. The feature toggle is read at this moment
        // and picks onOrderLoad2, which adds the marking checks, or the plain onOrderLoad.
        mSubscription.add(mInteractor.getOrder(mOrderId)
                .doOnSubscribe(disposable -> mView.changeState(false, null, true))
                .subscribe(mModuleConfiguration.getFeatureToggles().isPiotStatusesAndMarkingSettingsEnabled() ? this::onOrderLoad2 : this::onOrderLoad, throwable -> {
                    handleError(throwable);
                    onError(throwable);
                }));
    }

    private void getOnlineOrder() {
        mSubscription.add(mInteractor.getOnlineOrder(mOrderId)
                .doOnSubscribe(disposable -> {
                    mView.changeState(false, null, true);
                })
                .subscribe(mModuleConfiguration.getFeatureToggles().isPiotStatusesAndMarkingSettingsEnabled() ? this::onOrderLoad2
                        : this::onOrderLoad, this::onError));
    }

    /**
     * Runs once per successful load. It clears the progress state, stores the order, then pushes
     * status, positions, totals and counterparty to the view. Its two warning checks are
     * independent, so both dialogs can appear for one order.
     */
    private void onOrderLoad(Order order) {
        mAvailableToSell = isAvailableToSell(order);
        mView.changeState(false, null, false);
        mOrder = order;
        Logger.INSTANCE.d("ORDER", Objects.toString(order.getMoment()));
        setOrderStatus(order);
        // Paid total is the sum of five payment kinds, e.g. cash 100 + non-cash 50 + QR 0 +
        // advance 0 + gift card 20 gives 170 before formatting.
        String paidSum = PriceFormatterExtKt.priceFormat(
                order.getPaidInCash()
                        .add(order.getPaidNoCash())
                        .add(order.getPaidByQr())
                        .add(order.getPaidByAdvance())
                        .add(order.getPaidByGiftCard()));
        String shippedSum = PriceFormatterExtKt.priceFormat(order.getShippedSum());
        String sum = PriceFormatterExtKt.priceFormat(order.amount());
        mView.updatePositions(
                ListUtils.map(order.getPositions(), positionViewStateMapper::toViewState),
                sum,
                paidSum,
                shippedSum
        );
        mView.updateCounterpartyInfo(order.getOrderAgent());
        if (!mAvailableToSell) {
            mView.showErrorDialog(mContext.getString(R.string.order_error_sale_not_available));
        }
        if (MarkingUtils.isAutonomousModeLimitReachedNew(order.getPositions(), mKkmDeviceManager)) {
            mView.showErrorDialog(mContext.getString(R.string.dialog_marking_autonomous_mode_limit));
        }
    }

    /**
     * Fills the view the same way as onOrderLoad, but its warnings form one chain. At most one of
     * the synchronous dialogs shows, and the marking checks run only for a sellable order within
     * the autonomous-mode limit that has a trackable position.
     */
    private void onOrderLoad2(Order order) {
        mAvailableToSell = isAvailableToSell(order);
        mView.changeState(false, null, false);
        mOrder = order;
        Logger.INSTANCE.d("ORDER", Objects.toString(order.getMoment()));
        setOrderStatus(order);
        String paidSum = PriceFormatterExtKt.priceFormat(
                order.getPaidInCash()
                        .add(order.getPaidNoCash())
                        .add(order.getPaidByQr())
                        .add(order.getPaidByAdvance())
                        .add(order.getPaidByGiftCard()));
        String shippedSum = PriceFormatterExtKt.priceFormat(order.getShippedSum());
        String sum = PriceFormatterExtKt.priceFormat(order.amount());
        mView.updatePositions(
                ListUtils.map(order.getPositions(), positionViewStateMapper::toViewState),
                sum,
                paidSum,
                shippedSum
        );
        mView.updateCounterpartyInfo(order.getOrderAgent());
        if (!mAvailableToSell) {
            mView.showErrorDialog(mContext.getString(R.string.order_error_sale_not_available));
        } else if (MarkingUtils.isAutonomousModeLimitReachedNew(order.getPositions(), mKkmDeviceManager)) {
            mView.showErrorDialog(mContext.getString(R.string.dialog_marking_autonomous_mode_limit));
        } else if (hasTrackablePositions(order)) {
            // Marking must be enabled in settings before the payment check is worth running, so a
            // disabled setting shows its own dialog and skips the call.
            if (!mMarkingSettings.isMarkingEnabled()) {
                mView.showErrorDialog(mContext.getString(R.string.sale_error_marking_not_enabled_dialog_message));
            } else {
                // observeOn moves the result to the main thread because the callback touches the
                // view. A false result shows the not-paid dialog. An error goes to handleError,
                // which only logs types it does not map.
                mSubscription.add(mIsMarkingPaymentMadeOrNotRequiredUC.execute()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isPaid -> {
                            if (!isPaid) {
                                mView.showErrorDialog(mContext.getString(R.string.sale_error_marking_not_paid));
                            }
                        }, this::handleError));
            }
        }
    }

    /**
     * Stops at the first trackable position; an empty position list gives false.
     */
    private boolean hasTrackablePositions(Order order) {
        for (Position position : order.getPositions()) {
            if (position.isTrackable()) return true;
        }
        return false;
    }

    /**
     * All four conditions must hold, checked left to right with short-circuit. The order's own
     * flag must be set, it must have at least one position, its QR-paid sum must not be negative
     * (0 or 10 pass, -5 fails), and KkmUtils must accept it for the current online-connection
     * state.
     */
    private boolean isAvailableToSell(Order order) {
        return order.isAvailableToSell() &&
                !order.getPositions().isEmpty() &&
                (order.getPaidByQr().compareTo(BigDecimal.ZERO) > 0 || order.getPaidByQr().compareTo(BigDecimal.ZERO) == 0) &&
                KkmUtils.availableToSellOnKkt(mFiscalTypeHelper.isKktOnlineConnection(), order);
    }

    /**
     * Puts the screen into its error state with no progress. Only MaxLimitPositionException gets
     * its own message; every other failure shows the generic download error.
     */
    private void onError(Throwable throwable) {
        if (throwable instanceof MaxLimitPositionException) {
            mView.changeState(true, mContext.getString(R.string.order_error_assortments_limit_reached), false);
        } else {
            mView.changeState(true, mContext.getString(R.string.order_error_download), false);
        }
    }

    @Override
    public void onRetryButtonPressed() {
        // Always reloads through the online path.
        getOnlineOrder();
    }

    @Override
    public void handleError(Throwable throwable) {
        // Every error is logged, but only four exception types reach the user: two stock
        // snackbars, a not-created dialog, and a snackbar for mixed groups. Anything else is only
        // logged.
        Logger.INSTANCE.e(this.getClass().getSimpleName(), "error", throwable);
        if (throwable instanceof OutOfStockException) {
            mView.showAlertSnackbar(null, mContext.getString(R.string.order_error_assortments_out_of_stock));
        } else if (throwable instanceof OutOfReserveException) {
            mView.showAlertSnackbar(null, mContext.getString(R.string.order_error_assortments_out_of_reserve));
        } else if (throwable instanceof NotCreatedOrderException) {
            mView.showNotCreatedAlertDialog();
        } else if (throwable instanceof OrderDifferentGroupsException) {
            mView.showAlertSnackbar(mContext.getString(R.string.order_error_sale_not_available),
                    mContext.getString(R.string.order_error_assortments_in_not_available_groups));
        }
    }

    private void setOrderStatus(Order order) {
        if (order.getState() != null) {
            // OR-ing with 0xFF000000 sets the alpha byte to opaque, so a stored color of 0x3366CC
            // becomes 0xFF3366CC and is not drawn fully transparent.
            mView.updateOrderInfo(order.getState().getName(), order.getState().getColor() | 0xFF000000, order.getDescription(), order.getName());
        } else {
            // Without a state, the view gets an empty name and -1 as the color.
            mView.updateOrderInfo("", -1, order.getDescription(), order.getName());
        }
    }

    private void onCreated(boolean outOfStock) {
        mIsOutOfStock = outOfStock;
        // mOrder is checked again because onCreated is a stream callback. Any trackable position
        // sends the user to the scanner instead of closing.
        if (mOrder != null && mOrder.getPositions().stream().anyMatch(Position::isTrackable)) {
            mView.showScannerScreen();
        } else {
            closeScreen();
        }
    }

    private void closeScreen() {
        // Closes with the partial out-of-stock message only when the last onCreated reported one.
        if (!mIsOutOfStock) {
            mView.closeScreen();
        } else {
            mView.closeScreen(mContext.getString(R.string.order_part_out_of_stock));
        }
    }
}
