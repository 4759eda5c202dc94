/*
 * Declares the views of the CPF test step layout as public final fields and offers static
 * factories that inflate that layout or bind an existing view tree to it. Every factory ends in
 * the base class's inflateInternal or bind with the activity_cpf_step_test layout id, and the
 * concrete subclass constructor fills the fields.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.custom.CustomLoadingView;

public abstract class ActivityCpfStepTestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final CardView cardView;
    /**
     * Binding of the included custom_textinputlayout rather than a plain view.
     */
    @NonNull
    public final CustomTextinputlayoutBinding tilPassword;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtExplain;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtOrientation;
    @NonNull
    public final CustomLoadingView viewLoading;
    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observed
     * fields the base class reserves.
     */
    protected ActivityCpfStepTestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
        CardView cardView, CustomTextinputlayoutBinding tilPassword, TextView txtDescription,
        TextView txtExplain, TextView txtHeader, TextView txtOrientation,
        CustomLoadingView viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.tilPassword = tilPassword;
        // Registers the include as a child binding so the parent can forward lifecycle and
        // rebinding to it.
        setContainedBinding(this.tilPassword);
        this.txtDescription = txtDescription;
        this.txtExplain = txtExplain;
        this.txtHeader = txtHeader;
        this.txtOrientation = txtOrientation;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static ActivityCpfStepTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; passing a parent with attachToRoot false lets the
        // layout take the parent's layout params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpfStepTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCpfStepTestBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_cpf_step_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCpfStepTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpfStepTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCpfStepTestBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_cpf_step_test, null, false, bindingComponent);
    }

    public static ActivityCpfStepTestBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCpfStepTestBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind resolves the binding for activity_cpf_step_test, and the result is cast to
        // this type.
        return (ActivityCpfStepTestBinding)bind(bindingComponent, view, br.com.privivia.R.layout.activity_cpf_step_test);
    }
}
