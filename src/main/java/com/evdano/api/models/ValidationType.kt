/*
 * Tells whether a Validated result came from an online or offline check.
 */
package com.evdano.api.models

enum class ValidationType {
    ONLINE, OFFLINE
}
