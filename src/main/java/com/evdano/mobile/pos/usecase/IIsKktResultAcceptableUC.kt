/*
 * Contract judging a ValidationResultKkt against a CodeValidationMode setting and returning a
 * Boolean.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.ValidationResultKkt

interface IIsKktResultAcceptableUC {
    fun isAcceptable(
        validationResult: ValidationResultKkt,
        validationMode: Settings.CodeValidationMode
    ): Boolean
}
