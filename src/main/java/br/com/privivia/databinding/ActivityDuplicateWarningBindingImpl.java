/*
 * Holds the warning layout's views, found once, with no variables or observed fields. mapBindings
 * fills a seven-slot array, with the root ConstraintLayout in slot 0 and the six table ids in
 * slots 1 to 6. The constructor passes those six to the parent by its parameter order. A dirty
 * flag then moves only between 1 (after invalidateAll) and 0 (after executeBindings), and
 * hasPendingBindings reports whether it is non-zero.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityDuplicateWarningBindingImpl extends ActivityDuplicateWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guideline and image ids are resolved through the imported R class, and the text and
        // button ids through the R class under the sp package. Each must name the id used in the
        // layout for its view to fill a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerGuideline, 1);
        sViewsWithIds.put(R.id.imgWarning, 2);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtText, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnCancel, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.btnProceed, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDuplicateWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: slot 5 (btnCancel) goes first, slot 6 (btnProceed) second, slot 1
        // (centerGuideline), slot 2 (imgWarning), slot 4 (txtText), then slot 3 (txtTitle) last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the rebind it schedules finds a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and the flag starts with all bits set. Any non-zero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
