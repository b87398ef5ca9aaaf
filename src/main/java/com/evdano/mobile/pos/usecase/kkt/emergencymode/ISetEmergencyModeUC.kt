package com.evdano.mobile.pos.usecase.kkt.emergencymode

/**
 * UseCase включения и отключения режима автономной работы на кассе.
 */
interface ISetEmergencyModeUC {

    /**
     * Включаем и выключаем автономный режим.
     */
    suspend fun execute(isEnabled: Boolean)
}
