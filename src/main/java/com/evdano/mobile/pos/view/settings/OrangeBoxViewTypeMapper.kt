/*
 * Maps an OrangeBox state snapshot to the settings view type to show and a localized message,
 * reading strings through the presenter's context. Closed, archive-read and not-installed fiscal
 * storage states all share ORANGE_BOX_FISCAL_CLOSED and differ only in message.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrangeBoxStateData
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState
import com.evdano.mobile.pos.R

internal class OrangeBoxViewTypeMapper(private val presenter: SettingsPresenterNew) : (OrangeBoxStateData) -> Pair<SettingsViewType, String>{

    override fun invoke(orangeBoxState: OrangeBoxStateData): Pair<SettingsViewType, String> {
            // Only the first and third components are used; the second is ignored.
            val (fnState, _, isFiscalClosed) = orangeBoxState
            return when (fnState) {
                OrangeBoxFNState.FISCAL_CLOSED -> {
                    // FISCAL_CLOSED picks one of two texts: true selects the plain closed message,
                    // false the OFD variant.
                    val message = if (isFiscalClosed) {
                        presenter.mContext.getString(R.string.settings_kkt_message_fiscal_closed)
                    } else {
                        presenter.mContext.getString(R.string.settings_kkt_message_fiscal_closed_ofd)
                    }

                    SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to message
                }
                OrangeBoxFNState.FN_ARCHIVE_READ -> SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to
                        presenter.mContext.getString(R.string.settings_kkt_message_fn_archive_read)
                OrangeBoxFNState.FN_NOT_INSTALLED -> SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to
                        presenter.mContext.getString(R.string.settings_kkt_message_fn_not_installed)
                // Fiscal mode gets its own view type but no message.
                OrangeBoxFNState.FISCAL_MODE -> SettingsViewType.ORANGE_BOX_FISCAL to ""
                else -> SettingsViewType.ORANGE_BOX to ""
            }
    }
}
