/*
 * Lets the position editor fragment ask its host activity to close.
 */
package com.evdano.mobile.pos.view.cheque;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface PositionEditorActivityInterface extends BaseFragmentInterface{

    void closeScreen();
}
