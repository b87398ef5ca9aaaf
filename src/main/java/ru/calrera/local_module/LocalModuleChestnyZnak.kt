/*
 * Gives the whole local module one shared entry object. On first use it builds a DI container from
 * localModule and networkModule, rooted at a caller-supplied directory or at
 * filesDir/local_module. Each interactor is resolved from that container the first time it is
 * used. init is the only method with real logic. It saves the token, host and NOT_CONFIGURED
 * state, then calls the remote init. On success it saves the URLs, credentials and INITIALIZATION
 * state, loads the database and starts sync. Every other public method is a one-line delegation.
 */
package ru.calrera.local_module

import android.content.Context
import java.io.File
import java.io.IOException
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.exceptions.ErrorCodes
import ru.calrera.local_module.interactor.ClearDatabaseInteractor
import ru.calrera.local_module.interactor.CopyDataToDownloadsInteractor
import ru.calrera.local_module.interactor.DatabaseLoaderInteractor
import ru.calrera.local_module.interactor.GetDatabaseSizeInteractor
import ru.calrera.local_module.interactor.GetStatusInteractor
import ru.calrera.local_module.interactor.InitInteractor
import ru.calrera.local_module.interactor.SaveConfigurationInteractor
import ru.calrera.local_module.interactor.SaveDataToDatabaseInteractor
import ru.calrera.local_module.interactor.SaveDeviceInfoInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.interactor.SyncServiceInteractor
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.models.LocalModuleDatabaseSize
import ru.calrera.local_module.models.LocalModuleInitResponse
import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.models.Receipt
import ru.calrera.local_module.network.entity.InitBody
import ru.calrera.local_module.network.entity.InitResponse
import ru.calrera.local_module.network.networkModule
import ru.calrera.local_module.usecase.CheckMarkUseCase

/**
 * Основной интерфейс взаимодействия с модулем «Честный знак» Локальный модуль Android
 * Класс является singleton'ом
 */
class LocalModuleChestnyZnak private constructor(applicationContext: Context, file: File? = null) {
    companion object {
        /**
         * Volatile makes a finished instance visible to threads that take the unlocked fast path
         * in getInstance.
         */
        @Volatile
        private var instance: LocalModuleChestnyZnak? = null

        /**
         * JvmStatic lets Java callers write LocalModuleChestnyZnak.getInstance(...) without going
         * through Companion.
         */
        @JvmStatic
        fun getInstance(context: Context, pathToDownloads: File?): LocalModuleChestnyZnak {
            // Once an instance exists, the context and pathToDownloads of later calls are ignored,
            // so the first caller's directory stays in use for the life of the process.
            if (instance != null) return instance!!

            // The null check is repeated under the lock because two threads can both pass the
            // unlocked check before either one assigns the instance.
            synchronized(this) {
                if (instance == null) {
                    // Only the application context is handed on, so the singleton does not keep
                    // the caller's own context.
                    instance =
                        LocalModuleChestnyZnak(
                            context.applicationContext,
                            pathToDownloads,
                        )
                }
                return instance!!
            }
        }
    }

    /**
     * Stays null until initializeDi runs, and diContainer refuses to return it while it is null.
     */
    private var di: DI? = null

    /**
     * This does nothing when di is already set, so a second call cannot replace the container or
     * its singletons.
     */
    private fun initializeDi(applicationContext: Context, overriddenPathToDownloads: File?) {
        if (di == null) {
            val builder =
                DI.Builder()
                    .context(applicationContext)
                    .directory(
                        overriddenPathToDownloads
                            ?: File(applicationContext.filesDir, "local_module"),
                    )
            // Each module function registers its definitions on the same builder: localModule
            // first, then networkModule.
            listOf(localModule, networkModule).forEach { it.invoke(builder) }
            di = DI(builder.definitions, builder.singletons)
        }
    }

