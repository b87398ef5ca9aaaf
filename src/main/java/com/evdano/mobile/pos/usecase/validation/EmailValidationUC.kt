package com.evdano.mobile.pos.usecase.validation

import javax.inject.Inject

internal class EmailValidationUC @Inject constructor() : IEmailValidationUC {

    override fun execute(email: String): Boolean {
        val userName = email.substringBefore('@')
        val domainName = email.substringAfter('@')
        val zoneName = email.substringAfterLast(".")
        // Exactly one '@' is required. Otherwise the substringBefore and substringAfter results
        // would be the whole string.
        var count = 0
        for (c in email) {
            if (c == '@') count++
        }
        return count == 1 && // наличие одного @
            !email.contains(" ") && // без пробелов
            !userName.startsWith(".") && // первая буква имени не точка;
            !userName.endsWith(".") && // последняя буква имени не точка;
            !userName.isBlank() &&
            domainName.contains(".") && // содержит хотя-бы одну точку;
            domainName.substringBefore(".").isNotEmpty() && // первая буква домена не точка
            zoneName.length in MIN_DOMAIN_COUNT..MAX_DOMAIN_COUNT // доменная зона от <MIN_DOMAIN_COUNT> до <MAX_DOMAIN_COUNT>
    }

    companion object {
        /**
         * The range is inclusive: 2..6 characters.
         */
        const val MAX_DOMAIN_COUNT = 6

        const val MIN_DOMAIN_COUNT = 2
    }
}
