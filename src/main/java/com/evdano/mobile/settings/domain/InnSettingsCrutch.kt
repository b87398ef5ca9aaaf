/*
 * An interface exposing a nullable inn string that implementations provide.
 */
package com.evdano.mobile.settings.domain

interface InnSettingsCrutch {

    val inn: String?
}
