/*
 * Models the outcome of checking a marking code: either Validated, which carries request data, or
 * NotValidated. Both kinds hold the MarkingCode and record whether the check ran ONLINE or
 * OFFLINE. The companion factories build only NotValidated results. Each one pairs a CisStatus
 * with a fixed description and an empty ProductInfo(null).
 */
package com.evdano.pos.components.models

/**
 * The base constructor takes the same values the subclasses override, so mark and validationType
 * read alike through the sealed type.
 */
sealed class MarkingCodeValidationResult(open val mark: MarkingCode, open val validationType: ValidationType) {
    /**
     * reqId and reqTimestamp are always non-null, while inst and ver may be null.
     */
    data class Validated(
        override val mark: MarkingCode,
        val reqId: String,
        val reqTimestamp: String,
        override val validationType: ValidationType,
        val inst: String?,
        val ver: String?
    ) : MarkingCodeValidationResult(mark, validationType)

    /**
     * Holds no request id or timestamp, so it cannot be tied back to a request.
     */
    data class NotValidated(
        override val mark: MarkingCode,
        override val validationType: ValidationType
    ) : MarkingCodeValidationResult(mark, validationType)

    companion object {
        /**
         * Every factory embeds one of these messages as the MarkingCode description.
         */
        private const val NOT_CHECKED_DESCRIPTION =
            "Не удалось проверить код. Проверьте подключение к интернету и убедитесь, что VPN отключен. Убедитесь, что Касса обновлена до последней версии, и проверьте код еще раз"
        private const val NO_CONNECTION_DESCRIPTION =
            "Нет связи с Честным знаком. Проверьте подключение к интернету и убедитесь, что VPN отключен, и проверьте код еще раз"
        private const val OFFLINE_NOT_CHECKED_DESCRIPTION =
            "Не удалось проверить код. Убедитесь, что Касса и приложение Локальный модуль обновлены до последней версии, и проверьте код еще раз. Если не помогло, обратитесь в поддержку ПримерСофта"
        private const val OFFLINE_UNAUTHORIZED_DESCRIPTION =
            "Неверный логин или пароль локального модуля. Укажите правильные логин и пароль локального модуля в настройках точки продаж, раздел «Продажа товаров без связи Кассы с Честным знаком»"
        private const val EMERGENCY_MODE_DESCRIPTION =
            "Действует аварийный режим Честного Знака. Во время аварийного режима можно продавать любые коды маркировки на законных основаниях"

        /**
         * Both offline factories use status UNKNOWN and differ only in description: a general
         * failure here, a wrong local-module login or password in the next.
         */
        fun makeOfflineUnknownResult(mark: String) =
            NotValidated(MarkingCode(mark, CisStatus.UNKNOWN, OFFLINE_NOT_CHECKED_DESCRIPTION, ProductInfo(null)), ValidationType.OFFLINE)

        fun makeOfflineUnauthorizedResult(mark: String) =
            NotValidated(MarkingCode(mark, CisStatus.UNKNOWN, OFFLINE_UNAUTHORIZED_DESCRIPTION, ProductInfo(null)), ValidationType.OFFLINE)

        /**
         * Shares its default description with makeUnknownOnlineResult, so only the status tells
         * them apart: makeOnlineDenySale("X") yields DENY_SALE, ONLINE, NOT_CHECKED_DESCRIPTION.
         */
        fun makeOnlineDenySale(mark: String, description: String = NOT_CHECKED_DESCRIPTION) =
            NotValidated(MarkingCode(mark, CisStatus.DENY_SALE, description, ProductInfo(null)), ValidationType.ONLINE)

        /**
         * Marked by status EMERGENCY_MODE, not UNKNOWN.
         */
        fun makeOnlineEmergencyModeResult(mark: String) =
            NotValidated(MarkingCode(mark, CisStatus.EMERGENCY_MODE, EMERGENCY_MODE_DESCRIPTION, ProductInfo(null)), ValidationType.ONLINE)

        fun makeOnlineNoConnectionResult(mark: String) =
            NotValidated(MarkingCode(mark, CisStatus.UNKNOWN, NO_CONNECTION_DESCRIPTION, ProductInfo(null)), ValidationType.ONLINE)

        fun makeUnknownOnlineResult(mark: String, description: String = NOT_CHECKED_DESCRIPTION) =
            NotValidated(MarkingCode(mark, CisStatus.UNKNOWN, description, ProductInfo(null)), ValidationType.ONLINE)
    }
}
