/*
 * Holds the card operation's amount and formats it for the view on subscribe. On a button press it
 * calls sendFabricOperationData and then asks the view to return to the main screen.
 */
package com.evdano.mobile.pos.view.finishoperation.cardoperation;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;

import java.math.BigDecimal;

public class FinishCardOperationPresenter extends BasePresenter
    implements FinishCardOperationProtocol.FinishCardOperationPresenter {

    private FinishCardOperationProtocol.FinishCardOperationView mView;

    private final BigDecimal mCharge;

    public FinishCardOperationPresenter(BigDecimal charge) {
        super(null);
        mCharge = charge;
    }

    @Override
    public void onNextPressed() {
        sendFabricOperationData();
        mView.backToMain();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        mView.showCharge(PriceFormatterExtKt.priceFormat(mCharge));
    }

    /**
     * Must be called before subscribe or onNextPressed, since both use mView. A view of any other
     * type fails the cast.
     */
    @Override
    public void onCreate(BaseView view) {
        mView = (FinishCardOperationProtocol.FinishCardOperationView)view;
    }

    @Override
    public void sendFabricOperationData() {
    }
}
