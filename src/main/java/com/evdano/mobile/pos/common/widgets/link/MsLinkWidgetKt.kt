/*
 * Fallback drawable and colour resource ids used when MsLinkWidget attributes are absent.
 */
package com.evdano.mobile.pos.common.widgets.link

import com.evdano.mobile.pos.R

const val DEFAULT_ICON = R.drawable.ic_information_button
const val DEFAULT_COLOR = R.color.water_blue
