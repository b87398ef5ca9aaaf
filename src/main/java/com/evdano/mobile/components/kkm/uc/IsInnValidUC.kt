/*
 * Accepts strings of digits only with exactly 10 or 12 characters; an empty string fails.
 */
package com.evdano.mobile.components.kkm.uc

import javax.inject.Inject

class IsInnValidUC @Inject constructor() : IIsInnValidUC {

    override fun execute(inn: String): Boolean =
        inn.matches(Regex("\\d+")) && (inn.length == 10 || inn.length == 12)
}
