/*
 * Calls the initialize endpoint synchronously and maps the outcome onto LocalModuleCheckResponse.
 * A 2xx with a body stores inst and the settings base name and then returns Success. Any other
 * HTTP answer becomes ApiError or UnknownError, and thrown failures are logged with an "Init:"
 * prefix before being returned.
 */
package ru.calrera.local_module.interactor

import java.io.IOException
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.network.entity.InitBody
import ru.calrera.local_module.network.entity.InitResponse

/**
 * Registers this device with the marking service: sends the token and the point's kpp/fiasId,
 * and keeps the instance id and the settings base name it answers with.
 */
class InitInteractor(
    private val networkService: NetworkService,
    private val saveConfigurationInteractor: SaveConfigurationInteractor,
    private val saveLogInteractor: SaveLogInteractor
) {
    fun init(initBody: InitBody): LocalModuleCheckResponse<InitResponse> = try {
        val response = networkService.initialize(initBody.token, initBody).execute()
        val body = response.body()
        when {
            // inst is saved before configDbName, and both are saved before Success is built. A
            // throw from either save is caught below.
            response.isSuccessful && body != null -> {
                saveConfigurationInteractor.saveInst(body.inst)
                saveConfigurationInteractor.saveConfigDbName(body.configDbName)
                LocalModuleCheckResponse.Success(body)
            }
            // A 2xx with an empty body has no exception to carry, hence null.
            response.isSuccessful -> LocalModuleCheckResponse.UnknownError(null)
            else -> LocalModuleCheckResponse.ApiError(response.code(), response.errorBody()?.string())
        }
    } catch (e: IOException) {
        saveLogInteractor.logError("Init: ${e.message}")
        LocalModuleCheckResponse.NetworkError(e)
    } catch (e: Exception) {
        saveLogInteractor.logError("Init: ${e.message}")
        LocalModuleCheckResponse.UnknownError(e)
    }
}
