/*
 * Lists three fiscal types; @Keep stops code shrinking from removing or renaming them.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
enum class FiscalTypeTO {
    STANDARD,
    MASTER,
    CLOUD
}
