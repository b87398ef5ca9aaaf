/*
 * Contract for testing a date against an optional start and end date.
 */
package com.evdano.mobile.notification_config.uc

import java.util.Date

interface IIsDateInDateConstraintsUC {
    fun execute(currentDate: Date, startDate: Date?, endDate: Date?): Boolean
}
