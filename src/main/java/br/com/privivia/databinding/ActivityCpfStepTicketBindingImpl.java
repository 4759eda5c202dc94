/*
 * Binds a scrolling form that holds two included text-input layouts, a title, a content text view,
 * an action button and a progress bar, and gives both inputs fixed titles, colours, icons, limits
 * and input types. The constructor maps the inflated view tree into an eight-slot array, hands the
 * typed views to the superclass and calls invalidateAll, which sets bit 0x4 and requests a rebind.
 * executeBindings snapshots and clears the flags, applies the fixed attributes when 0x4 is set,
 * and always forwards the pass to both included bindings. Pending-state checks and the lifecycle
 * owner are passed on to both included bindings as well.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityCpfStepTicketBindingImpl extends ActivityCpfStepTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root scroll view, 1 the constraint layout, 2 and 3 the two
        // includes nested inside slot 1, and 4 to 7 the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes use the same custom_textinputlayout layout, so mapBindings creates two
        // separate child bindings from it, at slots 2 and 3 under the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                R.layout.custom_textinputlayout});
        // Maps view ids to the slots they fill; these views are referenced by the binding but have
        // no expressions of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.privivia.R.id.title, 4);
        sViewsWithIds.put(com.facetec.sdk.R.id.content, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCpfStepTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array; the private constructor
        // then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCpfStepTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is fieldPassword and index 1 is
        // tilTicket, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[5]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first binding pass, which is the one that applies the fixed input
        // attributes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, leaving only the 0x4 bit that
                // executeBindings tests before it applies the attributes.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        tilTicket.invalidateAll();
        fieldPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tilTicket.hasPendingBindings()) {
            return true;
        }
        if (fieldPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both included bindings observe with the same lifecycle as this
        // binding.
        tilTicket.setLifecycleOwner(lifecycleOwner);
        fieldPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by local field index; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldPassword((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeTilTicket((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldPassword(br.com.privivia.databinding.CustomTextinputlayoutBinding FieldPassword, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId from the include returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilTicket(br.com.privivia.databinding.CustomTextinputlayoutBinding TilTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4. For example, after a tilTicket change alone the flags are
        // 0x2, 0x2 & 0x4 = 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.fieldPassword.setTitle(getRoot().getResources().getString(br.com.privivia.R.string.issued_password));
                this.fieldPassword.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
                this.fieldPassword.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
                this.fieldPassword.setImeOptions(6);
                this.fieldPassword.setInputType(129);
                this.fieldPassword.setTextCursorDrawable(null);
                this.fieldPassword.setDrawableStart(AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_password));
                this.fieldPassword.setDrawableEnd(AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_show_password));
                this.fieldPassword.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin_small));
                this.fieldPassword.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
                this.fieldPassword.setMaxLines(1);
                this.fieldPassword.setMaxLength(30);
                this.fieldPassword.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.bg_custom_textinputlayout_white));
                this.fieldPassword.setMarginEnd(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
                this.tilTicket.setTitle(getRoot().getResources().getString(br.com.privivia.R.string.issued_ticket));
                this.tilTicket.setTitleColor(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
                this.tilTicket.setColorHint(getColorFromResource(getRoot(), br.com.privivia.R.color.grayText));
                this.tilTicket.setImeOptions(5);
                this.tilTicket.setInputType(2);
                // Restricts the ticket field to decimal digits, with the length capped at 11
                // below.
                this.tilTicket.setDigits("0123456789");
                this.tilTicket.setTextCursorDrawable(null);
                this.tilTicket.setDrawableStart(AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.ic_type_number));
                this.tilTicket.setDrawablePadding(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin_small));
                this.tilTicket.setTextMargin(getRoot().getResources().getDimension(br.com.privivia.R.dimen.margin));
                this.tilTicket.setMaxLines(1);
                this.tilTicket.setMaxLength(11);
                this.tilTicket.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), br.com.privivia.R.drawable.bg_custom_textinputlayout_white));
        }
        // Runs the included bindings' own passes whether or not any flag here was set, so their
        // pending changes are applied now.
        executeBindingsOn(tilTicket);
        executeBindingsOn(fieldPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): fieldPassword
        flag 1 (0x2L): tilTicket
        flag 2 (0x4L): null
    flag mapping end*/
}
