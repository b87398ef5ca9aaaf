/*
 * Describes the JSON reply to a marking code validation status query, read by Gson into nullable
 * fields so that absent keys stay null. Top-level flags sit beside an optional driver error and an
 * optional online validation block, which nests the check result, the operator's item status, the
 * request outcome and the code status. Each enum maps a wire string to a constant through
 * @SerializedName and returns that same string from toString.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

import com.google.gson.annotations.SerializedName
import com.evdano.mobile.components.kkm.atol.json.dto.CheckResultTO
import com.evdano.mobile.components.kkm.atol.json.dto.CodeTypeTO

data class GetMarkingValidationStatusTO(
    val ready: Boolean?,
    val sentImcRequest: Boolean?,
    val driverError: DriverErrorTO?,
    val onlineValidation: OnlineValidationTO?
) {
    //Возможные возвращаемые ошибки во время валидации
    enum class Error(private val str: String) {
        @SerializedName("imcCheckIsRun")
        ConcurrentValidation("imcCheckIsRun"),
        @SerializedName("serverNoConnect")
        CouldNotConnect("serverNoConnect"),
        @SerializedName("imcCheckBreak")
        RequestRejected("imcCheckBreak"),
        @SerializedName("imcCheckWrongState")
        IllegalState("imcCheckWrongState"),
        @SerializedName("responseTimeout")
        ResponseTimeout("responseTimeout");

        /**
         * Gives back the wire text, so ConcurrentValidation prints imcCheckIsRun rather than its
         * constant name.
         */
        override fun toString(): String = str
    }

    /**
     * If error holds an unlisted string it reads as null, while code and description are still
     * filled in.
     */
    data class DriverErrorTO(
        val code: Long?,
        val error: Error?, //если ошибок нет, то параметр отсутствует
        val description: String? //Текстовое описание ошибки
    )

    /**
     * imcModeProcessing is a Long, so values beyond the Int range still parse.
     */
    data class OnlineValidationTO(
        val itemInfoCheckResult: CheckResultTO?,
        val markOperatorItemStatus: StatusStatusTO?,
        val markOperatorResponse: RemoteRequestResultTO?,
        val markOperatorResponseResult: CodeStatusTO?,
        val imcType: CodeTypeTO?,
        val imcBarcode: String?,
        val imcModeProcessing: Long?
    )

    enum class StatusStatusTO(private val str: String) {
        @SerializedName("itemEstimatedStatusCorrect")
        Correct("itemEstimatedStatusCorrect"),
        @SerializedName("itemEstimatedStatusIncorrect")
        Incorrect("itemEstimatedStatusIncorrect"),
        @SerializedName("itemSaleStopped")
        Stopped("itemSaleStopped");

        override fun toString(): String = str
    }

    data class RemoteRequestResultTO(
        val responseStatus: Boolean?,
        val itemStatusCheck: Boolean?
    )

    enum class CodeStatusTO(private val str: String) {
        @SerializedName("correct")
        Ok("correct"),
        @SerializedName("incorrect")
        IllegalRequest("incorrect"),
        //если код полностью нераспознан, из него не удалось извлечь никакую смысловую нагрузку
        @SerializedName("unrecognized")
        CodeFormatError("unrecognized");

        override fun toString(): String = str
    }

    /**
     * Private copies of the same wire strings the three enums carry, grouped in the enums' order.
     */
    companion object {
        private const val STATUS_CORRECT = "itemEstimatedStatusCorrect"
        private const val STATUS_INCORRECT = "itemEstimatedStatusIncorrect"
        private const val STATUS_STOPPED = "itemSaleStopped"

        private const val CODE_STATUS_OK = "correct"
        private const val CODE_STATUS_ILLEGAL_REQUEST = "incorrect"
        private const val CODE_STATUS_CODE_FORMAT_ERROR = "unrecognized"

        private const val ERROR_CONCURRENT_VALIDATION = "imcCheckIsRun"
        private const val ERROR_COULD_NOT_CONNECT = "serverNoConnect"
        private const val ERROR_REQUEST_REJECTED = "imcCheckBreak"
        private const val ERROR_ILLEGAL_STATE = "imcCheckWrongState"
        private const val ERROR_RESPONSE_TIMEOUT = "responseTimeout"
    }
}
