/*
 * Public side of the binding for activity_step_add_by_number_1_form. It exposes a button, an HTML
 * text view, a title, a spacer view and three nested CustomTextinputlayoutBinding fields. It also
 * holds nine nullable @Bindable variables that configure those fields. Each variable has a getter
 * here and an abstract setter, and the subclass setter stores the value, sets a dirty bit and
 * requests a rebind. A new value therefore reaches a nested binding only when the next
 * executeBindings runs. The static inflate and bind methods look up the concrete class by the
 * layout id.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStepAddByNumber1FormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton action;
    @NonNull
    public final br.com.privivia.custom.CustomHTMLTextView content;
    /**
     * Bindings of the three included custom_textinputlayout views; the Impl subclass passes the
     * variables below into their setters.
     */
    @NonNull
    public final br.com.privivia.databinding.CustomTextinputlayoutBinding fieldValue1;
    @NonNull
    public final br.com.privivia.databinding.CustomTextinputlayoutBinding fieldValue2;
    @NonNull
    public final br.com.privivia.databinding.CustomTextinputlayoutBinding fieldValue3;
    /**
     * A spacer whose height the Impl subclass sets as a percent during full invalidation.
     */
    @NonNull
    public final android.view.View marginView;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    @Nullable
    protected Integer mValue2MaxLength;
    @Bindable
    @Nullable
    protected Float mDrawablePadding;
    @Bindable
    @Nullable
    protected android.graphics.drawable.Drawable mValue1DrawableStart;
    @Bindable
    @Nullable
    protected android.graphics.drawable.Drawable mValue2DrawableStart;
    @Bindable
    @Nullable
    protected Integer mValue1InputType;
    @Bindable
    @Nullable
    protected String mValue1Digits;
    @Bindable
    @Nullable
    protected String mValue1TextHint;
    @Bindable
    @Nullable
    protected Integer mValue3InputType;
    @Bindable
    @Nullable
    protected String mValue3Digits;

    protected ActivityStepAddByNumber1FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton action
        , br.com.privivia.custom.CustomHTMLTextView content
        , br.com.privivia.databinding.CustomTextinputlayoutBinding fieldValue1
        , br.com.privivia.databinding.CustomTextinputlayoutBinding fieldValue2
        , br.com.privivia.databinding.CustomTextinputlayoutBinding fieldValue3
        , android.view.View marginView
        , android.widget.TextView title
    ) {
        // The local field count comes from the subclass, which passes 3, one per nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.content = content;
        this.fieldValue1 = fieldValue1;
        // Registering each nested binding as contained routes its rebind requests to this parent,
        // so the three fields update in the same pass as the form.
        setContainedBinding(this.fieldValue1);
        this.fieldValue2 = fieldValue2;
        setContainedBinding(this.fieldValue2);
        this.fieldValue3 = fieldValue3;
        setContainedBinding(this.fieldValue3);
        this.marginView = marginView;
        this.title = title;
    }
    /**
     * Abstract so the subclass can pair storing the value with its own dirty bit. Assigning
     * mValue2MaxLength directly would skip the rebind.
     */
    public abstract void setValue2MaxLength(@Nullable Integer value2MaxLength);
    @Nullable
    public Integer getValue2MaxLength() {
        // Returns the last stored value, which fieldValue2 may not show yet while a rebind is
        // pending.
        return mValue2MaxLength;
    }
    public abstract void setDrawablePadding(@Nullable Float drawablePadding);
    @Nullable
    public Float getDrawablePadding() {
        // Read by the subclass for both fieldValue1 and fieldValue2; fieldValue3 never gets a
        // padding value.
        return mDrawablePadding;
    }
    public abstract void setValue1DrawableStart(@Nullable android.graphics.drawable.Drawable value1DrawableStart);
    @Nullable
    public android.graphics.drawable.Drawable getValue1DrawableStart() {
        return mValue1DrawableStart;
    }
    public abstract void setValue2DrawableStart(@Nullable android.graphics.drawable.Drawable value2DrawableStart);
    @Nullable
    public android.graphics.drawable.Drawable getValue2DrawableStart() {
        return mValue2DrawableStart;
    }
    public abstract void setValue1InputType(@Nullable Integer value1InputType);
    @Nullable
    public Integer getValue1InputType() {
        return mValue1InputType;
    }
    public abstract void setValue1Digits(@Nullable String value1Digits);
    @Nullable
    public String getValue1Digits() {
        // Holds the value passed to fieldValue1.setDigits; fieldValue3 has its own mValue3Digits.
        return mValue1Digits;
    }
    public abstract void setValue1TextHint(@Nullable String value1TextHint);
    @Nullable
    public String getValue1TextHint() {
        // Only fieldValue1 has a variable-driven hint.
        return mValue1TextHint;
    }
    public abstract void setValue3InputType(@Nullable Integer value3InputType);
    @Nullable
    public Integer getValue3InputType() {
        return mValue3InputType;
    }
    public abstract void setValue3Digits(@Nullable String value3Digits);
    @Nullable
    public String getValue3Digits() {
        return mValue3Digits;
    }

    @NonNull
    public static ActivityStepAddByNumber1FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAddByNumber1FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete binding class that inflateInternal builds.
        return ViewDataBinding.<ActivityStepAddByNumber1FormBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_add_by_number_1_form, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStepAddByNumber1FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAddByNumber1FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params come from the layout alone.
        return ViewDataBinding.<ActivityStepAddByNumber1FormBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_step_add_by_number_1_form, null, false, component);
    }
    @NonNull
    public static ActivityStepAddByNumber1FormBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as the content view set on an activity.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAddByNumber1FormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_step_add_by_number_1_form.
        return (ActivityStepAddByNumber1FormBinding)bind(component, view, br.com.privivia.R.layout.activity_step_add_by_number_1_form);
    }
}
