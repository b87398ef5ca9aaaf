/*
 * Contract for normalising an address into a full URL, or null.
 */
package com.evdano.pos.components.piot.uc

interface IUrlBuilderUC {
    fun execute(url: String, defaultSchema: String, defaultPort: String): String?
}
