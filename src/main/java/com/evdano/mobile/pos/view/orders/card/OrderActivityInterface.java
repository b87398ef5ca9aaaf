/*
 * Operations OrderActivity provides: closing with a result code, optionally with a message, or
 * opening the marking scanner.
 */
package com.evdano.mobile.pos.view.orders.card;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface OrderActivityInterface extends BaseFragmentInterface {
    void closeScreen(int resultCode);

    void closeScreen(int resultCode, String message);

    void showMarkingScannerScreen();
}
