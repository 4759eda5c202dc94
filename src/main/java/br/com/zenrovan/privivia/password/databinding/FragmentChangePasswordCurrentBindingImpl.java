/*
 * Connects the current-password screen's views to a CurrentPasswordViewModel. The constructor
 * collects the inflated views into an array, passes them to the superclass, clears their tags and
 * requests a full bind. Observed LiveData changes and setViewModel set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the view-model values
 * whose bits are set, and then writes them into the views through binding adapters. Bits 0x1, 0x2
 * and 0x4 track the password error, document error and enable-button LiveData, 0x10 a new view
 * model, and 0x20 a full invalidation.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.password.BR;
import br.com.zenrovan.privivia.password.R;

public class FragmentChangePasswordCurrentBindingImpl extends FragmentChangePasswordCurrentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 10 in the bindings
        // array; mapBindings fills slots 0 to 7 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.labelPasswordTextView, 9);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChangePasswordCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which covers the highest slot, 10,
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange and
        // the indices passed to updateLiveDataRegistration; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Only views that carry bindings have their tag reset once mapping is done; the id-only
        // views at slots 8 to 10 are left untouched.
        this.buttonDisabledTextView.setTag(null);
        this.documentTextInputEditText.setTag(null);
        this.documentTextInputLayout.setTag(null);
        this.infoTextView.setTag(null);
        this.labelDocumentTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings runs every read and apply
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings
                // (0x30, 0x31, 0x32, 0x34), so it alone forces a complete rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; before invalidateAll runs, the field starts as all
            // ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id and returns false for any other id, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.constants == variableId) {
            setConstants((br.com.zenrovan.privivia.password.constants.Constants) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel.CurrentPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable br.com.zenrovan.privivia.password.constants.Constants Constants) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel.CurrentPasswordViewModel ViewModel) {
        // 0x10 is contained in every executeBindings mask, so a new view model refreshes all views
        // and moves each LiveData registration to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is the password
        // error, 1 the document error and 2 the enable-button LiveData; unknown slots return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        // Only a whole-value change (BR._all, which is how LiveData reports an update) marks the
        // bit; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDocumentErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableButtonLiveData, int fieldId) {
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
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // while binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.zenrovan.privivia.password.subjects.features.changePassword.currentPassword.viewmodel.CurrentPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelDocumentTypeJavaLangObjectNull = null;
        int viewModelDocumentErrorLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordErrorLiveData = null;
        int viewModelPasswordErrorLiveDataGetValue = 0;
        boolean viewModelEnableButtonLiveDataBooleanInverse = false;
        int viewModelTypeInt1 = 0;
        java.lang.String labelDocumentTextViewAndroidStringChangePasswordCurrentHintCnpjViewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem = null;
        boolean viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem = false;
        java.lang.String mconstantsMaskCPFJavaLangStringMaskMaskCnpjJavaLangStringNullViewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDocumentErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableButtonLiveData = null;
        boolean viewModelEnableButtonLiveDataGetValue = false;
        boolean viewModelDocumentErrorLiveDataGetValueInt_1 = false;
        boolean ViewModelPasswordErrorLiveDataGetValueInt_1 = false;

        // Document type is read directly, not observed, so it only refreshes on a new view model
        // or a full invalidation (0x30); a null view model leaves it null, and the equality check
        // below then yields false.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDocumentType()
                    viewModelDocumentTypeJavaLangObjectNull = viewModel.getDocumentType();
                }


                // read viewModel.getDocumentType().equals ("eCPF A3 em nuvem")
                viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem = (viewModelDocumentTypeJavaLangObjectNull) != null ? viewModelDocumentTypeJavaLangObjectNull.equals("eCPF A3 em nuvem") : false;
            // Exactly "eCPF A3 em nuvem" selects the CPF hint and CPF mask; any other value,
            // including null, selects the CNPJ ones. The extra branch bits go into the local copy
            // only.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem ? @string/change_password_current_hint_cpf : @string/change_password_current_hint_cnpj
                labelDocumentTextViewAndroidStringChangePasswordCurrentHintCnpjViewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem = ((viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem) ? (labelDocumentTextView.getResources().getString(R.string.change_password_current_hint_cpf)) : (labelDocumentTextView.getResources().getString(R.string.change_password_current_hint_cnpj)));
                // read viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem ? @string/mask_cpf : @string/mask_cnpj
                mconstantsMaskCPFJavaLangStringMaskMaskCnpjJavaLangStringNullViewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem = ((viewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem) ? (documentTextInputEditText.getResources().getString(R.string.mask_cpf)) : (documentTextInputEditText.getResources().getString(R.string.mask_cnpj)));
        }

        // Runs on a document-error change (0x2) or on 0x10/0x20. It also reads the view model's
        // type, which the 0x30 apply step uses; whenever a 0x30 bit is set, this mask matches too.
        // A null LiveData value unboxes to 0, so errorEnabled becomes true; only -1 turns it off.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getType()
                    viewModelTypeInt1 = viewModel.getType();
                    // read viewModel.getDocumentErrorLiveData()
                    viewModelDocumentErrorLiveData = viewModel.getDocumentErrorLiveData();
                }
                // Points observer slot 1 at the current LiveData; passing null removes the old
                // registration, for example when the view model is cleared.
                updateLiveDataRegistration(1, viewModelDocumentErrorLiveData);

            // read viewModel.getDocumentErrorLiveData().getValue()
            viewModelDocumentErrorLiveDataGetValue = safeUnbox(viewModelDocumentErrorLiveData != null ? viewModelDocumentErrorLiveData.getValue() : null);


            // read viewModel.getDocumentErrorLiveData().getValue() != -1
            viewModelDocumentErrorLiveDataGetValueInt_1 = (viewModelDocumentErrorLiveDataGetValue) != (-1);
        }

        // A null or missing Boolean unboxes to false, so the inverse sent to the disabled-button
        // label is then true.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnableButtonLiveData()
                    viewModelEnableButtonLiveData = viewModel.getEnableButtonLiveData();
                }
                // Slot 2 must stay the enable-button LiveData to match case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelEnableButtonLiveData);


                // read viewModel.getEnableButtonLiveData().getValue()
                viewModelEnableButtonLiveDataGetValue = safeUnbox(viewModelEnableButtonLiveData != null ? viewModelEnableButtonLiveData.getValue() : null);


                // read !viewModelEnableButtonLiveDataGetValue
                viewModelEnableButtonLiveDataBooleanInverse = !viewModelEnableButtonLiveDataGetValue;
        }

        // Same shape as the document error: value -1 gives errorEnabled false, while null unboxes
        // to 0 and gives true.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordErrorLiveData()
                    viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                }
                // Slot 0 must stay the password-error LiveData to match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelPasswordErrorLiveData);


            // read viewModel.getPasswordErrorLiveData().getValue()
            viewModelPasswordErrorLiveDataGetValue = safeUnbox(viewModelPasswordErrorLiveData != null ? viewModelPasswordErrorLiveData.getValue() : null);

            // read viewModel.getPasswordErrorLiveData().getValue() != -1
            ViewModelPasswordErrorLiveDataGetValueInt_1 = (viewModelPasswordErrorLiveDataGetValue) != (-1);
        }

        // Views are only written after all reads finish, and each apply mask equals its read mask,
        // so each step uses values computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            // The disabled label and the next button always receive opposite booleans taken from
            // the same LiveData value.
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.buttonDisabledTextView, viewModelEnableButtonLiveDataBooleanInverse);
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.nextButton, viewModelEnableButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setTextMask(this.documentTextInputEditText, mconstantsMaskCPFJavaLangStringMaskMaskCnpjJavaLangStringNullViewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem);
            // The page description string is formatted together with the view model's type; the
            // type is 0 when the view model is null.
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setFormattedText(this.infoTextView, this.infoTextView.getResources().getString(R.string.change_password_current_page_description), viewModelTypeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDocumentTextView, labelDocumentTextViewAndroidStringChangePasswordCurrentHintCnpjViewModelDocumentTypeJavaLangObjectNull1EcpfA3EmNuvem);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // errorEnabled is set from the -1 check before the error itself is applied from the
            // LiveData and type.
            this.documentTextInputLayout.setErrorEnabled(viewModelDocumentErrorLiveDataGetValueInt_1);
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setFormattedError(this.documentTextInputLayout, viewModelDocumentErrorLiveData, viewModelTypeInt1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // As with the document field, the enabled state comes first; the error is then taken
            // from the password-error LiveData.
            this.passwordTextInputLayout.setErrorEnabled(ViewModelPasswordErrorLiveDataGetValueInt_1);
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.passwordTextInputLayout, viewModelPasswordErrorLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
