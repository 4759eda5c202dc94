/*
 * Declares the view fields of the activity_privivia_recovery_success layout and the static
 * factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Some pass the caller's parent and attach
 * flag, and the others pass no parent and no attach. The default component is used when none is
 * given. The bind overloads wrap an existing root view instead of inflating, and subclasses fill
 * the six final fields through the protected constructor.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

/**
 * Binding for activity_privivia_recovery_success, holding six views found in that layout.
 */
public abstract class ActivityPriviviaRecoverySuccessBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final AppCompatButton action;
    @NonNull
    public final Guideline centerVerticalGuideline;
    @NonNull
    public final ImageView logoImageView;
    @NonNull
    public final ImageView successImageView;
    @NonNull
    public final Guideline topVerticalGuideline;
    @NonNull
    public final TextView txtTitle;

    protected ActivityPriviviaRecoverySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton action, Guideline centerVerticalGuideline, ImageView logoImageView,
            ImageView successImageView, Guideline topVerticalGuideline, TextView txtTitle) {
        // _localFieldCount tells the superclass how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.logoImageView = logoImageView;
        this.successImageView = successImageView;
        this.topVerticalGuideline = topVerticalGuideline;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityPriviviaRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriviviaRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityPriviviaRecoverySuccessBinding>inflateInternal(inflater,
                R.layout.activity_privivia_recovery_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPriviviaRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriviviaRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityPriviviaRecoverySuccessBinding>inflateInternal(inflater,
                R.layout.activity_privivia_recovery_success, null, false, component);
    }

    /**
     * Uses the default component, like the inflate overloads that take none.
     */
    public static ActivityPriviviaRecoverySuccessBinding bind(@NonNull View view) {
        // The view must be the root of activity_privivia_recovery_success.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPriviviaRecoverySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the inherited bind, called with this layout id, to this binding
        // type.
        return (ActivityPriviviaRecoverySuccessBinding) bind(component, view, R.layout.activity_privivia_recovery_success);
    }
}
