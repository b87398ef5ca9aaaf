/*
 * Exposes the organisation's name, legal details, VAT settings and kkt token as mutable
 * properties. Each property is delegated to a helper bound to one key in the injected settings
 * SharedPreferences, so reading or assigning a property goes through that helper.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.bigDecimalFieldNullable
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.stringField
import com.evdano.mobile.pos.common.stringFieldNullable
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import javax.inject.Inject

internal class OrganisationSettingsRepo @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences
) : IOrganisationSettingsRepo {

    /**
     * name is the only text property declared through the non-nullable stringField, and its key,
     * organisationName, differs from the property name.
     */
    override var name by sharedPrefs.stringField(key = "organisationName")

    override var legalTitle by sharedPrefs.stringFieldNullable(key = "legalTitle")

    override var legalAddress by sharedPrefs.stringFieldNullable(key = "legalAddress")

    override var inn by sharedPrefs.stringFieldNullable(key = "inn")

    override var kpp by sharedPrefs.stringFieldNullable(key = "kpp")

    override var ogrn by sharedPrefs.stringFieldNullable(key = "ogrn")

    override var okpo by sharedPrefs.stringFieldNullable(key = "okpo")

    override var ogrnip by sharedPrefs.stringFieldNullable(key = "ogrnip")

    /**
     * Declared with defaultValue true, unlike the nullable fields beside it.
     */
    override var isVatPayer by sharedPrefs.booleanField(key = "isVatPayer", defaultValue = true)

    /**
     * Being a nullable BigDecimal, null can be stored apart from a zero amount.
     */
    override var advancePaymentVat by sharedPrefs.bigDecimalFieldNullable(key = "advancePaymentVat")

    override var kktToken by sharedPrefs.stringFieldNullable(key = "kktToken")
}
