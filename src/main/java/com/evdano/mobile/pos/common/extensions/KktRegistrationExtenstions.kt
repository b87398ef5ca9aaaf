/*
 * Maps each KktRegistrationTaxCode to its localized display text, which is read from the string
 * resources of the given Context.
 */
package com.evdano.mobile.pos.common.extensions

import android.content.Context
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationTaxCode

fun KktRegistrationTaxCode.getTextValue(context: Context): String =
    context.getString(
        when (this) {
            KktRegistrationTaxCode.COMMON -> R.string.tax_code_common
            KktRegistrationTaxCode.SIMPLIFIED -> R.string.tax_code_simplified
            KktRegistrationTaxCode.SIMPLIFIED_WITH_EXPENSE -> R.string.tax_code_simplified_expense
            KktRegistrationTaxCode.ENVD -> R.string.tax_code_envd
            KktRegistrationTaxCode.COMMON_AGRICULTURAL -> R.string.tax_code_common_agricultural
            KktRegistrationTaxCode.PATENT -> R.string.tax_code_patent
        }
    )
