/*
 * Write side: pushes one result string into the scanner's result flow.
 */
package com.evdano.mobile.feature_scanner

interface IScannerApiInner {

    fun sendResult(result: String)

}
