/*
 * Binds a fragment layout's views to a TimeViewModel and keeps two of them in step with its
 * LiveData. The root layout receives the default-error and API-error LiveData objects through a
 * snackbar adapter, and the progress bar follows the data-loading LiveData. Each changing input
 * owns a bit in mDirtyFlags: setViewModel and the LiveData callbacks set bits and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. The constructor must end with invalidateAll so the first pass writes every view.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.time.viewmodel.TimeViewModel;

public class FragmentTimeBindingImpl extends FragmentTimeBinding  {

    /**
     * There are no included sub-layouts, so mapBindings resolves views only by binding tag and by
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1 (root and progress bar) are
     * absent because they are found by binding tag. Slots 2 to 6 here must match the casts in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.headerConstraintLayout, 3);
        sViewsWithIds.put(R.id.stepView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.dateTimeRecyclerView, 6);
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
     * Asks mapBindings for seven slots, one past the highest index used (6), and passes the filled
     * array to the private constructor.
     */
    public FragmentTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData slot 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The array indexes must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (br.com.zenrovan.privivia.view.custom.StepView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the root and progress bar for lookup, now that both are held
        // in fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Tags the root with this binding so the binding can be fetched again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Without it, the progress
        // bar and snackbar adapter would stay unset until the view model or a LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which is part of every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x1c), so this one bit forces all reads and all view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The result is false only after a
            // pass has cleared the flags and nothing new has arrived.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model makes all three LiveData be fetched
            // from it again and re-registered in their slots.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is default error, 1 is
        // API error, 2 is loading. An unknown slot returns false and causes no rebind.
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
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true to request a rebind.
        // Any other field id is ignored.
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
        // Copies and clears the flags inside the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDefaultErrorHandlerLiveDataGetValue = null;
        java.lang.String viewModelApiErrorHandlerLiveDataGetValue = null;
        br.com.zenrovan.privivia.scheduling.feature.time.viewmodel.TimeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultErrorHandlerLiveData = null;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelApiErrorHandlerLiveData = null;
        boolean viewModelDataLoadingLiveDataGetValueBoolean = false;

        // Example: if only the loading LiveData fired, dirtyFlags is 0x4. Then 0x4 & 0x1b is 0, so
        // the error branch is skipped, while 0x4 & 0x1c is 4, so only the progress bar is
        // refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultErrorHandlerLiveData
                        viewModelDefaultErrorHandlerLiveData = viewModel.getDefaultErrorHandlerLiveData();
                        // read viewModel.apiErrorHandlerLiveData
                        viewModelApiErrorHandlerLiveData = viewModel.getApiErrorHandlerLiveData();
                    }
                    // Registration runs even when the view model is null, so slots 0 and 1 always
                    // reflect the current view model. A null LiveData leaves the slot with nothing
                    // to observe.
                    updateLiveDataRegistration(0, viewModelDefaultErrorHandlerLiveData);
                    updateLiveDataRegistration(1, viewModelApiErrorHandlerLiveData);


                    // 0x19 is 0x10, 0x8 and 0x1, so the default-error value is read only on a full
                    // refresh, a new view model or a change of that LiveData.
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
            // 0x1c is 0x10, 0x8 and 0x4, so the loading LiveData is fetched and re-registered only
            // on a full refresh, a new view model or a change of its value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelDataLoadingLiveData);


                    // safeUnbox below turns a null value, including the case with no LiveData at
                    // all, into false, so the adapter always gets a plain boolean.
                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.dataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    viewModelDataLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);
            }
        }
        // The snackbar adapter gets the root view and the two LiveData objects themselves, not
        // their values. It runs when either error LiveData, the view model or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x1bL) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.SnackbarBindingAdapterKt.setSnackbarResStrText(this.mboundView0, viewModelDefaultErrorHandlerLiveData, viewModelApiErrorHandlerLiveData);
        }
        // Uses the same 0x1c mask that computed the boolean, so the adapter is only called after
        // that boolean has been read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, viewModelDataLoadingLiveDataGetValueBoolean);
        }
    }
}
