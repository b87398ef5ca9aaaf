/*
 * Posts a batch of stored receipts to a remote bulk-documents endpoint and turns the HTTP outcome
 * into a LocalModuleCheckResponse. Each ReceiptEntity is copied field by field into a ReceiptBody
 * inside one ReceiptNetwork. The call then runs synchronously through execute(), and responses and
 * parsed errors are logged via SaveLogInteractor.
 */
package ru.calrera.local_module.interactor

import com.squareup.moshi.Moshi
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.models.ReceiptEntity
import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.network.entity.ApiErrorResponse
import ru.calrera.local_module.network.entity.ReceiptBody
import ru.calrera.local_module.network.entity.ReceiptNetwork

class SendDataToRemoteDbInteractor(
    val moshi: Moshi,
    val networkService: NetworkService,
    val saveLogInteractor: SaveLogInteractor

) {
    /**
     * Blocks the caller until the request finishes. The authorization argument gets "Basic "
     * prepended here, so callers pass only the credential part without the scheme.
     */
    fun sendReceipts(
        token: String,
        url: String,
        receipts: List<ReceiptEntity>,
        authorization: String
    ): LocalModuleCheckResponse<List<*>> {
        // The url is concatenated directly with the path, so a url ending in "/" produces a double
        // slash.
        val response = networkService.sendReceipt(
            token,
            url + "/receipt_db/_bulk_docs",
            ReceiptNetwork(isSendType = true,
                receipts.map { receiptEntity ->
                    // the receipt id is sent twice, as the first two fields of the body
                    ReceiptBody(
                        _id = receiptEntity.id,
                        receiptEntity.id,
                        inst = receiptEntity.inst,
                        timeStamp = receiptEntity.timestamp,
                        errorFlag = receiptEntity.errorFlag,
                        sentConfirmed = receiptEntity.sentConfirmed,
                        bulkCodes = receiptEntity.bulkCodes,
                        bulkEmpty = receiptEntity.bulkEmpty,
                        bulkSuccess = receiptEntity.bulkSuccess,
                        code = receiptEntity.code
                    )

                }

            ),
            "Basic " + authorization
        ).execute()

        if (response.isSuccessful) {
            saveLogInteractor.log("Ответ на отправку квитанций: ${response.body()}")
            // A successful response whose body is null skips Success and falls through to
            // LocalModuleCheckError at the end.
            val responseData = response.body() as List<*>?
            if (responseData != null) {
                saveLogInteractor.log("Отправили квитанции " + responseData.joinToString("\n"))
                return LocalModuleCheckResponse.Success(responseData)
            }
        } else {
            // Only a non-empty error body yields ApiError, and if fromJson returns null the
            // ApiError carries null errors. A missing or empty body, or a parse exception, falls
            // through to LocalModuleCheckError with the HTTP code and message.
            response.errorBody()?.let {
                val string = it.string()
                if (string != null && string.isNotEmpty()) {
                    try {
                        val errorData =
                            moshi.adapter<ApiErrorResponse>(ApiErrorResponse::class.java)
                                .fromJson(string)
                        saveLogInteractor.log("Получили ошибку при отправке квитанций $errorData")
                        return LocalModuleCheckResponse.ApiError(response.code(), errorData)
                    } catch (ex: Exception) {
                        saveLogInteractor.log("Получили ошибку при отправке квитанций ${ex.stackTrace.joinToString("\n")}")
                    }
                }
            }
        }


        return LocalModuleCheckResponse.LocalModuleCheckError(response.code(), response.message())
    }

    companion object

}
