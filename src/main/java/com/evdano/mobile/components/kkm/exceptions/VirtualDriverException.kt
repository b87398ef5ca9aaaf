/*
 * Virtual driver error with only a message, constructed only within this module.
 */
package com.evdano.mobile.components.kkm.exceptions

class VirtualDriverException internal constructor(errorMessage: String) :
    DriverException(errorMessage)
