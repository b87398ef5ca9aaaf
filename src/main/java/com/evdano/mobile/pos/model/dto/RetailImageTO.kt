package com.evdano.mobile.pos.model.dto

/** A product image sent to the server: the file name and its JPEG content in base64. */
data class RetailImageTO(val filename: String, val content: String)
