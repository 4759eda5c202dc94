/*
 * Declares the typed view holder for the activity_privivia_create_password layout, with one public
 * final field per bound view. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root view already inflated
 * from it. Both return an instance of this type for the layout. The protected constructor stores
 * each view it is given and registers the two included password-field bindings as children of this
 * one. Overloads without a component argument pass DataBindingUtil's default component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for activity_privivia_create_password. It holds a title, an HTML body, two included
 * password fields, a fingerprint switch and an action button.
 */
public abstract class ActivityPriviviaCreatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton action;

    @NonNull
    public final CustomHTMLTextView content;

    @NonNull
    public final CustomTextinputlayoutBinding fieldPassword1;

    @NonNull
    public final CustomTextinputlayoutBinding fieldPassword2;

    @NonNull
    public final SwitchMaterial switchFingerprint;

    @NonNull
    public final TextView title;

    protected ActivityPriviviaCreatePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton action, CustomHTMLTextView content,
        CustomTextinputlayoutBinding fieldPassword1, CustomTextinputlayoutBinding fieldPassword2,
        SwitchMaterial switchFingerprint, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.content = content;
        this.fieldPassword1 = fieldPassword1;
        // Registering the included binding as contained sends its rebind requests through this
        // parent binding instead of scheduling them on their own. The same is done for the second
        // field below.
        setContainedBinding(this.fieldPassword1);
        this.fieldPassword2 = fieldPassword2;
        setContainedBinding(this.fieldPassword2);
        this.switchFingerprint = switchFingerprint;
        this.title = title;
    }

    @NonNull
    public static ActivityPriviviaCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPriviviaCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPriviviaCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_privivia_create_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPriviviaCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPriviviaCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned binding's root view is detached,
        // and the caller must add it to a parent or window.
        return ViewDataBinding.<ActivityPriviviaCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_privivia_create_password, null, false, component);
    }

    /**
     * The view must be the root of an activity_privivia_create_password layout, or the cast in the
     * overload fails.
     */
    public static ActivityPriviviaCreatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPriviviaCreatePasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPriviviaCreatePasswordBinding)bind(component, view, R.layout.activity_privivia_create_password);
    }
}
