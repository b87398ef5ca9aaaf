/*
 * Maps each LimitReachedType to its localized limit-reached message, from either an Android
 * Context or an IPojoResourceDelegate.
 */
@file:JvmName("LimitReachedTypeHelper")

package com.evdano.mobile.pos.common.helpers.limittypereached

import android.content.Context
import com.evdano.mobile.domain.LimitReachedType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate

fun LimitReachedType.toString(context: Context): String = when (this) {
    LimitReachedType.DOCUMENT -> context.getString(R.string.document_limit_reach_text)
    LimitReachedType.PRODUCT -> context.getString(R.string.product_limit_reach_text)
    LimitReachedType.COUNTERPARTY -> context.getString(R.string.counterparty_limit_reach_text)
}

/**
 * Uses the same resource IDs as the Context overload, so both produce the same text. A new enum
 * value must be added to both exhaustive when branches.
 */
fun LimitReachedType.toString(resources: IPojoResourceDelegate): String = when (this) {
    LimitReachedType.DOCUMENT -> resources.getString(R.string.document_limit_reach_text)
    LimitReachedType.PRODUCT -> resources.getString(R.string.product_limit_reach_text)
    LimitReachedType.COUNTERPARTY -> resources.getString(R.string.counterparty_limit_reach_text)
}
