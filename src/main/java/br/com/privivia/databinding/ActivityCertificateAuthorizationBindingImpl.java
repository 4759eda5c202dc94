/*
 * Implements the certificate authorization binding. A static table of ids finds thirteen views
 * plus the root in the inflated tree, and the private constructor casts each one to its declared
 * type before passing it up. A single pending-rebind flag is kept, always read and written under
 * the instance lock. setVariable accepts only the filled variable and stores it through setFilled.
 * executeBindings reads no variable and no view, so a stored value leaves the screen unchanged.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.sp.R;

public class ActivityCertificateAuthorizationBindingImpl extends ActivityCertificateAuthorizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is br.com.privivia.sp.R, mixed with br.com.privivia.R ids. Slots 1 to 13 must match
        // the indexes read in the private constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.txtHeader, 1);
        sViewsWithIds.put(br.com.privivia.R.id.txtDescription, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(br.com.privivia.R.id.txtOrientation, 4);
        sViewsWithIds.put(R.id.txtExplain, 5);
        sViewsWithIds.put(br.com.privivia.R.id.passwordView, 6);
        sViewsWithIds.put(br.com.privivia.R.id.txtError, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
        sViewsWithIds.put(br.com.privivia.R.id.lytLoader, 10);
        sViewsWithIds.put(R.id.imgBgInternal, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.txtLoading, 13);
    }
    /**
     * The root ConstraintLayout, kept so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at start, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityCertificateAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots: the root at index 0 plus the thirteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCertificateAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot. For example, following the table, slot
        // 8 must hold the cancel button and slot 9 the confirm button; swapping them would not
        // fail, because both are AppCompatButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (br.com.privivia.custom.PasswordView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // 15 is the generated id of the "filled" variable
        if (15 == variableId) {
            setFilled((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids are rejected, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilled(@Nullable Boolean Filled) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads the field, so no view changes as a result.
        this.mFilled = Filled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
}
