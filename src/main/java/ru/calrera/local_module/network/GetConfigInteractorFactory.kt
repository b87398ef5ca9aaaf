/*
 * Builds a GetConfigInteractor from the shared Moshi instance, the network service, the
 * configuration-saving and log interactors, and the check-database repository. They are passed
 * positionally, so reordering the constructor's parameters means reordering these calls.
 */
package ru.calrera.local_module.network

import com.squareup.moshi.Moshi
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.GetConfigInteractor
import ru.calrera.local_module.interactor.SaveConfigurationInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object GetConfigInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return GetConfigInteractor(
            di.get<Moshi>(),
            di.get<NetworkService>(),
            di.get<SaveConfigurationInteractor>(),
            di.get<SaveLogInteractor>(),
            di.get<LocalModuleCheckDatabaseRepository>()
        )
    }
}
