/*
 * Turns the connect feature's State into the ViewState the screen renders. Both states get a title
 * chosen by the connection type. Init shows no buttons, while Ready lists its device buttons
 * converted with toUi, in the same order.
 */
package com.evdano.mobile.pos.view.connection.connect

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.connection.ConnectionActivity.ConnectionType
import com.evdano.mobile.pos.view.connection.connect.mvi.State
import javax.inject.Inject

class ConnectViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): ViewState {
        return when (state) {
            is State.Init -> ViewState(
                title = getTitle(state),
                deviceButtons = emptyList()
            )

            is State.Ready -> mapReady(state)
        }
    }

    private fun mapReady(state: State.Ready): ViewState {
        return ViewState(
            title = getTitle(state),
            deviceButtons = state.deviceButtons.map { it.toUi() }
        )
    }

    private fun getTitle(state: State): String {
        // connectionType is read from the State base type, so Init and Ready share this title
        // logic. The exhaustive when needs a branch for any new ConnectionType.
        val titleRes = when (state.connectionType) {
            ConnectionType.KKT_CONNECTION -> R.string.connect_title_kkt
            ConnectionType.TERMINAL_CONNECTION -> R.string.connect_title_terminal
        }

        return resources.getString(titleRes)
    }

}
