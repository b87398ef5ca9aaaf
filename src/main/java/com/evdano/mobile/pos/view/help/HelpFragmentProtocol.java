/*
 * Pairs the help view with its presenter. The presenter receives button clicks and lifecycle
 * calls, and it answers through the view's methods for opening pages, showing the version,
 * dialogs, the reauth prompt and toasts.
 */
package com.evdano.mobile.pos.view.help;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface HelpFragmentProtocol {
    interface HelpFragmentView extends BaseView<HelpFragmentPresenter> {

        void openManual();

        void openSupportChat();

        void showVersion(String ver);

        void showInformationDialog(String message);

        void showReauthDialog();

        void showToast(String sent_success);
    }

    interface HelpFragmentPresenter extends Presenter {

        void onManualLinkClicked();

        void onHelpChatClicked();

        void onRecreate(BaseView view);

        void subscribe(Context context);

        void onSendLogClicked();
    }
}
