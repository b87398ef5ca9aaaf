/*
 * Implemented by ShiftSwitchActivity: it marks an operation, closes the screen with or without a
 * result, and starts retail processing.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface ShiftSwitchActivityInterface extends BaseFragmentInterface {

    void setInOperation(boolean inOperation);

    void closeScreen();

    void showRetailProcessingScreen(int requestCode);

    void closeScreen(int resultCode, String errorMessage);
}
