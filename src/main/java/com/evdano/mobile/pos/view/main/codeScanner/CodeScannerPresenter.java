/*
 * Turns scanned barcodes into assortment lookups for the scanner screen. onScanResult stores the
 * barcode, decides from the user's settings whether it is a weight barcode, and asks the
 * interactor for matches. Zero matches show a snackbar that may offer product creation. One match
 * is reported to the view, with a parsed count for weight barcodes, and a snackbar is shown.
 * Several matches open a choice dialog whose pick comes back through
 * onAssortmentSelectendInDialog. mBarcode and mWeightBarcode carry the latest scan between these
 * steps, so a dialog pick uses whatever was scanned last. onCreate must run before any other call.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

import android.util.Log;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.formatters.BarcodeFormatter;
import com.evdano.mobile.pos.interactor.AssortmentInteractor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.common.WeightBarcodeUtils;
import com.evdano.mobile.poscore.model.Assortment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CodeScannerPresenter extends BasePresenter implements
        CodeScannerProtocol.CodeScannerPresenter {

    protected String mBarcode;
    protected CodeScannerProtocol.CodeScannerView mView;
    /**
     * Set on each lookup and read again when the dialog selection arrives.
     */
    private boolean mWeightBarcode = false;
    private PosUser mUser = PosUser.getInstance();
    private AssortmentInteractor mAsmntInteractor;
    protected List<String> mScanResults;

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);

        mView = (CodeScannerProtocol.CodeScannerView) view;

        mScanResults = new ArrayList<>();

        mAsmntInteractor = new AssortmentInteractor();
        mAsmntInteractor.create(null);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();

        mAsmntInteractor.destroy();
    };

    @Override
    public void onScanResult(String barcode) {
        Log.d("Scanner"," kode is = " + barcode);
        mBarcode = barcode;
        // A null scan overwrites mBarcode but starts no lookup.
        if (mBarcode != null) getAssortments(mBarcode);
    }

    @Override
    public void onCancelAdding(Assortment assortment) {
        // The snackbar is dismissed even when there is no assortment to cancel.
        if (assortment != null) mView.onAssortmentCanceled(assortment);
        mView.dismissSnackBar();
    }

    @Override
    public void onAssortmentSelectendInDialog(Assortment assortment) {

        // The count is parsed from the latest scanned barcode, not from anything in the
        // assortment.
        if (mWeightBarcode) {
            mView.onAssortmentFound(assortment,
                    WeightBarcodeUtils.Companion.parseBarcodeCount(mBarcode));
        } else {
            mView.onAssortmentFound(assortment);
        }
    }

    @Override
    public void onAssortmentSelectendInDialog(String barcode) {
        // Cleared before the request so that an earlier pending lookup cannot also report, and
        // cleared again once the result is delivered.
        mOneSubscr.clear();
        mOneSubscr.add(mAsmntInteractor.getAssortment(barcode).subscribe(assortment -> {
            if (mWeightBarcode) {
                mView.onAssortmentFound(assortment,
                        WeightBarcodeUtils.Companion.parseBarcodeCount(mBarcode));
            } else {
                mView.onAssortmentFound(assortment);
            }

            mOneSubscr.clear();
        }, handleObservableError()));
    }

    @Override
    public void onCreateButtonPressed(String barcode) {
        // Spaces are stripped, so "12 34" is passed on as "1234".
        mView.onCreateAssortmentPressed(barcode.replace(" ",""));
    }


    @Override
    public void storeResult(String barcode) {
        if (mScanResults != null) {
            mScanResults.add(barcode);
        }
    }

    private void getAssortments(String barcode) {

        // Drops any lookup still in flight, so only the newest scan reaches the view.
        mSubscription.clear();

        mWeightBarcode = WeightBarcodeUtils.Companion.isWeightBarcode(barcode,
                PosUser.getInstance().getSettings().getWeightBarcodeSettings());

        mSubscription.add(mAsmntInteractor
                .getAssortmentsByBarcode(barcode)
                .subscribe(onAssortments(mWeightBarcode), handleObservableError()));
    }

    private Consumer<List<Assortment>> onAssortments(boolean weightBarcode) {
        return assortments -> {
            // The number of matches chooses the outcome: none, exactly one, or a dialog for two or
            // more.
            switch (assortments.size()) {
                case 0:
                    //набор штрихкода для вывода в Snackbar
                    mView.showCustomSnackbar(BarcodeFormatter.prettyFormat(mBarcode), null,
                            PosUser.getInstance().getSettings().getAllowCreateProducts());
                    break;
                case 1:
                    Assortment assort = assortments.get(0);
                    if (mWeightBarcode) {
                        mView.onAssortmentFound(assort,
                                WeightBarcodeUtils.Companion.parseBarcodeCount(mBarcode));
                    } else {
                        mView.onAssortmentFound(assort);
                    }
                    mView.showCustomSnackbar(null, assort,
                            PosUser.getInstance().getSettings().getAllowCreateProducts());
                    break;
                default:
                    mView.showMultipleChoicesDialog(mBarcode);
                    break;
            }

            // Clears the finished subscription after the view has been updated.
            mSubscription.clear();
        };
    }
}
