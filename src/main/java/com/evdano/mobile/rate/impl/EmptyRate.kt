package com.evdano.mobile.rate.impl

import android.app.Activity

import com.evdano.mobile.rate.base.IStoreRate

/**
 * Бесполезная штука.
 * Когда магазин не обнаружен, нужно сказать об этом, чтобы ничего не делать.
 */
class EmptyRate : IStoreRate {

    /**
     * Always false, so callers treat the store as not found.
     */
    override fun rate(activity: Activity): Boolean = false

}
