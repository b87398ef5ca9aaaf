package com.evdano.pos.components.mappers

class MarkingCodeToIdentityCodeMapper : IMarkingCodeToIdentityCodeMapper {
    // The identity code is the part before the first GS separator, or a fixed-length prefix if there is none.
    override fun mapToKI(markingCode: String): String {
        val firstSafePosition = when {
            markingCode.contains(GS1_SEPARATOR) -> {
                // A code that starts with GS yields an empty string here.
                markingCode.substringBefore(GS1_SEPARATOR)
            }
            else -> markingCode.take(UNSEPARATED_CODE_LENGTH)
        }
        return firstSafePosition
    }

    private companion object {
        private const val UNSEPARATED_CODE_LENGTH = 21
        private const val GS1_SEPARATOR = "\u001D";
    }
}
