/*
 * Produces canned slip text for a mock card terminal, with one method each for payment, refund,
 * reconciliation of totals and report. Each method appends fixed, mostly 32-character lines into
 * one string and returns it. No state is kept between calls, so the methods can be called in any
 * order and any number of times. Only the payment and refund slips depend on input: the caller's
 * amount goes into the sum line. Dates, receipt numbers, card mask, authorisation codes and all
 * totals stay constant, and each slip's tail markers ("~S" or "~Q") are kept verbatim.
 */
package com.evdano.mobile.acquiring.mock

import java.math.BigDecimal

class MockSlipChequeHelper {

    /**
     * Генерация тестового чека для покупки (операция "Покупка")
     */
    fun generatePaymentCheque(amount: BigDecimal): String {
        // Lines are appended in print order. Each literal carries its own trailing "\n", so
        // dropping one would merge two slip lines into one.
        var cheque = ""
        cheque += "      Тестовый терминал 1       \n"
        cheque += "            г.Москва            \n"
        cheque += "       ул. Тестовая, д.1        \n"
        cheque += "         т.80000000000          \n"
        cheque += "28.08.25     13:52    ЧЕК   0002\n"
        cheque += "ПАО СБЕРБАНК              Оплата\n"
        cheque += "Т: 20560140       М:101000053808\n"
        cheque += "Visa Credit       A0000000031010\n"
        cheque += "Карта:(E1)      ************5989\n"
        // toPlainString never uses exponent notation and keeps the BigDecimal's own scale:
        // BigDecimal("1E+3") prints "1000", not "1E+3", and BigDecimal("100") prints "100", not
        // "100.00". With "100.00" the 26-character label plus the amount fills exactly 32 columns;
        // other lengths are neither padded nor trimmed, so the alignment shifts.
        cheque += "Сумма (Руб):              ${amount.toPlainString()}\n"
        // The commission line appears only on the payment slip; the refund slip has no such line.
        cheque += "Комиссия за операцию - 0 Руб.\n"
        cheque += "            ОДОБРЕНО\n"
        cheque += "К/А: A08428  RRN:   175638912661\n"
        cheque += " Подпись клиента не требуется  \n"
        cheque += "9185A3B92212E5E27E8F3C56E779B5A2\n"
        cheque += "================================\n"
        // Three empty lines follow the separator, then the "~S" tail is appended with no newline
        // after it.
        cheque += "\n"
        cheque += "\n"
        cheque += "\n"
        cheque += "~S"

        return cheque
    }

    /**
     * Генерация тестового чека для возврата (операция "Возврат")
     */
    fun generateRefundCheque(amount: BigDecimal): String {
        // Same layout as the payment slip apart from the header date, receipt number, operation
        // label, authorisation code and RRN, and it has no commission line.
        var cheque = ""
        cheque += "      Тестовый терминал 1       \n"
        cheque += "            г.Москва            \n"
        cheque += "       ул. Тестовая, д.1        \n"
        cheque += "         т.80000000000          \n"
        cheque += "29.08.25     14:32    ЧЕК   0007\n"
        cheque += "ПАО СБЕРБАНК             Возврат\n"
        cheque += "Т: 20560140       М:101000053808\n"
        cheque += "Visa Credit       A0000000031010\n"
        cheque += "Карта:(E1)      ************5989\n"
        // Same amount formatting as the payment slip: toPlainString with no padding, so the
        // columns line up only for six-character amounts such as "100.00".
        cheque += "Сумма (Руб):              ${amount.toPlainString()}\n"
        cheque += "            ОДОБРЕНО\n"
        cheque += "К/А: A08567  RRN:   175638912667\n"
        cheque += " Подпись клиента не требуется  \n"
        cheque += "9185A3B92212E5E27E8F3C56E779B5A2\n"
        cheque += "================================\n"
        cheque += "\n"
        cheque += "\n"
        cheque += "\n"
        cheque += "~S"

        return cheque
    }

