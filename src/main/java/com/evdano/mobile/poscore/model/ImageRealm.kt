/*
 * Stores an image's three reference strings as a Realm object, with equality based on all three
 * values. clone returns a fresh unmanaged copy, and the no-argument constructor Realm requires
 * fills empty strings.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = "Image", value = "Image")
@Suppress("unused")
open class ImageRealm(href: String, miniature: String, tiny: String) : RealmObject() {
    var href: String = href
    var miniature: String = miniature
    var tiny: String = tiny

    fun clone(): ImageRealm = ImageRealm(href, miniature, tiny)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRealm) return false

        if (href != other.href) return false
        if (miniature != other.miniature) return false
        if (tiny != other.tiny) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares, in the same order, so equal images hash
        // alike.
        var result = href.hashCode()
        result = 31 * result + miniature.hashCode()
        result = 31 * result + tiny.hashCode()
        return result
    }

    constructor() : this("", "", "")
}
