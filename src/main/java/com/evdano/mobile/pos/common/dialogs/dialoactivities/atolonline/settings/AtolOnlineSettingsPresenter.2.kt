package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings

/**
 * Maximum character lengths for the e-mail, address and group code settings.
 */
const val MAX_EMAIL_LENGTH = 64
const val MAX_ADDRESS_LENGTH = 256
const val MAX_GROUP_CODE_LENGTH = 64
