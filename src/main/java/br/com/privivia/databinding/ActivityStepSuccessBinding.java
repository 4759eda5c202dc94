/*
 * Declares the typed holder for the activity_step_success layout. Its public final fields hold the
 * action button, an HTML content view, two images, a progress container, a spacer view and the
 * title. The protected constructor only stores the views it is handed, and there are no variables
 * to set after inflation. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing root of that layout. Forms
 * without a component argument use DataBindingUtil's default component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityStepSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton action;

    @NonNull
    public final CustomHTMLTextView content;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final LinearLayout lytProgress;

    /**
     * Spacer that the concrete binding passes, with 1.0f, to the setHeightPercent adapter on its
     * first bind.
     */
    @NonNull
    public final View marginView;

    @NonNull
    public final TextView txtTitle;

    /**
     * The concrete binding passes its mapBindings slots in exactly this parameter order, so any
     * reordering here must be matched there.
     */
    protected ActivityStepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton action, CustomHTMLTextView content, ImageView imageView,
        ImageView logoImageView, LinearLayout lytProgress, View marginView, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.content = content;
        this.imageView = imageView;
        this.logoImageView = logoImageView;
        this.lytProgress = lytProgress;
        this.marginView = marginView;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves R.layout.activity_step_success; the three-argument overload reaches here with
        // the default component.
        return ViewDataBinding.<ActivityStepSuccessBinding>inflateInternal(inflater, R.layout.activity_step_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityStepSuccessBinding>inflateInternal(inflater, R.layout.activity_step_success, null, false, component);
    }

    public static ActivityStepSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStepSuccessBinding)bind(component, view, R.layout.activity_step_success);
    }
}
