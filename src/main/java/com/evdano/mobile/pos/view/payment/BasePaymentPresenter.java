/*
 * Base for payment presenters: keeps the operation interactor it is given and a current Operation
 * slot for subclasses, passes null to the BasePresenter constructor, and makes each subclass
 * supply doOnError.
 */
package com.evdano.mobile.pos.view.payment;

import com.evdano.mobile.domain.Operation;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;

public abstract class BasePaymentPresenter extends BasePresenter {

    protected Operation mCurrentOperation;
    protected final IOperationInteractor mOperInteractor;

    public BasePaymentPresenter(IOperationInteractor operInteractor) {
        super(null);
        mOperInteractor = operInteractor;
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
    }

    protected abstract void doOnError(Throwable e);

}
