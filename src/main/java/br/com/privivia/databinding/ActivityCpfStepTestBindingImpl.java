/*
 * Concrete binding for the CPF test step: a constraint layout root containing an inner constraint
 * layout that includes one text-input layout, plus header, description, card, explanation and
 * orientation texts, two buttons and a loading view. The constructor maps the views into eleven
 * slots, passes them to the base class and calls invalidateAll to request a full rebind.
 * executeBindings configures the password input from resources on a full rebind and always
 * forwards execution to the include, while onFieldChange marks the include dirty when it reports a
 * change. Flags are read and written under a lock on this instance.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCpfStepTestBindingImpl extends ActivityCpfStepTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the inner layout, 2 the included input layout, and 3 to
        // 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 hosts one custom_textinputlayout include, stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout"},
            new int[] {2},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout});
        // Slot numbers here must match the indexes cast in the private constructor; for example
        // btnCancel is slot 8 and is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtHeader, 3);
        sViewsWithIds.put(br.com.privivia.R.id.txtDescription, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.cardView, 5);
        sViewsWithIds.put(br.com.privivia.R.id.txtOrientation, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtExplain, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnCancel, 8);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnConfirm, 9);
        sViewsWithIds.put(br.com.privivia.sp.R.id.viewLoading, 10);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): tilPassword
        flag 1 (0x2L): full rebind
    flag mapping end*/

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCpfStepTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns an array of eleven entries indexed by the slots declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private ActivityCpfStepTestBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is reserved for tilPassword, the only observed object; the slots are
        // passed in the order the base constructor declares its views.
        super(bindingComponent, root, 1 // localFieldCount
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (br.com.privivia.custom.CustomLoadingView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags so only bit 0x2, full rebind, is set; the include is
                // invalidated separately because it keeps its own state.
                mDirtyFlags = 0x2L;
        }
        tilPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tilPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so it follows the same lifecycle.
        tilPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is tilPassword; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTilPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding TilPassword, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            // Only an all-properties change marks the include dirty, setting bit 0x1; a specific
            // property id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during execution set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind restyles the input; flags of 0x1 alone skip straight to executing the
        // include.
        if ((dirtyFlags & 0x2L) != 0) {



            this.tilPassword.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.tilPassword.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_password));
            this.tilPassword.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_show_password));
            // The title text is resolved from a string resource against the root's resources on
            // each full rebind.
            this.tilPassword.setTitle(getRoot().getResources().getString(br.com.privivia.R.string.type_your_password));
            this.tilPassword.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.blue));
            this.tilPassword.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
            // IME option 6 is the standard done action and input type 129 a text password; entry
            // is held to one line of at most 15 characters.
            this.tilPassword.setImeOptions(6);
            this.tilPassword.setInputType(129);
            this.tilPassword.setMaxLines(1);
            this.tilPassword.setMaxLength(15);
            this.tilPassword.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.cursor_color));
            this.tilPassword.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
            this.tilPassword.setMarginEnd(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
        }
        // Runs on every pass, so the include's own pending changes execute even without a full
        // rebind.
        executeBindingsOn(tilPassword);
    }
}
