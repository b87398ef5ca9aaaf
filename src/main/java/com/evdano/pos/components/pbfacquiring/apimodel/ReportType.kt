/*
 * Maps each report kind to the text value carried in pbfValue.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

enum class ReportType(val pbfValue: String) {
    FULL("audit"),
    SHORT("summary")
}
