package ru.calrera.local_module.exceptions

/**
 * Бросается, когда операция невозможна, пока идёт загрузка БД.
 */
class DatabaseIsLoading(message: String) : Exception(message)
