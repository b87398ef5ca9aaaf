/*
 * Holds one DI component and drops its reference when the store owner is cleared.
 */
package com.evdano.mobile.mvibase

import androidx.lifecycle.ViewModel

class DIViewModel : ViewModel() {
    var component: Any? = null

    override fun onCleared() {
        super.onCleared()
        component = null
    }
}
