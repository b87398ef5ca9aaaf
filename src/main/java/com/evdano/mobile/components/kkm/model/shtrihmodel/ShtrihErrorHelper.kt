/*
 * Defines Int error codes as compile-time constants and turns a code into Russian text for the
 * user. Callers pass any Int to getMessage, which compares it with the constants in one when. A
 * code with its own branch gets a specific message, and every other code gets a generic message
 * that includes the number. Positive codes written in hex sit beside negative codes, and many
 * unrelated names share -1.
 */
package com.evdano.mobile.components.kkm.model.shtrihmodel

class ShtrihErrorHelper {
    companion object {
        const val NO_ERRORS = 0x00
        /**
         * getMessage has no branch for INCORRECT_SHIFT, so -3847 falls to the generic else text.
         */
        const val INCORRECT_SHIFT = -3847
        const val FISCAL_MEMORY_ERROR_STATE = 0x02
        const val FISCAL_MEMORY_ERROR = 0x03
        const val DEVICE_IS_BLOCKED = 0x30
        const val PAYMENT_LOWER_THAN_SUM = 0x26
        /**
         * This constant and many of those below equal -1, so a code of -1 cannot tell them apart.
         * In getMessage, only INCORRECT_PAYMENT_TYPE is matched for -1.
         */
        const val ANNULATION_CHEQUE_IS_OPENED = -1
        const val REPORT_Z_ON_EMPTY_CASHBOX = 0x2C
        const val NOT_ENOUGH_MONEY_FOR_CASH_OUT = 0x2E
        const val CHEQUE_IS_OPENED = 0x49
        const val CHEQUE_TOTAL_SUM_OVERFLOW = 0x48
        const val CHEQUE_NOT_FULLY_PAYED = 0x45
        const val CHEQUE_OPENED = 0x4A
        const val CHEQUE_CLOSED = 0x55
        const val NON_CASH_PAYMENT_LARGER_THAN_TOTAL_SUM = 0x4D
        const val SHIFT_LONGER_THAN_24_HOURS = 0x4E
        const val PRINTING_IN_PROGRESS = 0x50
        const val MEMORY_ERROR = 0x38
        const val SHIFT_IS_OPEN = 0x3C
        const val UNACCEPTABLE_VALUE = 0x33
        const val PROHIBITED_BY_SETTINGS_TABLE = 0x35
        const val NOT_SUPPORTED_BY_DEVICE = 0x37
        const val UNACCEPTABLE_VALUE_FOR_CURRENT_DEVICE = 0x36
        const val MULTIPLY_OVERFLOW = 0x60
        const val INCORRECT_PRICE = 0x61
        const val INCORRECT_QUANTITY = 0x62
        const val OUT_OF_PAPER = 0x6B
        const val NOT_SUPPORTED_IN_CURRENT_MODE = 0x72
        const val NOT_SUPPORTED_IN_CURRENT_SUB_MODE = 0x73
        const val UNKNOWN_ERROR = -1
        const val NO_CONNECTION = -1
        const val INITIALIZATION_ERROR = -1
        const val PORT_UNAVAILABLE = -1
        const val PORT_IS_BUSY = -1
        const val REPORT_PROCESS_IS_INTERRUPTED = -1
        const val INCORRECT_PAYMENT_TYPE = -1
        const val INCORRECT_REPORT_TYPE = -1
        const val INCORRECT_SETTINGS = -1
        const val CONTROL_TAPE_IS_PRINTING = -1
        const val INCORRECT_SUM = -1
        const val PERFORM_REPORT_Z = -1
        const val CONTROL_TAPE_OVERFLOW = -1
        const val REPORT_IS_PRINTING = -1
        const val CHEQUE_MUST_BE_CLOSED_WITH_CASH = -1
        const val SELL_CHEQUE_IS_OPENED = -1
        const val NO_CONNECTION_WITH_DEVICE = -1
        const val IMPOSSIBLE_TO_ADD_DEVICE = -7
        const val IMPOSSIBLE_TO_REMOVE_DEVICE = -8
        const val INTERRUPTED_BY_USER = -5
        const val DEVICE_WITH_CURRENT_SETTINGS_NOT_FOUND = -18
        const val INCORRECT_DATA = -15
        const val OUT_OF_REPORT_POSITIONS = -17
        const val LOST_CONNECTION = -21
        const val INCORRECT_COMMANDS_SEQUENCE = -10
        const val NO_CONNECTION_WITH_CHEQUE_PRINTER = -1
        const val MODULES_LOADING_ERROR = -13
        const val UNKNOWN_BARCODE_TYPE = -26
        const val INCORRECT_BARCODE_FORMAT = -27
        const val INCORRECT_BARCODE_CHECKSUM = -28
        const val FILE_INTERACTION_ERROR = -25
        const val PROTECTION_KEY_NOT_FOUND = -4
        /**
         * 0xce is 206, so it does not collide with DEVICE_NOT_RESPONDING, which is 200 in decimal.
         */
        const val OUT_OF_MEMORY = 0xce
        const val DEVICE_NOT_RESPONDING = 200

		@JvmStatic
		fun getMessage(errorCode: Int): String{
            return when(errorCode){
                // A code of 0 still produces a message, so callers always get text back, even on
                // success.
                NO_ERRORS -> {"Ошибок не обнарудено"} //0
                FISCAL_MEMORY_ERROR_STATE -> "Неверное состояние ФН. Попрубуйте открыть смену" // 2
                FISCAL_MEMORY_ERROR -> "Ошибка фискальной памяти\nОбратитесь в сервисную службу"
                PAYMENT_LOWER_THAN_SUM -> "СУмма оплаты меньше суммы по чеку"
                REPORT_Z_ON_EMPTY_CASHBOX -> "Попытка повторного снятия отчета с гашением"
                NOT_ENOUGH_MONEY_FOR_CASH_OUT -> "Недостаточно денег для выплаты. Проведите операцию внесения средств"
                DEVICE_IS_BLOCKED -> "Устройство заблокировано.\nВведите пароль налогового инстпектора"
                // Both 0x33 and 0x36 map to the same message.
                UNACCEPTABLE_VALUE, UNACCEPTABLE_VALUE_FOR_CURRENT_DEVICE -> "Недопустимое значение. Проверьте передаваемые данные"
                PROHIBITED_BY_SETTINGS_TABLE -> "Запрещено в соответствии с таблицей настроек"
                CHEQUE_TOTAL_SUM_OVERFLOW -> "Переполнение суммы чека"
                CHEQUE_CLOSED -> "Чек закрыт. Откройте новый чек"
                CHEQUE_OPENED -> "Чек открыт. Закройте или аннулируйте предыдущий чек"
                CHEQUE_IS_OPENED -> "Чек открыт. Закройте или аннулируйте чек"
                NON_CASH_PAYMENT_LARGER_THAN_TOTAL_SUM -> "Сумма безналичной оплаты превышает сумму чека"
                CHEQUE_NOT_FULLY_PAYED -> "Чек оплачен не полностью. Оплатите чек"
                SHIFT_LONGER_THAN_24_HOURS -> "Смена открыта более 24-х часов.\nЗакройте смену и откройте новую"
                PRINTING_IN_PROGRESS -> "Идет печать чека"
                SHIFT_IS_OPEN -> "Смена открыта. Закройте смену для продолжения"
                MEMORY_ERROR -> "Сбой в аботе памяти устройства"
                MULTIPLY_OVERFLOW -> "Переполнение при умножении"
                INCORRECT_PRICE -> "Неправильно указана цена"
                INCORRECT_QUANTITY -> "Неправильно указано количество"
                NOT_SUPPORTED_BY_DEVICE -> "Функция не поддерживается устройством"
                OUT_OF_PAPER -> "Закончилась бумага"
                // Both 0x72 and 0x73 map to the same message.
                NOT_SUPPORTED_IN_CURRENT_MODE, NOT_SUPPORTED_IN_CURRENT_SUB_MODE -> "Функция не поддерживается в данном режиме работы устройства"
                // INCORRECT_PAYMENT_TYPE equals -1, and this template is the same as the else
                // branch, so -1 yields the generic text with "-1" at the end.
                INCORRECT_PAYMENT_TYPE -> "Проведение операции невозможно.\nКод ошибки: $errorCode"
                OUT_OF_MEMORY -> "В ККМ недостаточно свободной памяти для загрузки картинки"
                // DEVICE_NOT_RESPONDING is decimal 200, not hex, unlike most of the positive codes
                // above.
                DEVICE_NOT_RESPONDING -> "Проблема подключения устройства"
                else ->"Проведение операции невозможно.\nКод ошибки: $errorCode"
            }
        }

    }
}
