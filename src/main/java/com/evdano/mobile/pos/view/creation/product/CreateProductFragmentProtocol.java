/*
 * Declares the contract for the product-creation screen. The presenter receives user actions such
 * as clicks, text edits, quantity steps and image results. The view exposes display, error and
 * navigation commands, and the builder configures a presenter with a barcode and a maximum
 * quantity.
 */
package com.evdano.mobile.pos.view.creation.product;

import androidx.annotation.NonNull;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.PresenterBuilder;
import com.evdano.mobile.pos.view.creation.FieldType;

import java.io.File;

public interface CreateProductFragmentProtocol {
    interface CreationPresenter extends Presenter {
        void onAddProductClicked();

        void onBackClicked();

        /**
         * Takes the raw result code of the capture along with the path of the image it produced.
         */
        void onActionImageCapture(int resultCode, String path);

        void imageAdded(@NonNull String path);

        void onIncPressed();

        void onDecPressed();

        void onButtonClicked(@NonNull FieldType fieldType);

        void onTextChanged(@NonNull FieldType fieldType, @NonNull String text);

        void onChooseDialogClick(int value);
    }

    interface CreationView extends BaseView<CreationPresenter> {
        void setQuantity(@NonNull String value);

        void setName(@NonNull String value);

        void setBarcode(@NonNull String value);

        void showTotal(@NonNull String value);

        /**
         * Errors are keyed by FieldType, so the view can attach each message to the field it
         * belongs to.
         */
        void showError(@NonNull FieldType type, @NonNull String value);

        void openPhotoScreen(@NonNull File file);

        void enableIncrementButton(boolean value);

        void enableDecrementButton(boolean value);

        void showChooseDialog();

        void removeImage();

        void closeScreen();

        void openPhotoPicker();

        void openFileChooser();

        void openScanScreen();

        void showMessage(String message);
    }

    interface CreationPresenterBuilder extends PresenterBuilder<CreationPresenter> {
        /**
         * Both setters return the builder itself, so calls can be chained.
         */
        CreationPresenterBuilder setBarcode(String barcode);

        CreationPresenterBuilder setMaxQuantity(double max);
    }
}
