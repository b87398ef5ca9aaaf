// Stand-in for the PAX GL comm helper's failure (the SDK is not served).
package com.pax.gl.commhelper.exception;

public class CommException extends Exception {
    public CommException(String message) {
        super(message);
    }
}
