/*
 * Pairs the view and presenter contracts of the card end screen: the fragment implements the view,
 * and the presenter calls showCharge and backToMain on it.
 */
package com.evdano.mobile.pos.view.finishoperation.cardoperation;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface FinishCardOperationProtocol {
    interface FinishCardOperationView extends BaseView<FinishCardOperationPresenter> {
        void showCharge(String charge);
        void backToMain();
    }

    interface FinishCardOperationPresenter extends Presenter {
        void sendFabricOperationData();
        void onNextPressed();
    }
}
