/*
 * Lists two packaging kinds, PIECE and ON_TAP, with no attached data.
 */
package com.evdano.mobile.poscore.model

enum class RealmPackagingType {
    PIECE,
    ON_TAP
}
