/*
 * Declares the operations the main activity exposes to its fragments and code scanner: toolbar
 * progress, menu handling, and navigation to the correction cheque, cashbox operation and login
 * screens.
 */
package com.evdano.mobile.pos;

import android.view.Menu;

import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerInterface;

public interface MainActivityInterface extends BaseFragmentInterface, CodeScannerInterface {
    void showToolbarProgress(boolean show);
    void onMenuClicked();
    void onMenuInflated(Menu menu);
    void invalidateMenu();
    void openCorrectionChequeScreen();
    void openCashboxOperationScreen(EntityType type);
    @Override
    void openLoginScreen();
}
