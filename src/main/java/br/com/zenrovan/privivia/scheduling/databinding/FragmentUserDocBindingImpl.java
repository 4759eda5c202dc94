/*
 * Connects the fragment_user_doc views to a UserDocViewModel. The root layout is handed the
 * default-error and API-error LiveData through a snackbar adapter, and the progress bar's
 * visibility follows the data-loading LiveData. Every input owns a bit in mDirtyFlags.
 * setViewModel and the three LiveData callbacks set bits and schedule a rebind; executeBindings
 * then takes the bits and updates only the affected views. invalidateAll at the end of
 * construction guarantees a first pass that writes both views.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.docs.viewmodel.UserDocViewModel;

public class FragmentUserDocBindingImpl extends FragmentUserDocBinding  {

    /**
     * With no included sub-layouts, mapBindings finds views only through binding tags and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its index in the bindings array, slots 2 to 13. Slot 0 (root) and slot 1
     * (progress bar) are found by binding tag, and each index must match the cast in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.headerConstraintLayout, 3);
        sViewsWithIds.put(R.id.stepView, 4);
        sViewsWithIds.put(R.id.helpImageView, 5);
        sViewsWithIds.put(R.id.schedulingInfoTextView, 6);
        sViewsWithIds.put(R.id.docTypeRadioGroup, 7);
        sViewsWithIds.put(R.id.cnhRadioButton, 8);
        sViewsWithIds.put(R.id.rgRadioButton, 9);
        sViewsWithIds.put(R.id.passportRadioButton, 10);
        sViewsWithIds.put(R.id.creaRadioButton, 11);
        sViewsWithIds.put(R.id.infoTextView, 12);
        sViewsWithIds.put(R.id.docButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel.defaultErrorHandlerLiveData
        flag 1 (0x2L): viewModel.apiErrorHandlerLiveData
        flag 2 (0x4L): viewModel.dataLoadingLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Fourteen slots cover indexes 0 to 13, the highest being docButton.
     */
    public FragmentUserDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to hold three observed fields, matching slots 0 to 2 in
        // onFieldChange. The order of the cast views must follow the base constructor's parameter
        // list.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (br.com.zenrovan.privivia.view.custom.StepView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tags from the root and progress bar now that both are kept as fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root so the binding can be retrieved from that view later.
        setRootTag(root);
        // Without this first full invalidation, the snackbar adapter and progress bar would not be
        // set until a view model or LiveData change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask checked in executeBindings, so it alone causes a
                // complete refresh of all reads and both views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; it is false only once executeBindings has
            // cleared the flags and no change has come in since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false for any other, so the caller can tell
        // the variable does not belong to this layout; a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UserDocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserDocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is present in every mask, so a new view model causes all three LiveData to
            // be re-read from it and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the bindable viewModel property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateLiveDataRegistration: 0 is default error, 1 is API error, 2
        // is loading. Any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelApiErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefaultErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultErrorHandlerLiveData, int fieldId) {
        // Only BR._all, a change of the whole value, sets bit 0x1 and returns true so a rebind
        // follows. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApiErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelApiErrorHandlerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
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
        // Takes and zeroes the flags under the lock. A change landing during the view updates then
        // sets a new bit for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDefaultErrorHandlerLiveDataGetValue = null;
        java.lang.String viewModelApiErrorHandlerLiveDataGetValue = null;
        br.com.zenrovan.privivia.scheduling.feature.docs.viewmodel.UserDocViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultErrorHandlerLiveData = null;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelApiErrorHandlerLiveData = null;
        boolean viewModelDataLoadingLiveDataGetValueBoolean = false;

        // Example: after setViewModel alone, dirtyFlags is 0x8. Both 0x8 & 0x1b and 0x8 & 0x1c are
        // non-zero, so every LiveData is re-fetched and both adapters run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultErrorHandlerLiveData
                        viewModelDefaultErrorHandlerLiveData = viewModel.getDefaultErrorHandlerLiveData();
                        // read viewModel.apiErrorHandlerLiveData
                        viewModelApiErrorHandlerLiveData = viewModel.getApiErrorHandlerLiveData();
                    }
                    // Registration runs even with a null view model, so the error slots always
                    // match the current model; a null LiveData leaves its slot with nothing
                    // observed.
                    updateLiveDataRegistration(0, viewModelDefaultErrorHandlerLiveData);
                    updateLiveDataRegistration(1, viewModelApiErrorHandlerLiveData);


                    // 0x19 is 0x10, 0x8 and 0x1, so a change to the API error alone (0x2) skips
                    // reading the default-error value.
                    if ((dirtyFlags & 0x19L) != 0) {
                            if (viewModelDefaultErrorHandlerLiveData != null) {
                                // read viewModel.defaultErrorHandlerLiveData.getValue()
                                viewModelDefaultErrorHandlerLiveDataGetValue = viewModelDefaultErrorHandlerLiveData.getValue();
                            }
                    }
                    // 0x1a is 0x10, 0x8 and 0x2, the mirror case for the API-error value.
                    if ((dirtyFlags & 0x1aL) != 0) {
                            if (viewModelApiErrorHandlerLiveData != null) {
                                // read viewModel.apiErrorHandlerLiveData.getValue()
                                viewModelApiErrorHandlerLiveDataGetValue = viewModelApiErrorHandlerLiveData.getValue();
                            }
                    }
            }
            // 0x1c combines 0x10, 0x8 and 0x4, so the loading LiveData is fetched and
            // re-registered only when it, the model, or everything is dirty.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelDataLoadingLiveData);


                    // A missing LiveData or a null value reaches safeUnbox below as null and
                    // becomes false.
                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.dataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    viewModelDataLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);
            }
        }
        // The adapter receives the root view and both error LiveData objects rather than their
        // current values, whenever either of them, the model, or everything is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.SnackbarBindingAdapterKt.setSnackbarResStrText(this.mboundView0, viewModelDefaultErrorHandlerLiveData, viewModelApiErrorHandlerLiveData);
        }
        // The boolean passed here is computed under this same 0x1c mask, so the adapter only runs
        // in passes that read it.
        if ((dirtyFlags & 0x1cL) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, viewModelDataLoadingLiveDataGetValueBoolean);
        }
    }
}
