/*
 * Reads a Serializable fragment argument by key, typed on API 33 and up and via a deprecated
 * lookup with a safe cast below; null when missing.
 */
@file:JvmName("FragmentBaseDaggerKt")

package com.evdano.mobile.mvibase.basefragment

import android.os.Build
import java.io.Serializable

inline fun <reified T : Serializable> FragmentBaseNoneDagger.getSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.arguments?.getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") this.arguments?.getSerializable(key) as? T
    }
}
