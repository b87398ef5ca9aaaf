/*
 * Exception with no message and no cause, so only its type tells callers what went wrong.
 */
package com.evdano.mobile.components.kkm.exceptions

class DeviceIsNotRegisteredException : Exception() {

}
