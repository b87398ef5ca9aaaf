package com.evdano.mobile.pos.common.exceptions

/**
 * The server returned no retail store for the account at login.
 */
class OnEmptySettingsResponse : Exception()
