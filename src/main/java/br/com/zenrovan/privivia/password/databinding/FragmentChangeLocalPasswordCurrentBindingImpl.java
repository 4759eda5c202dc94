/*
 * Binds the current-password screen to a CurrentLocalPasswordViewModel. It observes the view
 * model's enable-button and password-error LiveData, shows either nextButton or
 * buttonDisabledTextView, and sets the error state of passwordTextInputLayout. Changes arrive
 * through setViewModel or onFieldChange, each setting a bit in mDirtyFlags under the object lock.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The constructor maps the root into an eight-slot array, stores the views, and calls
 * invalidateAll so the first pass refreshes everything.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.password.BR;
import br.com.zenrovan.privivia.password.R;

public class FragmentChangeLocalPasswordCurrentBindingImpl extends FragmentChangeLocalPasswordCurrentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 4 to 7 of the bindings array;
        // slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.infoTextView, 5);
        sViewsWithIds.put(R.id.labelPasswordTextView, 6);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChangeLocalPasswordCurrentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the total number of slots mapBindings fills, matching the highest index used, 7,
        // plus one.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLocalPasswordCurrentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 local fields: index 0 observes enableButtonLiveData and index 1 observes
        // passwordErrorLiveData, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        // Tags used to locate bound views are cleared once the views are mapped, and setRootTag
        // then marks the root with this binding.
        this.buttonDisabledTextView.setTag(null);
        // initialize
        mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone falls within both masks 0x15 and 0x16, so
                // every bound view is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than viewModel and constants, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel.CurrentLocalPasswordViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((br.com.zenrovan.privivia.password.constants.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, which lies in both masks, so a new view model causes both LiveData to be
     * re-read and re-registered on the next pass.
     */
    public void setViewModel(@Nullable br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel.CurrentLocalPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable br.com.zenrovan.privivia.password.constants.Constants Constants) {
        // executeBindings never reads mConstants, so no flag is set and no rebind is requested
        // here.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A handler returns true only for a whole-value change (_all), after setting that
        // LiveData's flag bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableButtonLiveData, int fieldId) {
        if (fieldId == br.com.zenrovan.privivia.password.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        if (fieldId == br.com.zenrovan.privivia.password.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean notViewModelEnableButtonLiveDataGetValue = false;
        br.com.zenrovan.privivia.password.local.features.changePassword.currentPassword.viewmodel.CurrentLocalPasswordViewModel viewModel = mViewModel;
        int passwordFieldViewModelPasswordErrorLiveDataGetValueInt0 = 0;
        java.lang.Boolean viewModelEnableButtonLiveDataGetValueBoxed = null;
        java.lang.Integer viewModelPasswordErrorLiveDataGetValueBoxed = null;
        boolean passwordFieldViewModelPasswordErrorLiveDataGetValueInt0Viewtruefalse = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordErrorLiveData = null;
        boolean viewModelEnableButtonLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableButtonLiveData = null;

        // 0x17 is the union of the four flags in use, so a pass with none of them set skips every
        // read.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x15 covers an enable-button change, a new view model and a full invalidation.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableButtonLiveData
                            viewModelEnableButtonLiveData = viewModel.getEnableButtonLiveData();
                        }
                        // Called even when the LiveData is null, so slot 0 always reflects the
                        // current view model rather than a previous one.
                        updateLiveDataRegistration(0, viewModelEnableButtonLiveData);


                        // safeUnbox turns a null value into false, so with no view model or no
                        // value nextButton gets false and buttonDisabledTextView gets true.
                        if (viewModelEnableButtonLiveData != null) {
                            // read viewModel.enableButtonLiveData.getValue()
                            viewModelEnableButtonLiveDataGetValueBoxed = viewModelEnableButtonLiveData.getValue();
                        }


                        // read safeUnbox(viewModel.enableButtonLiveData.getValue())
                        viewModelEnableButtonLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableButtonLiveDataGetValueBoxed);
                        // read safeUnbox(!safeUnbox(viewModel.enableButtonLiveData.getValue()))
                        notViewModelEnableButtonLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelEnableButtonLiveDataGetValue);
                }
                // 0x16 covers a password-error change, a new view model and a full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.passwordErrorLiveData
                            viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelPasswordErrorLiveData);


                        // A null error value unboxes to 0, not -1, so errorEnabled ends up true in
                        // that case; only an explicit -1 turns it off. For example, -1 gives false
                        // and any resource id gives true.
                        if (viewModelPasswordErrorLiveData != null) {
                            // read viewModel.passwordErrorLiveData.getValue()
                            viewModelPasswordErrorLiveDataGetValueBoxed = viewModelPasswordErrorLiveData.getValue();
                        }


                        // read safeUnbox(viewModel.passwordErrorLiveData.getValue())
                        passwordFieldViewModelPasswordErrorLiveDataGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordErrorLiveDataGetValueBoxed);

                        // read (safeUnbox(viewModel.passwordErrorLiveData.getValue()) != -1) ? true : false
                        passwordFieldViewModelPasswordErrorLiveDataGetValueInt0Viewtruefalse = (passwordFieldViewModelPasswordErrorLiveDataGetValueInt0) != (-1) ? true :false;
                }
        }
        // Views are written only after all reads, using the same masks as the reads, so an
        // unchanged input leaves its views untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.buttonDisabledTextView, notViewModelEnableButtonLiveDataGetValue);
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.nextButton, viewModelEnableButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.passwordTextInputLayout.setErrorEnabled(passwordFieldViewModelPasswordErrorLiveDataGetValueInt0Viewtruefalse);
            // Receives the LiveData object itself rather than its unboxed value, and may receive
            // null when there is no view model.
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.passwordTextInputLayout, viewModelPasswordErrorLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableButtonLiveData
        flag 1 (0x2L): viewModel.passwordErrorLiveData
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
