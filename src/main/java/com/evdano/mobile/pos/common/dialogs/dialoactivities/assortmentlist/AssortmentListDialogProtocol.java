/*
 * Contract for the assortment picker dialog. The view receives result lists and the final
 * selection; the presenter handles item clicks and exposes the database settings. The builder also
 * takes the barcode the presenter will search for.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist;

import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.SettingsDB;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.PresenterBuilder;
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData;

import java.util.List;

public interface AssortmentListDialogProtocol {

    interface AssortmentListPresenter extends Presenter {
        void onItemClicked(Assortment assortment, int position);
        SettingsDB getDbSettings();
    }

    interface AssortmentListView extends BaseView<AssortmentListDialogProtocol.AssortmentListPresenter> {
        void updateList(List<Assortment> assortments);
        void closeScreen(AssortmentDialogSelectedData data);
    }

    interface AssortmentListPresenterBuilder extends PresenterBuilder<AssortmentListPresenter>{

        /**
         * Returns the builder itself, so the barcode can be set in a chain before the presenter is
         * built.
         */
        AssortmentListPresenterBuilder setBarcode(String barcode);
    }

}
