/*
 * Log file paths, relative, which provideLogs appends to a base directory.
 */
package com.evdano.mobile.components.kkm

enum class KkmLogFileType(val logFilePath: String) {
	ATOL_LOG_FILE("/drivers10/logs/fptr10.log"),
	ATOL_OFD_LOG_FILE("/drivers10/logs/ofd.log"),
	ORANGE_LOG_FILE("/orangebox_log.txt")
}
