/*
 * Connects the new-password screen's views to a NewPasswordViewModel. The constructor collects
 * views into an array, passes them to the superclass in parameter order, clears tags on the bound
 * views and requests a full bind. LiveData changes and setViewModel OR bits into mDirtyFlags.
 * executeBindings takes and clears them under the lock, re-reads and re-registers only the
 * affected LiveData, and then updates error state and button visibility. Bits 0x1, 0x2 and 0x4
 * track the password error, confirm error and enable-button LiveData, 0x8 a new view model, and
 * 0x10 a full invalidation.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.password.BR;
import br.com.zenrovan.privivia.password.R;

public class FragmentChangePasswordNewBindingImpl extends FragmentChangePasswordNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 to 11; slots 0 to 4 hold the root and the views that carry
        // bindings.
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.infoTextView, 6);
        sViewsWithIds.put(R.id.passwordTypoBulletList, 7);
        sViewsWithIds.put(R.id.labelPasswordTextView, 8);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 9);
        sViewsWithIds.put(R.id.labelPasswordConfirmTextView, 10);
        sViewsWithIds.put(R.id.passwordConfirmTextInputEditText, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChangePasswordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest of which is the confirm edit text at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots match cases 0 to 2 in onFieldChange. Given the superclass order,
        // bindings[4] is the disabled label, [3] the next button, [2] the confirm layout and [1]
        // the password layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (br.com.zenrovan.privivia.view.custom.BulletList) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the bound views at slots 0 to 4 are reset; the id-only views at slots 5 to 11 are
        // not touched.
        this.buttonDisabledTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.passwordConfirmTextInputLayout.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so
                // this assignment forces a complete rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is contained in every read mask, so a new model re-registers all three LiveData
            // and refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is the password error, 1 the confirm
        // error, 2 the enable button.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirmErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        // Only whole-value updates (BR._all) mark a bit; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordConfirmErrorLiveData, int fieldId) {
        // Marks 0x2, which only the confirm-error read and apply masks (0x1a) include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableButtonLiveData, int fieldId) {
        // Marks 0x4, picked up by the 0x1c masks that drive both the next button and the disabled
        // label.
        if (fieldId == BR._all) {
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
            // Read and clear together under the lock, so changes made during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPasswordConfirmErrorLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordConfirmErrorLiveData = null;
        boolean viewModelPasswordConfirmErrorLiveDataGetValueInt_1 = false;
        int viewModelPasswordErrorLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordErrorLiveData = null;
        boolean viewModelPasswordErrorLiveDataGetValueInt_1 = false;
        br.com.zenrovan.privivia.password.subjects.features.changePassword.newPassword.viewmodel.NewPasswordViewModel viewModel = mViewModel;
        boolean viewModelEnableButtonLiveDataBooleanInverse = false;
        boolean viewModelEnableButtonLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableButtonLiveData = null;

        // 0x1f spans all five bits, so this matches whenever any bit is set; the inner masks
        // decide which values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the password-error bit plus view-model and full bits. A value of -1 gives
            // errorEnabled false; null unboxes to 0 and gives true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordErrorLiveData()
                        viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                    }
                    // Moves slot 0 to the current LiveData, or drops it when the view model is
                    // null.
                    updateLiveDataRegistration(0, viewModelPasswordErrorLiveData);


                // read viewModel.getPasswordErrorLiveData().getValue()
                viewModelPasswordErrorLiveDataGetValue = safeUnbox(viewModelPasswordErrorLiveData != null ? viewModelPasswordErrorLiveData.getValue() : null);


                // read viewModel.getPasswordErrorLiveData().getValue() != -1
                viewModelPasswordErrorLiveDataGetValueInt_1 = (viewModelPasswordErrorLiveDataGetValue) != (-1);
            }

            // 0x1a works like the password branch for the confirm field: -1 turns the error off,
            // and any other value, including a null that unboxes to 0, turns it on.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordConfirmErrorLiveData()
                        viewModelPasswordConfirmErrorLiveData = viewModel.getPasswordConfirmErrorLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordConfirmErrorLiveData);


                // read viewModel.getPasswordConfirmErrorLiveData().getValue()
                viewModelPasswordConfirmErrorLiveDataGetValue = safeUnbox(viewModelPasswordConfirmErrorLiveData != null ? viewModelPasswordConfirmErrorLiveData.getValue() : null);


                // read viewModel.getPasswordConfirmErrorLiveData().getValue() != -1
                viewModelPasswordConfirmErrorLiveDataGetValueInt_1 = (viewModelPasswordConfirmErrorLiveDataGetValue) != (-1);
            }

            // A null Boolean unboxes to false, so next-button visibility gets false and the
            // disabled label gets true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableButtonLiveData()
                        viewModelEnableButtonLiveData = viewModel.getEnableButtonLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelEnableButtonLiveData);


                // read viewModel.getEnableButtonLiveData().getValue()
                viewModelEnableButtonLiveDataGetValue = safeUnbox(viewModelEnableButtonLiveData != null ? viewModelEnableButtonLiveData.getValue() : null);


                // read !viewModel.enableButtonLiveData.getValue()
                viewModelEnableButtonLiveDataBooleanInverse = !viewModelEnableButtonLiveDataGetValue;
            }
        }

        // The button and the disabled label always get opposite values from the same LiveData
        // read.
        if ((dirtyFlags & 0x1cL) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.buttonDisabledTextView, viewModelEnableButtonLiveDataBooleanInverse);
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.nextButton, viewModelEnableButtonLiveDataGetValue);
        }
        // errorEnabled is applied before the error content, using the values read under the same
        // 0x1a mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.passwordConfirmTextInputLayout.setErrorEnabled(viewModelPasswordConfirmErrorLiveDataGetValueInt_1);
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.passwordConfirmTextInputLayout, viewModelPasswordConfirmErrorLiveData);
        }
        // The password field follows the same order: enabled state from the -1 check, then the
        // error from its LiveData.
        if ((dirtyFlags & 0x19L) != 0) {

            this.passwordTextInputLayout.setErrorEnabled(viewModelPasswordErrorLiveDataGetValueInt_1);
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.passwordTextInputLayout, viewModelPasswordErrorLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
