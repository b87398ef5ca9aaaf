/*
 * Scope that keeps one instance per comment fragment subcomponent.
 */
package com.evdano.mobile.comment.di

import jakarta.inject.Scope
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
annotation class CommentFragmentScope
