/*
 * An interface exposing a read-only isCloudFiscalType flag, whose value each implementation
 * supplies.
 */
package com.evdano.mobile.settings.domain

interface FiscalTypeSettingsCrutch {

    val isCloudFiscalType: Boolean
}
