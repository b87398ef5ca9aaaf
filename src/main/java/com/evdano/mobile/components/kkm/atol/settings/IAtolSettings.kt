/*
 * Mutable ATOL connection settings, and each one may be null.
 */
package com.evdano.mobile.components.kkm.atol.settings

interface IAtolSettings {

    var modelId: Int?
    var ipAddress: String?
    var macAddress: String?
    var port: String?
}
