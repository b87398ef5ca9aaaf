package com.evdano.mobile.rate.base

import android.app.Activity

/**
 * Эта штука должна открывать магазин в попытке оценить приложение.
 */
interface IStoreRate {

    /**
     * @return true - если нашёл магазин с помощью которого можно оценить приложение.
     */
    fun rate(activity: Activity): Boolean

}
