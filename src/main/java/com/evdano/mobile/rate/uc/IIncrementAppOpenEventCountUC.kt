package com.evdano.mobile.rate.uc

internal interface IIncrementAppOpenEventCountUC {
    /**
     * There is no result, so callers cannot tell whether the count changed.
     */
    fun execute()
}
