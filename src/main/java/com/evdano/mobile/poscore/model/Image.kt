/*
 * Holds a Realm image record made of three link strings, with value equality and a plain copy.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Image(
        var href: String,

        var miniature: String,

        var tiny: String
) : RealmObject() {

        constructor() : this("", "", "")

        /**
         * Returns a new, unmanaged instance sharing the same immutable strings.
         */
        fun cloneDeep(): Image = Image(href, miniature, tiny)

        /**
         * Two images are equal only when all three strings match; hashCode combines the same
         * fields, so equal images hash alike.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Image) return false

                if (href != other.href) return false
                if (miniature != other.miniature) return false
                if (tiny != other.tiny) return false

                return true
        }

        override fun hashCode(): Int {
                var result = href.hashCode()
                result = 31 * result + miniature.hashCode()
                result = 31 * result + tiny.hashCode()
                return result
        }

}
