/*
 * Domain snapshot of a local module, built by LmInfoExternalToLocalModuleInfoMapper; every field
 * is non-null.
 */
package com.evdano.mobile.piot.models

data class LocalModuleInfo(
    val version: String,
    val status: LocalModuleStatus,
    val lastSync: Long,
    val token: String,
    val expDate: String,
    val ip: String,
    val port: Int,
    val login: String,
    val pass: String
)
