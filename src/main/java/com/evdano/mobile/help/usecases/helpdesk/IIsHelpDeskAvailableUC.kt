/*
 * Contract for deciding synchronously whether the help desk can be offered.
 */
package com.evdano.mobile.help.usecases.helpdesk

interface IIsHelpDeskAvailableUC {
    fun execute(): Boolean
}
