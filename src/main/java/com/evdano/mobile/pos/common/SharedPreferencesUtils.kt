/*
 * Builds Kotlin property delegates that each read and write one SharedPreferences key on every
 * access, with nothing cached in the delegate itself. There are two families. delegateNullable and
 * delegateNonNull choose a getter by the property type and accept optional String converters.
 * fieldNullable and field choose by a separate storage type S and convert between the property
 * type and S. The typed helpers such as dateFieldNullable and enumField only configure the second
 * family. A missing key reads as null or the default, and writing null removes the key.
 */
package com.evdano.mobile.pos.common

import android.content.SharedPreferences
import java.math.BigDecimal
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Создаёт делегат свойства, которое может содержать значение типа <T> или null
 * Для сериализации используется стандартные возможности SharedPreferences.
 * Для сериализации более сложных данных используйте функцию с указанием сериализации и десериализации
 */
inline fun <reified T : Any> SharedPreferences.delegateNullable(
        tag: String,
        noinline serialize: ((T) -> String)? = null,
        noinline deserialize: ((String) -> T)? = null
): ReadWriteProperty<Any?, T?> {

    // Converters must come as a pair. For example, serialize given with deserialize null makes
    // true xor false, so the delegate throws when it is created rather than on first use.
    if((serialize == null) xor (deserialize == null)) throw IllegalArgumentException("serialize and deserialize must be defined at the same time")
    return object : ReadWriteProperty<Any?, T?> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            // Presence is checked first because the typed getters below would return their
            // placeholder (false, 0) for a missing key, which could not be told apart from a
            // stored value.
            if (!contains(tag)) return null
            // With custom serialization the value is stored as a string
            if (deserialize != null) return getString(tag, null)?.let(deserialize)
            // T is reified, so this branch is fixed at each call site; a type outside the five
            // listed (for example Double) without converters always reads as null.
            @Suppress("IMPLICIT_CAST_TO_ANY")
            val res: Any? = when (T::class) {
                Boolean::class -> getBoolean(tag, false)
                Float::class -> getFloat(tag, 0.0F)
                Int::class -> getInt(tag, 0)
                Long::class -> getLong(tag, 0L)
                String::class -> getString(tag, null)
                else -> null
            }
            return res as T?
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // A null value skips the serializer and reaches the remove branch, so a later read
            // sees the key as absent.
            val serialized: Any? = if (value != null && serialize != null) serialize(value) else value
            // The first apply is Kotlin's scope function on the editor; the trailing apply() is
            // Editor.apply, which updates memory at once and writes to disk asynchronously.
            edit().apply {
                when (serialized) {
                    null -> remove(tag)
                    is Boolean -> putBoolean(tag, serialized)
                    is Float -> putFloat(tag, serialized)
                    is Int -> putInt(tag, serialized)
                    is Long -> putLong(tag, serialized)
                    is String -> putString(tag, serialized)
                }
            }.apply()
        }
    }
}

/**
 * Создаёт делегат свойства, которое содержит значение типа <T>
 * Для сериализации используется стандартные возможности SharedPreferences.
 * Для сериализации более сложных данных используйте функцию с указанием сериализации и десериализации
 */
inline fun <reified T: Any> SharedPreferences.delegateNonNull(
        tag: String,
        default: T,
        noinline serialize: ((T) -> String)? = null,
        noinline deserialize: ((String) -> T)? = null
): ReadWriteProperty<Any?, T> {
    if((serialize == null) xor (deserialize == null)) throw IllegalArgumentException("serialize and deserialize must be defined at the same time")
    return object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // A missing key and, below, a null stored string both fall back to default, so this
            // getter never returns null.
            if (!contains(tag)) return default
            // With custom serialization the value is stored as a string
            if (deserialize != null) return getString(tag, null)?.let(deserialize) ?: default
            @Suppress("IMPLICIT_CAST_TO_ANY")
            val res: Any = when (T::class) {
                Boolean::class -> getBoolean(tag, false)
                Float::class -> getFloat(tag, 0.0F)
                Int::class -> getInt(tag, 0)
                Long::class -> getLong(tag, 0L)
                // The early return leaves the when, so a null string yields default instead of
                // failing the non-null cast.
                String::class -> getString(tag, null) ?: return default
                else -> return default
            }
            return res as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // Without a serializer the value itself is dispatched by its runtime type.
            val serialized: Any = serialize?.invoke(value) ?: value
            edit().apply {
                when (serialized) {
                    is Boolean -> putBoolean(tag, serialized)
                    is Float -> putFloat(tag, serialized)
                    is Int -> putInt(tag, serialized)
                    is Long -> putLong(tag, serialized)
                    is String -> putString(tag, serialized)
                }
            }.apply()
        }
    }
}

