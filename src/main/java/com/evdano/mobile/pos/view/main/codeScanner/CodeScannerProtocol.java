/*
 * Contract between the barcode scanner screen and its presenter. The presenter receives scan
 * results and dialog choices, and tells the view which assortment was found, with a quantity for
 * weight barcodes, or asks it to show a snackbar or a choice dialog.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

import androidx.annotation.Nullable;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.poscore.model.Assortment;

import java.math.BigDecimal;

public interface CodeScannerProtocol {

    interface CodeScannerView extends BaseView<CodeScannerPresenter> {
        void onAssortmentFound(Assortment assortment);
        void dismissSnackBar();
        /**
         * Used for weight barcodes, where count is the quantity parsed from the barcode itself.
         */
        void onAssortmentFound(Assortment assortment, BigDecimal count);
        void onAssortmentCanceled(Assortment assortment);
        /**
         * Lets the user pick among several assortments sharing this barcode.
         */
        void showMultipleChoicesDialog(String barcode);
        void onCreateAssortmentPressed(String barcode);
        /**
         * Метод для тестировки результатов сканера
         * @param barcode - полученное значение
         */
        @Deprecated
        void debugResultShow(String barcode);

        /**
         * The presenter passes only the barcode when nothing matched and only the assortment when
         * one matched. allowCreateProd comes from the user's settings.
         */
        void showCustomSnackbar(@Nullable String barcode, @Nullable Assortment assortment, boolean allowCreateProd);

        @Deprecated
        void showAlertSnackbar(String text, String details);
    }

    interface CodeScannerPresenter extends Presenter {
        void onScanResult(String barcodeStr);
        void onCancelAdding(Assortment assortment);
        void onAssortmentSelectendInDialog(Assortment assortment);
        /**
         * Looks the assortment up again by this barcode and reports it as the single-assortment
         * overload does.
         */
        void onAssortmentSelectendInDialog(String barcode);
        void onCreateButtonPressed(String barcode);

        /**
         * Метод для тестировки результатов сканера.
         * Сохраняется полученный результат
         * @param barcodeStr - полученный результат
         */
        void storeResult(String barcodeStr);
    }
}
