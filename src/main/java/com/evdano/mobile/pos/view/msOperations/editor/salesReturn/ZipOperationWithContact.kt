/*
 * Combines a counterparty Optional and a contact Optional with the operation fixed at
 * construction, unwrapping each Optional to a nullable value.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.pos.common.tto
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.ms.MsOperation

import io.reactivex.functions.BiFunction

import java.util.Optional

class ZipOperationWithContact(
        private val operation: MsOperation
) : BiFunction<Optional<Counterparty>, Optional<Contact>, Any> {

    override fun apply(t: Optional<Counterparty>, u: Optional<Contact>): Any {
        // The infix calls bind left to right, so tto receives the operation-counterparty pair and
        // the contact, and an empty Optional becomes null.
        return operation to t.toNullable() tto u.toNullable()
    }
}
