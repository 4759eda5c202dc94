/*
 * Declares the typed holder for the activity_step_validate_manual layout. It holds an action
 * button, a bottom spacer, a switch, two text views and three included text-input-layout bindings
 * for the document number, issue place and special field. The protected constructor stores the
 * views and registers each included binding as contained, tying its rebinds to this binding.
 * Static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind
 * overloads attach to an existing root of it; each returns an instance of this type. Forms without
 * a component use DataBindingUtil's default component.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public abstract class ActivityStepValidateManualBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton action;

    @NonNull
    public final View bottomMargin;

    @NonNull
    public final Switch showAdvancedOptions;

    @NonNull
    public final CustomTextinputlayoutBinding tilDocumentNumber;

    @NonNull
    public final CustomTextinputlayoutBinding tilIssuePlace;

    @NonNull
    public final CustomTextinputlayoutBinding tilSpecial;

    @NonNull
    public final TextView txtValidationExplain;

    @NonNull
    public final TextView txtWarning;

    /**
     * The concrete binding passes slots 9, 8, 7, 2, 4, 3, 5 and 6 of its mapBindings array, in
     * this parameter order.
     */
    protected ActivityStepValidateManualBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton action, View bottomMargin, Switch showAdvancedOptions,
        CustomTextinputlayoutBinding tilDocumentNumber, CustomTextinputlayoutBinding tilIssuePlace,
        CustomTextinputlayoutBinding tilSpecial, TextView txtValidationExplain,
        TextView txtWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.bottomMargin = bottomMargin;
        this.showAdvancedOptions = showAdvancedOptions;
        this.tilDocumentNumber = tilDocumentNumber;
        // This and the two similar calls below must come after the assignments, since each one
        // passes the field that was just set.
        setContainedBinding(this.tilDocumentNumber);
        this.tilIssuePlace = tilIssuePlace;
        setContainedBinding(this.tilIssuePlace);
        this.tilSpecial = tilSpecial;
        setContainedBinding(this.tilSpecial);
        this.txtValidationExplain = txtValidationExplain;
        this.txtWarning = txtWarning;
    }

    @NonNull
    public static ActivityStepValidateManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepValidateManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_step_validate_manual under root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityStepValidateManualBinding>inflateInternal(inflater, R.layout.activity_step_validate_manual, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStepValidateManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepValidateManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityStepValidateManualBinding>inflateInternal(inflater, R.layout.activity_step_validate_manual, null, false, component);
    }

    public static ActivityStepValidateManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepValidateManualBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an activity_step_validate_manual layout.
        return (ActivityStepValidateManualBinding)bind(component, view, R.layout.activity_step_validate_manual);
    }
}
