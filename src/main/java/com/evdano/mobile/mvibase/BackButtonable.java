/*
 * Declares a single callback for objects that react to a back press.
 */
package com.evdano.mobile.mvibase;

@Deprecated
public interface BackButtonable {
    void onBackpressed();
}
