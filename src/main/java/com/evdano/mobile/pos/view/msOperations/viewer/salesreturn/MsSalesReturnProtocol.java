/*
 * Defines the contract between the sales-return viewer screen and its presenter. The view side
 * lists the calls the presenter uses to fill in the screen, switch its state, show a QR code,
 * close it, and ask for delete confirmation. The presenter side lists the user actions that the
 * view forwards back.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewState;

import java.util.List;

public interface MsSalesReturnProtocol {

    interface MsSalesReturnView extends BaseView<IMsSalesReturnPresenter> {
        /**
         * In MsSalesReturnViewerFragment, a null argument leaves that part of the screen
         * unchanged, so callers can update one aspect at a time.
         */
        void changeState(Boolean isError,
                         String mess,
                         Boolean showProgressBar);

        void populateComment(String comment);

        void populateSubTotal(String subTotal,
                              String subTotalDiscount,
                              String counterpartyName,
                              String cashierName);

        void populatePositions(List<PositionViewState> positionViewStates);

        void populateTotal(SumType viewType,
                           String totalSum,
                           String cashSum,
                           String nonCashSum,
                           String bonusPayment);

        /**
         * A null or empty status hides the upload warning and the delete button. Any other value
         * shows both.
         */
        void populateUploadStatus(@Nullable String status);

        void closeScreen();

        void operationDeletedCloseScreen();

        void showQrCode(Bitmap bitmap);

        void showWindowTitle(String text);

        void showDeleteOperationConfirmationDialog();
    }

    interface IMsSalesReturnPresenter extends Presenter {
        void onRetryButtonPressed();

        /**
         * The fragment passes false when the delete button is pressed and true after a positive
         * click in the confirmation dialog.
         */
        void onDeleteUnloadedOperationClick(Boolean confirmed);
    }

}
