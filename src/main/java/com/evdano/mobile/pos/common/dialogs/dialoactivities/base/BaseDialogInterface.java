/*
 * Callbacks that a dialog's host activity offers its fragments: closeScreen overloads returning
 * different result kinds, cancelScreen, and expandByHeight; fragments reach it by casting their
 * activity.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.base;

import android.bluetooth.BluetoothDevice;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData;

import java.io.Serializable;

public interface BaseDialogInterface extends BaseFragmentInterface {
    void closeScreen();
    void closeScreen(BluetoothDevice device);
    void closeScreen(String msg);
    void closeScreen(AssortmentDialogSelectedData true_hermes_filter);
    void closeScreen(Serializable serializable, String arg_contact);

    void expandByHeight();

    void cancelScreen();
}
