/*
 * Keeps the forgot-password layout in step with its view model through a bit mask of pending work.
 * Setting the view model or a LiveData change sets bits under the object lock, and requestRebind
 * then leads to executeBindings. That pass snapshots and clears the mask, then re-reads and
 * re-registers only the LiveData whose own bit, the view-model bit or the full bit is set. It
 * hands the two error LiveData to their input layouts and sets the next button's enabled state
 * from the button LiveData's value. Views with no expressions are only located and handed to the
 * base class.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

/**
 * Binds activity_forgot_password to ForgotPasswordViewModel. Bits 0x1, 0x2 and 0x4 belong to the
 * two error LiveData fields and the button LiveData. Bit 0x8 is a new view model and 0x10 a full
 * invalidate.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expressions get fixed slots 4 to 13. The root and the three
        // bound views fill slots 0 to 3 from the tags they carry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.passwordSubtitle, 5);
        sViewsWithIds.put(R.id.passwordInfoTextView, 6);
        sViewsWithIds.put(R.id.passwordTypoBulletList, 7);
        sViewsWithIds.put(R.id.labelPasswordTextView, 8);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 9);
        sViewsWithIds.put(R.id.labelConfirmPasswordTextView, 10);
        sViewsWithIds.put(R.id.confirmPasswordTextInputEditText, 11);
        sViewsWithIds.put(R.id.labelFingerprintTextView, 12);
        sViewsWithIds.put(R.id.fingerprintSwitch, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one past the highest index 13. mapBindings walks root and fills
        // the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per observed LiveData, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (br.com.zenrovan.privivia.view.custom.BulletList) bindings[7]
            , (android.widget.Toolbar) bindings[4]
            );
        // The tags on bound views were needed only to locate them, and are cleared once the array
        // has been read.
        this.confirmPasswordTextInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Queues the first pass with only the full-invalidate bit set, which every branch mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: 0x19, 0x1a and 0x1c each contain it, so a full invalidate
                // re-reads all three LiveData.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from invalidateAll, setViewModel or a LiveData change,
            // means executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id that setViewModel also announces. Any other id leaves the binding untouched
        // and returns false, telling the caller the variable was not accepted.
        if (44 == variableId) {
            setViewModel((br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every branch mask, so a new view model re-reads and re-registers all three
            // LiveData. With null, the registrations are dropped, both layouts receive null and
            // the button is disabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the password error, 1
        // the confirm-password error and 2 the button state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        // A LiveData reports its change with fieldId 0. Any other id sets no bit and returns
        // false, and then no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfirmPasswordErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmPasswordErrorLiveData = null;
        br.com.privivia.recovery.app.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
        boolean viewModelButtonEnabledLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabledLiveData = null;

        // 0x1f is the union of all five bits; with none set, the view model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a password-error change alone gives 0x1. 0x1 & 0x19 is nonzero while 0x1a
            // and 0x1c miss, so only this LiveData is re-read and only passwordTextInputLayout is
            // updated below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordErrorLiveData
                        viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, and
                    // passing null drops the old observer. Observation only takes effect once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelPasswordErrorLiveData);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordErrorLiveData
                        viewModelConfirmPasswordErrorLiveData = viewModel.getConfirmPasswordErrorLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmPasswordErrorLiveData);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabledLiveData
                        viewModelButtonEnabledLiveData = viewModel.getButtonEnabledLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelButtonEnabledLiveData);


                // read viewModel.buttonEnabledLiveData.getValue()
                viewModelButtonEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledLiveData != null ? viewModelButtonEnabledLiveData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter is handed the LiveData object itself, not its value, and that object is
            // null when there is no view model.
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.confirmPasswordTextInputLayout, viewModelConfirmPasswordErrorLiveData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.nextButton.setEnabled(viewModelButtonEnabledLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.passwordTextInputLayout, viewModelPasswordErrorLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordErrorLiveData
        flag 1 (0x2L): viewModel.confirmPasswordErrorLiveData
        flag 2 (0x4L): viewModel.buttonEnabledLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
