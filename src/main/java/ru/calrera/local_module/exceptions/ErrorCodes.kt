/*
 * Pairs each failure case of the module with a numeric code, consecutive from 1000 to 1007, and
 * Russian message text; callers read both through code and message when building a
 * LocalModuleCheckError.
 */
package ru.calrera.local_module.exceptions

enum class ErrorCodes(val code: Int, val message: String) {
    DATABASE_IS_LOADING(1000, "Загрузка БД в процессе"),
    NO_INST(1001, "Нет обязательного параметра inst. Сначала нужно сделать инициализацию"),
    NO_TOKEN(1002, "Нет токена. Нужно сделать инициализацию"),
    NETWORK_RESPONSE_NULL(1003, "Нет токена. Сначала нужно сделать инициализацию"),
    NO_INITIALIZATION(1004, "Сначала нужно сделать инициализацию"),
    NETWORK_ERROR(1005, "Ошибка подключения к сети"),
    UNKNOWN_ERROR(1006, "Неизвестная ошибка"),
    API_ERROR(1007, "Ошибка работы с сервером")
}
