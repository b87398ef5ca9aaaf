/*
 * Pairs the view and presenter contracts of the signing screen. The presenter turns clear, next
 * and back/close presses into calls on the view, which then clears the pad or closes with or
 * without the signature.
 */
package com.evdano.mobile.pos.view.payment.card.signing;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public class SigninProtocol {
    interface SigninView extends BaseView<SigninPresenter> {
        void showScreen (String s);
        void closeWithSign ();
        void clearSigningView ();
        void closeWithoutSign ();
    }

    interface SigninPresenter extends Presenter {
        void onClearPressed ();
        void onNextPressed ();
        void onBackOrClosePressed ();
    }
}
