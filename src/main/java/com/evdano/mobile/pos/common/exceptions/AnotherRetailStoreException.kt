package com.evdano.mobile.pos.common.exceptions

/**
 * Relogin found no saved retail store id to attach to (ReauthDialog, ReauthDialogFragment).
 */
class AnotherRetailStoreException : Exception()
