/*
 * Declares the public view fields and static factory methods for the activity_step_add_by_number_1
 * layout. The inflate overloads all lead into ViewDataBinding.inflateInternal with that layout id.
 * They pass either the default component from DataBindingUtil or one supplied by the caller. The
 * bind overloads do the same for a view that is already inflated, casting the result of
 * ViewDataBinding.bind. A subclass fills the final fields through the protected constructor, and
 * ActivityStepAddByNumber1BindingImpl supplies them from a six-slot view array.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStepAddByNumber1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton action;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView content;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * A plain View whose height the Impl subclass sets through the setHeightPercent adapter.
     */
    @NonNull
    public final android.view.View marginView;
    @NonNull
    public final android.widget.TextView title;

    protected ActivityStepAddByNumber1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton action
        , br.com.privivia.custom.CustomHTMLTextView content
        , android.widget.ImageView image
        , android.view.View marginView
        , android.widget.TextView title
    ) {
        // The superclass keeps the component, the root and the number of observed local fields;
        // the Impl subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.content = content;
        this.image = image;
        this.marginView = marginView;
        this.title = title;
    }

    @NonNull
    public static ActivityStepAddByNumber1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app has set one, so this path passes null
        // along when none is configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAddByNumber1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view, and the
        // view is not added to it.
        return ViewDataBinding.<ActivityStepAddByNumber1Binding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_add_by_number_1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStepAddByNumber1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAddByNumber1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout params come only from the layout, and nothing is
        // attached.
        return ViewDataBinding.<ActivityStepAddByNumber1Binding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_add_by_number_1, null, false, component);
    }
    @NonNull
    public static ActivityStepAddByNumber1Binding bind(@NonNull View view) {
        // Use this for a view that is already inflated, such as one set through setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAddByNumber1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_step_add_by_number_1, because
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (ActivityStepAddByNumber1Binding)bind(component, view, br.com.privivia.R.layout.activity_step_add_by_number_1);
    }
}
