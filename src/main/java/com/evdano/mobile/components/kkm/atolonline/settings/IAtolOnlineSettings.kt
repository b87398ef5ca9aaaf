/*
 * Declares nullable, mutable settings values: login and password, a token with its timestamp
 * string, and info data.
 */
package com.evdano.mobile.components.kkm.atolonline.settings

import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData

interface IAtolOnlineSettings {

    var login: String?

    var password: String?

    var token: String?

    var info: AtolOnlineInfoData?

    var tokenTimestamp: String?

}
