/*
 * Collects finish-return completions from the coordinator into the fragment's finish-return
 * collector.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private suspend fun CreateMoneybackInGraphFragment.collectFinishReturnResult() {
    coordinator.finishReturnResult.observeCompletion().collect(finishReturnCollector())
}
