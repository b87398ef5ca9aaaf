/*
 * Lets hosted fragments mark an operation as running and open the retail processing screen.
 */
package com.evdano.mobile.pos.view.msOperations;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;

public interface MsOperationDialogActivityInterface extends BaseDialogInterface {
    void setInOperation(boolean isInOperation);
    void showRetailProcessingScreen(int requestCode);
}
