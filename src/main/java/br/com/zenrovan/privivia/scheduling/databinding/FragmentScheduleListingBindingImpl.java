/*
 * Binds the schedule listing layout to a ScheduleListingViewModel. Three LiveData values from the
 * view model drive a snackbar on the root layout and the visibility of the progress bar. Changes
 * arrive through setViewModel or through LiveData observers registered per slot; each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits in one
 * locked step, re-reads only the LiveData whose bits are set, re-registers the observers and calls
 * the two binding adapters. Slots 0, 1 and 2 in onFieldChange match bits 0x1, 0x2 and 0x4 of the
 * flag mapping at the end.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;

public class FragmentScheduleListingBindingImpl extends FragmentScheduleListingBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to indexes in the bindings array handed to the private constructor. Index
        // 0 is the root. Index 1, the progress bar, is not listed because mapBindings finds it by
        // its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.subTitleTextView, 3);
        sViewsWithIds.put(R.id.scheduleRecyclerView, 4);

    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * Bit set of pending changes, laid out as in the flag mapping and guarded by
     * synchronized(this). The -1 start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentScheduleListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root, progress bar, toolbar, subtitle and recycler view at
        // indexes 0 to 4.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentScheduleListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, one per LiveData handled in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers that mapBindings used to locate the root and the progress
        // bar.
        this.rootConstraintLayout.setTag(null);
        this.progressBar.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass reads every value from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit and replaces any pending bits. Every mask tested in
            // executeBindings includes it, so all branches run on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending, including a bit set by a change that arrived
            // during the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; false tells the caller the id was not
        // handled. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleListingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDefaultErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelApiErrorHandlerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDefaultErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultErrorHandlerLiveData, int fieldId) {
        // LiveData changes are reported with BR._all. Only then is the bit set, and true is
        // returned so that a rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApiErrorHandlerLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelApiErrorHandlerLiveData, int fieldId) {
        // Sets bit 0x2 for the API error LiveData in slot 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
        // Sets bit 0x4 for the loading LiveData in slot 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDefaultErrorHandlerLiveDataGetValue = null;
        java.lang.String viewModelApiErrorHandlerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultErrorHandlerLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelApiErrorHandlerLiveData = null;
        boolean viewModelDataLoadingLiveDataGetValueSafeUnbox = false;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        // Read once into a local so every branch uses the same view model.
        br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleListingViewModel viewModel = mViewModel;



        // 0x1f is every bit, so this outer block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers the two error LiveData bits plus viewModel and invalidate-all. A change
            // in only the loading LiveData (0x4) skips this block.
            if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.getDefaultErrorHandlerLiveData()
                viewModelDefaultErrorHandlerLiveData = (viewModel != null) ? viewModel.getDefaultErrorHandlerLiveData() : null;
                // read viewModel.getApiErrorHandlerLiveData()
                viewModelApiErrorHandlerLiveData = (viewModel != null) ? viewModel.getApiErrorHandlerLiveData() : null;

                // Moves each slot's observer to the current LiveData. A null view model passes
                // null, which drops that slot's observer.
                updateLiveDataRegistration(0, viewModelDefaultErrorHandlerLiveData);
                updateLiveDataRegistration(1, viewModelApiErrorHandlerLiveData);

                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.getDefaultErrorHandlerLiveData().getValue()
                    viewModelDefaultErrorHandlerLiveDataGetValue = viewModelDefaultErrorHandlerLiveData != null ? viewModelDefaultErrorHandlerLiveData.getValue() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.getApiErrorHandlerLiveData().getValue()
                    viewModelApiErrorHandlerLiveDataGetValue = viewModelApiErrorHandlerLiveData != null ? viewModelApiErrorHandlerLiveData.getValue() : null;
                }
            }

            // 0x1c covers the loading bit plus viewModel and invalidate-all. Example: only
            // dataLoadingLiveData changes, so dirtyFlags is 0x4. Then 0x4 & 0x1b is 0 and 0x4 &
            // 0x1c is 0x4, so only this block and the progress bar update run.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDataLoadingLiveData()
                    viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                }


                updateLiveDataRegistration(2, viewModelDataLoadingLiveData);


                if (viewModelDataLoadingLiveData != null) {
                    // read viewModel.getDataLoadingLiveData().getValue()
                    viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDataLoadingLiveData().getValue())
                viewModelDataLoadingLiveDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The adapter receives the LiveData objects themselves, not their values, and is
            // applied to the root layout.
            br.com.zenrovan.privivia.view.bindingadapter.SnackbarBindingAdapterKt.setSnackbarResStrText(this.rootConstraintLayout, viewModelDefaultErrorHandlerLiveData, viewModelApiErrorHandlerLiveData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed loading flag, which is false when the value is unknown.
            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, viewModelDataLoadingLiveDataGetValueSafeUnbox);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultErrorHandlerLiveData
        flag 1 (0x2L): viewModel.apiErrorHandlerLiveData
        flag 2 (0x4L): viewModel.dataLoadingLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
