/*
 * Holds the optional details entered to create a new counterparty, from name parts and raw phone
 * text to gender, birth date, discount card and comment.
 */
package com.evdano.mobile.pos.model.domain

data class CounterpartyCreationData(val name: String?,
                                    val surname: String?,
                                    val patronymicName: String?,
                                    val rawPhoneString: String?,
                                    val emailAddress: String?,
                                    val gender: Gender?,
                                    val dateOfBirth: String?,
                                    val discountCardNumber: String?,
                                    val comment: String?)
