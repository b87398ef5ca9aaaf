/*
 * RuStore rating only shows a short "RuStore" toast and returns true, so callers treat a store as
 * found.
 */
package com.evdano.mobile.rate.impl

import android.app.Activity
import android.widget.Toast

import com.evdano.mobile.rate.base.IStoreRate

/**
 * TODO: Реализовать оценку для RuStore.
 */
class RuStoreRate : IStoreRate {

    override fun rate(activity: Activity): Boolean {
        Toast.makeText(activity, "RuStore", Toast.LENGTH_SHORT).show()
        return true
    }

}
