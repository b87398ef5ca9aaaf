/*
 * Maps an AtolModel to a list item whose shown name is the part after the first underscore,
 * prefixed with АТОЛ.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.mapper

import com.evdano.mobile.components.kkm.atol.AtolModel
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.viewModel.KkmModelVM

class AtolModelVMMapper : KkmModelVMMapper<AtolModel> {
    override fun apply(t: AtolModel): KkmModelVM {
        // FS is replaced before F, so "A_30FS" becomes "30Ф" rather than "30ФS"; a name with no
        // underscore is kept whole.
        val name = t.name.substringAfter("_")
                .replace("FS", "Ф")
                .replace("F", "Ф")

        return KkmModelVM("АТОЛ $name",t.id)
    }

}
