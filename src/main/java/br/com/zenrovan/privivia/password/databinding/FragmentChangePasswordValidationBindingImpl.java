/*
 * Keeps the validation layout's progress bar in step with a loading flag from ValidationViewModel.
 * setViewModel stores the model, sets bit 1 and requests a rebind. executeBindings then reads the
 * model's data-loading LiveData, registers it in observer slot 0 and passes its unboxed value to
 * setBoolVisibility. Later changes to that LiveData come back through onFieldChange, which sets
 * bit 0 so the next pass rereads the value. Bit 2 is set only by invalidateAll and forces a full
 * rebind.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.password.BR;

public class FragmentChangePasswordValidationBindingImpl extends FragmentChangePasswordValidationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there is no included layout and no view is looked up by id. The
        // progress bar is therefore reached through its binding tag, which the constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePasswordValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observer slot 0, the slot used for the data-loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these views, so no binding tag stays on them
        // after construction.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is assigned, because the rebind it schedules reads
        // progressBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh flag. It falls inside the 0x7 mask in
                // executeBindings, so everything is reread.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel.ValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel.ValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks the model itself as replaced. notifyPropertyChanged informs
            // listeners of this binding's viewModel property, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other slot id falls through to
                // false.
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
        // A LiveData update reports BR._all as the field id. Only then is bit 0 set and true
        // returned, which makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        br.com.zenrovan.privivia.password.subjects.features.changePassword.validation.viewmodel.ValidationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        java.lang.Boolean viewModelDataLoadingLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingLiveDataGetValue = false;

        // Any of the three bits triggers the whole read. For example, a LiveData update leaves
        // flags at 0x1, and 0x1 & 0x7 = 0x1, so the value is reread and pushed to the view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataLoadingLiveData
                    viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                }
                // Registering again on every pass lets a new model's LiveData replace the old
                // observer in slot 0. With a null model, null is passed and slot 0 has no source.
                // Updates arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelDataLoadingLiveData);


                // A null model, a null LiveData or a LiveData with no value leaves the Boolean
                // null. safeUnbox turns that into false before setBoolVisibility receives it.
                if (viewModelDataLoadingLiveData != null) {
                    // read viewModel.dataLoadingLiveData.getValue()
                    viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt.setBoolVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoadingLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
