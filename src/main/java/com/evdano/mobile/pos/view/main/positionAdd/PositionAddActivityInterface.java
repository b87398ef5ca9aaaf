/*
 * Host-screen callbacks: closing the screen and showing a short snackbar message.
 */
package com.evdano.mobile.pos.view.main.positionAdd;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface PositionAddActivityInterface extends BaseFragmentInterface {
    void closeScreen();
    void showSnackBar(String msg);
}
