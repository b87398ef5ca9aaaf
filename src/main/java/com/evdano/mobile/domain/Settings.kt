/*
 * Bundles register and code-validation flags with several string-backed setting enums, and its
 * companion parses API strings into those enums. Each parser returns the enum whose apiName equals
 * the input, or a fixed default when the input is null or matches nothing.
 */
package com.evdano.mobile.domain

import java.util.Date

@Deprecated(
        message = "Не использовать. Внутренние классы, использующиеся не только здесь, вынести в отдельные файлы. Все настройки перенесены в модуль data-settings, их нужно брать из репозиториев в этом модуле. Настройки ккт нужно брать из IKkmPrefHelper"
)
data class Settings(
        val isCodeValidationSupportedByKkm: Boolean,
        val isMinion: Boolean,
        val doValidateCodesInMinionMode: Boolean,
        val codeValidationMode: CodeValidationMode,
        val ffdVersion: String?,
        val isKkmAutonomous: Boolean,
        val lastLoginTime: Date
) {

    /**
     * && binds tighter than ||, so this is true when the register supports validation, or when in
     * minion mode with validation requested; for example false, true, false gives false.
     */
    fun isCodeValidationEnabled() = isCodeValidationSupportedByKkm || isMinion && doValidateCodesInMinionMode

    /**
     * Parsing compares apiName, not the constant name, so "WITHOUT_ERRORS" yields
     * IGNORE_TIMED_OUT.
     */
    enum class CodeValidationMode(val apiName: String) {
        VERIFIED_ONLY("CORRECT_MARKS_ONLY"),
        IGNORE_TIMED_OUT("WITHOUT_ERRORS"),
        SALE_EVERYTHING("ALL")
    }

    enum class RemoteCodeValidationMode(val apiName: String) {
        CORRECT_MARKS_ONLY("CORRECT_MARKS_ONLY"),
        WITHOUT_ERRORS("WITHOUT_ERRORS"),
        ALL("ALL"),
        ALL_CHECKED("ALL_CHECKED")
    }

    enum class ChestnyLocalValidationMode(val apiName: String) {
        ONLINE_ONLY("ONLINE"),
        ONLINE_AND_LOCAL("ALL")
    }

    enum class TobaccoMrpControlType(val apiName: String) {
        USER_PRICE("USER_PRICE"),
        MRC_PRICE("MRC_PRICE"),
        SAME_PRICE("SAME_PRICE")
    }


    companion object {
        fun stringToEnumCodeValidationMode(string: String?): CodeValidationMode =
                CodeValidationMode.values().find { it.apiName == string } ?: CodeValidationMode.SALE_EVERYTHING

        fun stringToEnumRemoteCodeValidationMode(string: String?) =
                RemoteCodeValidationMode.values().find { it.apiName == string } ?: RemoteCodeValidationMode.ALL

        /**
         * Unlike the other parsers this takes a non-null String; "ALL" gives ONLINE_AND_LOCAL, and
         * anything else gives ONLINE_ONLY.
         */
        fun stringToEnumChestnyLocalValidationMode(string: String) =
                ChestnyLocalValidationMode.values().find { it.apiName == string } ?: ChestnyLocalValidationMode.ONLINE_ONLY

        fun stringToEnumTobaccoMrpControlType(string: String?) =
                TobaccoMrpControlType.values().find { it.apiName == string } ?: TobaccoMrpControlType.USER_PRICE
    }
}
