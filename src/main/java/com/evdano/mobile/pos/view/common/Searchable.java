/*
 * Receives search text typed by the user through a single callback.
 */
package com.evdano.mobile.pos.view.common;

public interface Searchable {
    void onSearchTextInput(String text);
}
