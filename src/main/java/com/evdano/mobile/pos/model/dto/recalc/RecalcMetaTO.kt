/*
 * Holds a reference made of href, media type, type, id and id kind. The values are either passed
 * in directly or derived from a BaseId against a base URL.
 */
package com.evdano.mobile.pos.model.dto.recalc

import android.text.TextUtils

import com.evdano.mobile.domain.BaseId

data class RecalcMetaTO(var href: String, var mediaType: String, var type: String, var id: String, var idType: String) {
    /**
     * When the media type is omitted, it defaults to "application/json".
     */
    constructor(href: String, type: String, id: String, idType: String) : this(href, "application/json", type, id, idType)
    /**
     * Starts every field empty, and the body then overwrites them. This is why the properties are
     * var.
     */
    constructor(id: BaseId, baseUrl: String): this("", "application/json", "", "", "") {
        // TextUtils.isEmpty is true for both null and "". In that case msId is used with the
        // "native" kind; otherwise syncId is used with the "sync" kind.
        if (TextUtils.isEmpty(id.syncId)) {
            href = id.getMsIdHref(baseUrl)
            type = id.type
            this.id = id.msId
            idType = "native"
        } else {
            href = id.getSyncIdHref(baseUrl)
            type = id.type
            this.id = id.syncId
            idType = "sync"
        }
    }
}
