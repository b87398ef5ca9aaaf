/*
 * Immutable screen model of resolved texts, where a null error or dialog means nothing to show.
 */
package com.evdano.mobile.pos.view.ipdatadialog

data class ViewState(
    val title: String,
    val ipAddress: String,
    val ipAddressError: String?,
    val port: String,
    val portError: String?,
    val isLoading: Boolean,
    val errorDialog: ErrorDialog?
) {
    data class ErrorDialog(
        val title: String?,
        val message: String
    )
}
