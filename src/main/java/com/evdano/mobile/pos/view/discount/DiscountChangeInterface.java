/*
 * Callback that a discount screen fragment uses to ask its host activity to close.
 */
package com.evdano.mobile.pos.view.discount;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface DiscountChangeInterface extends BaseFragmentInterface {
    void closeScreen();
}
