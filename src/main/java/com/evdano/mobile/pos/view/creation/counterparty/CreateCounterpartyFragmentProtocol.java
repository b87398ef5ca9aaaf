/*
 * Contract between the counterparty creation view and its presenter. The view reports field edits
 * and the add action, and the presenter answers with messages and by closing the screen, with or
 * without the new Counterparty.
 */
package com.evdano.mobile.pos.view.creation.counterparty;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.creation.FieldType;
import com.evdano.mobile.poscore.model.Counterparty;

public interface CreateCounterpartyFragmentProtocol {

    interface CreationView extends BaseView<CreationPresenter> {
        void showMessage(String msg);
        void closeScreen();
        void closeScreen(Counterparty counterparty);
    }

    interface CreationPresenter extends Presenter{
        void onTextChanged(String text, FieldType type);
        void onAddButtonClicked();
    }
}
