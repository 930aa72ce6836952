/*
 * Binds the dialog_first_protocol layout: a LinearLayout root holding two FakeBoldTextView views
 * under btn_ ids and two text views. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks the four children up in a fixed order and throws naming the
 * first one missing. The resulting object holds only the root and those four references, each set
 * once in the constructor.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.FakeBoldTextView;

/**
 * A view binding object allows access to all of the {@link android.view} objects in a particular
 * layout XML document.
 */
@SuppressWarnings("all")
public final class DialogFirstProtocolBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * findChildViewById is generic, so the result is cast at the assignment in bind; a view of
     * another class under a btn_ id fails there with ClassCastException.
     */
    @NonNull public final FakeBoldTextView btnAgreeFirstProtocol;

    @NonNull public final FakeBoldTextView btnDisagreeFirstProtocol;

    @NonNull public final TextView tvContentPhoneFirstProtocolDialog;

    @NonNull public final TextView tvTitlePhoneFirstProtocolDialog;

    private DialogFirstProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull FakeBoldTextView btnAgreeFirstProtocol,
            @NonNull FakeBoldTextView btnDisagreeFirstProtocol,
            @NonNull TextView tvContentPhoneFirstProtocolDialog,
            @NonNull TextView tvTitlePhoneFirstProtocolDialog) {
        this.rootView = rootView;
        this.btnAgreeFirstProtocol = btnAgreeFirstProtocol;
        this.btnDisagreeFirstProtocol = btnDisagreeFirstProtocol;
        this.tvContentPhoneFirstProtocolDialog = tvContentPhoneFirstProtocolDialog;
        this.tvTitlePhoneFirstProtocolDialog = tvTitlePhoneFirstProtocolDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params and the root is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; when attachToParent is true the explicit
        // addView attaches the root, and a null parent then throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.dialog_first_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstProtocolBinding bind(@NonNull android.view.View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.btn_agree_first_protocol;
            FakeBoldTextView btnAgreeFirstProtocol = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreeFirstProtocol == null) {
                break missingId;
            }

            id = R.id.btn_disagree_first_protocol;
            FakeBoldTextView btnDisagreeFirstProtocol = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagreeFirstProtocol == null) {
                break missingId;
            }

            id = R.id.tv_content_phone_first_protocol_dialog;
            TextView tvContentPhoneFirstProtocolDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPhoneFirstProtocolDialog == null) {
                break missingId;
            }

            id = R.id.tv_title_phone_first_protocol_dialog;
            TextView tvTitlePhoneFirstProtocolDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhoneFirstProtocolDialog == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; casting the root fails with
            // ClassCastException if it is not a LinearLayout.
            return new DialogFirstProtocolBinding((LinearLayout) rootView, btnAgreeFirstProtocol,
                    btnDisagreeFirstProtocol, tvContentPhoneFirstProtocolDialog,
                    tvTitlePhoneFirstProtocolDialog);
        }
        // Lookups run agree button, disagree button, content, then title: if the content text view
        // is absent, id stops at R.id.tv_content_phone_first_protocol_dialog and the title is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
