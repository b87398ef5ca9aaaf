package com.evdano.pos.components.piot.uc

class UrlBuilderUC: IUrlBuilderUC {
    override fun execute(url: String, defaultSchema: String, defaultPort: String): String? {
        try {
            val regex = "^(?:(https?)://)?([a-zA-Z0-9.-]+)(?::(\\d+))?\$".toRegex()
            val matchResult = regex.matchEntire(url) ?: return null
            // A group that did not take part in the match is an empty string, hence `takeUnless`.
            val schema = matchResult.groupValues.getOrNull(1)?.takeUnless { it.isEmpty() } ?: defaultSchema
            val host = matchResult.groupValues.getOrNull(2) ?: return null
            val port = matchResult.groupValues.getOrNull(3)?.takeUnless { it.isEmpty() } ?: defaultPort
            return "${schema}://${host}:${port}"
        } catch (error: Throwable) {
            return null
        }
    }
}
