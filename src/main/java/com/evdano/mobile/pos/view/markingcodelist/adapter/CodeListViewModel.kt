/*
 * Defines the list-row model for tracking codes and the diff callback that compares rows for a
 * RecyclerView. Each row pairs a FullTrackingCode with an optional ValidationStatus. The status
 * outcome can carry a separate ValidationMessageStatus for the KKT check and for the Chesnii
 * check. ItemCallback matches rows by code and redraws a row when any field differs.
 */
package com.evdano.mobile.pos.view.markingcodelist.adapter

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

data class CodeListViewModel(
    val code: FullTrackingCode,
    val validationStatus: ValidationStatus?
) {

    /**
     * The four subclasses have the same shape, so only the subclass type records severity;
     * Failed.messageStringRes relies on this through its `is` checks.
     */
    sealed class ValidationMessageStatus(
        @StringRes open val title: Int,
        open val message: String
    ) {

        data class Success(
            @StringRes override val title: Int,
            override val message: String
        ) : ValidationMessageStatus(
            title = title,
            message = message
        )

        data class Warning(
            @StringRes override val title: Int,
            override val message: String
        ) : ValidationMessageStatus(
            title = title,
            message = message
        )

        data class Failed(
            @StringRes override val title: Int,
            override val message: String
        ) : ValidationMessageStatus(
            title = title,
            message = message
        )

        data class Indefinite(
            @StringRes override val title: Int,
            override val message: String
        ) : ValidationMessageStatus(
            title = title,
            message = message
        )
    }

    sealed interface ValidationStatus {

        data class Success(
            val message: String?,
            val kktMessage: ValidationMessageStatus?,
            val chesniiMessage: ValidationMessageStatus?
        ) : ValidationStatus

        data class Warning(
            val message: String?,
            val kktMessage: ValidationMessageStatus?,
            val chesniiMessage: ValidationMessageStatus?
        ) : ValidationStatus

        data class Failed(
            val kktMessage: ValidationMessageStatus?,
            val chesniyMessage: ValidationMessageStatus?
        ) : ValidationStatus {

            /**
             * An empty failure is only logged; the object is still built and can reach the list.
             */
            init {
                if (kktMessage == null && chesniyMessage == null) {
                    Logger.wtf(
                        this::class.java.simpleName,
                        "Failed state with no errors"
                    )
                }
            }

            @get:StringRes
            val messageStringRes: Int
                get() {
                    // Two errors are reported only when both checks are Failed. For example, a KKT
                    // Failed with a Chesnii Warning or null yields the one-error string, and so
                    // does a state where both are null.
                    return if (kktMessage is ValidationMessageStatus.Failed && chesniyMessage is ValidationMessageStatus.Failed) {
                        R.string.track_code_two_errors
                    } else {
                        R.string.track_code_one_error
                    }
                }
        }

        data class Indefinite(
            val message: String?
        ) : ValidationStatus

        // Этот метод нужно удалить и учитывать kktMessage и chesniiMessage в адаптере
        @Deprecated("нужно учитывать существование проверок в ккт и честном знаке везде")
        fun getLegacyMessage() = when (this) {
            is Success -> message
            is Warning -> message
            is Failed -> kktMessage?.message
            is Indefinite -> message
        }
    }

    object ItemCallback : DiffUtil.ItemCallback<CodeListViewModel>() {

        /**
         * Identity rests on code alone, so a status change for the same code counts as an updated
         * row, not a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CodeListViewModel, newItem: CodeListViewModel): Boolean {
            return oldItem.code == newItem.code
        }

        /**
         * Data class equality compares code and the whole nested status, messages included, so any
         * text change triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: CodeListViewModel, newItem: CodeListViewModel): Boolean {
            return oldItem == newItem
        }
    }
}
