package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the activity_privivia_recovery_liveness_success layout.
 */
public abstract class ActivityPriviviaRecoveryLivenessSuccessBinding extends ViewDataBinding {
    /**
     * The subclass passes the twelve views it resolved; _localFieldCount is the number of observed
     * fields, 0 for this layout.
     */
    protected ActivityPriviviaRecoveryLivenessSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton action, androidx.constraintlayout.widget.Guideline centerGuideline, br.com.privivia.custom.CustomHTMLTextView content, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout importProgressLayout, android.widget.ImageView logoImageView, android.widget.LinearLayout lytProgress, android.view.View marginView, android.widget.TextView progressInfo, androidx.constraintlayout.widget.Guideline topGuideline, android.widget.ProgressBar topProgressBar, android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.centerGuideline = centerGuideline;
        this.content = content;
        this.imageView = imageView;
        this.importProgressLayout = importProgressLayout;
        this.logoImageView = logoImageView;
        this.lytProgress = lytProgress;
        this.marginView = marginView;
        this.progressInfo = progressInfo;
        this.topGuideline = topGuideline;
        this.topProgressBar = topProgressBar;
        this.txtTitle = txtTitle;
    }

    /**
     * Non-null because every view here exists in the layout and is resolved before this
     * constructor runs.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton action;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView content;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout importProgressLayout;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.LinearLayout lytProgress;
    /**
     * marginView is the one view the subclass writes to during binding; the others are only
     * referenced.
     */
    @NonNull
    public final android.view.View marginView;
    @NonNull
    public final android.widget.TextView progressInfo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final android.widget.ProgressBar topProgressBar;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Inflates the view from the layout
     *
     * @param inflater    the layout inflater
     * @param root the parent view
     * @param attachToRoot whether to attach to the parent
     *
     * @return ActivityPriviviaRecoveryLivenessSuccessBinding
     */
    @NonNull
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view from the layout
     * @param inflater    the layout inflater
     * @param root the parent view
     * @param attachToRoot whether to attach to the parent
     * @param component component
     * @return ActivityPriviviaRecoveryLivenessSuccessBinding
     */
    @NonNull
    @Deprecated
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params and the returned root is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityPriviviaRecoveryLivenessSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_privivia_recovery_liveness_success, root, attachToRoot, component);
    }
    /**
     * Inflates the view from the layout
     *
     * @param inflater  the layout inflater
     *
     * @return ActivityPriviviaRecoveryLivenessSuccessBinding
     */
    @NonNull
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating without a parent and with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view from the layout
     * @param inflater  the layout inflater
     * @param component component
     * @return ActivityPriviviaRecoveryLivenessSuccessBinding
     */
    @NonNull
    @Deprecated
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params declared on the root in the XML are not applied.
        return androidx.databinding.ViewDataBinding.<ActivityPriviviaRecoveryLivenessSuccessBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_privivia_recovery_liveness_success, null, false, component);
    }

    /**
     * Binds the view
     *
     * @param view    the root view of the layout
     *
     * @return ActivityPriviviaRecoveryLivenessSuccessBinding
     */
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBinding bind(@NonNull android.view.View view) {
        // The view must be the root of activity_privivia_recovery_liveness_success.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view
     * @param view    the root view of the layout
     * @param component component
     * @return ActivityPriviviaRecoveryLivenessSuccessBinding
     */
    @Deprecated
    public static br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ActivityPriviviaRecoveryLivenessSuccessBinding)bind(component, view, br.com.privivia.R.layout.activity_privivia_recovery_liveness_success);
    }
}
