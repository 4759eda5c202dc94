/*
 * Keeps the new selection screen in step with four LiveData streams of its view model. The default
 * and API error streams go to a snackbar adapter on the root layout, the ticket error stream sets
 * the error on the ticket TextInputLayout, and the loading stream drives the progress bar's
 * visibility. setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange
 * set bits in a long under a lock. executeBindings takes and clears those bits, re-reads the
 * model, re-registers observers and runs only the adapters whose masks match. The constructor
 * invalidates everything, so the first pass binds every value.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.selection.viewmodel.SelectionNewViewModel;

public class FragmentNewSelectionBindingImpl extends FragmentNewSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map only slots 3 through 7. Slots 0, 1 and 2, the root, the ticket input layout and
        // the progress bar, are found by mapBindings without an id.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentScrollView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
        sViewsWithIds.put(R.id.ticketTextInputEditText, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, from the root at 0 up to the next button at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Clears the tags on the bound views once mapping has used them.
        this.ticketTextInputLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It falls inside every mask tested in
                // executeBindings (0x3f, 0x35, 0x31, 0x34, 0x32, 0x38), so all three adapters run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Other ids return false, so callers can tell
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((SelectionNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectionNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in the 0x35, 0x32 and 0x38 masks. A new model therefore re-registers
            // all four observers and refreshes every adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 is the default error, 1 the ticket
        // error, 2 the API error and 3 loading. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTicketErrorLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelApiErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefaultErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultErrorHandlerLiveData, int fieldId) {
        // Only a whole-value change, signalled as BR._all, sets the bit. Other field ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketErrorLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTicketErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApiErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelApiErrorHandlerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDefaultErrorHandlerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTicketErrorLiveData = null;
        java.lang.Integer viewModelTicketErrorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelApiErrorHandlerLiveData = null;
        java.lang.String viewModelApiErrorHandlerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValue = null;
        br.com.zenrovan.privivia.scheduling.feature.selection.viewmodel.SelectionNewViewModel viewModel = mViewModel;
        boolean viewModelDataLoadingLiveDataGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultErrorHandlerLiveData = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers the default error (0x1), API error (0x4), view model and full-rebind
            // bits. The two error streams are read and registered together because one adapter
            // uses both.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultErrorHandlerLiveData
                        viewModelDefaultErrorHandlerLiveData = viewModel.getDefaultErrorHandlerLiveData();
                        // read viewModel.apiErrorHandlerLiveData
                        viewModelApiErrorHandlerLiveData = viewModel.getApiErrorHandlerLiveData();
                    }
                    // With a null view model both locals stay null, and registering null drops any
                    // observer held in that slot.
                    updateLiveDataRegistration(0, viewModelDefaultErrorHandlerLiveData);
                    updateLiveDataRegistration(2, viewModelApiErrorHandlerLiveData);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelDefaultErrorHandlerLiveData != null) {
                            // read viewModel.defaultErrorHandlerLiveData.getValue()
                            viewModelDefaultErrorHandlerLiveDataGetValue = viewModelDefaultErrorHandlerLiveData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelApiErrorHandlerLiveData != null) {
                            // read viewModel.apiErrorHandlerLiveData.getValue()
                            viewModelApiErrorHandlerLiveDataGetValue = viewModelApiErrorHandlerLiveData.getValue();
                        }
                    }
            }
            // 0x32 covers the ticket error, view model and full-rebind bits. For example, if only
            // the ticket error changed, dirtyFlags is 0x2: 0x2 & 0x35 and 0x2 & 0x38 are 0, so
            // only setError runs.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TicketErrorLiveData
                        viewModelTicketErrorLiveData = viewModel.getTicketErrorLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelTicketErrorLiveData);


                    if (viewModelTicketErrorLiveData != null) {
                        // read viewModel.TicketErrorLiveData.getValue()
                        viewModelTicketErrorLiveDataGetValue = viewModelTicketErrorLiveData.getValue();
                    }
            }
            // 0x38 covers the loading, view model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.DataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelDataLoadingLiveData);


                    // A null model, a null LiveData or a null value all unbox to false through
                    // safeUnbox, so the progress bar receives false.
                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.DataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.DataLoadingLiveData.getValue())
                    viewModelDataLoadingLiveDataGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The snackbar adapter receives the two LiveData objects themselves rather than their
            // current values.
            br.com.zenrovan.privivia.view.bindingadapter.SnackbarBindingAdapterKt.setSnackbarResStrText(this.mboundView0, viewModelDefaultErrorHandlerLiveData, viewModelApiErrorHandlerLiveData);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, viewModelDataLoadingLiveDataGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setError receives the ticket error LiveData object, which is null when no view model
            // is set.
            br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt.setError(this.ticketTextInputLayout, viewModelTicketErrorLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultErrorHandlerLiveData
        flag 1 (0x2L): viewModel.TicketErrorLiveData
        flag 2 (0x4L): viewModel.apiErrorHandlerLiveData
        flag 3 (0x8L): viewModel.DataLoadingLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
