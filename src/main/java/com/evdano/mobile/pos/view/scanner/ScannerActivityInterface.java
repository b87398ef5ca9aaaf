/*
 * Callbacks a scanner screen uses to finish, either with no result or with a chosen barcode.
 */
package com.evdano.mobile.pos.view.scanner;

public interface ScannerActivityInterface {
    void closeScreen();
    void closeScreen(String barcode);
}
