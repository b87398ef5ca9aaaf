/*
 * Builds the presenter's InitOperationData from a loaded operation, counterparty and contact,
 * together with the screen settings given at construction. The operation is converted once through
 * the presenter's operationMapper.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.ms.MsOperation

internal class InitOperationDataFactory(
        private val settings: ICreateMoneybackScreenInteractor.ScreenSettings,
        private val presenter: CreateMoneybackPresenter
) : (Triple<MsOperation, Counterparty, Contact>) -> CreateMoneybackPresenter.InitOperationData {

    override fun invoke(result: Triple<MsOperation, Counterparty, Contact>): CreateMoneybackPresenter.InitOperationData {
        val (operation, counterparty, contact) = result
        // The raw operation and its mapped form both go into the result. This means
        // operationMapper must already be available on the presenter when this runs.
        val stateOperation = presenter.operationMapper.apply(operation)
        return CreateMoneybackPresenter.InitOperationData(settings, operation, counterparty, contact, stateOperation)
    }
}
