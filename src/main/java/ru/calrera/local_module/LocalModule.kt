package ru.calrera.local_module

import android.content.Context
import java.io.File
import ru.calrera.local_module.datastore.LocalModuleCheckDatabaseStore
import ru.calrera.local_module.db.LocalModuleDatabase
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.ClearDatabaseInteractor
import ru.calrera.local_module.interactor.CopyDataToDownloadsInteractor
import ru.calrera.local_module.interactor.GetDatabaseSizeInteractor
import ru.calrera.local_module.interactor.GetStatusInteractor
import ru.calrera.local_module.interactor.RemoveReceiptsInteractor
import ru.calrera.local_module.interactor.SaveConfigurationInteractor
import ru.calrera.local_module.interactor.SaveDataToDatabaseInteractor
import ru.calrera.local_module.interactor.SaveDeviceInfoInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.interactor.SendDataToRemoteDbInteractor
import ru.calrera.local_module.network.LoadDatabase
import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository
import ru.calrera.local_module.usecase.CheckMarkUseCase
import ru.calrera.local_module.usecase.GetGtinFromCisUseCase
import ru.calrera.local_module.usecase.SaveReceiptInteractor

/**
 * The local part of the module's container: the base in the given directory, its store and
 * repository, and the interactors that work on them. Context and File come from the builder.
 */
internal val localModule: DI.Builder.() -> Unit = {
    bind<LocalModuleDatabase> { di -> LocalModuleDatabase(di.get<Context>(), di.get<File>().also { it.mkdirs() }) }
    bind<LocalModuleCheckDatabaseStore> { di -> LocalModuleCheckDatabaseStore(di.get<LocalModuleDatabase>()) }
    bind<LocalModuleCheckDatabaseRepository> { di -> LocalModuleCheckDatabaseRepository(di.get<LocalModuleCheckDatabaseStore>()) }
    bind<SaveLogInteractor> { di -> SaveLogInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<SaveConfigurationInteractor> { di -> SaveConfigurationInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<GetGtinFromCisUseCase> { GetGtinFromCisUseCase() }
    bind<SaveReceiptInteractor> { di -> SaveReceiptInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<CheckMarkUseCase> { di ->
        CheckMarkUseCase(di.get<GetGtinFromCisUseCase>(), di.get<SaveReceiptInteractor>(), di.get<LocalModuleCheckDatabaseRepository>())
    }
    bind<SaveDeviceInfoInteractor> { di -> SaveDeviceInfoInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<SaveDataToDatabaseInteractor> { di -> SaveDataToDatabaseInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<GetDatabaseSizeInteractor> { di -> GetDatabaseSizeInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<GetStatusInteractor> { di -> GetStatusInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<RemoveReceiptsInteractor> { di -> RemoveReceiptsInteractor(di.get<LocalModuleCheckDatabaseRepository>()) }
    bind<ClearDatabaseInteractor> { di ->
        ClearDatabaseInteractor(di.get<SaveLogInteractor>(), di.get<LocalModuleCheckDatabaseRepository>(), di.get<LoadDatabase>())
    }
    bind<CopyDataToDownloadsInteractor> { di ->
        CopyDataToDownloadsInteractor(
            di.get<Context>(), di.get<File>(), di.get<LocalModuleCheckDatabaseRepository>(),
            di.get<LoadDatabase>(), di.get<SaveLogInteractor>()
        )
    }
    bind<SendDataToRemoteDbInteractor> { di ->
        SendDataToRemoteDbInteractor(di.get<com.squareup.moshi.Moshi>(), di.get<NetworkService>(), di.get<SaveLogInteractor>())
    }
}
