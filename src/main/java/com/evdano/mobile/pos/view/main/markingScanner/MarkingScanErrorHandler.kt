/*
 * Wraps MarkingScanViewModel.handleError as a one-argument function reference bound to the given
 * view model.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Адаптер для errors хендлера
 */
internal class MarkingScanErrorHandler(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, MarkingScanViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {
    /**
     * Casts the bound receiver back, so a receiver that is not a MarkingScanViewModel fails here
     * with ClassCastException.
     */
    override fun invoke(p1: Throwable): Any? = (this.receiver as MarkingScanViewModel).handleError(p1)
}
