package com.evdano.mobile.pos.view.payment

/**
 * Declaration order fixes each constant's ordinal, so reordering or inserting constants changes
 * ordinal values.
 */
enum class PaymentType {
    CARD_DEFAULT, // оплата заказа с помощью терминала по умолчанию
    CARD_WITHOUT_ACQUIRING, // оплата заказа по карте без эквайринга
    MIXED, // оплата заказа полностью комбинацией из разных средств оплат
    NO_CHANGE, // оплата заказа без сдачи
    OTHER_SUM, // оплата заказа наличными другой внесенной суммой
    QR, // оплата заказа с помощью QR-кода
    BY_ADVANCE, // оплата с помощью аванса
    BY_GIFT_CARD,
    BY_DEBT // оплата в долг
}
