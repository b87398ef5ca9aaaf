/*
 * Callbacks the signing fragment makes on its host: one closes with the signature bytes, the other
 * closes without them.
 */
package com.evdano.mobile.pos.view.payment.card.signing;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface SigningFragmentInterface extends BaseFragmentInterface {
    void closeScreen (byte[] data);
    void closeScreen ();
}
