/*
 * Two gender values; NewCounterpartyCreationData holds one as a nullable field.
 */
package com.evdano.mobile.pos.model.domain

enum class Gender {
    MALE, FEMALE
}
