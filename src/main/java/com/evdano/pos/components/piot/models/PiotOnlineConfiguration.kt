/*
 * Holds the online client's host plus cache lifetime, retry and timeout defaults; makeConfig
 * returns the sandbox host when isDev is true, else the production host.
 */
package com.evdano.pos.components.piot.models

data class PiotOnlineConfiguration(

    val host: String,

    val cdnCacheTtlMinutes: Long = 360L,

    val retryCount: Int = 3,

    val retryDelayMs: Long = 100L,

    val responseTimeout: Long? = 10000L

) {
    companion object {
        private const val PROD_HOST = "https://cdn.crpt.ru"
        private const val SANDBOX_HOST = "https://markirovka.sandbox.crptech.ru"

        private fun makeProdConfig() =
            PiotOnlineConfiguration(
                host = PROD_HOST
            )

        private fun makeSandboxConfig() =
            PiotOnlineConfiguration(host = SANDBOX_HOST)

        /**
         * Only the host differs between the two configs; every other field keeps its default.
         */
        fun makeConfig(isDev: Boolean) = if (isDev) makeSandboxConfig() else makeProdConfig()
    }
}
