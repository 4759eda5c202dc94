/*
 * Keeps the new-local-password screen in step with its view model by observing three LiveData
 * sources: the password error, the confirmation error and the button enablement. Their values go
 * into the two text input layouts, the next button and the disabled-button label. A long dirty
 * mask records what changed: setViewModel, invalidateAll and the LiveData callbacks reached
 * through onFieldChange only set bits and request a rebind. executeBindings later reads and clears
 * the mask and refreshes only the view groups whose bits are set. Every read and write of the mask
 * happens inside synchronized(this), so changes that arrive during a pass are kept for the next
 * one.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.zenrovan.privivia.password.BR;
import br.com.zenrovan.privivia.password.R;
import br.com.zenrovan.privivia.password.local.features.changePassword.newPassword.viewmodel.NewLocalPasswordViewModel;
import br.com.zenrovan.privivia.view.bindingadapter.EditTextBindingAdapterKt;
import br.com.zenrovan.privivia.view.bindingadapter.ViewBindingAdapterKt;
import br.com.zenrovan.privivia.view.custom.BulletList;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentChangeLocalPasswordNewBindingImpl extends FragmentChangeLocalPasswordNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expressions to their slots, 5 to 12, in the
        // 13-entry array built by mapBindings. Slots 0 to 4 hold the root and the four bound
        // views, which the constructor takes from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.passwordTypoBulletList, 6);
        sViewsWithIds.put(R.id.labelPasswordTextView, 7);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 8);
        sViewsWithIds.put(R.id.labelPasswordConfirmTextView, 9);
        sViewsWithIds.put(R.id.passwordConfirmTextInputEditText, 10);
        sViewsWithIds.put(R.id.labelFingerprintTextView, 11);
        sViewsWithIds.put(R.id.fingerprintSwitch, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentChangeLocalPasswordNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 views indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLocalPasswordNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots; it matches cases 0, 1 and 2 of
        // onFieldChange and the ids passed to updateLiveDataRegistration. The array indices must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (Button) bindings[3]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[2]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[1]
            , (BulletList) bindings[6]
            , (TextView) bindings[5]
            );
        // Once mapping has found them, the bound views and the root have their tags reset to null.
        this.buttonDisabledTextView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.passwordConfirmTextInputLayout.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        setRootTag(root);
        // Starts the first full bind. The constructor leaves the flags at 0x10, so the first pass
        // refreshes every view group even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough here. Bit 0x10 lies inside every mask
            // tested in executeBindings (0x19, 0x1a, 0x1c), so it alone forces all three groups to
            // refresh and makes any earlier bits redundant.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NewLocalPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewLocalPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also part of all three masks, so a new view model re-reads and
            // re-registers all three LiveData sources. For example, 0x8 & 0x1a = 0x8, which is
            // non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, so each case
        // routes one observed LiveData to its handler. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordErrorLiveData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirmErrorLiveData((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableButtonLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorLiveData(LiveData<Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, which has the base class schedule a rebind that touches only the
        // password-error group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmErrorLiveData(LiveData<Integer> ViewModelPasswordConfirmErrorLiveData, int fieldId) {
        // Same rule as the handler above, for the confirmation LiveData; it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButtonLiveData(LiveData<Boolean> ViewModelEnableButtonLiveData, int fieldId) {
        // Same rule again, for the button LiveData; it sets bit 0x4.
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
            // Copies and clears the mask under the lock, so the views are updated from a stable
            // snapshot while new changes set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewLocalPasswordViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelPasswordErrorLiveData = null;
        Integer viewModelPasswordErrorLiveDataGetValue = null;
        boolean passwordErrorEnabled = false;
        LiveData<Integer> viewModelPasswordConfirmErrorLiveData = null;
        Integer viewModelPasswordConfirmErrorLiveDataGetValue = null;
        boolean passwordConfirmErrorEnabled = false;
        LiveData<Boolean> viewModelEnableButtonLiveData = null;
        Boolean viewModelEnableButtonLiveDataGetValue = null;
        boolean enableButton = false;
        boolean buttonDisabledVisible = false;

        // 0x1f is the union of all five bits. With none of them set, nothing is read and none of
        // the apply blocks below run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bit 0 (this LiveData), bit 3 (the view model) and bit 4 (a full rebind).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordErrorLiveData()
                    viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                }
                // Points observation slot 0 at the current LiveData. With no view model the
                // reference stays null, and the slot's previous observer is dropped.
                updateLiveDataRegistration(0, viewModelPasswordErrorLiveData);


                // safeUnbox turns a missing value into 0, so a LiveData with no value yet counts
                // as an error to show. Traced: null gives 0 != -1, which is true; -1 gives false.
                if (viewModelPasswordErrorLiveData != null) {
                    // read viewModel.passwordErrorLiveData.getValue()
                    viewModelPasswordErrorLiveDataGetValue = viewModelPasswordErrorLiveData.getValue();
                }


                // -1 means no error to show
                passwordErrorEnabled = ViewDataBinding.safeUnbox(viewModelPasswordErrorLiveDataGetValue) != (-1);
            }
            // Same steps for the confirmation field, on slot 1. The mask 0x1a covers bits 1, 3 and
            // 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordConfirmErrorLiveData()
                    viewModelPasswordConfirmErrorLiveData = viewModel.getPasswordConfirmErrorLiveData();
                }
                updateLiveDataRegistration(1, viewModelPasswordConfirmErrorLiveData);


                if (viewModelPasswordConfirmErrorLiveData != null) {
                    // read viewModel.passwordConfirmErrorLiveData.getValue()
                    viewModelPasswordConfirmErrorLiveDataGetValue = viewModelPasswordConfirmErrorLiveData.getValue();
                }


                // -1 means no error to show
                passwordConfirmErrorEnabled = ViewDataBinding.safeUnbox(viewModelPasswordConfirmErrorLiveDataGetValue) != (-1);
            }
            // The mask 0x1c covers bits 2, 3 and 4. A null or unset Boolean unboxes to false, so
            // the button gets false and the disabled label gets true until the view model emits
            // true.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnableButtonLiveData()
                    viewModelEnableButtonLiveData = viewModel.getEnableButtonLiveData();
                }
                updateLiveDataRegistration(2, viewModelEnableButtonLiveData);


                if (viewModelEnableButtonLiveData != null) {
                    // read viewModel.enableButtonLiveData.getValue()
                    viewModelEnableButtonLiveDataGetValue = viewModelEnableButtonLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableButtonLiveData.getValue())
                enableButton = ViewDataBinding.safeUnbox(viewModelEnableButtonLiveDataGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableButtonLiveData.getValue()))
                buttonDisabledVisible = ViewDataBinding.safeUnbox(!enableButton);
            }
        }
        // The label and the button always receive opposite booleans, so what setBoolVisibility
        // does to each follows enableButton alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapterKt.setBoolVisibility(this.buttonDisabledTextView, buttonDisabledVisible);
            ViewBindingAdapterKt.setBoolVisibility(this.nextButton, enableButton);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error display is switched on or off first. setError is then given the LiveData
            // itself, not its unboxed value.
            this.passwordConfirmTextInputLayout.setErrorEnabled(passwordConfirmErrorEnabled);
            EditTextBindingAdapterKt.setError(this.passwordConfirmTextInputLayout, viewModelPasswordConfirmErrorLiveData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.passwordTextInputLayout.setErrorEnabled(passwordErrorEnabled);
            EditTextBindingAdapterKt.setError(this.passwordTextInputLayout, viewModelPasswordErrorLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordErrorLiveData
        flag 1 (0x2L): viewModel.passwordConfirmErrorLiveData
        flag 2 (0x4L): viewModel.enableButtonLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
