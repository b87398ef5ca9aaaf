/*
 * Describes a text item tagged "text", with optional alignment, font, double width, double height
 * and text.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

internal class TextItemTO(val alignment: String?,
                          val font: Int?,
                          val doubleWidth: Boolean?,
                          val doubleHeight: Boolean?,
                          val text: String?) : ItemTO("text")
