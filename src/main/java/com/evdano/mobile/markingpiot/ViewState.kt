/*
 * Models the states a screen moves through: an initial state before anything is known, and content
 * states that either hold a full diagnostic snapshot or only the last diagnostic date and progress
 * flag. Content declares four shared properties, so a renderer can set the copy button, progress,
 * warning and date without checking which subtype it has.
 */
package com.evdano.mobile.markingpiot

sealed class ViewState {
    data object Init : ViewState()

    sealed class Content : ViewState() {
        abstract val isCopyButtonVisible: Boolean
        abstract val isDiagnosticInProgress: Boolean
        abstract val warningMessage: String?
        abstract val diagnosticLastDate: String

        /**
         * Every detail field is a String, so values must be formatted before this is built.
         */
        data class Data(
                override val isCopyButtonVisible: Boolean,
                override val isDiagnosticInProgress: Boolean,
                override val warningMessage: String?,
                override val diagnosticLastDate: String,
                val connectionCountry: String,
                val piotInstalled: String,
                val piotResponding: String,
                val piotId: String,
                val piotCheckTimeout: String,
                val piotAddress: String,
                val localModuleInstalled: String,
                val localModuleStatus: String,
                val localModuleVersion: String,
                val localModuleIp: String,
                val localModulePort: String,
                val localModuleLogin: String,
                val localModuleLastSync: String,
                val posVersion: String,
                val os: String,
                val cashRegisterShift: String,
                val kktSerialNumber: String,
                val fnSerialNumber: String,
                val kktInn: String,
                val kktShift: String,
                val dkktVersion: String,
        ) : Content()


        /**
         * The copy button is fixed as hidden and the warning as absent. Their setters are private,
         * so only this class can change them. Because they are declared in the body, they are left
         * out of equals, hashCode, copy and toString.
         */
        data class NoData(
                override val diagnosticLastDate: String,
                override val isDiagnosticInProgress: Boolean,
        ) : Content() {
            override var isCopyButtonVisible: Boolean = false
                private set
            override var warningMessage: String? = null
                private set
        }
    }
}
