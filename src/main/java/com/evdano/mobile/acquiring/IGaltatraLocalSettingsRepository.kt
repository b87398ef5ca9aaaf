/*
 * Read-write access to the last Galtatra IP and port, both nullable.
 */
package com.evdano.mobile.acquiring

interface IGaltatraLocalSettingsRepository {
    var galtatraLastIp: String?
    var galtatraLastPort: String?
}
