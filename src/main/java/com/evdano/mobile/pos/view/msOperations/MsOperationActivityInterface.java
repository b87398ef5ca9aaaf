/*
 * Defines the callbacks an operation fragment uses to control its host. They cover closing with or
 * without a result code, starting a sales return, and blocking back during an operation. They also
 * open the payment processing, validation wait, marking scanner, marking-code list and comment
 * screens. MsOperationActivity implements it.
 */
package com.evdano.mobile.pos.view.msOperations;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode;
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData;
import com.evdano.mobile.poscore.model.BaseId;

public interface MsOperationActivityInterface extends BaseFragmentInterface {

    void closeScreen();
    void closeScreen(int resultCode);
    void openSalesReturnScreen(String index);
    void setInOperation(boolean value);

    void openRetailProcessingScreen(RetailProcessingData.SalesReturn data);
    void openWaitForReturnValidationScreen();
    void openMarkingScannerScreen(BaseId salesReturnId, MarkingScannerMode fiscalization);
    void openSalesReturnMarkingCodeListScreen();

    void openCommentScreen(String initialComment);
}
