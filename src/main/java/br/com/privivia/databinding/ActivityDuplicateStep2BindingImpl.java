/*
 * Concrete binding for activity_duplicate_step_2 that wires two included custom_textinputlayout
 * bindings into the parent and drives them from one variable and fixed resources. Four dirty bits
 * coordinate the work: 0x1 and 0x2 record changes reported by the included bindings, 0x4 records a
 * new TilEmail1Title, and 0x8 stands for a full refresh that reapplies every constant setting.
 * Setters and invalidateAll mark bits and request a rebind; executeBindings later snapshots and
 * clears the bits, applies only the sections whose bits are set, then runs both child bindings.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityDuplicateStep2BindingImpl extends ActivityDuplicateStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: 0 is the root, 1 the inner ConstraintLayout holding both includes,
        // 2 and 3 the included bindings, and 4 to 11 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit under slot 1 and use the same layout; slot 2 becomes tilEmail1 and
        // slot 3 tilEmail2 in the constructor below.
        sIncludes.setIncludes(1, 
            new String[] {"custom_textinputlayout", "custom_textinputlayout"},
            new int[] {2, 3},
            new int[] {br.com.privivia.R.layout.custom_textinputlayout,
                br.com.privivia.R.layout.custom_textinputlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.privivia.sp.R.id.logoImageView, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.lytProgress, 5);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtTitle, 6);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtExplain, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.txtPaymentType, 8);
        sViewsWithIds.put(br.com.privivia.sp.R.id.rbExemption, 9);
        sViewsWithIds.put(br.com.privivia.sp.R.id.rbPayment, 10);
        sViewsWithIds.put(br.com.privivia.sp.R.id.action, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDuplicateStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the included bindings, which onFieldChange numbers 0 for
        // tilEmail2 and 1 for tilEmail1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[2]
            , (br.com.privivia.databinding.CustomTextinputlayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1;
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
                // Only 0x8 is set, yet the title still rebinds because executeBindings tests it
                // with the mask 0xc, which includes 0x8; both children are invalidated too so
                // their own views refresh.
                mDirtyFlags = 0x8L;
        }
        tilEmail1.invalidateAll();
        tilEmail2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here even when this binding's
        // own flags are clear.
        if (tilEmail1.hasPendingBindings()) {
            return true;
        }
        if (tilEmail2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the generated id of the TilEmail1Title variable
        if (33 == variableId) {
            setTilEmail1Title((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTilEmail1Title(@Nullable String TilEmail1Title) {
        this.mTilEmail1Title = TilEmail1Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The same id 33 that setVariable accepts is broadcast to property listeners before the
        // rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tilEmail1.setLifecycleOwner(lifecycleOwner);
        tilEmail2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTilEmail2((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
            case 1 :
                return onChangeTilEmail1((br.com.privivia.databinding.CustomTextinputlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilEmail2(br.com.privivia.databinding.CustomTextinputlayoutBinding TilEmail2, int fieldId) {
        // Only field id 0 marks tilEmail2 as changed; any other id is declined with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilEmail1(br.com.privivia.databinding.CustomTextinputlayoutBinding TilEmail1, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter called while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tilEmail2TitleCallbackAndroidStringRId1 = null;
        java.lang.String TilEmail1Title = mTilEmail1Title;

        if ((dirtyFlags & 0x8L) != 0) {

                tilEmail2TitleCallbackAndroidStringRId1 = getRoot().getResources().getString(br.com.privivia.R.string.duplicate_confirm_email);
        }
        // Mask 0xc covers 0x4 and 0x8: for example, setTilEmail1Title alone leaves 0x4, so the
        // title is applied but the 0x8 block with colors, input settings and the tilEmail2 title
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tilEmail1.setTitle(TilEmail1Title);
        }
        // Constant setup runs only on a full refresh, which the constructor triggers through
        // invalidateAll; both fields get the same colors, IME option, input type, line limit,
        // cursor drawable and margin.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tilEmail1.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.tilEmail1.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.tilEmail1.setImeOptions(5);
            this.tilEmail1.setInputType(1);
            this.tilEmail1.setMaxLines(1);
            this.tilEmail1.setTextCursorDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.tilEmail1.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
            this.tilEmail2.setTitle(tilEmail2TitleCallbackAndroidStringRId1);
            this.tilEmail2.setTitleColor(getColorFromResource(getRoot(), R.color.black));
            this.tilEmail2.setColorHint(getColorFromResource(getRoot(), R.color.grayText));
            this.tilEmail2.setImeOptions(5);
            this.tilEmail2.setInputType(1);
            this.tilEmail2.setMaxLines(1);
            this.tilEmail2.setTextCursorDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.cursor_color));
            this.tilEmail2.setTextMargin(getRoot().getResources().getDimension(R.dimen.margin));
        }
        // Children run after the parent's setters, so values just passed to them take effect in
        // this same pass; a change reported by a child (0x1 or 0x2) reaches only these two calls.
        executeBindingsOn(tilEmail1);
        executeBindingsOn(tilEmail2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tilEmail2
        flag 1 (0x2L): tilEmail1
        flag 2 (0x4L): TilEmail1Title
        flag 3 (0x8L): null
    flag mapping end*/
}
