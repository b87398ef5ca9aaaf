/*
 * Stateless static helpers that turn ErrorData into display text and test AtolErrorData for
 * particular result codes.
 */
package com.evdano.mobile.components.kkm.model

import com.evdano.mobile.components.kkm.model.atolmodel.AtolErrorData

class ErrorHelper {

    companion object {

        @Deprecated(message = "use getMessageNew")
        @JvmStatic
        fun getMessage(errorData: ErrorData): String {
            return "${errorData.resultDescription}\nКод ошибки: ${errorData.resultCode}"
        }

        /**
         * Unlike getMessage, drops the description line when the description is empty, so the text
         * then starts directly with the code label.
         */
        @JvmStatic
        fun getMessageNew(errorData: ErrorData): String {
            val errorDescription = errorData.resultDescription.takeIf { it.isNotEmpty() }?.let { "$it\n" }
                    ?: ""
            return "${errorDescription}Код ошибки: ${errorData.resultCode}"
        }

        /**
         * Both code checks return false for data that is not AtolErrorData and for a non-numeric
         * code, where getResultCodeAsInt gives null. An empty code gives 0, which matches neither.
         */
        @JvmStatic
        fun isShiftExceeds24Hours(errorData: ErrorData): Boolean {
            if (errorData is AtolErrorData) {
                return errorData.getResultCodeAsInt()?.let { it == 68 } ?: false
            }
            return false
        }

        @JvmStatic
        fun isDeniedInOpenedShift(errorData: ErrorData): Boolean {
            if (errorData is AtolErrorData) {
                return errorData.getResultCodeAsInt()?.let { it == 83 } ?: false
            }
            return false
        }
    }
}
