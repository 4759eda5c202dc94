/*
 * Binds the revoke-reasons screen to a RevokeReasonsViewModel through two LiveData sources,
 * loading and reason selected, plus an included progress bar layout. The constructor maps 11 slots
 * and calls invalidateAll. Changes OR bits into mDirtyFlags under the instance lock, and
 * executeBindings takes and clears those bits, re-reads only the affected sources, and updates the
 * views. The reason-selected value switches between the confirm button and a disabled-text view,
 * while loading shows the overlay and disables confirmation. The included binding shares this
 * binding's lifecycle owner, invalidation and pending state, and it is executed at the end of each
 * pass.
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

public class WalletRevokeReasonsFragmentBindingImpl extends WalletRevokeReasonsFragmentBinding {

    /**
     * Slot 0, the root, includes progress_bar_layout, and the binding for that layout is stored in
     * slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root, 1 the confirm button, 2 the disabled text, 3 the
        // include, and 4 to 10 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar_layout"},
            new int[] {3},
            new int[] {br.com.zenrovan.privivia.commons.R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.txtOrientation, 6);
        sViewsWithIds.put(R.id.txtExplanationSelect, 7);
        sViewsWithIds.put(R.id.labelSpinnerTextView, 8);
        sViewsWithIds.put(R.id.tilSpinner, 9);
        sViewsWithIds.put(R.id.spinner, 10);
    }
    // included progress bar layout
    @NonNull
    private final ProgressBarLayoutBinding mboundView0;

    /**
     * mapBindings fills the 11-element array that the private constructor casts slot by slot.
     */
    public WalletRevokeReasonsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WalletRevokeReasonsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields, ids 0 and 1. The cast order must
        // match the superclass constructor's parameter order: buttonDisabledTextView, card,
        // confirmButton, and so on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.zenrovan.privivia.view.custom.spinner.SpinnerView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonDisabledTextView.setTag(null);
        this.confirmButton.setTag(null);
        // Slot 3 holds the included progress bar binding, which is registered as a child so that
        // it is tracked with this binding.
        this.mboundView0 = (br.com.zenrovan.privivia.commons.databinding.ProgressBarLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every mask in executeBindings (0xd, 0xe, 0xf) contains 0x8, so this single bit makes the
     * next pass re-read both sources and also set the static progress-bar values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the included binding still has work
     * pending.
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
     * Only BR.viewModel is accepted and other ids return false; an object of the wrong type makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeReasonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0xd and 0xe masks, so a new view model makes both LiveData be fetched
     * again. With a null view model both values unbox to false.
     */
    public void setViewModel(@Nullable br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeReasonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The ids match the registration indices in executeBindings: 0 is loading and 1 is reason
     * selected. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonSelectedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1, which the 0xd mask in executeBindings picks up.
     */
    private boolean onChangeViewModelDataLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x2, which the 0xe mask in executeBindings picks up.
     */
    private boolean onChangeViewModelReasonSelectedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReasonSelectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes made during the pass are kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelDataLoadingLiveDataGetValue = null;
        boolean safeUnboxViewModelDataLoadingLiveDataGetValue = false;
        boolean notViewModelDataLoadingLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataLoadingLiveData = null;
        br.com.zenrovan.privivia.wallet.credentials.revoke.viewmodel.RevokeReasonsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReasonSelectedLiveData = null;
        Boolean viewModelReasonSelectedLiveDataGetValue = null;
        boolean safeUnboxViewModelReasonSelectedLiveDataGetValue = false;
        boolean notViewModelReasonSelectedLiveDataGetValue = false;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading 0x1 plus the view model bit 0x4 plus the static bit 0x8. A change to
            // the reason-selected value alone, 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoadingLiveData
                        viewModelDataLoadingLiveData = viewModel.getDataLoadingLiveData();
                    }
                    // Registration also runs when the source is null, which drops any observation
                    // left from a previous view model.
                    updateLiveDataRegistration(0, viewModelDataLoadingLiveData);


                    if (viewModelDataLoadingLiveData != null) {
                        // read viewModel.dataLoadingLiveData.getValue()
                        viewModelDataLoadingLiveDataGetValue = viewModelDataLoadingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    safeUnboxViewModelDataLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingLiveDataGetValue);


                    // read !safeUnbox(viewModel.dataLoadingLiveData.getValue())
                    notViewModelDataLoadingLiveDataGetValue = !safeUnboxViewModelDataLoadingLiveDataGetValue;
            }
            // 0xe is reason selected 0x2 plus 0x4 plus 0x8. A null value unboxes to false, which
            // counts as no reason selected.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonSelectedLiveData
                        viewModelReasonSelectedLiveData = viewModel.getReasonSelectedLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelReasonSelectedLiveData);


                    if (viewModelReasonSelectedLiveData != null) {
                        // read viewModel.reasonSelectedLiveData.getValue()
                        viewModelReasonSelectedLiveDataGetValue = viewModelReasonSelectedLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.reasonSelectedLiveData.getValue())
                    safeUnboxViewModelReasonSelectedLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReasonSelectedLiveDataGetValue);


                    // read !safeUnbox(viewModel.reasonSelectedLiveData.getValue())
                    notViewModelReasonSelectedLiveDataGetValue = !safeUnboxViewModelReasonSelectedLiveDataGetValue;
            }
        }
        // The two views receive opposite booleans: with no reason selected, the disabled text gets
        // true and the confirm button gets false.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapterKt.setBoolVisibility(this.buttonDisabledTextView, notViewModelReasonSelectedLiveDataGetValue);
            ViewBindingAdapterKt.setBoolVisibility(this.confirmButton, safeUnboxViewModelReasonSelectedLiveDataGetValue);
        }
        // While loading is true, confirmation is disabled and the progress overlay is given true.
        if ((dirtyFlags & 0xdL) != 0) {

            this.confirmButton.setEnabled(notViewModelDataLoadingLiveDataGetValue);
            ViewBindingAdapterKt.setBoolVisibility(this.mboundView0.getRoot(), safeUnboxViewModelDataLoadingLiveDataGetValue);
        }
        // The title and colours never depend on the view model, so they are written only when bit
        // 0x8 is dirty.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.revoke_reasons_loading_text));
            this.mboundView0.setColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.mboundView0.setBackground(getColorFromResource(getRoot(), R.color.white_transparent));
        }
        // The child binding runs after the setters above, so its title, colours and visibility
        // apply in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /**
     * The all-ones start value is replaced with 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoadingLiveData
        flag 1 (0x2L): viewModel.reasonSelectedLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static values of the progress bar layout
    flag mapping end*/
}
