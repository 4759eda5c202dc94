/*
 * Concrete binding for the manual-validation layout, which nests three custom_textinputlayout
 * includes inside a ConstraintLayout within a NestedScrollView. mapBindings fills a ten-slot array
 * from sIncludes and sViewsWithIds, and the private constructor passes the slots to the parent,
 * which registers the three included bindings as children. One dirty bit drives a one-time setup
 * of the three fields' titles, colours, hints, input limits and cursor, and one bit per child
 * records that child's changes. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on all three children, keeping parent and children in step.
 */
package br.com.privivia.databinding;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityStepValidateManualBindingImpl extends ActivityStepValidateManualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the scroll view, 1 the ConstraintLayout, 2 to 4 the includes and 5 to 9
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes sit inside slot 1 and fill slots 2, 3 and 4, all from the same
        // custom_textinputlayout layout.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3, 4},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtValidationExplain, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtWarning, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.showAdvancedOptions, 7);
        sViewsWithIds.put(R.id.bottomMargin, 8);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityStepValidateManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStepValidateManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per included binding. The call maps slot 2 to
        // tilDocumentNumber, slot 3 to tilSpecial and slot 4 to tilIssuePlace.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[4]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x8 is set here; the children are invalidated separately
                // below rather than through bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
        }
        tilDocumentNumber.invalidateAll();
        tilSpecial.invalidateAll();
        tilIssuePlace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // 0.
        if (tilDocumentNumber.hasPendingBindings()) {
            return true;
        }
        if (tilSpecial.hasPendingBindings()) {
            return true;
        }
        if (tilIssuePlace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as the parent.
        this.tilDocumentNumber.setLifecycleOwner(lifecycleOwner);
        this.tilSpecial.setLifecycleOwner(lifecycleOwner);
        this.tilIssuePlace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to tilSpecial, 1 to tilIssuePlace and 2 to tilDocumentNumber; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTilSpecial((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeTilIssuePlace((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 2 :
                return onChangeTilDocumentNumber((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilDocumentNumber(br.com.privivia.databinding.CustomTextinputlayoutBinding TilDocumentNumber, int fieldId) {
        // Only fieldId 0 marks the flag and returns true to request a rebind; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilSpecial(br.com.privivia.databinding.CustomTextinputlayoutBinding TilSpecial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a tilSpecial change. executeBindings clears it along with
                    // the other bits, and the child itself binds through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilIssuePlace(br.com.privivia.databinding.CustomTextinputlayoutBinding TilIssuePlace, int fieldId) {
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
        // Copying and clearing under the lock means flags set by another thread during the bind
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll, dirtyFlags is 0x8 and every field is set up. If only
        // tilDocumentNumber changed, it is 0x4, so the setup is skipped and only the child
        // bindings below run.
        if ((dirtyFlags & 0x8L) != 0) {
            // Strings, colours, dimensions and drawables are read from the root view's resources
            // and context each time this block runs.
            this.tilDocumentNumber.setTitle(getRoot().getResources().getString(R.string.form_value_1));
            this.tilDocumentNumber.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.tilDocumentNumber.setTextHint(getRoot().getResources().getString(R.string.type_rg_number_hint));
            this.tilDocumentNumber.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.tilDocumentNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.tilDocumentNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            this.tilDocumentNumber.setMaxLines(1);
            // The document number is limited to one line of at most 12 characters.
            this.tilDocumentNumber.setMaxLength(12);
            this.tilDocumentNumber.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.tilDocumentNumber.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.tilIssuePlace.setTitle(getRoot().getResources().getString(R.string.issued_place));
            this.tilIssuePlace.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            // Input is limited to digits and the hyphen, at most 6 characters.
            this.tilIssuePlace.setDigits("0123456789-");
            // This is the only field with IME_ACTION_DONE; the other two use IME_ACTION_NEXT.
            this.tilIssuePlace.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.tilIssuePlace.setInputType(InputType.TYPE_CLASS_TEXT);
            this.tilIssuePlace.setMaxLines(1);
            this.tilIssuePlace.setMaxLength(6);
            this.tilIssuePlace.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.tilIssuePlace.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.tilSpecial.setTitle(getRoot().getResources().getString(R.string.special_field));
            this.tilSpecial.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.tilSpecial.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            this.tilSpecial.setInputType(InputType.TYPE_CLASS_TEXT);
            this.tilSpecial.setMaxLines(1);
            this.tilSpecial.setMaxLength(20);
            this.tilSpecial.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.tilSpecial.setTextCursorDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
        }
        // Runs after the setters above so the children apply the new values in this same pass,
        // whatever this binding's own flags were.
        executeBindingsOn(tilDocumentNumber);
        executeBindingsOn(tilSpecial);
        executeBindingsOn(tilIssuePlace);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tilSpecial
        flag 1 (0x2L): tilIssuePlace
        flag 2 (0x4L): tilDocumentNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
