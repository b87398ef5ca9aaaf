/*
 * Host callbacks that close the retail store screen, either plainly or with the chosen store name
 * and validation mode.
 */
package com.evdano.mobile.pos.view.login.retailstore;

import com.evdano.mobile.domain.Settings;
import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface RetailStoreActivityInterface extends BaseFragmentInterface {
    void closeScreen();
    void closeScreenWithSuccess(String retailStoreName, Settings.CodeValidationMode mode);
}
