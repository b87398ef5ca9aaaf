/*
 * Declares read-write access to the last sync date, which may be null.
 */
package com.evdano.mobile.settings.local

import java.util.Date

interface ILocalDataRepo {
    /**
     * Дата синхронизации
     */
    var syncDate: Date?
}
