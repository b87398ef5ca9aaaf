package ru.calrera.local_module.interactor

import ru.calrera.local_module.db.models.SoldMark
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Records a sold marking code with the time, instance and fiscal label it was sold under.
 */
class SaveDataToDatabaseInteractor(private val repository: LocalModuleCheckDatabaseRepository) {
    fun saveToDatabase(cis: String) = repository.store.setSoldMark(
        SoldMark(
            cis,
            System.currentTimeMillis(),
            repository.store.getConfiguration("INST_KEY"),
            repository.store.getConfiguration("CL_KEY")
        )
    )
}
