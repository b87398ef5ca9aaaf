/*
 * Extension and helper functions with no shared state: hex and SHA-512 encoding, query-parameter
 * lookup in a URL, key-based differences between collections, copy-on-write list updates,
 * filtering of null map values, character index search, and small null and emptiness helpers. Both
 * toHex overloads and sha512 produce their text through toHexString, and both year functions read
 * calendarYear. The JvmName gives Java callers a fixed facade class name.
 */
@file:JvmName("UtilsKt")

package com.evdano.mobile.pos.common

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Optional

@Deprecated("use takeIf")
fun String?.cnd(condition: Boolean): String = if (condition) this.orEmpty() else ""

fun String.toHex(charset: Charset = Charsets.UTF_8): String = this.toByteArray(charset).toHexString()

/**
 * Formats each byte as two uppercase hex digits, with negative bytes shown unsigned, so -1 becomes
 * FF and the output is always twice the byte count.
 */
fun ByteArray.toHexString(): String = joinToString("") {
    String.format(Locale.ROOT, "%02X", it)
}

fun String.parseOffsetIdFromHref(): String? = this.parseParamFromHref("offsetId")

fun String.parseParamFromHref(name: String): String? {

    // Splits the query on '&' and then '='. Given the query a=1&offsetId=5, the name offsetId
    // gives "5". A repeated name keeps its last value, and an absent name gives null.
    return URL(this).query.split("&")
            .map { param -> param.split("=")[0] to param.split("=")[1] }
            .toMap()[name]
}

fun <T, O : Collection<T>, NR : Collection<T>, C> Collection<T>.diffFrom(original: O, noRemoveCodes: NR, accessor: (T) -> C): Diff<T> {
    // Collects items of this collection whose key, as read by accessor, matches no item of
    // original.
    val removed = this.filter { updatedItem -> original.find { storedItem -> accessor(storedItem) == accessor(updatedItem) } == null }.toSet()
    // Collects items of original whose key matches nothing in this collection or in noRemoveCodes,
    // so a listed code is never reported.
    val added = original.filter { storedItem -> this.toSet().plus(noRemoveCodes).find { updatedItem -> accessor(storedItem) == accessor(updatedItem) } == null }.toSet()
    return Diff(removed, added)
}

fun <T, O : Collection<T>, C> Collection<T>.diffFrom(original: O, accessor: (T) -> C): Diff<T> {
    val removed = this.filter { updatedItem -> original.find { storedItem -> accessor(storedItem) == accessor(updatedItem) } == null }.toSet()
    val added = original.filter { storedItem -> (this.toSet() + setOf<T>()).find { updatedItem -> accessor(storedItem) == accessor(updatedItem) } == null }.toSet()
    return Diff(removed, added)
}

fun <T, O : Collection<T>> Collection<T>.diffFrom(original: O): Diff<T> {
    // Same split as the keyed overloads, but matches whole items with equals.
    val removed = this.filter { updatedItem -> original.find { storedItem -> storedItem == updatedItem } == null }.toSet()
    val added = original.filter { storedItem -> (this.toSet() + setOf<T>()).find { updatedItem -> updatedItem == storedItem } == null }.toSet()
    return Diff(removed, added)
}

fun BigDecimal?.nullToZero() = this ?: BigDecimal.ZERO

@Deprecated("use if")
inline fun <T> Boolean.ifTrue(block: () -> T) {
    if (this) block()
}

@Deprecated("use if")
inline fun <T> Boolean.ifFalse(block: () -> T) {
    if (!this) block()
}

fun <T> Optional<T>.toNullable() = orElse(null)

/**
 * Builds a new list and leaves the receiver unchanged. Position must lie within 0 until size. For
 * [a, b, c] and position 1 the result is [a, updater(b), c].
 */
inline fun <T> List<T>.withItemUpdated(position: Int, updater: (T) -> T) = with(ArrayList<T>(size)) {
    addAll(this@withItemUpdated.subList(0, position))
    add(updater(this@withItemUpdated[position]))
    if (position + 1 < this@withItemUpdated.size) {
        addAll(this@withItemUpdated.subList(position + 1, this@withItemUpdated.size))
    }
    return@with this
}

val Date.calendarYear: Int
    get() {
        // Uses the default time zone, so a date near New Year can give a different year on devices
        // in other zones.
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.YEAR)
    }

@JvmName("calendarYearOf")
fun Date.getCalendarYear(): Int = calendarYear

@JvmName("calendarYearOfDate")
fun getCalendarYear(date: Date): Int = date.calendarYear

/**
 * Returns the value when cnd holds and BigDecimal.ZERO when it does not.
 */
fun BigDecimal.zeroUnless(cnd: (BigDecimal) -> Boolean): BigDecimal = (if (cnd(this)) this else null)
        ?: BigDecimal.ZERO

inline fun <K, V, R> Map<K, V>.mapNonNullValues(crossinline mapper: (V) -> R?): Map<K, R> = asSequence()
        .mapNotNull { entry -> entry.key to (mapper(entry.value) ?: return@mapNotNull null) }
        .toMap(HashMap(size))

inline fun <K, V, R> Map<K, V>.mapNonNullValuesToSet(mapper: (V) -> R?): Set<R> =
        mapNotNullTo(HashSet(size)) { entry -> mapper(entry.value) }

fun CharSequence.indicesOf(c: Char, startIndex: Int = 0, ignoreCase: Boolean = false) =
        generateSequence(startIndex - 1) {
            indexOf(c, it + 1, ignoreCase).takeIf { it != -1 }
        }
                .drop(1)

fun String.sha512(): String = MessageDigest.getInstance("SHA-512")
        .digest(this.toByteArray())
        .toHexString()

inline fun <T, reified R> Collection<T>.mapToArray(transform: (T) -> R): Array<R> = map(transform).toTypedArray()

fun String.urlEncodeUtf8(): String = try {
    // Spaces become '+'. If the encoding is unsupported, the original string is returned.
    URLEncoder.encode(this, "UTF-8")
} catch (e: UnsupportedEncodingException) {
    e.printStackTrace()
    this
}

fun String.takeIfIsNotEmpty(): String? {
    return if (this.isNotEmpty()) this else null
}

fun List<*>.takeIfIsNotEmpty(): List<*>? {
    return if (this.isNotEmpty()) this else null
}

fun String.toHex() = toHex(Charsets.UTF_8)

@Deprecated(message = "use custom models")
infix fun <A, B, C> Pair<A, B>.tto(third: C) = Triple(this.first, this.second, third)