/**
 * Identity converters make the storage type equal to the property type, so the value is stored
 * with the matching typed put.
 */
fun SharedPreferences.booleanFieldNullable(key: String) = fieldNullable<Boolean, Boolean>(
        key,
        serialize = { it },
        deserialize = { it}
)

fun SharedPreferences.booleanField(key: String, defaultValue: Boolean) = field<Boolean, Boolean>(
        key,
        defaultValue,
        serialize = { it },
        deserialize = { it}
)


fun SharedPreferences.intFieldNullable(key: String) = fieldNullable<Int, Int>(
        key,
        serialize = { it },
        deserialize = { it }
)

fun SharedPreferences.stringFieldNullable(key: String) = fieldNullable<String, String>(
        key,
        serialize = { it },
        deserialize = { it }
)

fun SharedPreferences.stringField(key: String, defaultValue: String = "") = field<String, String> (
    key,
    defaultValue,
    serialize = { it },
    deserialize = { it }
)

/**
 * ReadWriteProperty<Any, …> means these delegates need a non-null receiver, so they apply to class
 * members.
 */
fun SharedPreferences.stringSetField(key: String):  ReadWriteProperty<Any, Set<String>> {
    return object : ReadWriteProperty<Any, Set<String>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> {
            // A missing key reads as an empty set, and toSet copies the stored set so the caller
            // does not hold the instance returned by the preferences.
            return getStringSet(key, null)?.toSet() ?: emptySet()
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
            edit().apply {
                putStringSet(key, value)
            }.apply()
        }
    }
}

/**
 * A Date is stored as its epoch milliseconds in a Long; for example, Date(0) is stored as 0L and
 * read back as Date(0).
 */
fun SharedPreferences.dateFieldNullable(key: String) = fieldNullable<Date, Long>(
        tag = key,
        serialize = { date -> date?.time },
        deserialize = { time -> time?.let { Date(it) }}
)

/**
 * The value is stored as BigDecimal.toString and parsed back with the String constructor, which
 * keeps the scale: "12.50" returns with scale 2.
 */
fun SharedPreferences.bigDecimalFieldNullable(key: String) = fieldNullable<BigDecimal, String>(
        tag = key,
        serialize = { it?.toString() },
        deserialize = { it?.let { BigDecimal(it) }}
)

fun SharedPreferences.bigDecimalField(key: String, defaultValue: BigDecimal = BigDecimal.ZERO) = field<BigDecimal, String>(
        tag = key,
        defaultValue = defaultValue,
        serialize = { it.toString() },
        deserialize = { BigDecimal(it) }
)

// Enums are stored by ordinal
inline fun <reified E: Enum<*>> SharedPreferences.enumField(key: String, default: E) = field<E, Int>(
        tag = key,
        defaultValue = default,
        serialize = { it.ordinal },
        deserialize = { value ->
            E::class.java.enumConstants?.firstOrNull { it.ordinal == value } ?: default
        }
)

/**
 * Unlike enumField, an unknown ordinal reads as null here rather than as a fallback constant.
 */
inline fun <reified E: Enum<*>> SharedPreferences.enumFieldNullable(key: String) = fieldNullable<E, Int>(
        tag = key,
        serialize = { it?.ordinal },
        deserialize = { value ->
            value?.let { ordinal -> E::class.java.enumConstants?.firstOrNull { it.ordinal == ordinal } }
        }
)

/**
 * T is the property type and S the type actually stored. serialize and deserialize both see null
 * for an absent or cleared value.
 */