    /**
     * This runs in the constructor, so any instance returned by getInstance already has a
     * container.
     */
    init {
        initializeDi(applicationContext, file)
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message when di is null.
     */
    internal val diContainer: DI
        get() = requireNotNull(di) { "DI has not been initialized. Did you call the initialize method?" }

    /**
     * Each lazy property is resolved on first access under the default synchronized lazy mode. The
     * cast throws ClassCastException if the container returns another type.
     */
    private val initInteractor by lazy { diContainer.resolve(InitInteractor::class) as InitInteractor }
    private val checkMarksUseCase by lazy { diContainer.resolve(CheckMarkUseCase::class) as CheckMarkUseCase }
    /**
     * This matches the other lazy properties and differs only in declaring its type explicitly.
     */
    private val copyDataToDownloadsInteractor: CopyDataToDownloadsInteractor by lazy {  diContainer.resolve(CopyDataToDownloadsInteractor::class) as CopyDataToDownloadsInteractor }
    private val saveDeviceInfoInteractor by lazy { diContainer.resolve(SaveDeviceInfoInteractor::class) as SaveDeviceInfoInteractor }
    private val databaseLoaderInteractor by lazy { diContainer.resolve(DatabaseLoaderInteractor::class) as DatabaseLoaderInteractor }
    private val saveConfigurationInteractor by lazy { diContainer.resolve(SaveConfigurationInteractor::class) as SaveConfigurationInteractor }
    private val saveLogInteractor by lazy { diContainer.resolve(SaveLogInteractor::class) as SaveLogInteractor }
    private val saveDataToDatabaseInteractor by lazy { diContainer.resolve(SaveDataToDatabaseInteractor::class) as SaveDataToDatabaseInteractor }
    private val getDatabaseSizeInteractor by lazy { diContainer.resolve(GetDatabaseSizeInteractor::class) as GetDatabaseSizeInteractor }
    private val clearDatabaseInteractor by lazy { diContainer.resolve(ClearDatabaseInteractor::class) as ClearDatabaseInteractor }
    private val syncServiceInteractor by lazy { diContainer.resolve(SyncServiceInteractor::class) as SyncServiceInteractor }
    private val getStatusInteractor by lazy { diContainer.resolve(GetStatusInteractor::class) as GetStatusInteractor }

    /**
     * Инициация локального модуля
     * * @param xApiKey обязательный параметр
     * * @param kpp опциональный параметр
     * * @param fiasId опциональный параметр
     * * @param fn опциональный параметр
     * * @param url - хост
     */
    @Throws(IOException::class)
    fun init(
        xApiKey: String,
        kpp: String?,
        fiasId: String?,
        fn: String?,
        url: String = "https://api.example/",
    ): LocalModuleInitResponse<InitResponse> {
        // An empty key returns NO_TOKEN before anything is logged or saved, so stored
        // configuration stays untouched. A blank key such as " " passes this check.
        if (xApiKey.isEmpty()) {
            return LocalModuleInitResponse(
                LocalModuleInitResponse.Failure(
                    ErrorCodes.NO_TOKEN.code,
                    ErrorCodes.NO_TOKEN.message,
                ),
            )
        }

        // Saving token, host and NOT_CONFIGURED happens before the network call, so a failed init
        // still overwrites the earlier token and host.
        saveLogInteractor.saveLog("Init: \u041f\u043e\u0434\u043d\u044f\u043b\u0438 DI")

        // Сохраняем токен
        saveConfigurationInteractor.saveToken(xApiKey)

        // Сохраняем хост
        saveConfigurationInteractor.saveHost(url)

        // Новый state = NOT_CONFIGURED
        saveConfigurationInteractor.saveState(LocalModuleState.NOT_CONFIGURED)

        saveLogInteractor.saveLog("Init: \u0421\u043e\u0445\u0440\u0430\u043d\u0438\u043b\u0438 \u0442\u043e\u043a\u0435\u043d")

        // Вызываем инит
        val response = initInteractor.init(InitBody(xApiKey, kpp, fiasId, null))

        // The response is logged whatever its outcome. InitBody above receives null in its fourth
        // position; fn is only stored through saveCl further down.
        saveLogInteractor.log("Init: \u043e\u0442\u0432\u0435\u0442 $response")

        // Only a Success response stores URLs, credentials and the new state. Any other outcome
        // leaves the state at NOT_CONFIGURED.
        if (response is LocalModuleCheckResponse.Success<InitResponse>) {
            val normalizedUrls = response.body.urls.map { url ->
                if (url.endsWith("/")) {
                    url.dropLast(1)
                } else {
                    url
                }
            }
            saveConfigurationInteractor.saveUrls(normalizedUrls)
            saveConfigurationInteractor.saveCredentials(response.body.credentials)

            // The state moves from NOT_CONFIGURED to INITIALIZATION only after credentials are
            // saved.
            saveConfigurationInteractor.saveState(LocalModuleState.INITIALIZATION)

            // When fn is null, saveCl is not called at all.
            if (fn != null) {
                saveConfigurationInteractor.saveCl(fn)
            }

            // This uses a chunk limit of 10000, twice the 5000 that loadDatabase defaults to and
            // that updateDatabase passes. It is called before the sync receivers and worker are
            // registered.
            loadDatabase(10000L)

            // Both receivers and the worker are registered on every successful init, so calling
            // init again repeats these registrations.
            syncServiceInteractor.apply {
                registerReceiver()
                registerCheckConnectionReceiver()
                loadWorker()
            }
        }

        // Device info is saved on both success and failure, with null kpp and fiasId replaced by
        // empty strings.
        saveDeviceInfoInteractor.saveDeviceInfo(kpp ?: "", fiasId ?: "", xApiKey)

        // Each response type maps to one Failure code, except LocalModuleCheckError, whose own
        // code and message pass through. For example, an ApiError with code 401 and null errors
        // gives "<API_ERROR message>: code =401", with no space after the equals sign.
        return when (response) {
            is LocalModuleCheckResponse.Success -> LocalModuleInitResponse(response.body)
            is LocalModuleCheckResponse.ApiError<*> -> LocalModuleInitResponse(
                LocalModuleInitResponse.Failure(
                    code = ErrorCodes.API_ERROR.code,
                    message = "${ErrorCodes.API_ERROR.message}: " +
                            "code =${response.code}" +
                            (response.errors?.let { ", message = $it" } ?: ""),
                )
            )

            is LocalModuleCheckResponse.NetworkError -> LocalModuleInitResponse(
                LocalModuleInitResponse.Failure(
                    code = ErrorCodes.NETWORK_ERROR.code,
                    message = response.error.message?.let { "${ErrorCodes.NETWORK_ERROR.message}: $it" }
                        ?: ErrorCodes.NETWORK_ERROR.message,
                )
            )

            is LocalModuleCheckResponse.LocalModuleCheckError -> LocalModuleInitResponse(
                LocalModuleInitResponse.Failure(
                    code = response.code,
                    message = response.message
                )
            )

            is LocalModuleCheckResponse.UnknownError -> LocalModuleInitResponse(
                LocalModuleInitResponse.Failure(
                    code = ErrorCodes.UNKNOWN_ERROR.code,
                    message = ErrorCodes.UNKNOWN_ERROR.message,
                )
            )
        }
    }

    /**
     * Проверка марки в базе данных
     * * @param cis обязательный параметр - передается код марки для проверки.
     * * @return [Receipt]
     */
    fun check(cis: String) = checkMarksUseCase.checkMark(cis)

    /**
     * Сохранение информации о проданном товаре на локальном устройстве.
     * * @param cis обязательный параметр - передается код марки для добавления в базу.
     */
    fun sell(cis: String) = saveDataToDatabaseInteractor.saveToDatabase(cis)

    /**
     * Возвращаем размер БД.
     * @return [LocalModuleDatabaseSize] - размер баз с блокированными cis, gtin, series если такие установлены.
     */
    fun getDatabaseSize() = getDatabaseSizeInteractor.getDatabaseSize()

    /**
     *
     * @param chunkSizeLimit - размер чанка для рассчетов
     */
    fun loadDatabase(
        chunkSizeLimit: Long? = 5000L
    ) = databaseLoaderInteractor.checkAndLoadDatabase(chunkSizeLimit)

    /**
     * Очистка базы данных.
     */
    fun clearDatabase() {
        // This returns Unit and ignores anything clear() returns.
        clearDatabaseInteractor.clear()
    }

    /**
     * Обновление базы данных.
     */
    fun updateDatabase() = loadDatabase(5000L)

    @Suppress("MagicNumber")
    fun getStatus() = getStatusInteractor.getLocalModuleStatus()

    /**
     * Both this and getStatus only delegate; each resolves its interactor from the container on
     * first call.
     */
    @Suppress("MagicNumber")
    fun trySaveDataToDownloads() = copyDataToDownloadsInteractor.copyDatabaseToDownloads()
}
