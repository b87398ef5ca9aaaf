/*
 * Holds the amount for the signing screen and relays each view action straight back to the view.
 * onCreate must run before subscribe, because it stores the view that subscribe uses to show the
 * amount formatted by PriceFormatter.
 */
package com.evdano.mobile.pos.view.payment.card.signing;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;

import java.math.BigDecimal;

public class SigningPresenter extends BasePresenter implements SigninProtocol.SigninPresenter {

    private SigninProtocol.SigninView   mView;
    private BigDecimal                  mAmount;

    public SigningPresenter (BigDecimal amount) {
        mAmount = amount;
    }

    @Override
    public void subscribe () {
        super.subscribe ();
        mView.showScreen (PriceFormatter.priceFormat (mAmount));
    }

    @Override
    public void unsubscribe () {
        super.unsubscribe();
    }

    @Override
    public void onCreate (BaseView fView) {
        super.onCreate (fView);
        // The cast expects a SigninView. Any other BaseView passed here throws ClassCastException.
        mView = (SigninProtocol.SigninView) fView;
    }

    @Override
    public void onClearPressed () {
        mView.clearSigningView ();
    }

    @Override
    public void onNextPressed () {
        mView.closeWithSign ();
    }

    @Override
    public void onBackOrClosePressed () {
        mView.closeWithoutSign ();
    }
}
