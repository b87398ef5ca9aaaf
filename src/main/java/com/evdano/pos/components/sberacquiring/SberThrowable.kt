package com.evdano.pos.components.sberacquiring

/**
 * Sealed, so a `when` over failure kinds can be exhaustive. The constructor takes (cause,
 * message), the reverse of Throwable(message, cause).
 */
sealed class SberThrowable(cause: Throwable?, message: String?) : Throwable(message, cause) {

/**
 * Нет подключения с терминалу
 */
class Timeout(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)

/**
 * Неизвестная ошибка
 */
class Unknown(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)

/**
 * Неверный формат ответа
 */
class ResponseDoesNotMatch(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)

/**
 * Протокол не поддерживает операцию
 */
class Unsupported(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)

/**
 * Номер документа отличается от ожидаемого
 */
class WrongDocumentNumber(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)

/**
 * Неверный запрос
 */
class WrongRequest(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)
/**
 * Like the other subclasses, both arguments default to null.
 */
class Reject(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)

class NeedRecouncilationOfResults(cause: Throwable? = null, message: String? = null) : SberThrowable(cause, message)
}
