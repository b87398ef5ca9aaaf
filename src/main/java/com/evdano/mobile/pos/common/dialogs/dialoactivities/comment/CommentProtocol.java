/*
 * Pairs the comment screen's contracts: the view shows a comment and closes with a result string,
 * and the presenter takes text edits and the save action.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

public interface CommentProtocol {
    interface CommentView extends BaseView<CommentPresenter> {
        void closeScreen(String comment);

        void showComment(String comment);
    }

    interface CommentPresenter extends Presenter {
        void onCommentChanged(String comment);

        void onSaveCommentClicked();
    }
}
