/*
 * Read-only contract for a code-check reply, carrying request metadata and the list of ICode
 * results.
 */
package com.evdano.mobile.piot.models

interface ICodesResponse {
    val code: Int?
    val reqId: String?
    val inst: String?
    val version: String?
    val reqTimestamp: Long
    val codes: List<ICode>
    val description: String?
    val isCheckedOffline: Boolean?

}
