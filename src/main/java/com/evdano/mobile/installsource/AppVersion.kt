package com.evdano.mobile.installsource

/**
 * Current version of installed App.
 * Contains information about [version] and [type] of this App.
 */
data class AppVersion(
    val version: String,
    val type: Type
) {

    /**
     * Full version of app formatted to %version%_%type%,
     * or just %version% for [Type.DEFAULT].
     */
    override fun toString(): String {
        return if (type != Type.DEFAULT) "${version}_${type.name.lowercase()}" else version
    }

    enum class Type {
        TERMINAL, DEFAULT;

        companion object {

            /**
             * Case-insensitive, so "terminal" gives TERMINAL; null or an unrecognised name such as
             * "beta" gives null.
             */
            fun fromString(type: String?): Type? {
                val target = type?.uppercase()
                return Type.values().find { it.name == target }
            }

            /**
             * Uses the same matching as fromString, but falls back to DEFAULT instead of null.
             */
            fun fromStringOrDefault(type: String?): Type {
                val target = type?.uppercase()
                return Type.values().find { it.name == target } ?: DEFAULT
            }
        }
    }
}
