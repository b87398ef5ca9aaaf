/*
 * Contract for a non-suspending yes/no check of help desk availability.
 */
package com.evdano.mobile.pos.usecase.helpdesk

interface IIsHelpDeskAvailableUC {
    fun execute(): Boolean
}
