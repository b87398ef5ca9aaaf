/*
 * Builds a SaveBlockedMarksUseCase whose only dependency is the check-database repository,
 * resolved from the container when the factory is invoked.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository
import ru.calrera.local_module.usecase.SaveBlockedMarksUseCase

internal object SaveBlockedMarksUseCaseFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return SaveBlockedMarksUseCase(di.get<LocalModuleCheckDatabaseRepository>())
    }
}
