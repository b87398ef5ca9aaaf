/*
 * Passes each scan result straight to the view's barcode snackbar, with no assortment and the
 * price flag off.
 */
package com.evdano.mobile.pos.view.scanner;

import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerPresenter;

public class ScannerPresenter extends CodeScannerPresenter {
    @Override
    public void onScanResult(String s) {
        mView.showCustomSnackbar(s,null,false);
    }
}
