package ru.calrera.local_module.interactor

import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Keeps the point's kpp, fiasId and the token given at init.
 */
class SaveDeviceInfoInteractor(private val repository: LocalModuleCheckDatabaseRepository) {
    fun saveDeviceInfo(kpp: String, fiasId: String, token: String) {
        repository.store.setConfiguration("KPP_KEY", kpp)
        repository.store.setConfiguration("FIAS_ID_KEY", fiasId)
        repository.store.setConfiguration("TOKEN_KEY", token)
    }
}
