/*
 * Declares the views of the CPF ticket step layout as public final fields, two of them included
 * text-input bindings, and provides static factories that inflate the activity_cpf_step_ticket
 * layout or bind an existing view to it. All factories reach the base class's inflateInternal or
 * bind, and a concrete subclass constructor supplies the field values.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.custom.CustomHTMLTextView;

public abstract class ActivityCpfStepTicketBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton action;
    @NonNull
    public final CustomHTMLTextView content;
    /**
     * Binding of an included custom_textinputlayout rather than a plain view.
     */
    @NonNull
    public final CustomTextinputlayoutBinding fieldPassword;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Also an included custom_textinputlayout binding.
     */
    @NonNull
    public final CustomTextinputlayoutBinding tilTicket;
    @NonNull
    public final TextView title;
    /**
     * _localFieldCount tells the base class how many observed fields to reserve; the views arrive
     * already located by the subclass.
     */
    protected ActivityCpfStepTicketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton action, CustomHTMLTextView content,
        CustomTextinputlayoutBinding fieldPassword, ProgressBar progressBar,
        CustomTextinputlayoutBinding tilTicket, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.content = content;
        this.fieldPassword = fieldPassword;
        // Each include is registered as a child binding so lifecycle and rebinding reach it, which
        // is why both fields are registered.
        setContainedBinding(this.fieldPassword);
        this.progressBar = progressBar;
        this.tilTicket = tilTicket;
        setContainedBinding(this.tilTicket);
        this.title = title;
    }

    @NonNull
    public static ActivityCpfStepTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpfStepTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCpfStepTicketBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_cpf_step_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCpfStepTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpfStepTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCpfStepTicketBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_cpf_step_ticket, null, false, bindingComponent);
    }

    public static ActivityCpfStepTicketBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCpfStepTicketBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind resolves the binding for activity_cpf_step_ticket, and the result is cast
        // to this type.
        return (ActivityCpfStepTicketBinding)bind(bindingComponent, view, br.com.privivia.R.layout.activity_cpf_step_ticket);
    }
}
