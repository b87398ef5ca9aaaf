/*
 * Qualifier marking the injected String as the current comment text.
 */
package com.evdano.mobile.comment.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
annotation class CurrentComment
