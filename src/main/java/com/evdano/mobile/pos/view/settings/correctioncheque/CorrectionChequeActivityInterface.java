/*
 * These are the callbacks a correction-cheque fragment uses to mark the screen busy and to ask for
 * it to close.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface CorrectionChequeActivityInterface extends BaseFragmentInterface {
	void setInOperation(boolean state);
	void closeScreen();
}