inline fun <T, reified S : Any> SharedPreferences.fieldNullable(
        tag: String,
        noinline serialize: ((T?) -> S?),
        noinline deserialize: ((S?) -> T?)
) = object : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val res: S? = when (S::class) {
            // Each primitive is read with a placeholder, and contains then decides between the
            // value and null; a stored false and a missing key therefore stay distinct.
            Boolean::class -> getBoolean(tag, false).run { (if (contains(tag)) this else null) as S? }
            Float::class -> getFloat(tag, 0.0F).run { (if (contains(tag)) this else null) as S? }
            Int::class -> getInt(tag, 0).run { (if (contains(tag)) this else null) as S? }
            Long::class -> getLong(tag, 0L).run { (if (contains(tag)) this else null) as S? }
            // getString already returns null for a missing key, so no presence check is needed.
            String::class -> getString(tag, null) as S?
            else -> return null
        }
        // deserialize is called with null for a missing key, so every converter passed here must
        // accept null, as the ?.let forms above do.
        return deserialize(res)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // For an S outside these five types, nothing is written.
        when (S::class) {
            Boolean::class -> setNullable(SharedPreferences.Editor::putBoolean, serialize(value) as Boolean?)
            Float::class -> setNullable(SharedPreferences.Editor::putFloat, serialize(value) as Float?)
            Int::class -> setNullable(SharedPreferences.Editor::putInt, serialize(value) as Int?)
            Long::class -> setNullable(SharedPreferences.Editor::putLong, serialize(value) as Long?)
            String::class -> setNullable(SharedPreferences.Editor::putString, serialize(value) as String?)
        }
    }

    // Removing the key on null is what lets getValue report the value as absent afterwards.
    private fun <V> setNullable(setter: SharedPreferences.Editor.(String, V) -> Unit, value: V?) {
        edit().apply {
            if (value == null) remove(tag)
            else setter(tag, value)
        }.apply()
    }
}

/**
 * This is the non-null counterpart of fieldNullable: a missing key returns defaultValue without
 * calling deserialize.
 */
inline fun <T : Any, reified S : Any> SharedPreferences.field(
        tag: String,
        defaultValue: T,
        noinline serialize: ((T) -> S),
        noinline deserialize: ((S) -> T)
) = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (!contains(tag)) return defaultValue
        // The whole when result is cast to S; this is sound because S selects the branch whose
        // getter returns that type.
        val res: S = when (S::class) {
            Boolean::class -> getBoolean(tag, false)
            Float::class -> getFloat(tag, 0.0F)
            Int::class -> getInt(tag, 0)
            Long::class -> getLong(tag, 0L)
            String::class -> getString(tag, null)
            else -> return defaultValue
        } as S
        return deserialize(res)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // serialize never returns null here, so setNullable always takes its put branch.
        when (S::class) {
            Boolean::class -> setNullable(SharedPreferences.Editor::putBoolean, serialize(value) as Boolean)
            Float::class -> setNullable(SharedPreferences.Editor::putFloat, serialize(value) as Float)
            Int::class -> setNullable(SharedPreferences.Editor::putInt, serialize(value) as Int)
            Long::class -> setNullable(SharedPreferences.Editor::putLong, serialize(value) as Long)
            String::class -> setNullable(SharedPreferences.Editor::putString, serialize(value) as String)
        }
    }

    private fun <V> setNullable(setter: SharedPreferences.Editor.(String, V) -> Unit, value: V?) {
        edit().apply {
            if (value == null) remove(tag)
            else setter(tag, value)
        }.apply()
    }
}

// The same delegates taking the preferences as their first argument, as the settings repositories
// call them.
@JvmName("booleanFieldOf")
fun booleanField(preferences: SharedPreferences, key: String, defaultValue: Boolean) =
        preferences.booleanField(key, defaultValue)

@JvmName("intFieldNullableOf")
fun intFieldNullable(preferences: SharedPreferences, key: String) = preferences.intFieldNullable(key)

@JvmName("stringFieldOf")
fun stringField(preferences: SharedPreferences, key: String, defaultValue: String = "") =
        preferences.stringField(key, defaultValue)

@JvmName("stringFieldNullableOf")
fun stringFieldNullable(preferences: SharedPreferences, key: String) = preferences.stringFieldNullable(key)

@JvmName("dateFieldNullableOf")
fun dateFieldNullable(preferences: SharedPreferences, key: String) = preferences.dateFieldNullable(key)

@JvmName("stringSetFieldOf")
fun stringSetField(preferences: SharedPreferences, key: String) = preferences.stringSetField(key)
