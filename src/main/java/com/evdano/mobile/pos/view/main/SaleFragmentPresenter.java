/*
 * Runs the sale screen. It owns an OperationInteractor that loads and edits the current operation,
 * keeps the latest operation in a field, and redraws the total button and menu state from it.
 * onCreate must run first, because it binds the view and creates the interactor. onResume either
 * calls getCredentials when the user is not logged in, or goes straight to onInitCompleted, which
 * resumes the interactor, reads the product-creation setting and fetches the current operation.
 * After each add or remove, the cheque is re-read from PosUser. Errors are logged and known stock,
 * reserve and position-limit exceptions become alert snackbars.
 */
package com.evdano.mobile.pos.view.main;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.exceptions.OperationPositionsOverflowException;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.interactor.OperationInteractor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.exceptions.OutOfReserveException;
import com.evdano.mobile.poscore.exceptions.OutOfStockException;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.EntityType;
import com.evdano.mobile.poscore.model.Operation;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class SaleFragmentPresenter extends BasePresenter
        implements SaleFragmentProtocol.SaleFragmentPresenter {

    private SaleFragmentProtocol.SaleView mView;
    private PosUser mUser = PosUser.getInstance();
    private OperationInteractor mOperInteractor;
    /**
     * Null until the first successful read, and set back to null when the cheque screen opens.
     */
    private Operation mCurrentOperation = null;
    /**
     * True while the operation has a positive amount or at least one position. onChequeClicked
     * clears it, so repeated taps do nothing until invalidateView runs again.
     */
    private boolean mMenuEnabled = false;
    /**
     * Quantity of the last add, kept so that onAssortmentAddingCanceled removes the same amount.
     * It is one for a plain tap and the parsed count for a weight barcode.
     */
    private BigDecimal mCount;
    private boolean mAllowCreateProducts;

    @Override
    public void unsubscribe() {
        // Pairs with create(null) in onCreate and resume() in onInitCompleted.
        mOperInteractor.destroy();
        super.unsubscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (SaleFragmentProtocol.SaleView) view;

        mOperInteractor = new OperationInteractor();
        mOperInteractor.create(null);
    }

    @Override
    public void handleError(Throwable e) {
        e.printStackTrace();
        if (!mUser.isLogged()) {
            mView.openLoginScreen();
        }

        if (e instanceof OutOfStockException)
            mView.showAlertSnackbar("Вы не можете продать выбранный товар", "Товар отсутствует на складе");
        else if (e instanceof OutOfReserveException)
            mView.showAlertSnackbar("Вы не можете продать выбранный товар", "Товар зарезервирован");
        else if (e instanceof OperationPositionsOverflowException)
        mView.showAlertSnackbar("Невозможно добавить позицию", "Превышено максимальное количество позиций в чеке");
    }

    @Override
    public void onResume() {

        if (!PosUser.getInstance().isLogged()) {
            getCredentials(defaultSettings());
        } else {
            onInitCompleted();
        }
    }

    @Override
    public void onInitCompleted() {

        mView.showProgressBar(true);
        mOperInteractor.resume();

        // Read on every init, so invalidateView and onPrepareMenu reflect the current setting.
        mAllowCreateProducts = PosUser.getInstance().getSettings().getAllowCreateProducts();

        getCurrentOperation();
    }

    private void getCurrentOperation() {

        mSubscription.add(mOperInteractor.getCurrnetOperation()
                .subscribe(onOperationRead(), e -> {
                    mView.showProgressBar(false);
                    handleError(e);
                }));
    }

    @Override
    public void onAssortmentClicked(Assortment assortment, int position) {

        // A weight item opens the entry screen below and leaves mCount at one. A non-weight item
        // is added as exactly one unit.
        mCount = BigDecimal.ONE;

        if (assortment.getSoldByWeight()) {
            ((SaleFragmentInterface)mView).openPositionAddScreen(assortment.getIndex(), position);
        } else {
            addAssortment(assortment, mCount);
        }
    }

    @Override
    public void onWeightBarcodeAssortmentClicked(Assortment assortment, BigDecimal count) {
        mCount = count;
        addAssortment(assortment, mCount);
    }

    private void addAssortment(Assortment assortment, BigDecimal count) {

        mSubscription.add(mOperInteractor.addAssortmentToOperation(assortment, null, count)
                .subscribe(onOperationChanged(), handleObservableError()));
    }

    @Override
    public void onAssortmentAddingCanceled(Assortment assortment) {

        // Removes mCount of the assortment, so it relies on mCount still holding the value from
        // the add being undone.
        mSubscription.add(mOperInteractor.removeAssortmentFromOperation(assortment,
                null, mCount).subscribe(onOperationChanged(), handleObservableError()));
    }

    private Consumer<Boolean> onOperationChanged() {
        return aBoolean -> {
            // The Boolean result is ignored, and the operation is taken from the user's current
            // cheque instead.
            mCurrentOperation = PosUser.getInstance().getCheques().currentCheque();
            invalidateView();
        };
    }

    private Consumer<Operation> onOperationRead() {
        return operation -> {
            mCurrentOperation = operation;
            invalidateView();
            // The progress bar from onInitCompleted is hidden here on success, and by the error
            // handler in getCurrentOperation on failure.
            mView.showProgressBar(false);
        };
    }

    private void invalidateView() {
        // The flag is true when the amount is above zero or any position exists. For example, a
        // cheque totalling 0 that holds one zero-priced position still enables the button.
        mView.updateButton(PriceFormatter.priceFormat(mCurrentOperation.amount()),
                mCurrentOperation.amount().compareTo(BigDecimal.ZERO)>0 || mCurrentOperation.getPositions().size() > 0);
        mView.hideCreateProductButton(!mAllowCreateProducts);
        mMenuEnabled = mCurrentOperation.amount().compareTo(BigDecimal.ZERO)>0 || mCurrentOperation.getPositions().size() > 0;
    }

    @Override
    public void onPayButtonClicked() {
        mView.openPaymentSelectionScreen();
    }

    @Override
    public void onChequeClicked() {
        // The cheque screen opens only for a loaded operation with positions while the menu is
        // enabled. The state is cleared before opening, so a double tap opens it once.
        if (mCurrentOperation != null
                && mCurrentOperation.getPositions().size() > 0
                && mMenuEnabled) {

            mMenuEnabled = false;
            mCurrentOperation = null;
            mView.openChequeScreen();
        }
    }
    @Override
    public void onCreateProductButtonClicked() {

        mView.openCreationScreen(EntityType.PRODUCT);
    }

    @Override
    public void onPrepareMenu() {
        mView.hideCreateProductButton(!mAllowCreateProducts);
    }
}
