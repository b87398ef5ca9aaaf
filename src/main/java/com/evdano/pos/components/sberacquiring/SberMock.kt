/*
 * Stands in for the acquiring terminal behind ISber without any I/O. Each operation either throws
 * the SberThrowable passed to the constructor for it or returns a fixed response with canned
 * receipt text. Every constructor argument defaults to null, so SberMock() succeeds on every call,
 * while passing one exception makes only its matching operation fail. Payment echoes its amount
 * argument, and refund and reversal echo the request amount; all other fields are constants. No
 * state is kept between calls, so calls may come in any order and repeat with the same results.
 */
package com.evdano.pos.components.sberacquiring

import com.evdano.pos.components.sberacquiring.request.models.ReversalRequest
import com.evdano.pos.components.sberacquiring.response.models.PaymentResponse
import com.evdano.pos.components.sberacquiring.response.models.ReversalResponse
import com.evdano.pos.components.sberacquiring.response.models.ServiceOperationResponse
import com.evdano.pos.components.sberacquiring.response.models.TestConnectionResponse

/**
 * Each field pairs with one operation. A non-null value selects the failure path for that
 * operation only, and the same instance is thrown on every call, or for testConnection wrapped, so
 * repeated calls fail identically.
 */
class SberMock(
    private val testConnectionException: SberThrowable? = null,
    private val reconciliationOfResultsException: SberThrowable? = null,
    private val paymentException: SberThrowable? = null,
    private val refundException: SberThrowable? = null,
    private val reversalException: SberThrowable? = null,
    private val getReportException: SberThrowable? = null,
) : ISber {

/**
 * Never throws: a configured testConnectionException is returned inside Disconnected instead, so
 * callers see a connection failure as a value, unlike the other operations.
 */
override suspend fun testConnection(): TestConnectionResponse {
    return if (testConnectionException == null) {
        TestConnectionResponse.Connected
    } else {
        TestConnectionResponse.Disconnected(testConnectionException)
    }
}

/**
 * Throws before building anything, so a failure yields no partial response. The amount passes
 * through unchanged, e.g. payment(10000) returns a response carrying 10000; the remaining
 * constructor arguments are fixed values.
 */
override suspend fun payment(amount: Long): PaymentResponse {
    paymentException?.let { throw it }

    return PaymentResponse(
        amount,
        "123",
        "      Тестовый терминал 1       \n            г.Москва            \n   ул. Примерная, д.1           \n         т.80000000000          \n28.08.25     13:52    ЧЕК   0002\nПАО СБЕРБАНК              Оплата\nТ: 20560140       М:101000053808\nVisa Credit       A0000000031010\nКарта:(E1)      ************5989\nСумма (Руб):              100.00\nКомиссия за операцию - 0 Руб.\n            ОДОБРЕНО\nК/А: A08428  RRN:   175638912661\n Подпись клиента не требуется  \n9185A3B92212E5E27E8F3C56E779B5A2\n================================\n\n\n\n~S",
        "123",
        123L,
        123
    )
}

/**
 * Controlled by refundException and also reached through reversalIfPossibleOrRefund. Only amount
 * comes from the request; rrn, authorizationId, invoiceNumber, pan and receipt are constants, so
 * two refunds return identical identifiers.
 */
override suspend fun refund(request: ReversalRequest): ReversalResponse {
    refundException?.let { throw it }

    return ReversalResponse(
        amount = request.amount,
        rrn = 175638912667L,
        receipt = "      Тестовый терминал 1       \n            г.Москва            \n   ул. Примерная, д.1           \n         т.80000000000          \n29.08.25     14:32    ЧЕК   0007\nПАО СБЕРБАНК             Возврат\nТ: 20560140       М:101000053808\nVisa Credit       A0000000031010\nКарта:(E1)      ************5989\nСумма (Руб):              100.00\n            ОДОБРЕНО\nК/А: A08567  RRN:   175638912667\n Подпись клиента не требуется  \n9185A3B92212E5E27E8F3C56E779B5A2\n================================\n\n\n\n~S",
        authorizationId = "123456",
        invoiceNumber = 7,
        pan = "************5989"
    )
}

/**
 * Controlled by reversalException alone. As with refund, only request.amount is copied into the
 * response and every other field is fixed.
 */
override suspend fun reversal(request: ReversalRequest): ReversalResponse {
    reversalException?.let { throw it }

    return ReversalResponse(
        amount = request.amount,
        rrn = 175638912667L,
        receipt = "      Тестовый терминал 1       \n            г.Москва            \n   ул. Примерная, д.1           \n         т.80000000000          \n28.08.25     13:52    ЧЕК   0002\nПАО СБЕРБАНК              Оплата\nТ: 20560140       М:101000053808\nVisa Credit       A0000000031010\nКарта:(E1)      ************5989\nСумма (Руб):              100.00\nКомиссия за операцию - 0 Руб.\n            ОДОБРЕНО\nК/А: A08428  RRN:   175638912661\n Подпись клиента не требуется  \n9185A3B92212E5E27E8F3C56E779B5A2\n================================\n\n\n\n~S",
        authorizationId = "123",
        invoiceNumber = 123,
        pan = "************5989"
    )
}

/**
 * Always takes the refund path, so this call fails only when refundException is set;
 * reversalException has no effect here.
 */
override suspend fun reversalIfPossibleOrRefund(request: ReversalRequest): ReversalResponse {
    return refund(request)
}

/**
 * Throws reconciliationOfResultsException when set; otherwise returns the same fixed report text
 * on every call, regardless of which payments or refunds were made before.
 */
override suspend fun reconciliationOfResults(): ServiceOperationResponse {
    reconciliationOfResultsException?.let { throw it }

    return ServiceOperationResponse(
        "Тестовый терминал 1       \n            г.Москва            \n   ул. Примерная, д.1           \n         т.80000000000          \n28.08.25                   10:18\nПАО СБЕРБАНК       Сверка итогов\nТ: 20560140       М:101000053808\n--------------------------------\nИтоги совпали                   \n--------------------------------\n\nВалюта   :                   Руб\n\n Оплата               \n Всего операций:           1\n   На сумму:          100.00\n ---------------------------\n\n Количество оплат:         1\n  На сумму:           100.00\n\n Количество отмен:         0\n  На сумму:             0.00\n\n Количество возвратов:     0\n  На сумму:             0.00\n--------------------------------\n*******  Отчет закончен  *******\n       База знаний кассира\n        Оплата-картой.рф\n********************************\n~Q================================"
    )
}

/**
 * Throws getReportException when set; the returned report is constant and does not reflect earlier
 * calls on this mock.
 */
override suspend fun getReport(): ServiceOperationResponse {
    getReportException?.let { throw it }
    return ServiceOperationResponse(
        "Тестовый терминал 1       \n            г.Москва            \n   ул. Примерная, д.1           \n         т.80000000000          \n28.08.25                   16:33\nПАО СБЕРБАНК   Контрольная лента\nТ: 20560140       М:101000053808\n--------------------------------\n\nВалюта   :                   Руб\n\n Оплата               \n  28.08.25 13:50        0001\n   Kарта:               (E1)\n            ************5989\n   Тип карты:    Visa Credit\n   Код авторизации:   A08426\n   Сумма:             100.00\n  28.08.25 13:52        0002\n   Kарта:               (E1)\n            ************5989\n   Тип карты:    Visa Credit\n   Код авторизации:   A08428\n   Сумма:             100.00\n  28.08.25 13:52        0003\n   Kарта:               (E1)\n            ************5989\n   Тип карты:    Visa Credit\n   Код авторизации:   A08429\n   Сумма:             100.00\n  28.08.25 14:34        0004\n   Kарта:               (E1)\n            ************5989\n   Тип карты:    Visa Credit\n   Код авторизации:   A08485\n   Сумма:             100.00\n  28.08.25 14:47        0005\n   Kарта:               (E1)\n            ************5989\n   Тип карты:    Visa Credit\n   Код авторизации:   A08506\n   Сумма:             100.00\n  28.08.25 15:18        0006\n   Kарта:               (E1)\n            ************5989\n   Тип карты:    Visa Credit\n   Код авторизации:   A08535\n   Сумма:             100.00\n Всего операций:           6\n   На сумму:          600.00\n ---------------------------\n\n Количество оплат:         6\n  На сумму:           600.00\n\n Количество отмен:         0\n  На сумму:             0.00\n\n Количество возвратов:     0\n  На сумму:             0.00\n--------------------------------\n*******  Отчет закончен  *******\n       База знаний кассира\n        Оплата-картой.рф\n********************************\n================================"
    )
}

}
