package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the activity_privivia_recovery_import_success layout.
 */
public abstract class ActivityPriviviaRecoveryImportSuccessBinding extends ViewDataBinding {
    /**
     * The subclass passes the views it resolved from the layout; _localFieldCount is the number of
     * observed fields, 0 for this layout.
     */
    protected ActivityPriviviaRecoveryImportSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton action, androidx.constraintlayout.widget.Guideline centerVerticalGuideline, android.widget.ImageView logoImageView, androidx.constraintlayout.widget.Guideline topVerticalGuideline, br.com.privivia.custom.CustomHTMLTextView txtErrorTotal, br.com.privivia.custom.CustomHTMLTextView txtSuccessTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.logoImageView = logoImageView;
        this.topVerticalGuideline = topVerticalGuideline;
        this.txtErrorTotal = txtErrorTotal;
        this.txtSuccessTotal = txtSuccessTotal;
    }

    /**
     * Non-null because every one of these views exists in the layout and is resolved before this
     * constructor runs.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton action;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topVerticalGuideline;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView txtErrorTotal;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView txtSuccessTotal;

    /**
     * Inflates the view from the layout
     *
     * @param inflater    the layout inflater
     * @param root the parent view
     * @param attachToRoot whether to attach to the parent
     *
     * @return ActivityPriviviaRecoveryImportSuccessBinding
     */
    @NonNull
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view from the layout
     * @param inflater    the layout inflater
     * @param root the parent view
     * @param attachToRoot whether to attach to the parent
     * @param component component
     * @return ActivityPriviviaRecoveryImportSuccessBinding
     */
    @NonNull
    @Deprecated
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params and the returned root is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityPriviviaRecoveryImportSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_privivia_recovery_import_success, root, attachToRoot, component);
    }
    /**
     * Inflates the view from the layout
     *
     * @param inflater  the layout inflater
     *
     * @return ActivityPriviviaRecoveryImportSuccessBinding
     */
    @NonNull
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating without a parent and with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view from the layout
     * @param inflater  the layout inflater
     * @param component component
     * @return ActivityPriviviaRecoveryImportSuccessBinding
     */
    @NonNull
    @Deprecated
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params declared on the root in the XML are not applied.
        return androidx.databinding.ViewDataBinding.<ActivityPriviviaRecoveryImportSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_privivia_recovery_import_success, null, false, component);
    }

    /**
     * Binds the view
     *
     * @param view    the root view of the layout
     *
     * @return ActivityPriviviaRecoveryImportSuccessBinding
     */
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding bind(@NonNull android.view.View view) {
        // The view must be the root of activity_privivia_recovery_import_success.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view
     * @param view    the root view of the layout
     * @param component component
     * @return ActivityPriviviaRecoveryImportSuccessBinding
     */
    @Deprecated
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ActivityPriviviaRecoveryImportSuccessBinding)bind(component, view, br.com.privivia.R.layout.activity_privivia_recovery_import_success);
    }
}
