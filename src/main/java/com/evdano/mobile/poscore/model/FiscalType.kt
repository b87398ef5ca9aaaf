/*
 * Three fiscal modes: standard, master and cloud.
 */
package com.evdano.mobile.poscore.model

enum class FiscalType {
    STANDARD,
    MASTER,
    CLOUD
}
