/*
 * Turns raw terminal replies into either a validated response map or a typed SberThrowable.
 * processResponse runs the exchange block, rejects a missing reply, checks that the reply echoes
 * the request's identifying tags, then maps the response code to success or a specific failure;
 * I/O errors become Timeout and anything unexpected becomes Unknown. SberThrowable carries an
 * optional visualHostDump taken from the reply, which a subclass inherits from a SberThrowable
 * cause when not given one.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.SberThrowable.*
import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.data.ResponseCode
import com.evdano.pos.components.sberacquiring.data.ServerMessageTag
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

internal suspend fun processResponse(
    request: Map<ClientMessageTag, Any>,
    block: suspend () -> Map<ServerMessageTag, Any>?
): Map<ServerMessageTag, Any> {
    return try {
        // A null from block means no reply at all; it is thrown as Reject with no dump and passes
        // through the SberThrowable catch unchanged.
        val response = block() ?: throw Reject()

        val responseUi = response[ServerMessageTag.VISUAL_HOST_RESPONSE] as? String

        // Values are compared with equals, so a tag missing from both maps counts as a match,
        // while e.g. MESSAGE_ID 5 in the request against 6 in the reply fails.
        if (request[ClientMessageTag.MESSAGE_ID] != response[ServerMessageTag.MESSAGE_ID] ||
            request[ClientMessageTag.ECR_NUMBER] != response[ServerMessageTag.ECR_NUMBER] ||
            request[ClientMessageTag.ERN] != response[ServerMessageTag.ERN]
        ) {
            throw ResponseDoesNotMatch(visualHostDump = responseUi)
        }

        // A missing or non-String code reaches fromString as null.
        val responseCode = ResponseCode.fromString(response[ServerMessageTag.RESPONSE_CODE] as? String)

        when (responseCode) {
            ResponseCode.SUCCESS -> response
            ResponseCode.WRONG_REQUEST -> throw WrongRequest(visualHostDump = responseUi)
            ResponseCode.WRONG_DOCUMENT_NUMBER -> throw WrongDocumentNumber(visualHostDump = responseUi)
            ResponseCode.RECOUNCILIATION_OF_RESULTS_DEMANDED -> throw NeedRecouncilationOfResults(visualHostDump = responseUi)
            ResponseCode.UNSUPPORTED_OPERATION -> throw Unsupported(visualHostDump = responseUi)
            // A code that fromString cannot map is treated as a reject, keeping the reply's visual
            // text.
            null -> throw Reject(visualHostDump = responseUi)
        }
    } catch (throwable: SocketTimeoutException) {
        throw Timeout(cause = throwable)
    } catch (throwable: IOException) {
        throw Timeout(cause = throwable)
    } catch (throwable: CancellationException) {
        // Rethrown untouched so coroutine cancellation is not turned into Unknown by the Throwable
        // catch below.
        throw throwable
    } catch (throwable: SberThrowable) {
        // Failures raised inside the try already have their final type; this catch must stay ahead
        // of the Throwable one or they would be rewrapped as Unknown.
        throw throwable
    } catch (throwable: Throwable) {
        // A failed connection is reported the same way as a timeout
        if (throwable.isConnectException()) {
            throw Timeout(cause = throwable)
        }
        throw Unknown(cause = throwable)
    }
}

/**
 * Sealed, so a `when` over failure kinds can be exhaustive. The constructor takes (message,
 * cause, visualHostDump); the short one (cause, visualHostDump).
 */
sealed class SberThrowable(
    message: String?,
    cause: Throwable?,
    visualHostDump: String?
) : Throwable(message ?: cause?.message, cause) {
    /**
     * With no message given, the Throwable message becomes the cause's message, or null when there
     * is no cause.
     */
    constructor(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : this(null, cause, visualHostDump)

    /**
     * Falls back to the cause's dump, e.g. Timeout(cause = WrongRequest(visualHostDump = "X"))
     * reports "X"; a non-null explicit argument takes precedence.
     */
    val visualHostDump: String? = visualHostDump ?: (cause as? SberThrowable)?.visualHostDump

    /**
     * Неизвестная ошибка
     */
    class Unknown(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable("Exception from Sber Acquiring", cause, visualHostDump)

    /**
     * Нет подключения с терминалу
     */
    class Timeout(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable(cause, visualHostDump)

    /**
     * Thrown when block returns null or the response code maps to null.
     */
    class Reject(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable(cause, visualHostDump)

    /**
     * Неверный запрос
     */
    class WrongRequest(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable(cause, visualHostDump)

    /**
     * Номер документа отличается от ожидаемого
     */
    class WrongDocumentNumber(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable(cause, visualHostDump)

    /**
     * Thrown for RECOUNCILIATION_OF_RESULTS_DEMANDED, carrying the reply's visual text.
     */
    class NeedRecouncilationOfResults(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable(cause, visualHostDump)

    /**
     * Протокол не поддерживает операцию
     */
    class Unsupported(cause: Throwable? = null, visualHostDump: String? = null) :
        SberThrowable(cause, visualHostDump)

    /**
     * Неверный формат ответа
     */
    class ResponseDoesNotMatch(
        cause: Throwable? = null,
        visualHostDump: String? = null
    ) : SberThrowable(cause, visualHostDump)
}
