/*
 * Single-method callback that hands an item of type T to onClick.
 */
package com.evdano.mobile.pos.common;

public interface DialogCallBack<T> {
    void onClick(T item);
}
