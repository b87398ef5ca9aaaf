/*
 * Builds a SyncServiceInteractor from the Android Context, which must be resolvable from the
 * container when this factory runs.
 */
package ru.calrera.local_module.network

import android.content.Context
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.SyncServiceInteractor

internal object SyncServiceInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return SyncServiceInteractor(di.get<Context>())
    }
}
