/*
 * Converts between text version constraints and AppVersionConstraint objects. parse trims the text
 * and splits it on single spaces. One token becomes an equal constraint or a one-sided bound.
 * Several tokens become a range, built from the first lower-bound token and the first upper-bound
 * token. Each token passes through splitOperator, which peels off the operator, and then
 * parseVersionNumberAndType, which separates the number from an optional underscore type suffix.
 * format goes the other way: it writes each bound as its operator followed by an AppVersion, and
 * joins range bounds with the single space that parse splits on.
 */
package com.evdano.mobile.notification_config.mapper

import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.notification_config.domain.AppVersionConstraint
import com.evdano.mobile.notification_config.domain.VersionConstraint
import javax.inject.Inject

class VersionConstraintParser @Inject constructor() {

    fun parse(value: String): AppVersionConstraint {
        // Only the single-space character separates tokens, so ">=1.0 <2.0" yields two tokens and
        // a range, while text with no space stays one token.
        val splitByWhitespace = value.trim().split(WHITESPACE)
        return if (splitByWhitespace.size == 1) {
            parseSingle(splitByWhitespace.first())
        } else {
            parseRange(splitByWhitespace)
        }
    }

    private fun parseSingle(versionConstraint: String): AppVersionConstraint {
        val (operator, versionWithType) = splitOperator(versionConstraint)

        val (version, type) = parseVersionNumberAndType(versionWithType)

        val constraint = when (operator) {
            EQUAL -> VersionConstraint.Equal(
                version = version
            )
            GREATER -> VersionConstraint.Bound.GreaterThan(
                version = version,
                isInclude = false
            )
            GREATER_OR_EQUAL -> VersionConstraint.Bound.GreaterThan(
                version = version,
                isInclude = true
            )
            LESS -> VersionConstraint.Bound.LessThan(
                version = version,
                isInclude = false
            )
            LESS_OR_EQUAL -> VersionConstraint.Bound.LessThan(
                version = version,
                isInclude = true
            )
            else -> throw IllegalArgumentException("Неизвестный оператор версии в '$versionConstraint'")
        }

        return AppVersionConstraint(
            versionConstraint = constraint,
            versionType = type
        )
    }

    private fun parseRange(
        splitByWhitespace: List<String>
    ): AppVersionConstraint {
        // Both ">" and ">=" start with ">", so the lower bound is the first token with either
        // operator, wherever it sits. With no such token, first throws NoSuchElementException.
        // Every token must still carry an operator, because splitOperator runs on all of them.
        val (fromOperator, fromVersionWithType) = splitByWhitespace
            .map { splitOperator(it) }
            .first { it.first.startsWith(GREATER) }

        val (fromVersion, fromType) = parseVersionNumberAndType(fromVersionWithType)

        val (toOperator, toVersionWithType) = splitByWhitespace
            .map { splitOperator(it) }
            .first { it.first.startsWith(LESS) }

        // The upper bound's type suffix is still parsed, so an unknown suffix throws, but the
        // parsed type is discarded. The range takes its type from the lower bound only.
        val (toVersion, _) = parseVersionNumberAndType(toVersionWithType)

        return AppVersionConstraint(
            versionConstraint = VersionConstraint.Range(
                from = VersionConstraint.Bound.GreaterThan(
                    version = fromVersion,
                    isInclude = fromOperator == GREATER_OR_EQUAL
                ),
                to = VersionConstraint.Bound.LessThan(
                    version = toVersion,
                    isInclude = toOperator == LESS_OR_EQUAL
                )
            ),
            versionType = fromType
        )
    }

    private fun splitOperator(versionWithOperator: String): Pair<String, String> {
        // Returns the first listed operator that prefixes the token, paired with the remainder;
        // for example, "<=1.5" gives "<=" and "1.5". A token that starts with no known operator
        // makes first throw NoSuchElementException.
        return OPERATORS
            .first { versionWithOperator.startsWith(it) }
            .let { it to versionWithOperator.removePrefix(it) }
    }

    /**
     * Преобразует ограничение версии обратно в строку
     * с операторами и типом версии
     */
    fun format(appVersionConstraint: AppVersionConstraint): String {
        return when (val versionConstraint = appVersionConstraint.versionConstraint) {
            is VersionConstraint.Equal -> formatEqual(
                equal = versionConstraint,
                versionType = appVersionConstraint.versionType
            )
            is VersionConstraint.Bound -> formatBound(
                bound = versionConstraint,
                versionType = appVersionConstraint.versionType
            )
            is VersionConstraint.Range -> {
                // Both bounds are written with the one shared type, so a separate type suffix on
                // the upper bound of parsed text is not reproduced.
                val from = formatBound(versionConstraint.from, appVersionConstraint.versionType)
                val to = formatBound(versionConstraint.to, appVersionConstraint.versionType)

                "$from $to"
            }
        }
    }

    private fun formatEqual(
        equal: VersionConstraint.Equal,
        versionType: AppVersion.Type
    ): String {
        val operator = EQUAL
        val version = AppVersion(version = equal.version, type = versionType)

        return "$operator$version"
    }

    private fun formatBound(
        bound: VersionConstraint.Bound,
        versionType: AppVersion.Type
    ): String {
        val operator = when (bound) {
            is VersionConstraint.Bound.GreaterThan -> {
                if (bound.isInclude) GREATER_OR_EQUAL else GREATER
            }
            is VersionConstraint.Bound.LessThan -> {
                if (bound.isInclude) LESS_OR_EQUAL else LESS
            }
        }
        val version = AppVersion(version = bound.version, type = versionType)

        return "$operator$version"
    }

    private fun parseVersionNumberAndType(version: String): Pair<String, AppVersion.Type> {
        // Only the first two underscore segments are read: "1.2_foo_bar" yields "1.2" and the type
        // text "foo". Without an underscore, the type falls back to AppVersion.Type.DEFAULT. A
        // suffix that fromString maps to null throws UnknownVersionTypeException.
        val splitByType = version.split("_")
        val versionNumber = splitByType.getOrNull(0).orEmpty()
        val versionTypeAsString = splitByType.getOrNull(1)

        val versionType = versionTypeAsString
            ?.let { AppVersion.Type.fromString(it) ?: throw UnknownVersionTypeException() }
            ?: AppVersion.Type.DEFAULT

        return versionNumber to versionType
    }

    private companion object {
        /**
         * This is a single space, not any run of whitespace, so tabs or doubled spaces are not
         * treated as one separator.
         */
        const val WHITESPACE = " "

        const val EQUAL = "="

        const val GREATER = ">"
        const val GREATER_OR_EQUAL = ">="

        const val LESS = "<"
        const val LESS_OR_EQUAL = "<="

        /**
         * Составные операторы идут первыми, чтобы ">=" и "<="
         * не распознавались как ">" и "<"
         */
        val OPERATORS = listOf(GREATER_OR_EQUAL, LESS_OR_EQUAL, GREATER, LESS, EQUAL)
    }
}
