/*
 * Binds the revoke-data screen's views to a RevokeDataViewModel through four LiveData sources and
 * an included progress bar layout. The constructor maps the layout into a 15-slot array, passes
 * the views to the superclass, and calls invalidateAll so the first executeBindings pass writes
 * every view. Setting the view model, or a change in one of its LiveData, ORs a bit into
 * mDirtyFlags under the instance lock. executeBindings takes and clears those bits, re-reads only
 * the sources whose bits are set, and pushes the values into the views. The included progress bar
 * binding shares this binding's lifecycle owner, invalidation and pending state, and it is
 * executed at the end of each pass.
 */
package br.com.zenrovan.privivia.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.commons.databinding.ProgressBarLayoutBinding;
import br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt;
import br.com.zenrovan.privivia.wallet.BR;
import br.com.zenrovan.privivia.wallet.R;

public class WalletRevokeDataFragmentBindingImpl extends WalletRevokeDataFragmentBinding {

    /**
     * Slot 0, the root, includes progress_bar_layout, and the binding for that layout is stored in
     * slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 slots in total, indices 0 to 14, and the constructor reads each of
        // them once.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar_layout"},
            new int[] {5},
            new int[] {br.com.zenrovan.privivia.commons.R.layout.progress_bar_layout});
        // Ids that map directly to slots 6 to 14; slots 0 to 5 are filled by the root, the views
        // the constructor clears tags on, and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScrollView, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.txtOrientation, 9);
        sViewsWithIds.put(R.id.txtExplanationSelect, 10);
        sViewsWithIds.put(R.id.labelTicketTextView, 11);
        sViewsWithIds.put(R.id.ticketTextInputEditText, 12);
        sViewsWithIds.put(R.id.labelPasswordTextView, 13);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 14);
    }
    // included progress bar layout
    @NonNull
    private final ProgressBarLayoutBinding mboundView0;

    /**
     * mapBindings walks the root view and fills a 15-element array, and the private constructor
     * then casts each slot to its view type.
     */
    public WalletRevokeDataFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WalletRevokeDataFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable local fields, ids 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. Each cast pairs a slot with the superclass
        // parameter in the same position, so renumbering a slot above also means changing its
        // index here.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Once these views have been mapped to their slots, their tags are cleared.
        this.buttonDisabledTextView.setTag(null);
        // Slot 5 holds the child binding of the include, and setContainedBinding registers it with
        // this binding.
        this.mboundView0 = (br.com.zenrovan.privivia.commons.databinding.ProgressBarLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.passwordTextInputLayout.setTag(null);
        this.revokeButton.setTag(null);
        this.rootView.setTag(null);
        this.ticketTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough because every mask in executeBindings (0x31, 0x32, 0x34, 0x38,
     * 0x3f) contains that bit, so the next pass re-reads all four sources. The plain assignment
     * replaces any pending bits because 0x20 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit left or if the included progress bar
     * binding still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. An object of the wrong type
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every per-source mask, so a new view model makes all four LiveData be
     * fetched again from it. With a null view model every source is null, and the unboxed values
     * fall back to 0 or false.
     */
    public void setViewModel(@Nullable br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed to the included binding as well, so its own observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration: 0 is the password
     * error, 1 is loading, 2 is the enable flag and 3 is the ticket error. Unknown ids return
     * false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTicketErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1, and returning true asks for a rebind; other field
     * ids are ignored.
     */
    private boolean onChangeViewModelPasswordErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which the 0x32 mask in executeBindings picks up.
     */
    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which the 0x34 mask in executeBindings picks up.
     */
    private boolean onChangeViewModelEnableButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which the 0x38 mask in executeBindings picks up.
     */
    private boolean onChangeViewModelTicketErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTicketErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets new bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelPasswordErrorLiveDataGetValue = null;
        int viewModelPasswordErrorLiveDataGetValueInt = 0;
        boolean viewModelPasswordErrorLiveDataHasError = false;
        Boolean viewModelDataLoadingLiveDataGetValue = null;
        boolean safeUnboxViewModelDataLoadingLiveDataGetValue = false;
        boolean notViewModelDataLoadingLiveDataGetValue = false;
        Boolean viewModelEnableButtonLiveDataGetValue = null;
        boolean safeUnboxViewModelEnableButtonLiveDataGetValue = false;
        boolean notViewModelEnableButtonLiveDataGetValue = false;
        Integer viewModelTicketErrorLiveDataGetValue = null;
        int viewModelTicketErrorLiveDataGetValueInt = 0;
        boolean viewModelTicketErrorLiveDataHasError = false;
        // The view model is read once, so every branch of this pass sees the same instance.
        br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableButtonLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTicketErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;

        // 0x3f is the union of all six bits, so nothing below runs when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the password bit 0x1 plus the view model bit 0x10 and the static bit 0x20. A
            // change to the ticket error alone, 0x8, skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordErrorLiveData
                        viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                    }
                    // Registration runs even when the LiveData is null, so switching to a
                    // different or null view model drops the observation of the old source.
                    updateLiveDataRegistration(0, viewModelPasswordErrorLiveData);


                    // safeUnbox turns a null value into 0, and -1 is the only value that counts as
                    // no error. A value of -1 gives false, while null, which becomes 0, gives true
                    // and enables the error.
                    if (viewModelPasswordErrorLiveData != null) {
                        // read viewModel.passwordErrorLiveData.getValue()
                        viewModelPasswordErrorLiveDataGetValue = viewModelPasswordErrorLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.passwordErrorLiveData.getValue())
                    viewModelPasswordErrorLiveDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordErrorLiveDataGetValue);


