/*
 * Pairs the assortment view with its presenter: the view receives list data, row refreshes and
 * navigation, while the presenter receives taps, favorite image taps and search text.
 */
package com.evdano.mobile.pos.view.main;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.poscore.model.Assortment;

import java.util.List;

public interface AssortmentProtocol {
    interface AssortmentView extends BaseView<AssortmentPresenter> {
        void openLoginScreen();

        void updateAdapter(List<Assortment> list, boolean allowCreate);
        void updatePosition(int position, boolean withAnimation);
        void updateSearch(String query);

        /**
         * Hands a tapped item and its position to the parent sale screen.
         */
        void showInParantFragmtn(Assortment item, int position);
    }

    interface AssortmentPresenter extends Presenter {

        void onListItemClick(Assortment assortment, int position);
        void onListItemImageClick(Assortment assortment, int position);
        void onSearchTextChanges(String text);
    }
}
