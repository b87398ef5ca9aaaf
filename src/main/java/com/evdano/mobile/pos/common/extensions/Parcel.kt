package com.evdano.mobile.pos.common.extensions

import android.os.Bundle
import android.os.Parcel
import com.evdano.mobile.domain.BaseId

fun Parcel.writeId(id: BaseId?) {
    // A null id writes a null bundle, which readId reads back as null.
    id ?: run { writeBundle(null); return }
    val b = Bundle().apply {
        // These keys must match the ones readId looks up.
        putString("index", id.generateIndex())
        putString("idType", id.type)
    }
    writeBundle(b)
}

/**
 * Returns null when there is no bundle or either key is missing.
 */
fun Parcel.readId(): BaseId? {
    return readBundle()?. let {
        BaseId.fromIndex(
                index = it.getString("index") ?: return@let null,
                type = it.getString("idType") ?: return@let null
        )
    }
}
