/*
 * Supplies a CommentFragmentListener by taking the MsOperationActivity from the stored provider
 * and handing it to MsOperationActivityModule.Companion.commentFragmentListener. Nothing is
 * cached: each get() resolves the activity again and calls the companion method again.
 */
package com.evdano.mobile.pos.di.module.activity;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragmentListener;
import com.evdano.mobile.pos.view.msOperations.MsOperationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsOperationActivityModule_Companion_CommentFragmentListenerFactory implements Factory<CommentFragmentListener> {
  private final Provider<MsOperationActivity> activityProvider;

  public MsOperationActivityModule_Companion_CommentFragmentListenerFactory(
      Provider<MsOperationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentFragmentListener get() {
    return commentFragmentListener(activityProvider.get());
  }

  /**
   * Only wraps the provider; the activity is not requested until get() runs.
   */
  public static MsOperationActivityModule_Companion_CommentFragmentListenerFactory create(
      Provider<MsOperationActivity> activityProvider) {
    return new MsOperationActivityModule_Companion_CommentFragmentListenerFactory(activityProvider);
  }

  /**
   * Fails with a NullPointerException if the companion method returns null, since this binding is
   * not declared nullable.
   */
  public static CommentFragmentListener commentFragmentListener(MsOperationActivity activity) {
    return Preconditions.checkNotNullFromProvides(MsOperationActivityModule.Companion.commentFragmentListener(activity));
  }
}
