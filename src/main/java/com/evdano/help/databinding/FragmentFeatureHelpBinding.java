/*
 * Binds the views of the fragment_feature_help layout into one object with typed public fields, so
 * callers need no id lookups of their own. Either inflate overload builds the layout and passes
 * its root to bind, or bind is called directly on a root inflated elsewhere. bind looks up all ten
 * required children in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so a returned binding never holds a null field.
 */
package com.evdano.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.help.R;

public final class FragmentFeatureHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final Button buttonManual;
    @NonNull
    public final Button helpChatBtn;
    @NonNull
    public final TextView helpContacts;
    @NonNull
    public final TextView helpMaterials;
    @NonNull
    public final Button helpSendLogs;
    @NonNull
    public final ScrollView scrollView4;
    @NonNull
    public final View shiftTitleDelimiter;
    @NonNull
    public final Button storyBook;
    @NonNull
    public final Button toggleFeatures;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument.
     */
    private FragmentFeatureHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
            @NonNull Button buttonManual, @NonNull Button helpChatBtn, @NonNull TextView helpContacts,
            @NonNull TextView helpMaterials, @NonNull Button helpSendLogs, @NonNull ScrollView scrollView4,
            @NonNull View shiftTitleDelimiter, @NonNull Button storyBook, @NonNull Button toggleFeatures) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.buttonManual = buttonManual;
        this.helpChatBtn = helpChatBtn;
        this.helpContacts = helpContacts;
        this.helpMaterials = helpMaterials;
        this.helpSendLogs = helpSendLogs;
        this.scrollView4 = scrollView4;
        this.shiftTitleDelimiter = shiftTitleDelimiter;
        this.storyBook = storyBook;
        this.toggleFeatures = toggleFeatures;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeatureHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
        // the caller places the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeatureHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets its LayoutParams apply to the root. attachToRoot is always false so
        // that inflate returns the layout root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_feature_help, parent, false);
        // Attaching is done by hand here. When attachToParent is true, parent must be non-null,
        // since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeatureHelpBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id of the first view
        // not found.
        int id;
        // The labeled block gives every failed lookup one exit to the error code after it,
        // skipping the constructor call.
        missingId: {
            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.button_manual;
            Button buttonManual = ViewBindings.findChildViewById(rootView, id);
            if (buttonManual == null) {
                break missingId;
            }

            id = R.id.help_chat_btn;
            Button helpChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (helpChatBtn == null) {
                break missingId;
            }

            id = R.id.help_contacts;
            TextView helpContacts = ViewBindings.findChildViewById(rootView, id);
            if (helpContacts == null) {
                break missingId;
            }

            id = R.id.help_materials;
            TextView helpMaterials = ViewBindings.findChildViewById(rootView, id);
            if (helpMaterials == null) {
                break missingId;
            }

            id = R.id.help_send_logs;
            Button helpSendLogs = ViewBindings.findChildViewById(rootView, id);
            if (helpSendLogs == null) {
                break missingId;
            }

            id = R.id.scrollView4;
            ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView4 == null) {
                break missingId;
            }

            id = R.id.shift_title_delimiter;
            View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (shiftTitleDelimiter == null) {
                break missingId;
            }

            id = R.id.story_book;
            Button storyBook = ViewBindings.findChildViewById(rootView, id);
            if (storyBook == null) {
                break missingId;
            }

            id = R.id.toggle_features;
            Button toggleFeatures = ViewBindings.findChildViewById(rootView, id);
            if (toggleFeatures == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new FragmentFeatureHelpBinding((ConstraintLayout) rootView, appVersion, buttonManual, helpChatBtn,
                    helpContacts, helpMaterials, helpSendLogs, scrollView4, shiftTitleDelimiter, storyBook, toggleFeatures);
        }
        // Turns the failing id into its full resource name. For example, a missing help_contacts
        // view gives a message ending in a name of the form package:id/help_contacts, which is
        // thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
