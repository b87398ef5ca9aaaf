package com.evdano.mobile.acquiring.smartsky

import android.content.Context
import com.evdano.mobile.acquiring.R

class MsPosErrorMessageProvider(private val applicationContext: Context) {

    /**
     * Codes absent from the table yield an empty string, which is turned into null so the generic
     * unknown-error text is shown instead.
     */
    fun getErrorMessage(code: Int): String {
        var transactionResultErrorMessage: String? = getTransactionResultErrorMessage(code)
        if (transactionResultErrorMessage.isEmpty())
            transactionResultErrorMessage = null

        return transactionResultErrorMessage
                ?: applicationContext.getString(R.string.error_unknown)
    }

    /**
     * The bank message for rc comes first, then the message for code on the next line; if neither
     * is known, the generic unknown-error text is returned. For example, rc "99" with code 115
     * gives the denial text, a newline, then the unsuccessful-transaction text.
     */
    fun getErrorMessage(code: Int, rc: String?): String {
        var errorMessage = getBankOperationErrorMessage(rc)
        if (errorMessage.isNotEmpty())
            errorMessage += "\n"
        errorMessage += getTransactionResultErrorMessage(code)

        return errorMessage
                .ifEmpty { applicationContext.getString(R.string.error_unknown) }
    }

    /**
     * Unlisted codes map to an empty string rather than null so callers can append the result
     * directly. The branches are exact matches, so their order does not matter.
     */
    private fun getTransactionResultErrorMessage(code: Int): String =
            when (code) {
                100 -> R.string.smart_sky_error_wrong_params //Некорректные параметры
                101 -> R.string.smart_sky_error_unsupported //Операция не поддерживается
                102 -> R.string.smart_sky_error_pay_core_init //Ошибка инициализации PayCore
                103 -> R.string.smart_sky_error_host_connection //Проблемы соединения с хостом обработки операций
                104 -> R.string.smart_sky_error_service_not_ready //Сервис не готов для выполнения операции
                105 -> R.string.smart_sky_error_command //Не получилось отправить команду для выполнения операции
                106 -> R.string.smart_sky_error_ssl_connection //Ошибка установки SSL-соединения
                107 -> R.string.smart_sky_error_configuration //Ошибка конфигурации хоста эквайринга
                108 -> R.string.smart_sky_error_terminal_not_found // Терминал не найден
                109 -> R.string.smart_sky_error_unable_to_continue_transation //Невозможно продолжить транзакцию
                110 -> R.string.smart_sky_error_currency_not_found //Не найдена валюта
                111 -> R.string.smart_sky_error_another_transaction_in_progress //Обнаружена ещё одна транзакция (невозможно принять новый запрос на обработку операции)
                112 -> R.string.smart_sky_error_no_transaction_to_cancel //Отсутствует транзакция, создан запрос на отмену
                113 -> R.string.smart_sky_error_operation_not_permitted //Операция не разрешена
                114 -> R.string.smart_sky_error_mac_does_not_match //MAC не соответствует
                115 -> R.string.smart_sky_error_transaction_unsuccessful //Неуспешная транзакция
                200 -> R.string.smart_sky_error_evm_core //Ошибки EVM Core
                201 -> R.string.smart_sky_error_transaction_cancelled_by_card //Операция отклонена картой
                202 -> R.string.smart_sky_error_check_device_mir //Убедитесь, что используете устройство считывания Mir
                300 -> R.string.smart_sky_error_card_error //Ошибка использования карты
                301 -> R.string.smart_sky_error_card_read_cancelled //Считывание карты или ввод PIN-кода отменены
                302 -> R.string.smart_sky_error_card_read_timeout //Истекло время ожидания ввода PIN-кода или захвата карты
                303 -> R.string.smart_sky_error_card_unsupported //Операция и/или тип карты не поддерживаются
                121 -> R.string.smart_sky_error_shift_close_required //Необходимо закрытие смены
                122 -> R.string.smart_sky_error_no_transactions_for_reconciliation //В день закрытия смены не было выполнено ни одной транзакции
                401 -> R.string.smart_sky_error_pin_code_cancelled //Operation was interrupted by user.
                402 -> R.string.smart_sky_error_pin_code_timeout //Ожидание ввода PIN-кода превысило время ожидания.
                FAILED_TO_GET_TRANSACTION_RESULT -> R.string.smart_sky_error_transaction_result //В данный момент невозможно получить результат транзакции.
                1001 -> R.string.smart_sky_error_init_required //Требуется выполнить процедуру инициализации.
                1002 -> R.string.smart_sky_error_generate_rsa_keys //Ошибка генерации RSA ключей
                1003 -> R.string.smart_sky_error_format_sert //Полученный сертификат не является PEM или DER типом
                1004 -> R.string.smart_sky_error_save_sert //Ошибка сохранения сертификата
                1011 -> R.string.smart_sky_error_activation_required //Требуется выполнить процедуру активации
                1013 -> R.string.smart_sky_error_sert_unauthorized //Сертификат признан недоверенным
                1014 -> R.string.smart_sky_error_upload_keys //Ошибка загрузки активационных ключей с сервера
                1015 -> R.string.smart_sky_error_decrypt_keys //Ошибка расшифровки активационных ключей
                1016 -> R.string.smart_sky_error_save_keys //Не удалось сохранить активационные ключи
                1100 -> R.string.smart_sky_error_kkt_number //Ошибка преобразования в зашифрованный номер кассового аппарата
                1101 -> R.string.smart_sky_error_fns_number //Ошибка преобразования в зашифрованный SERIAL NUMBER ФН
                else -> null
            }?.let {
                applicationContext.getString(it)
            } ?: ""

    /**
     * rc is matched as text, so only these exact strings are recognised: "050" does not match
     * "50". A null or unknown rc yields an empty string.
     */
    private fun getBankOperationErrorMessage(rc: String?): String =
            when (rc) {
                "99" -> R.string.smart_sky_error_denied //Банк не принял платёж
                "90" -> R.string.smart_sky_error_incorrect_time //Указано некорректное время (проверьте установленное)
                "50" -> R.string.smart_sky_error_reconciliation_needed //Требуется сверка
                "63" -> R.string.smart_sky_error_encryption_error //Ошибка шифрования
                "800" -> R.string.smart_sky_error_incorrect_message_format //Указан неверный формат сообщения
                else -> null
            }?.let {
                applicationContext.getString(it)
            } ?: ""

    companion object {
        /**
         * Sent by both delegates when the payment activity returns no result at all.
         */
        const val FAILED_TO_GET_TRANSACTION_RESULT = 501
    }
}
