/*
 * Holds the comment text being edited and drives the comment screen through CommentProtocol.
 * onCreate must run first, because it binds the view and creates the operation interactor that
 * subscribe, save and unsubscribe all use. Each edit from the view replaces the stored text.
 * Saving sends the latest text to the interactor and closes the screen with it on success.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.interactor.OperationInteractor;
import com.evdano.mobile.pos.model.PosUser;

public class CommentFragmentPresenter extends BasePresenter implements CommentProtocol.CommentPresenter{

    private String mComment;

    private CommentProtocol.CommentView mView;

    private OperationInteractor mOperationInteractor;

    public CommentFragmentPresenter(String s) {
        this.mComment = s;
    }

    @Override
    public void subscribe() {
        mView.showComment(mComment);
    }

    @Override
    public void unsubscribe() {
        mOperationInteractor.destroy();
        super.unsubscribe();
    }

    @Override
    public void onCreate(BaseView baseView) {
        super.onCreate(baseView);
        mView = (CommentProtocol.CommentView) baseView;
        mOperationInteractor = new OperationInteractor();
        mOperationInteractor.create(null);
        // With no logged-in user the screen closes at once, passing an empty string instead of the
        // comment.
        if (!PosUser.getInstance().isLogged())
            mView.closeScreen("");
    }

    @Override
    public void onCommentChanged(String comment) {
        mComment = comment;
    }

    @Override
    public void onSaveCommentClicked() {
        // Sends whatever text the last onCommentChanged stored. The subscription joins the
        // inherited mSubscription, and errors go to the base presenter's handler.
        mSubscription.add(mOperationInteractor.setDescriptionToOperation(mComment)
                .subscribe(operation -> mView.closeScreen(mComment),
                        handleObservableError()));
    }
}