                    // read safeUnbox(viewModel.passwordErrorLiveData.getValue()) != -1
                    viewModelPasswordErrorLiveDataHasError = (viewModelPasswordErrorLiveDataGetValueInt) != (-1);
            }
            // A null loading value unboxes to false, which leaves the overlay hidden and the
            // revoke button enabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelDataLoadingLiveData);


                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.dataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    safeUnboxViewModelDataLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);


                    // read !safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    notViewModelDataLoadingLiveDataGetValue = !safeUnboxViewModelDataLoadingLiveDataGetValue;
            }
            // The enable flag and its negation are both kept so that the two views below receive
            // opposite values.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableButtonLiveData
                        viewModelEnableButtonLiveData = viewModel.getEnableButtonLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelEnableButtonLiveData);


                    if (viewModelEnableButtonLiveData != null) {
                        // read viewModel.enableButtonLiveData.getValue()
                        viewModelEnableButtonLiveDataGetValue = viewModelEnableButtonLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.enableButtonLiveData.getValue())
                    safeUnboxViewModelEnableButtonLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableButtonLiveDataGetValue);


                    // read !safeUnbox(viewModel.enableButtonLiveData.getValue())
                    notViewModelEnableButtonLiveDataGetValue = !safeUnboxViewModelEnableButtonLiveDataGetValue;
            }
            // Same scheme as the password block under bit 0x8: any ticket error value other than
            // -1 enables the error.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketErrorLiveData
                        viewModelTicketErrorLiveData = viewModel.getTicketErrorLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelTicketErrorLiveData);


                    if (viewModelTicketErrorLiveData != null) {
                        // read viewModel.ticketErrorLiveData.getValue()
                        viewModelTicketErrorLiveDataGetValue = viewModelTicketErrorLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.ticketErrorLiveData.getValue())
                    viewModelTicketErrorLiveDataGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketErrorLiveDataGetValue);


                    // read safeUnbox(viewModel.ticketErrorLiveData.getValue()) != -1
                    viewModelTicketErrorLiveDataHasError = (viewModelTicketErrorLiveDataGetValueInt) != (-1);
            }
        }
        // The disabled-text view and the revoke button always receive opposite booleans, so the
        // two are switched against each other.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapterKt.setBoolVisibility(this.buttonDisabledTextView, notViewModelEnableButtonLiveDataGetValue);
            ViewBindingAdapterKt.setBoolVisibility(this.revokeButton, safeUnboxViewModelEnableButtonLiveDataGetValue);
        }
        // While loading is true, the progress overlay is given true and the revoke button is
        // disabled.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapterKt.setBoolVisibility(this.mboundView0.getRoot(), safeUnboxViewModelDataLoadingLiveDataGetValue);
            this.revokeButton.setEnabled(notViewModelDataLoadingLiveDataGetValue);
        }
        // The title and colours never depend on the view model, so they are set only when bit 0x20
        // is dirty, that is after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.revoke_data_loading_text));
            this.mboundView0.setColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.mboundView0.setBackground(getColorFromResource(getRoot(), R.color.white_transparent));
        }
        // setError is passed the LiveData itself, not the unboxed value read above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.passwordTextInputLayout.setErrorEnabled(viewModelPasswordErrorLiveDataHasError);
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.passwordTextInputLayout, viewModelPasswordErrorLiveData);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ticketTextInputLayout.setErrorEnabled(viewModelTicketErrorLiveDataHasError);
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.ticketTextInputLayout, viewModelTicketErrorLiveData);
        }
        // The child binding runs after its setters above, so the title, colours and visibility set
        // on it take effect in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /**
     * The all-ones start value is overwritten with 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordErrorLiveData
        flag 1 (0x2L): viewModel.dataLoadingLiveData
        flag 2 (0x4L): viewModel.enableButtonLiveData
        flag 3 (0x8L): viewModel.ticketErrorLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static values of the progress bar layout
    flag mapping end*/
}
