/*
 * Exception that carries a numeric HTTP status code for callers to inspect.
 */
package com.evdano.esp.exceptions

internal class HttpCodeException(val code: Int): Exception() {

}
