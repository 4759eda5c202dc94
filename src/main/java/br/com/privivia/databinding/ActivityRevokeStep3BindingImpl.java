/*
 * Concrete binding for the revoke step 3 screen, whose only dynamic work is configuring the two
 * included text-input bindings. The constructor maps the tree, includes and all, into nine slots
 * and marks the static flag dirty. executeBindings sets title, colours, limits and drawables on
 * both included bindings when that flag is set, then runs their own passes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both included bindings.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityRevokeStep3BindingImpl extends ActivityRevokeStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The layout at slot 1 holds both includes, which fill slots 2 and 3; slot 2
        // becomes tilTicket and slot 3 tilPassword, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"custom_textinputlayout", "custom_textinputlayout"}
            , new int[] {2, 3}
            , new int[] {R.layout.custom_textinputlayout,
                R.layout.custom_textinputlayout});
        // Slots 4 to 8 are ordinary views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtHeader, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.cardView, 5);
        sViewsWithIds.put(R.id.txtOrientation, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtExplain, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityRevokeStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRevokeStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: tilTicket is field 0 and tilPassword field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Both layout containers are kept only to clear their marker tags; neither gets a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set here; onFieldChange raises the two per-include bits.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so they are invalidated too; otherwise
        // their variables would not be rebound.
        tilTicket.invalidateAll();
        tilPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included binding counts as pending here as well.
        if (tilTicket.hasPendingBindings()) {
            return true;
        }
        if (tilPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tilTicket.setLifecycleOwner(lifecycleOwner);
        tilPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id, or any field id other than 0 in the handlers, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTilTicket((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeTilPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilTicket(br.com.privivia.databinding.CustomTextinputlayoutBinding TilTicket, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                // Field id 0 means the whole included binding changed, and bit 0x1 records it.
                // executeBindings itself reads only 0x4.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTilPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding TilPassword, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x4 is set, on construction and on each invalidateAll; for a tilTicket
        // change alone (0x1) this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tilPassword.setTitle(getRoot().getResources().getString(R.string.usage_password));
            this.tilPassword.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.tilPassword.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.tilPassword.setImeOptions(6);
            this.tilPassword.setInputType(129);
            // Caps password entry at 15 characters.
            this.tilPassword.setMaxLength(15);
            this.tilPassword.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.tilPassword.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_password));
            this.tilPassword.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_show_password));
            this.tilPassword.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin_small));
            this.tilPassword.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.tilPassword.setMaxLines(1);
            this.tilTicket.setTitle(getRoot().getResources().getString(R.string.ticket_number));
            this.tilTicket.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.tilTicket.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.tilTicket.setImeOptions(6);
            this.tilTicket.setInputType(2);
            // Limits accepted characters to the ten ASCII digits.
            this.tilTicket.setDigits("0123456789");
            this.tilTicket.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.tilTicket.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_number));
            this.tilTicket.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin_small));
            this.tilTicket.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.tilTicket.setMaxLines(1);
        }
        // Runs after the setters, so the included bindings push the values just set into their
        // views in this same pass.
        executeBindingsOn(tilTicket);
        executeBindingsOn(tilPassword);
    }
    /**
     * Bit 0x1 tracks tilTicket, 0x2 tilPassword and 0x4 the static values; the constructor's
     * invalidateAll replaces the all-ones start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tilTicket
        flag 1 (0x2L): tilPassword
        flag 2 (0x4L): null
    flag mapping end*/
}
