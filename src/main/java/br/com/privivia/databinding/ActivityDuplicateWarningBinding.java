/*
 * Exposes six views of the warning layout as public final fields: two buttons, a guideline, an
 * image and two text views. Static inflate and bind factories return the matching concrete
 * binding. Every path ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_duplicate_warning. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(), so callers usually need only the short forms.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDuplicateWarningBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnProceed;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final android.widget.ImageView imgWarning;
    @NonNull
    public final android.widget.TextView txtText;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Parameter order decides which view lands in which field. btnCancel and btnProceed share a
     * type, so swapping those two arguments would still compile but exchange the buttons.
     */
    protected ActivityDuplicateWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCancel, androidx.appcompat.widget.AppCompatButton btnProceed
        , androidx.constraintlayout.widget.Guideline centerGuideline, android.widget.ImageView imgWarning
        , android.widget.TextView txtText, android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.centerGuideline = centerGuideline;
        this.imgWarning = imgWarning;
        this.txtText = txtText;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static ActivityDuplicateWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this is the same as calling the deprecated overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to inflate the new tree and the caller
        // adds getRoot() where needed.
        return androidx.databinding.ViewDataBinding.<ActivityDuplicateWarningBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_duplicate_warning, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDuplicateWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ActivityDuplicateWarningBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_duplicate_warning, null, false, component);
    }
    @NonNull
    public static ActivityDuplicateWarningBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDuplicateWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only because this layout id maps to a
        // subclass of this type.
        return (ActivityDuplicateWarningBinding)bind(component, view, br.com.privivia.R.layout.activity_duplicate_warning);
    }
}
