package ru.calrera.local_module.interactor

import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Сохраняет настройки локального модуля под теми именами, под которыми их читают остальные части.
 */
class SaveConfigurationInteractor(private val repository: LocalModuleCheckDatabaseRepository) {

    fun saveToken(token: String) = repository.store.setConfiguration("TOKEN_KEY", token)

    fun saveHost(host: String) = repository.store.setConfiguration("HOST_KEY", host)

    fun saveState(state: LocalModuleState) = repository.store.setConfiguration("DATABASE_STATE", state.name)

    fun setState(state: LocalModuleState) = saveState(state)

    /** Ссылки хранятся одной строкой через "+", как их читает getUrls. */
    fun saveUrls(urls: List<String>) = repository.store.setConfiguration("URLS_KEY", urls.joinToString("+"))

    fun saveCredentials(credentials: String) = repository.store.setConfiguration("CREDENTIALS_KEY", credentials)

    fun saveCl(cl: String) = repository.store.setConfiguration("CL_KEY", cl)

    fun saveInst(inst: String) = repository.store.setConfiguration("INST_KEY", inst)

    /** Read back by LoadDatabase under CONFIG_DB_NAME. */
    fun saveConfigDbName(name: String) = repository.store.setConfiguration("CONFIG_DB_NAME", name)
}