    /**
     * Генерация тестового чека сверки итогов (операция "Сверка")
     */
    fun generateReconciliationCheque(): String {
        // Takes no amount: every count and sum on this slip is a literal, so it never reflects
        // slips produced by the other methods.
        var cheque = ""
        cheque += "Тестовый терминал 1       \n"
        cheque += "            г.Москва            \n"
        cheque += "       ул. Тестовая, д.1        \n"
        cheque += "         т.80000000000          \n"
        cheque += "28.08.25                   10:18\n"
        cheque += "ПАО СБЕРБАНК       Сверка итогов\n"
        cheque += "Т: 20560140       М:101000053808\n"
        cheque += "--------------------------------\n"
        cheque += "Итоги совпали                   \n"
        cheque += "--------------------------------\n"
        cheque += "\n"
        cheque += "Валюта   :                   Руб\n"
        cheque += "\n"
        cheque += " Оплата               \n"
        // These totals agree with each other: one payment of 100.00, zero cancellations and zero
        // refunds give 1 operation for 100.00.
        cheque += " Всего операций:           1\n"
        cheque += "   На сумму:          100.00\n"
        cheque += " ---------------------------\n"
        cheque += "\n"
        cheque += " Количество оплат:         1\n"
        cheque += "  На сумму:           100.00\n"
        cheque += "\n"
        cheque += " Количество отмен:         0\n"
        cheque += "  На сумму:             0.00\n"
        cheque += "\n"
        cheque += " Количество возвратов:     0\n"
        cheque += "  На сумму:             0.00\n"
        cheque += "--------------------------------\n"
        cheque += "*******  Отчет закончен  *******\n"
        cheque += "       База знаний кассира\n"
        cheque += "        Оплата-картой.рф\n"
        cheque += "********************************\n"
        // Unlike the payment and refund slips, here the "~Q" marker comes before the final
        // separator line, and the string ends without a newline.
        cheque += "~Q================================"

        return cheque
    }

    /**
     * Генерация тестового чека отчета (операция "Отчет")
     */
    fun generateReportCheque(): String {
        // Builds a fixed control-tape listing of six payment entries followed by summary totals;
        // like the reconciliation slip, it takes no input.
        var cheque = ""
        cheque += "Тестовый терминал 1       \n"
        cheque += "            г.Москва            \n"
        cheque += "       ул. Тестовая, д.1        \n"
        cheque += "         т.80000000000          \n"
        cheque += "28.08.25                   16:33\n"
        cheque += "ПАО СБЕРБАНК   Контрольная лента\n"
        cheque += "Т: 20560140       М:101000053808\n"
        cheque += "--------------------------------\n"
        cheque += "\n"
        cheque += "Валюта   :                   Руб\n"
        cheque += "\n"
        cheque += " Оплата               \n"
        // Each entry spans six lines: date, time and receipt number; card label; masked number;
        // card type; authorisation code; amount. Entries 0001 to 0006 appear in time order.
        cheque += "  28.08.25 13:50        0001\n"
        cheque += "   Kарта:               (E1)\n"
        cheque += "            ************5989\n"
        cheque += "   Тип карты:    Visa Credit\n"
        cheque += "   Код авторизации:   A08426\n"
        cheque += "   Сумма:             100.00\n"
        cheque += "  28.08.25 13:52        0002\n"
        cheque += "   Kарта:               (E1)\n"
        cheque += "            ************5989\n"
        cheque += "   Тип карты:    Visa Credit\n"
        cheque += "   Код авторизации:   A08428\n"
        cheque += "   Сумма:             100.00\n"
        cheque += "  28.08.25 13:52        0003\n"
        cheque += "   Kарта:               (E1)\n"
        cheque += "            ************5989\n"
        cheque += "   Тип карты:    Visa Credit\n"
        cheque += "   Код авторизации:   A08429\n"
        cheque += "   Сумма:             100.00\n"
        cheque += "  28.08.25 14:34        0004\n"
        cheque += "   Kарта:               (E1)\n"
        cheque += "            ************5989\n"
        cheque += "   Тип карты:    Visa Credit\n"
        cheque += "   Код авторизации:   A08485\n"
        cheque += "   Сумма:             100.00\n"
        cheque += "  28.08.25 14:47        0005\n"
        cheque += "   Kарта:               (E1)\n"
        cheque += "            ************5989\n"
        cheque += "   Тип карты:    Visa Credit\n"
        cheque += "   Код авторизации:   A08506\n"
        cheque += "   Сумма:             100.00\n"
        cheque += "  28.08.25 15:18        0006\n"
        cheque += "   Kарта:               (E1)\n"
        cheque += "            ************5989\n"
        cheque += "   Тип карты:    Visa Credit\n"
        cheque += "   Код авторизации:   A08535\n"
        cheque += "   Сумма:             100.00\n"
        // The summary must match the entries above: six entries of 100.00 give 6 operations and 6
        // × 100.00 = 600.00. Adding or removing an entry means editing both the count and sum
        // lines by hand.
        cheque += " Всего операций:           6\n"
        cheque += "   На сумму:          600.00\n"
        cheque += " ---------------------------\n"
        cheque += "\n"
        cheque += " Количество оплат:         6\n"
        cheque += "  На сумму:           600.00\n"
        cheque += "\n"
        cheque += " Количество отмен:         0\n"
        cheque += "  На сумму:             0.00\n"
        cheque += "\n"
        cheque += " Количество возвратов:     0\n"
        cheque += "  На сумму:             0.00\n"
        cheque += "--------------------------------\n"
        cheque += "*******  Отчет закончен  *******\n"
        cheque += "       База знаний кассира\n"
        cheque += "        Оплата-картой.рф\n"
        cheque += "********************************\n"
        // The final separator has no trailing newline and no marker, unlike the other three slips.
        cheque += "================================"

        return cheque
    }
}
