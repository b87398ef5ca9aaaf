/*
 * Pairs the store list view with its presenter. Inside this interface, the name
 * RetailStorePresenter means the nested interface, not the package class of that name.
 */
package com.evdano.mobile.pos.view.login.retailstore;

import com.evdano.mobile.domain.Settings;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

import java.util.List;

public interface RetailStoreProtocol {
    interface RetailStoreView extends BaseView<RetailStorePresenter> {
        void populateList(List<RetailStoreViewModel> list);
        void closeScreenWithSuccessResult(String name, Settings.CodeValidationMode mode);
    }

    interface RetailStorePresenter extends Presenter {
        void onItemClicked(int position);
    }
}
