/*
 * Binds the sharing-expiration-time screen by mapping the inflated view tree into a 14-slot array
 * and passing the views and two included text-input bindings to the parent class. mDirtyFlags
 * records what still needs binding. invalidateAll sets the full-refresh bit and forwards the
 * refresh to both children. executeBindings consumes the bits, applies a fixed setup to both date
 * inputs on a full refresh, and then runs the children's own pending bindings. Change callbacks
 * from the children only mark bits; they never touch views directly.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ActivitySharingExpirationTimeBindingImpl extends ActivitySharingExpirationTimeBinding {

    /**
     * Both custom_textinputlayout includes sit inside the view at slot 1 and take slots 2 and 3 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout});
        // Maps resource ids of views that have no expressions to their slot. With the root at 0,
        // the inner layout at 1 and the includes at 2 and 3, slots 4 to 13 fill the array to the
        // 14 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtHeader, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtSubtitle, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtCertificateOwner, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.cardView, 8);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 9);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtExplain, 10);
        sViewsWithIds.put(R.id.txtMaxTime, 11);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnCancel, 12);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnConfirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout at slot 1 that contains both includes; it is held only so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Resolves the root's hierarchy into a 14-element array, using sIncludes and sViewsWithIds to
     * decide each view's slot, then hands the array to the private constructor.
     */
    public ActivitySharingExpirationTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySharingExpirationTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, that onFieldChange handles
        // for the two includes. Slots are passed in the parent's parameter order rather than slot
        // order; for example, slot 3 precedes slot 2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows the flags to 0x4 so the first
        // executeBindings applies the static input setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, because a full refresh covers the per-child bits 0x1
        // and 0x2. The children are invalidated too, so they redo their own bindings before
        // requestRebind schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tilStartDate.invalidateAll();
        tilEndDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the writers use. The children are asked outside
        // it, so true means this binding or either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tilStartDate.hasPendingBindings()) {
            return true;
        }
        if (tilEndDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so anything lifecycle-aware inside them follows the same
        // owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        tilStartDate.setLifecycleOwner(lifecycleOwner);
        tilEndDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tilStartDate and 1 is tilEndDate, matching the flag mapping below. Any
        // other id returns false, so the change is not treated as relevant.
        switch (localFieldId) {
            case 0 :
                return onChangeTilStartDate((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeTilEndDate((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the end-date bit 0x2 and returns true; every other field id is ignored.
     */
    private boolean onChangeTilEndDate(br.com.privivia.databinding.CustomTextinputlayoutBinding TilEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the start-date bit 0x1 and returns true; every other field id is
     * ignored.
     */
    private boolean onChangeTilStartDate(br.com.privivia.databinding.CustomTextinputlayoutBinding TilStartDate, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the bits in one locked step. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit 0x4 enters this block, so a pass caused by 0x1 or 0x2 alone
        // skips it and just runs the children below. The start date is disabled, uses input type
        // 16 instead of 3, and gets no IME option or error display.
        if ((dirtyFlags & 0x4L) != 0) {

            tilEndDate.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
            tilEndDate.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_calendar));
            tilEndDate.setTitle(getRoot().getResources().getString(R.string.date_end));
            tilEndDate.setTitleColor(getColorFromResource(getRoot(), R.color.grayText));
            tilEndDate.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            tilEndDate.setImeOptions(6);
            tilEndDate.setInputType(3);
            tilEndDate.setMaxLines(1);
            tilEndDate.setMaxLength(10);
            tilEndDate.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            tilEndDate.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            tilEndDate.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
            tilEndDate.setShowError(true);
            tilStartDate.setEnabled(false);
            tilStartDate.setDrawablePadding(getRoot().getResources().getDimension(R.dimen.margin));
            tilStartDate.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_type_calendar));
            tilStartDate.setTitle(getRoot().getResources().getString(R.string.date_start));
            tilStartDate.setTitleColor(getColorFromResource(getRoot(), R.color.grayText));
            tilStartDate.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            tilStartDate.setInputType(16);
            tilStartDate.setMaxLines(1);
            tilStartDate.setMaxLength(10);
            tilStartDate.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            tilStartDate.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            tilStartDate.setMarginEnd(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // The children run after this pass has pushed its values into them, so they bind with the
        // setup just applied.
        executeBindingsOn(tilStartDate);
        executeBindingsOn(tilEndDate);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tilStartDate
        flag 1 (0x2L): tilEndDate
        flag 2 (0x4L): null
    flag mapping end*/
}
