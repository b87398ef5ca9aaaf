package com.evdano.mobile.components.kkm.pax.exceptions

/**
 * Невозможно получить результат выполнения команды.
 */

class NoValidationResultException(val errorDescription: String) : Exception()
