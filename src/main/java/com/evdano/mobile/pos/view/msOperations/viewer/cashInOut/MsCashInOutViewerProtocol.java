/*
 * Contract between the cash-in/out details screen and its presenter: the presenter pushes title,
 * details, state, the unloaded-operation hint and the delete dialog to the view, and the view
 * reports retry and delete clicks back.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface MsCashInOutViewerProtocol {

    interface MsCashInOutView extends BaseView<MsCashInOutPresenter> {

        void populateUploadStatus(String uploadStatus);

        void showData(String type, String date, String cashierName, String comment, String sumString);

        void showWindowTitle(String type, String date);

        /**
         * Each flag may be null to leave that part of the screen as it is, as the fragment
         * implements it.
         */
        void changeState(Boolean isError, String errorMsg, Boolean isProgress);

        void closeScreen();
        void operationDeletedCloseScreen();

        void showUnloadedOperationLayout(Boolean showWarningHint, String buttonText, String warningText);

        void showDeleteOperationConfirmationDialog();
    }

    interface MsCashInOutPresenter extends Presenter {

        void onRetryButtonPressed();

        /**
         * The fragment passes false on the button press and true after the user accepts the
         * confirmation dialog.
         */
        void onDeleteUnloadedOperationClick(Boolean isUserConfirmed);
    }
}
