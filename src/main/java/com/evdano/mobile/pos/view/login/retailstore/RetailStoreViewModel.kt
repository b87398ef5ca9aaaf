/*
 * Holds one store's list data and is Serializable so it can travel inside a RetailStoresList.
 */
package com.evdano.mobile.pos.view.login.retailstore

import com.evdano.mobile.domain.Settings
import java.io.Serializable

class RetailStoreViewModel constructor(val msId: String, val name: String, val address: String?, val codeValidationMode: Settings.CodeValidationMode) : Serializable
