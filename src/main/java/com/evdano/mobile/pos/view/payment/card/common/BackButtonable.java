/*
 * Single-method callback for back-press handling, marked deprecated.
 */
package com.evdano.mobile.pos.view.payment.card.common;

@Deprecated
public interface BackButtonable {
    void onBackpressed();
}
