/*
 * Builds a CommentCoordinator from the CommentFragment and the inner comment API. The constructor
 * and create() store both providers. Each get() resolves the fragment first, then the API, and
 * passes both through newInstance to the coordinator's constructor, so a new coordinator is made
 * on every call.
 */
package com.evdano.mobile.comment.navigation;

import com.evdano.mobile.comment.ICommentApiInner;
import com.evdano.mobile.comment.ui.CommentFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentCoordinator_Factory implements Factory<CommentCoordinator> {
  private final Provider<CommentFragment> fragmentProvider;

  private final Provider<ICommentApiInner> commentApiInnerProvider;

  public CommentCoordinator_Factory(Provider<CommentFragment> fragmentProvider,
      Provider<ICommentApiInner> commentApiInnerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.commentApiInnerProvider = commentApiInnerProvider;
  }

  @Override
  public CommentCoordinator get() {
    // No coordinator is cached here. Whether the fragment and the API are shared depends on their
    // bindings.
    return newInstance(fragmentProvider.get(), commentApiInnerProvider.get());
  }

  public static CommentCoordinator_Factory create(Provider<CommentFragment> fragmentProvider,
      Provider<ICommentApiInner> commentApiInnerProvider) {
    return new CommentCoordinator_Factory(fragmentProvider, commentApiInnerProvider);
  }

  public static CommentCoordinator newInstance(CommentFragment fragment,
      ICommentApiInner commentApiInner) {
    return new CommentCoordinator(fragment, commentApiInner);
  }
}
