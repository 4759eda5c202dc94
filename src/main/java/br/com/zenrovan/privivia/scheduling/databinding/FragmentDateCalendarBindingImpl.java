/*
 * Keeps the date calendar screen in step with three LiveData streams of its view model: the
 * default and API error streams go to a snackbar adapter on the root layout, and the loading
 * stream drives the progress bar's visibility. A long bit field records what changed.
 * setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange set bits
 * under a lock. executeBindings takes and clears those bits, re-reads the model, re-registers its
 * observers and calls only the adapters whose bits are set. The constructor maps the views and
 * then invalidates everything, so the first pass binds every value.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.calendar.viewmodel.DateCalendarViewModel;

public class FragmentDateCalendarBindingImpl extends FragmentDateCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and
        // the progress bar, have no entry here, so mapBindings finds them without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.headerConstraintLayout, 3);
        sViewsWithIds.put(R.id.stepView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.materialCalendarView, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDateCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the root at 0, the progress bar at 1 and the id-mapped views at 2
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDateCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (br.com.zenrovan.privivia.view.custom.StepView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the bound views once mapping has used them.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It falls inside every mask that executeBindings
                // tests, so the next pass runs both adapters.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is recognised. Any other id returns false, so callers can
        // tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((DateCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DateCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the error mask 0x1b and the loading mask 0x1c. A new model
            // therefore re-registers all three observers and refreshes both adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the default error, 1
        // the API error and 2 loading. A true result makes the base class request a rebind.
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
        // Only a whole-value change, signalled as BR._all, sets the bit. Any other field id is
        // ignored and returns false.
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
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDefaultErrorHandlerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultErrorHandlerLiveData = null;
        java.lang.String viewModelApiErrorHandlerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelApiErrorHandlerLiveData = null;
        br.com.zenrovan.privivia.scheduling.feature.calendar.viewmodel.DateCalendarViewModel viewModel = mViewModel;
        boolean viewModelDataLoadingLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValueJavaLangBooleanFalse = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers the default error, API error, view model and full-rebind bits. For
            // example, if only DataLoadingLiveData changed, dirtyFlags is 0x4: 0x4 & 0x1b is 0, so
            // this block is skipped, while 0x4 & 0x1c is nonzero, so only the visibility adapter
            // runs.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultErrorHandlerLiveData
                        viewModelDefaultErrorHandlerLiveData = viewModel.getDefaultErrorHandlerLiveData();
                        // read viewModel.apiErrorHandlerLiveData
                        viewModelApiErrorHandlerLiveData = viewModel.getApiErrorHandlerLiveData();
                    }
                    // With a null view model both locals stay null, and registering null drops any
                    // observer held in that slot.
                    updateLiveDataRegistration(0, viewModelDefaultErrorHandlerLiveData);
                    updateLiveDataRegistration(1, viewModelApiErrorHandlerLiveData);


                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelDefaultErrorHandlerLiveData != null) {
                            // read viewModel.defaultErrorHandlerLiveData.getValue()
                            viewModelDefaultErrorHandlerLiveDataGetValue = viewModelDefaultErrorHandlerLiveData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelApiErrorHandlerLiveData != null) {
                            // read viewModel.apiErrorHandlerLiveData.getValue()
                            viewModelApiErrorHandlerLiveDataGetValue = viewModelApiErrorHandlerLiveData.getValue();
                        }
                    }
            }
            // 0x1c covers the loading, view model and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.DataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelDataLoadingLiveData);


                    // A null model, a null LiveData or a null value all unbox to false through
                    // safeUnbox, so the progress bar receives false.
                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.DataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValueJavaLangBooleanFalse = viewModelDataLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.DataLoadingLiveData.getValue())
                    viewModelDataLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValueJavaLangBooleanFalse);
            }
        }
        // The snackbar adapter receives the two LiveData objects themselves rather than their
        // current values.
        if ((dirtyFlags & 0x1bL) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.SnackbarBindingAdapterKt.setSnackbarResStrText(this.mboundView0, viewModelDefaultErrorHandlerLiveData, viewModelApiErrorHandlerLiveData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed loading flag computed above, false when nothing was available.
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, viewModelDataLoadingLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultErrorHandlerLiveData
        flag 1 (0x2L): viewModel.apiErrorHandlerLiveData
        flag 2 (0x4L): viewModel.DataLoadingLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
