/*
 * A function object that reads the activity's ViewModelStore on every invoke, not once when it is
 * built.
 */
package com.evdano.mobile.pos

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Возвращает viewModelStore переданной активити. */
class MainActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
