/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

public interface CameraUser {
}
