/*
 * Declares the contract between the help screen's view and its presenter. The presenter reacts to
 * clicks and lifecycle calls, and drives the view through version, toast, dialog and navigation
 * callbacks.
 */
package com.evdano.mobile.help;

import android.content.Context;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface HelpFragmentProtocol {

    interface HelpFragmentView extends BaseView<HelpFragmentPresenter>{
        void showVersion(String version);

        void showToast(String message);

        void openManual();

        void openSupportChat();

        void showInformationDialog(String message);

        void showReauthDialog();
    }

    interface HelpFragmentPresenter extends Presenter{
        void onSendLogClicked();

        void onManualLinkClicked();

        void onHelpChatClicked();

        void onRecreate(BaseView view);

        void subscribe(Context context);
    }
}
