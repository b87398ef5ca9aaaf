/*
 * AppGallery rating only shows a short "AppGallery" toast and returns true, so callers treat a
 * store as found.
 */
package com.evdano.mobile.rate.impl

import android.app.Activity
import android.widget.Toast

import com.evdano.mobile.rate.base.IStoreRate

/**
 * TODO: Реализовать оценку для AppGallery.
 */
class AppGalleryRate : IStoreRate {

    override fun rate(activity: Activity): Boolean {
        Toast.makeText(activity, "AppGallery", Toast.LENGTH_SHORT).show()
        return true
    }

}
