/*
 * Distinguishes sale from return operations in code validation requests and responses.
 */
package com.evdano.mobile.pos.model.dto.minion

enum class OperationTypeTO {
    SALE,
    RETURN
}
