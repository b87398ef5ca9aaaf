/*
 * Read side of the scanner: results arrive as a flow of strings.
 */
package com.evdano.mobile.feature_scanner

import kotlinx.coroutines.flow.Flow

interface IScannerApi {

    val result: Flow<String>

}
