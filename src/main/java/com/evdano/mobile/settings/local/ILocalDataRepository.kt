/*
 * Declares a nullable sync date that implementations expose as a readable and writable property.
 */
package com.evdano.mobile.settings.local

import java.util.Date

interface ILocalDataRepository {

    var syncDate: Date?
}
