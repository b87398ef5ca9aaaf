/*
 * Contract between the demand viewer screen and its presenter. The view shows the title, the
 * positions, the subtotal and total figures, the comment, the upload status and a QR bitmap. It
 * can also open a sales return screen by id. The presenter receives the remove,
 * remove-confirmation, print, retry and create-return actions.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand;

import android.graphics.Bitmap;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;

public interface MsDemandViewProtocol {

    interface MsDemandView extends BaseView<MsDemandViewerPresenter> {
        void showWindowTitle(String title);

        void populatePositions(List<? extends ViewElement> positions);

        void populateSubTotal(String total, String discount, String paid, String paidSuffix);

        void populateTotal(String title, String subTitle, String suffix, String total, String bonus, String vat);

        void populateComment(String comment);

        void populateUploadStatus(String status);

        void showRemoveConfirmation();

        void operationDeletedCloseScreen();

        /**
         * Same shape as the cash-in/out view's changeState: error and progress flags plus a
         * message, each nullable.
         */
        void changeState(Boolean isError, String errorMsg, Boolean isProgress);

        void closeScreen();

        void openSalesReturnScreen(String salesReturnID);

        void showQrCode(Bitmap bitmap);

        void showInProgressDialog();

        void showAlertSnackbar(String title, String text);

    }
    interface MsDemandViewerPresenter extends Presenter {
        /**
         * Deprecated overload that receives the view directly, alongside the subscribe inherited
         * from Presenter.
         */
        @Deprecated
        void subscribe(MsDemandView view);

        void onRemoveClicked();

        /**
         * Second step of removal, following the dialog opened by showRemoveConfirmation.
         */
        void onRemoveConfirmationClicked();

        void onPrintCheckClicked();

        void onRetryButtonPressed();

        void onCreateReturnClicked();
    }
}
