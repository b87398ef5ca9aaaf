/*
 * Supplies GetHelpDeskUrlUC instances to Dagger from two interface-typed dependencies: the chat id
 * use case and the comment builder use case. The injector keeps one factory, and each get()
 * resolves both providers and passes the results to newInstance.
 */
package com.evdano.mobile.help.usecases.helpdesk;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHelpDeskUrlUC_Factory implements Factory<GetHelpDeskUrlUC> {
  // Typed by interface, so any binding for IGetHelpDeskChatIdUC, including a test double, is
  // accepted without changing this factory.
  private final Provider<IGetHelpDeskChatIdUC> getHelpDeskChatIdUCProvider;

  private final Provider<IBuildHelpDeskCommentUC> buildHelpDeskCommentUCProvider;

  public GetHelpDeskUrlUC_Factory(Provider<IGetHelpDeskChatIdUC> getHelpDeskChatIdUCProvider,
      Provider<IBuildHelpDeskCommentUC> buildHelpDeskCommentUCProvider) {
    this.getHelpDeskChatIdUCProvider = getHelpDeskChatIdUCProvider;
    this.buildHelpDeskCommentUCProvider = buildHelpDeskCommentUCProvider;
  }

  @Override
  public GetHelpDeskUrlUC get() {
    // Both collaborators are looked up again on each call, and a new GetHelpDeskUrlUC wraps them.
    return newInstance(getHelpDeskChatIdUCProvider.get(), buildHelpDeskCommentUCProvider.get());
  }

  public static GetHelpDeskUrlUC_Factory create(
      Provider<IGetHelpDeskChatIdUC> getHelpDeskChatIdUCProvider,
      Provider<IBuildHelpDeskCommentUC> buildHelpDeskCommentUCProvider) {
    return new GetHelpDeskUrlUC_Factory(getHelpDeskChatIdUCProvider, buildHelpDeskCommentUCProvider);
  }

  // Direct construction with the chat id use case first and the comment builder second, matching
  // the constructor.
  public static GetHelpDeskUrlUC newInstance(IGetHelpDeskChatIdUC getHelpDeskChatIdUC,
      IBuildHelpDeskCommentUC buildHelpDeskCommentUC) {
    return new GetHelpDeskUrlUC(getHelpDeskChatIdUC, buildHelpDeskCommentUC);
  }
}
