/*
 * Turns the screen's internal State into the view state the UI renders, looking up user-facing
 * text through the injected resource delegate. map picks the branch, and mapReady copies the Ready
 * fields and hands the warning to mapWarningViewState. For missing required fields, that method
 * builds a sentence from a prefix chosen by determinePrefix and a list of field names joined with
 * localized comma and "and" fragments. The mapper keeps no state of its own, so each result
 * depends only on the argument.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import com.evdano.mobile.pos.view.createcounterparty.data.State
import javax.inject.Inject

internal class CreateCounterpartyViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): CreateCounterpartyViewState =
        when (state) {
            is State.Initializing -> CreateCounterpartyViewState.Initializing
            is State.Ready -> mapReady(state)
        }

    private fun mapReady(state: State.Ready): CreateCounterpartyViewState.Ready {
        val updatedBirthday = state.birthday
        val needProgressBar = state.needProgressBar
        val updatedWarningState = mapWarningViewState(state.warningState)
        val updatedFieldsErrorState = CreateCounterpartyViewState.Ready.FieldsErrorState(state.fieldsErrorShown, state.unfilledRequiredFields)

        return CreateCounterpartyViewState.Ready(updatedBirthday, needProgressBar, updatedWarningState, updatedFieldsErrorState)
    }

    /**
     * Every warning variant gives a visible banner except None, which is hidden with an empty
     * message; HTTP errors show the message carried in the state unchanged.
     */
    private fun mapWarningViewState(state: State.Ready.WarningState): CreateCounterpartyViewState.Ready.WarningState {
        fun targetState(isVisible: Boolean, message: String) =
            CreateCounterpartyViewState.Ready.WarningState(isVisible, message)

        return when (state) {
            is State.Ready.WarningState.FieldRequiredButEmpty ->
                targetState(
                    true,
                    provideWarningLayoutMessage(state.unfilledRequiredFields, state.doEnumerateUnfilledFields)
                )
            is State.Ready.WarningState.CreationError.HttpError -> targetState(true, state.message)
            is State.Ready.WarningState.CreationError.UnknownError ->
                targetState(true, resources.getString(R.string.unknown_counterparty_creation_error))
            is State.Ready.WarningState.None -> targetState(false, "")
        }
    }

    private fun determinePrefix(unfilledFields: List<FieldType>): String {
        // The "specify" wording is picked only for a list of exactly one field that is NAME or
        // GENDER; an empty list, several fields or any other single field get the "fill" wording.
        return if (unfilledFields.size == 1 && (unfilledFields.first() == FieldType.NAME || unfilledFields.first() == FieldType.GENDER)) {
            resources.getString(R.string.string_fragment_is_needed_to_specify)
        } else {
            resources.getString(R.string.string_fragment_is_needed_to_fill)
        }
    }

    private fun provideWarningLayoutMessage(
        unfilledRequiredFields: List<FieldType>,
        doEnumerateUnfilledFields: Boolean
    ) = if (doEnumerateUnfilledFields) {
        // Only fields with both display names, one entry per display name
        val namedFields = unfilledRequiredFields.filter { it.uiName != null && it.uiNameStandalone != null }
            .distinctBy { it.uiName }
        // Example with three fields A, B, C: prefix, A, comma, B, and, C; with two fields: prefix,
        // A, and, B; with no named fields only the prefix is written.
        val builder = buildString {
            append(determinePrefix(namedFields))

            val and = resources.getString(R.string.string_fragment_and)
            val comma = resources.getString(R.string.string_fragment_comma)
            for ((index, unfilledField) in namedFields.withIndex()) {
                // Index 0 is matched first, so a single field gets no separator even though it is
                // also the last index.
                val separator = when (index) {
                    0 -> ""
                    namedFields.lastIndex -> and
                    else -> comma
                }
                append(separator)

                // The standalone name is used only when exactly one field is listed;
                // requireNotNull cannot throw here because the filter kept only fields that have
                // both names.
                val name = requireNotNull(if (namedFields.size == 1)
                    unfilledField.uiNameStandalone
                else
                    unfilledField.uiName)
                append(resources.getString(name))
            }
        }
        builder
    } else {
        resources.getString(R.string.required_fields)
    }
}
