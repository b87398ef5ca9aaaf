/*
 * Persists company settings in a SharedPreferences store, with each setting a property delegate
 * bound to one key. enumField wraps the generic field factory, which builds a FieldDelegate. The
 * delegate returns the default while its key is absent, and it writes through setNullable. The
 * public properties translate between stored values and domain types: the yearly flag maps onto
 * two numbering constants, and the discount strategy passes through the mapper in both directions.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.DiscountStrategy
import com.evdano.mobile.pos.common.booleanField
import com.evdano.mobile.pos.common.stringField
import com.evdano.mobile.settings.data.DiscountStrategySettings
import com.evdano.mobile.settings.data.SettingsOperationNumbering
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import com.evdano.mobile.settings.mappers.SettingsDiscountStrategyMapper
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class CompanySettingsRepo @Inject constructor(
        @SettingsSharedPrefs sharedPrefs: SharedPreferences,
        private val discountStrategyMapper: SettingsDiscountStrategyMapper
): ICompanySettingsRepo{

    /**
     * Stored as the constant's ordinal, so reordering SettingsOperationNumbering constants would
     * change what already-saved numbers mean.
     */
    private var operationNumbering: SettingsOperationNumbering by enumField(sharedPrefs, "operationNumbering", SettingsOperationNumbering.GLOBAL)
    private var discountStrategySettings: DiscountStrategySettings by enumField(sharedPrefs, "discountStrategy", DiscountStrategySettings.BY_SUM)
    override var weightBarcodePrefix: String by stringField(sharedPrefs, "weightBarcodePrefix")
    override var isUsingWeightBarcodes: Boolean by booleanField(sharedPrefs, "isUsingWeightBarcodes", false)
    /**
     * The stored type is whatever serialize returns; FieldDelegate handles only Boolean, Float,
     * Int, Long and String, so any other type reads back as the default and writes change nothing.
     */
    private var storedAccountCurrency: AccountCurrency by field(sharedPrefs,  "accountCurrency", AccountCurrency.defaultAccountCurrency,
            deserialize = AccountCurrency.Companion::deserialize, serialize = AccountCurrency.Companion::serialize)
    // An unset (null) currency is stored as the default one, which is also what an empty store reads.
    override var accountCurrency: AccountCurrency?
        get() = storedAccountCurrency
        set(value) { storedAccountCurrency = value ?: AccountCurrency.defaultAccountCurrency }

    /**
     * Only YEARLY reads as true; every other stored constant reads as false, and writing false
     * always stores GLOBAL.
     */
    override var isOperationNumberingYearly: Boolean
        get() = operationNumbering == SettingsOperationNumbering.YEARLY
        set(value) {
            operationNumbering = if (value) SettingsOperationNumbering.YEARLY else SettingsOperationNumbering.GLOBAL
        }
    override var discountStrategy: DiscountStrategy?
        get() = discountStrategyMapper.toDomain(discountStrategySettings)
        set(value) {
            // An unset (null) strategy is stored as the field's default, BY_SUM.
            discountStrategySettings = value?.let { discountStrategyMapper.toSettings(it) } ?: DiscountStrategySettings.BY_SUM
        }

}

// Enum values are stored by ordinal; an unknown ordinal falls back to the default.
private inline fun <reified T : Enum<T>> Any.enumField(
        prefs: SharedPreferences,
        tag: String,
        default: T): ReadWriteProperty<Any, T> =
        field<Int, T>(prefs, tag, default,
                { ordinal -> T::class.java.enumConstants?.firstOrNull { it.ordinal == ordinal } ?: default },
                { it.ordinal })


// storageClass selects which SharedPreferences accessor holds the serialized value.
private class FieldDelegate<S : Any, T : Any>(
        private val preferences: SharedPreferences,
        private val tag: String,
        private val defaultValue: T,
        private val storageClass: KClass<S>,
        private val deserialize: (S) -> T,
        private val serialize: (T) -> S) : ReadWriteProperty<Any, T> {

    // Presence is checked before reading, so the zero, false or null fallbacks passed to the
    // getters never reach deserialize; a fresh store returns defaultValue, e.g. discountStrategy
    // reads as the mapper's image of BY_SUM.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
            if (!preferences.contains(tag)) defaultValue
            else when (storageClass) {
                Boolean::class -> deserialize(preferences.getBoolean(tag, false) as S)
                Float::class -> deserialize(preferences.getFloat(tag, 0f) as S)
                Int::class -> deserialize(preferences.getInt(tag, 0) as S)
                Long::class -> deserialize(preferences.getLong(tag, 0L) as S)
                String::class -> deserialize(preferences.getString(tag, null) as S)
                else -> defaultValue
            }

    // The when has no else branch, so a storageClass outside the five handled types leaves the
    // store untouched.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        when (storageClass) {
            Boolean::class -> setNullable(preferences, tag, SharedPreferences.Editor::putBoolean, serialize(value) as Boolean?)
            Float::class -> setNullable(preferences, tag, SharedPreferences.Editor::putFloat, serialize(value) as Float?)
            Int::class -> setNullable(preferences, tag, SharedPreferences.Editor::putInt, serialize(value) as Int?)
            Long::class -> setNullable(preferences, tag, SharedPreferences.Editor::putLong, serialize(value) as Long?)
            String::class -> setNullable(preferences, tag, SharedPreferences.Editor::putString, serialize(value) as String?)
        }
    }
}

/**
 * The reified S records the storage type from the call site; enumField passes Int, so ordinals go
 * through getInt and putInt.
 */
private inline fun <reified S : Any, T : Any> Any.field(prefs: SharedPreferences, tag: String, default: T, noinline deserialize: (S) -> T, noinline serialize: (T) -> S) =
        FieldDelegate(prefs, tag, default, S::class, deserialize, serialize)

/**
 * Writes one key in its own editor transaction; the Editor-receiver setter lets the typed put
 * methods be passed as references.
 */
private inline fun <V> setNullable(prefs: SharedPreferences,
                                   tag: String,
                                   setter: SharedPreferences.Editor.(String, V) -> Unit,
                                   value: V?) {
    with(prefs.edit()) {
        // Removing the key rather than storing a placeholder makes the next read fall back to the
        // delegate's default.
        if (value == null) {
            remove(tag)
        } else {
            setter(tag, value)
        }
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure, so each property write is a separate asynchronous commit.
        apply()
    }
}
