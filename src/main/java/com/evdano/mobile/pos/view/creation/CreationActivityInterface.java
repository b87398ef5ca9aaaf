/*
 * Callbacks a creation screen uses to close itself, optionally returning the created Counterparty.
 */
package com.evdano.mobile.pos.view.creation;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.poscore.model.Counterparty;

public interface CreationActivityInterface extends BaseFragmentInterface {

    void closeScreen();
    void closeScreen(Counterparty counterparty);

}
