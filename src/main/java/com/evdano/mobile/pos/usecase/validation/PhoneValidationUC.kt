package com.evdano.mobile.pos.usecase.validation

import com.evdano.mobile.pos.common.Utils
import javax.inject.Inject

class PhoneValidationUC @Inject constructor() : IPhoneValidationUC {

    /**
     * Keeps the digits and a leading '+' of the typed phone ("+7 (900) 123-45-67" gives
     * "+79001234567"); returns that form when it is a phone by Utils.PHONE_REGEXP, else null.
     */
    override suspend fun execute(phone: String): String? {
        val digits = phone.filterIndexed { i, c -> c in '0'..'9' || (i == 0 && c == '+') }
        return digits.takeIf { it.length > 1 && Utils.isPhone(it) }
    }
}
