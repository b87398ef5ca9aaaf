/*
 * Contract between the history screen and its presenter. The presenter side receives user events:
 * clicks, reaching the list end, search text and results that require a reload. The view side
 * receives rendering commands. HistoryFragment implements the view, HistoryPresenter the
 * presenter.
 */
package com.evdano.mobile.pos.view.history;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;

public interface HistoryProtocol {

    interface HistoryPresenter extends Presenter {
        void onOperationClicked(BaseId Baseid, EntityType type);

        void onOperationClicked(SumType operationSum, String operationLabel,
                                EntityType entity, String operationNumber);

        void onListEnded();

        void onSearchTextChanges(String searchQuery);

        /**
         * Used as a generic reload trigger: the fragment calls it for every coordinator result.
         */
        void onItemDeleted();

    }

    interface HistoryView extends BaseView<HistoryPresenter> {
        void openMsOperationView(SumType operationSum, String operationLabel,
                                 EntityType entity, String operationNumber);

        void showSearchProgress(boolean flag);

        void disableSearchBar(boolean flag);

        /**
         * Replaces the whole list rather than appending to it.
         */
        void updateAdapter(List<? extends ViewElement> data);

        void showOfflineWarning(boolean isOffline);

    }
}
