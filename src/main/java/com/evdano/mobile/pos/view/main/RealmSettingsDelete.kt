/*
 * Exception type carrying no message, cause or extra data.
 */
package com.evdano.mobile.pos.view.main

class RealmSettingsDelete: Exception() {

}
