/*
 * Exposes seven views of the warning error layout as public final fields: a back button, two
 * guidelines, an image and three text views. Static factories either inflate
 * R.layout.activity_duplicate_warning_error through ViewDataBinding.inflateInternal or wrap an
 * existing view with the inherited bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDuplicateWarningErrorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBack;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.ImageView imgWarning;
    @NonNull
    public final android.widget.TextView txtText;
    @NonNull
    public final android.widget.TextView txtTextExplain;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * centerGuideline and centerVerticalGuideline share a type, as do the three text views, so
     * argument order alone keeps each view in its named field. A subclass passing them in another
     * order would still compile.
     */
    protected ActivityDuplicateWarningErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnBack, androidx.constraintlayout.widget.Guideline centerGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.ImageView imgWarning, android.widget.TextView txtText
        , android.widget.TextView txtTextExplain, android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.centerGuideline = centerGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.imgWarning = imgWarning;
        this.txtText = txtText;
        this.txtTextExplain = txtTextExplain;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static ActivityDuplicateWarningErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent with the default component. The attach flag decides
        // whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateWarningErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which concrete binding inflateInternal creates, and that binding is
        // returned typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityDuplicateWarningErrorBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_duplicate_warning_error, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDuplicateWarningErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the tree is built detached with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateWarningErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false means layout parameters from a parent are not applied, and
        // the caller attaches getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivityDuplicateWarningErrorBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_duplicate_warning_error, null, false, component);
    }
    @NonNull
    public static ActivityDuplicateWarningErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateWarningErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast depends on the layout id
        // resolving to a subclass of this type.
        return (ActivityDuplicateWarningErrorBinding)bind(component, view, br.com.privivia.R.layout.activity_duplicate_warning_error);
    }
}
