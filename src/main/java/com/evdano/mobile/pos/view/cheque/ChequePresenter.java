/*
 * Drives the cheque screen by loading the current operation through an OperationInteractor and
 * redrawing the view from it. User actions are guarded by a busy flag and turned into interactor
 * calls whose completion reloads the operation, so the view is redrawn from fresh data instead of
 * being patched. onCreate must run before the other callbacks, since it binds the view and creates
 * the interactor. The lifecycle callbacks then either request credentials or resume the interactor
 * and load. Subscriptions are collected in the base class's mSubscription.
 */
package com.evdano.mobile.pos.view.cheque;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.interactor.OperationInteractor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.view.common.BonusDiscountButtonState;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Position;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class ChequePresenter extends BasePresenter implements ChequeFragmentProtocol.ChequePresenter {

    private ChequeFragmentProtocol.ChequeView mView;
    private OperationInteractor mOperation;

    /**
     * Set while the cheque is being deleted. While it is true, position, pay, counterparty and
     * discount actions are ignored. It is cleared on both success and failure of the delete.
     */
    private boolean mInOperation = false;
    private Operation mCurrentOperation;
    /**
     * Used only to build the customer label in drawCounteraprty.
     */
    private Context mContext;

    @Override
    public void subscribe() {
        if (PosUser.getInstance().isLogged()) {
            getCurrentOperation();
        }else {
            getCredentials(defaultSettings());
        }
    }

    @Override
    public void onInitCompleted() {
        mOperation.resume();
        getCurrentOperation();
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The view passed in must implement ChequeView, or this cast throws ClassCastException.
        this.mView = (ChequeFragmentProtocol.ChequeView) view;
        this.mOperation = new OperationInteractor();
        // A fresh interactor is created on each onCreate, and unsubscribe destroys it.
        this.mOperation.create(null);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        this.mOperation.destroy();
    }

    public ChequePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onStart() {
        if (!PosUser.getInstance().isLogged()) {
            getCredentials(defaultSettings());
        }else {
            onInitCompleted();
        }
    }

    @Override
    public void onPositionClicked(int position) {
        if (!mInOperation) {
            // The index must be valid for the current operation's positions.
            mView.openPositionEditorScreen(mCurrentOperation.getPositions().get(position), position);
        }
    }

    @Override
    public void onPositionRemoved(int position) {
        if (!mInOperation) {
            // Example: a sub-total of 100, a position of 30 and a discount of 80 give 100 - 30 -
            // 80 = -10, so with a positive discount the warning is shown.
            BigDecimal subTotal = mCurrentOperation.subAmount();
            BigDecimal positionAmount = mCurrentOperation.getPositions().get(position).amount();
            BigDecimal discount = mCurrentOperation.getDiscountSum().getValue();
            BigDecimal newSubTotal = subTotal.subtract(positionAmount).subtract(discount);
            if (discount.compareTo(BigDecimal.ZERO) > 0 && newSubTotal.compareTo(BigDecimal.ZERO) < 0) {
                // The warning does not stop the removal; the position is removed below either way.
                mView.showError("Скидка не может быть больше суммы чека");
            }
            mSubscription.add(mOperation.removePositionFromOperation(position)
                    .subscribe(onOperChanged(), handleObservableError()));
        }
    }

    @Override
    public void onDeleteChequeClicked() {
        mInOperation = true;
        deleteCurrentOperation();
    }

    @Override
    public void onPayClicked() {
        if (!mInOperation) {
            mView.openPaymentSelection();
        }
    }

    @Override
    public void onCounterpartyClicked() {
        // mCurrentOperation must already be loaded; a cheque without a counterparty passes null as
        // the selected index.
        if (mView != null && !mInOperation) {
            mView.openCounterpartySelector(mCurrentOperation.getCounterparty() != null
                ? mCurrentOperation.getCounterparty().getIndex() : null);
        }
    }

    @Override
    public void onCounterpartySelected(String index) {
        if (index != null) {
            // The update happens only on a real change. With a current index of "5", selecting "5"
            // does nothing, while "7", or any index on a cheque without a counterparty, triggers
            // the update.
            if (mCurrentOperation.getCounterparty() == null
                    || (mCurrentOperation.getCounterparty() != null
                    && !index.equals(mCurrentOperation.getCounterparty().getIndex()))) {
                setOperationCounterparty(index);
            }
        }
    }

    @Override
    public void onCounterpartySelected(Counterparty counterparty) {
        if(counterparty != null){
           mSubscription.add(mOperation.setCounterpartyToCurrentCheque(counterparty)
                   .subscribe(onOperChanged(), handleObservableError()));
        }
    }

    private void setOperationCounterparty(final String index) {
        mSubscription.add(mOperation.setCounterpartyToCurrentCheque(index)
                .subscribe(onOperChanged(), handleObservableError()));
    }

    private void getCurrentOperation() {
       mSubscription.add(mOperation.getCurrnetOperation()
                .subscribe(onRead(), handleObservableError()));
    }

    private void deleteCurrentOperation() {
        // Progress is shown before the delete request, and both the success and error paths hide
        // it and clear mInOperation.
        mView.showProgressBar(true);
        mSubscription.add(mOperation.deleteCurrentOperation()
                .subscribe(onDelete(), e -> {
                    handleError(e);
                    mView.showProgressBar(false);
                    mInOperation = false;
                }));

    }

    /**
     * Caches the loaded operation, then redraws the customer, the bonus or discount button, the
     * totals, the positions, the pay button and the menu from it.
     */
    private Consumer<Operation> onRead() {
        return operation -> {
            mCurrentOperation = operation;

            drawCounteraprty();

            // Bonus mode draws only the bonus button, while discount mode also shows the percent
            // and absolute discount values.
            if(mOperation.isBonusApplicable()){
                mView.drawBonusOrDiscountButton(BonusDiscountButtonState.BONUS);
            }else{
                mView.drawBonusOrDiscountButton(BonusDiscountButtonState.DISCOUNT);
                mView.showDiscount(QuantityFormatter.quantityNumberFormat(mCurrentOperation.getProcentDiscount()),
                        PriceFormatter.priceFormat(mCurrentOperation.getAbsoluteDiscount()));
            }

            mView.showSubTotal(PriceFormatter.priceFormat(operation.subAmount()));
            mView.showTotal(PriceFormatter.priceFormat(operation.amount()));
            mView.showPositions(operation.getPositions());
            // Pay is enabled only when the cheque has at least one position.
            if (operation.getPositions().size() > 0) {
                mView.enablePayButton(true);
            } else {
                mView.enablePayButton(false);
            }
            mView.showMenuButton();
            mView.updateMenu(TextUtils.isEmpty(mCurrentOperation.getDescription()));
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PosUser.getInstance().isLogged()){
            getCredentials(defaultSettings());
        }else {
            onInitCompleted();
        }
    }

    private void drawCounteraprty(){
        if(mCurrentOperation.getCounterparty() != null) {
            Counterparty counterparty = mCurrentOperation.getCounterparty();
            String text;
            // In bonus mode the label comes from a string resource that combines the name and
            // bonus points; otherwise it is just the name.
            if(mOperation.isBonusApplicable()){
                text = mContext.getString(R.string.choose_payment_counter_party_button,
                        counterparty.getName(), counterparty.getBonusPoints());
            }else{
                text = counterparty.getName();
            }
            mView.showCustomer(text);
        }else{
            // Passing null clears the customer display when no counterparty is attached.
            mView.showCustomer(null);
        }
    }

    private Consumer<Boolean> onDelete() {
        return aBoolean -> {
            // The emitted Boolean is not inspected. The operation left after deletion is read
            // synchronously from the interactor, then the screen returns to the main view and is
            // redrawn the same way as in onRead.
            mCurrentOperation = mOperation.getCurrentOperationSync();
            mView.showProgressBar(false);
            mView.backToMainView();
            mInOperation = false;

            drawCounteraprty();

            if(mOperation.isBonusApplicable()){
                mView.drawBonusOrDiscountButton(BonusDiscountButtonState.BONUS);
            }else{
                mView.drawBonusOrDiscountButton(BonusDiscountButtonState.DISCOUNT);
                mView.showDiscount(QuantityFormatter.quantityNumberFormat(mCurrentOperation.getProcentDiscount()),
                        PriceFormatter.priceFormat(mCurrentOperation.getAbsoluteDiscount()));
            }

            mView.showSubTotal(PriceFormatter.priceFormat(mCurrentOperation.subAmount()));
            mView.showTotal(PriceFormatter.priceFormat(mCurrentOperation.amount()));
            mView.showPositions(mCurrentOperation.getPositions());
            if (mCurrentOperation.getPositions().size() > 0) {
                mView.enablePayButton(true);
            } else {
                mView.enablePayButton(false);
            }
            mView.showMenuButton();
            mView.updateMenu(TextUtils.isEmpty(mCurrentOperation.getDescription()));
        };
    }

    private Consumer<Boolean> onOperChanged() {
        // Every mutation chains into a full reload, so the view shows the interactor's state after
        // the change.
        return aBoolean -> getCurrentOperation();
    }

    @Override
    public void onDiscountClicked() {
        // Discount editing needs a loaded cheque with at least one position; the current absolute
        // discount is passed along.
        if (mView != null && !mInOperation && !mCurrentOperation.getPositions().isEmpty()) {

                mView.openDiscountChanger(mCurrentOperation.getAbsoluteDiscount());

        }
    }

    @Override
    public void onCommentButtonClicked() {
        // The edited text comes back through onCommentUpdated.
        mView.openCommentScreen(mCurrentOperation.getDescription());
    }

    @Override
    public void onCommentUpdated(String comment) {
        mSubscription.add(mOperation.setDescriptionToOperation(comment)
                .subscribe(onOperChanged(), handleObservableError()));
    }

    @Override
    public void onChequeUpdated() {
        // Reloads the operation, for example after another screen has changed the cheque.
        getCurrentOperation();
    }
}
