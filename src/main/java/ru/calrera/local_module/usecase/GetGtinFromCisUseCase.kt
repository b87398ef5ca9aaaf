package ru.calrera.local_module.usecase

import java.util.regex.Pattern

/**
 * Where the GTIN stands in a marking code: after the application identifier 01 (14 digits), or,
 * in a code without identifiers, in its first 14 characters.
 */
internal class GetGtinFromCisUseCase {
    val pattern: Pattern = Pattern.compile("^\\(?01\\)?(\\d{14})")

    val prefixLength: Int = 14
}
