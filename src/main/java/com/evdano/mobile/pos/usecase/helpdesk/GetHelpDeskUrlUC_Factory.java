/*
 * Composes GetHelpDeskUrlUC from two other help-desk use cases, reached only through
 * IGetHelpDeskChatIdUC and IBuildHelpDeskCommentUC. Each get() pulls one implementation of each
 * interface from its provider and constructs a new GetHelpDeskUrlUC, so building one also resolves
 * both bound use cases first.
 */
package com.evdano.mobile.pos.usecase.helpdesk;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHelpDeskUrlUC_Factory implements Factory<GetHelpDeskUrlUC> {
  private final Provider<IGetHelpDeskChatIdUC> getHelpDeskChatIdUCProvider;

  private final Provider<IBuildHelpDeskCommentUC> buildHelpDeskCommentUCProvider;

  public GetHelpDeskUrlUC_Factory(Provider<IGetHelpDeskChatIdUC> getHelpDeskChatIdUCProvider,
      Provider<IBuildHelpDeskCommentUC> buildHelpDeskCommentUCProvider) {
    this.getHelpDeskChatIdUCProvider = getHelpDeskChatIdUCProvider;
    this.buildHelpDeskCommentUCProvider = buildHelpDeskCommentUCProvider;
  }

  @Override
  public GetHelpDeskUrlUC get() {
    return newInstance(getHelpDeskChatIdUCProvider.get(), buildHelpDeskCommentUCProvider.get());
  }

  public static GetHelpDeskUrlUC_Factory create(
      Provider<IGetHelpDeskChatIdUC> getHelpDeskChatIdUCProvider,
      Provider<IBuildHelpDeskCommentUC> buildHelpDeskCommentUCProvider) {
    return new GetHelpDeskUrlUC_Factory(getHelpDeskChatIdUCProvider, buildHelpDeskCommentUCProvider);
  }

  /**
   * The chat-id use case comes first and the comment builder second, the same order as the
   * GetHelpDeskUrlUC constructor.
   */
  public static GetHelpDeskUrlUC newInstance(IGetHelpDeskChatIdUC getHelpDeskChatIdUC,
      IBuildHelpDeskCommentUC buildHelpDeskCommentUC) {
    return new GetHelpDeskUrlUC(getHelpDeskChatIdUC, buildHelpDeskCommentUC);
  }
}
