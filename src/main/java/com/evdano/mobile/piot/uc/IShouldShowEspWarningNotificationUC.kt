package com.evdano.mobile.piot.uc

/**
 * Предупреждает пользователя, что выбран режим ЭСП, но при его отсутствии или невозможности подключения.
 */
interface IShouldShowEspWarningNotificationUC {
    /**
     * True means the ESP warning should be shown. False means no warning is needed.
     */
    suspend fun execute(): Boolean
}
