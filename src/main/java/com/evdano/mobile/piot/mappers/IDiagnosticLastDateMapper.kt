/*
 * Renders an optional last-diagnostic date relative to a current date as text.
 */
package com.evdano.mobile.piot.mappers

import java.util.Date

interface IDiagnosticLastDateMapper {
    fun map(currentDate: Date, diagnosticLastDate: Date?): String
}
