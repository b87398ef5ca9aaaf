/*
 * Binds the twelve required children of the fragment_support_chat layout into one object with
 * typed public fields. The inflate overloads build the layout and pass its root to bind, which
 * checks each id in declaration order. bind wraps the toolbar view in its own ViewToolbarBinding
 * as soon as that view is found, and calls the private constructor only when nothing is missing.
 * Any absent view ends in a NullPointerException naming it, so no field of a returned binding is
 * null.
 */
package com.evdano.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.help.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

public final class FragmentSupportChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button buttonRetry;
    @NonNull
    public final TextView errorLabel;
    @NonNull
    public final TextView errorTitle;
    /**
     * Holds the toolbar as the ViewToolbarBinding built in bind, not as the raw View found under
     * the iToolbar id.
     */
    @NonNull
    public final ViewToolbarBinding iToolbar;
    @NonNull
    public final ScrollView loadingErrorContainer;
    @NonNull
    public final ImageView noConnection;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ScrollView qrCodeContainer;
    @NonNull
    public final TextView qrExplanation;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView urlText;
    @NonNull
    public final WebView webView;

    /**
     * Private, and bind is its only caller, so every argument has already been null-checked.
     */
    private FragmentSupportChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
            @NonNull TextView errorLabel, @NonNull TextView errorTitle, @NonNull ViewToolbarBinding iToolbar,
            @NonNull ScrollView loadingErrorContainer, @NonNull ImageView noConnection, @NonNull ProgressBar progress,
            @NonNull ScrollView qrCodeContainer, @NonNull TextView qrExplanation, @NonNull ImageView qrImage,
            @NonNull TextView urlText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.errorLabel = errorLabel;
        this.errorTitle = errorTitle;
        this.iToolbar = iToolbar;
        this.loadingErrorContainer = loadingErrorContainer;
        this.noConnection = noConnection;
        this.progress = progress;
        this.qrCodeContainer = qrCodeContainer;
        this.qrExplanation = qrExplanation;
        this.qrImage = qrImage;
        this.urlText = urlText;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
        // the caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind needs,
        // while parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
        // Attaching is done by hand after inflating. When the flag is true, parent must be
        // non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportChatBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it names the first missing view. The block
        // label gives every failed check one exit to the error code below.
        int id;
        missingId: {
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.errorLabel;
            TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.iToolbar;
            // Looked up as a plain View and handed at once to ViewToolbarBinding.bind, so that
            // binding exists before the lookups after it run.
            View iToolbar = ViewBindings.findChildViewById(rootView, id);
            if (iToolbar == null) {
                break missingId;
            }
            ViewToolbarBinding binditToolbar = ViewToolbarBinding.bind(iToolbar);

            id = R.id.loadingErrorContainer;
            ScrollView loadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorContainer == null) {
                break missingId;
            }

            id = R.id.noConnection;
            ImageView noConnection = ViewBindings.findChildViewById(rootView, id);
            if (noConnection == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.qrCodeContainer;
            ScrollView qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeContainer == null) {
                break missingId;
            }

            id = R.id.qrExplanation;
            TextView qrExplanation = ViewBindings.findChildViewById(rootView, id);
            if (qrExplanation == null) {
                break missingId;
            }

            id = R.id.qrImage;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.urlText;
            TextView urlText = ViewBindings.findChildViewById(rootView, id);
            if (urlText == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only if all twelve lookups succeed. The toolbar is passed as its binding,
            // not as the View.
            return new FragmentSupportChatBinding((ConstraintLayout) rootView, buttonRetry, errorLabel, errorTitle,
                    binditToolbar, loadingErrorContainer, noConnection, progress, qrCodeContainer, qrExplanation,
                    qrImage, urlText, webView);
        }
        // Converts the id to its full resource name. For example, a layout without webView yields
        // a message ending in a name of the form package:id/webView, which is reported as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
