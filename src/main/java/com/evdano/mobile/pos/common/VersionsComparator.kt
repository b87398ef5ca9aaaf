/*
 * Compares dotted numeric version strings segment by segment, returning 1, -1 or 0 at the first
 * difference.
 */
package com.evdano.mobile.pos.common

import javax.inject.Inject

class VersionsComparator @Inject constructor() : IVersionsComparator {
    override fun compare(firstVersion: String, secondVersion: String): Int {
        // A segment that is not an integer throws NumberFormatException.
        val firstVersionSegments = firstVersion.split('.').map { it.toInt() }
        val secondVersionSegments = secondVersion.split('.').map { it.toInt() }

        // Holds the larger last index, so the inclusive loop covers the longer version.
        val maxLength = Math.max(firstVersionSegments.lastIndex, secondVersionSegments.lastIndex)

        for (i in 0..maxLength) {
            // Missing segments count as 0, so "1.2" equals "1.2.0".
            val firstVersionSegment: Int = firstVersionSegments.getOrElse(i) { 0 }
            val secondVersionSegment: Int = secondVersionSegments.getOrElse(i) { 0 }

            // Compares numbers rather than text, so "1.10" is greater than "1.9".
            if (firstVersionSegment > secondVersionSegment)
                return 1

            if (firstVersionSegment < secondVersionSegment)
                return -1
        }
        return 0
    }
}
