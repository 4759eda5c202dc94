/*
 * Connects the user-info form to a UserInfoViewModel. Each field's error LiveData goes to its
 * TextInputLayout through setError, two error-handler LiveData feed a snackbar on the root, and a
 * loading flag drives the progress bar. The cpf and phone edit texts get input masks. Each of the
 * nine LiveData owns observer slot n and dirty bit n (0–8); bit 9 marks a new model and bit 10 a
 * full refresh. onFieldChange sets only the changed LiveData's bit, and executeBindings reapplies
 * only the groups whose mask meets the dirty bits. The masks are applied only on a full refresh.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eleven views are found by id at slots 10–20. Slots 1–9 hold the bound input
        // layouts, the two masked edit texts and the progress bar, found through binding tags the
        // constructor clears. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.headerConstraintLayout, 11);
        sViewsWithIds.put(R.id.stepView, 12);
        sViewsWithIds.put(R.id.helpImageView, 13);
        sViewsWithIds.put(R.id.schedulingInfoTextView, 14);
        sViewsWithIds.put(R.id.contentScrollView, 15);
        sViewsWithIds.put(R.id.ticketTextInputEditText, 16);
        sViewsWithIds.put(R.id.nameTextInputEditText, 17);
        sViewsWithIds.put(R.id.birthDateTextInputEditText, 18);
        sViewsWithIds.put(R.id.emailTextInputEditText, 19);
        sViewsWithIds.put(R.id.nextButton, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observer slots, 0–8, one for each LiveData read in executeBindings. The view
        // arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ScrollView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (br.com.zenrovan.privivia.view.custom.StepView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the binding tags of the nine tagged views so they carry none after construction.
        this.birthDateTextInputLayout.setTag(null);
        this.cpfTextInputEditText.setTag(null);
        this.cpfTextInputLayout.setTag(null);
        this.emailTextInputLayout.setTag(null);
        // mboundView0 belongs to this class, so it can only be assigned after super returns. It is
        // the root view that the snackbar adapter is given.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextInputLayout.setTag(null);
        this.phoneTextInputEditText.setTag(null);
        this.phoneTextInputLayout.setTag(null);
        this.progressBar.setTag(null);
        this.ticketTextInputLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, the only flag that reaches the text-mask block. It also meets
                // every group mask, so the first pass binds everything.
                mDirtyFlags = 0x400L;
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
        // Only BR.viewModel is handled; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every group mask except the text-mask block. A new model
            // therefore rereads and re-registers all nine LiveData but leaves the masks alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the slot numbers given to updateLiveDataRegistration. Each handler
        // sets the dirty bit of the same index, slot n setting 1 << n; for example, slot 8 sets
        // 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelApiErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCpfErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNameErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBirthDateErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefaultErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultErrorHandlerLiveData, int fieldId) {
        // Reacts only to BR._all, the field id a LiveData change reports. Returning true makes the
        // library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 shares the snackbar group with bit 0, so a change to either handler rebinds the
     * snackbar with both.
     */
    private boolean onChangeViewModelApiErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelApiErrorHandlerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 selects only the ticket group: 0x4 & 0x604 is nonzero, while 0x4 & 0x603 is 0.
     */
    private boolean onChangeViewModelTicketErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTicketErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPhoneErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCpfErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCpfErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNameErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDateErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBirthDateErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 selects only the loading group, whose mask is 0x700.
     */
    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // a fresh bit for the next pass instead of being cleared with this batch.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel.UserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultErrorHandlerLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelApiErrorHandlerLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTicketErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhoneErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCpfErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNameErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBirthDateErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmailErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingLiveDataGetValue = false;

        // 0x7ff spans bits 0–10, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is 0x600 plus the group's own bits, so a new model or a full refresh
            // rereads every group, while a LiveData change rereads only its own. For example,
            // flags 0x10 meet 0x610 and no other mask, so only the cpf error is reread and
            // reapplied.
            if ((dirtyFlags & 0x603L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultErrorHandlerLiveData
                        viewModelDefaultErrorHandlerLiveData = viewModel.getDefaultErrorHandlerLiveData();
                        // read viewModel.apiErrorHandlerLiveData
                        viewModelApiErrorHandlerLiveData = viewModel.getApiErrorHandlerLiveData();
                    }
                    // Registering the current objects keeps slots 0 and 1 pointed at this model's
                    // LiveData. A null model passes null, which leaves those slots without a
                    // source.
                    updateLiveDataRegistration(0, viewModelDefaultErrorHandlerLiveData);
                    updateLiveDataRegistration(1, viewModelApiErrorHandlerLiveData);
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketErrorLiveData
                        viewModelTicketErrorLiveData = viewModel.getTicketErrorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelTicketErrorLiveData);
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneErrorLiveData
                        viewModelPhoneErrorLiveData = viewModel.getPhoneErrorLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneErrorLiveData);
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cpfErrorLiveData
                        viewModelCpfErrorLiveData = viewModel.getCpfErrorLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelCpfErrorLiveData);
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameErrorLiveData
                        viewModelNameErrorLiveData = viewModel.getNameErrorLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelNameErrorLiveData);
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDateErrorLiveData
                        viewModelBirthDateErrorLiveData = viewModel.getBirthDateErrorLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelBirthDateErrorLiveData);
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorLiveData
                        viewModelEmailErrorLiveData = viewModel.getEmailErrorLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelEmailErrorLiveData);
            }

            // Unlike the error groups, this group also reads the current value, because the
            // progress bar receives a plain boolean instead of the LiveData.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelDataLoadingLiveData);


                    // A null model, a null LiveData or an unset value ends as false after
                    // safeUnbox.
                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.dataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);
            }
        }
        // The snackbar adapter receives both LiveData objects rather than their values. It runs
        // when either changes, the model is replaced or a full refresh happens.
        if ((dirtyFlags & 0x603L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.SnackbarBindingAdapterKt.setSnackbarResStrText(this.mboundView0, viewModelDefaultErrorHandlerLiveData, viewModelApiErrorHandlerLiveData);
        }
        // Each setError call is passed the LiveData object itself; with a null model it gets null.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.birthDateTextInputLayout, viewModelBirthDateErrorLiveData);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.cpfTextInputLayout, viewModelCpfErrorLiveData);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.emailTextInputLayout, viewModelEmailErrorLiveData);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.nameTextInputLayout, viewModelNameErrorLiveData);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.phoneTextInputLayout, viewModelPhoneErrorLiveData);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.ticketTextInputLayout, viewModelTicketErrorLiveData);
        }
        // Only a full refresh reaches this block, because neither the model bit (0x200) nor any
        // LiveData bit includes 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setTextMask(this.cpfTextInputEditText, cpfTextInputEditText.getResources().getString(R.string.mask_cpf));
            // The cpf mask is read from a string resource, while the phone mask is passed as a
            // literal pattern.
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setTextMask(this.phoneTextInputEditText, "(##) #####-####");
        }
        // Runs for bits 8, 9 or 10 and gives the progress bar the unboxed loading value.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultErrorHandlerLiveData
        flag 1 (0x2L): viewModel.apiErrorHandlerLiveData
        flag 2 (0x4L): viewModel.ticketErrorLiveData
        flag 3 (0x8L): viewModel.phoneErrorLiveData
        flag 4 (0x10L): viewModel.cpfErrorLiveData
        flag 5 (0x20L): viewModel.nameErrorLiveData
        flag 6 (0x40L): viewModel.birthDateErrorLiveData
        flag 7 (0x80L): viewModel.emailErrorLiveData
        flag 8 (0x100L): viewModel.dataLoadingLiveData
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
