/*
 * Fills the confirmation screen's text views from a ConfirmationViewModel using dirty bits. The
 * constructor maps the inflated tree into a 21-slot array, hands the views to the superclass and
 * calls invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the instance lock and copies the
 * model's scheduling data into seven text views.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData;
import br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel.ConfirmationViewModel;

public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 8 to 20 to views that only need an id lookup. Slots 0 to 7 hold the root and the
     * seven bound text views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.headerConstraintLayout, 9);
        sViewsWithIds.put(R.id.stepView, 10);
        sViewsWithIds.put(R.id.contentScrollView, 11);
        sViewsWithIds.put(R.id.schedulingInfoTextView, 12);
        sViewsWithIds.put(R.id.dateLabelTextView, 13);
        sViewsWithIds.put(R.id.ticketLabelTextView, 14);
        sViewsWithIds.put(R.id.cpfLabelTextView, 15);
        sViewsWithIds.put(R.id.nameLabelTextView, 16);
        sViewsWithIds.put(R.id.birthDateLabelTextView, 17);
        sViewsWithIds.put(R.id.emailLabelTextView, 18);
        sViewsWithIds.put(R.id.phoneLabelTextView, 19);
        sViewsWithIds.put(R.id.confirmButton, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index, 20, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the superclass parameter order: bindings[17] becomes
        // birthDateLabelTextView and bindings[5] becomes birthDateTextView. A mismatch would cast
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (br.com.zenrovan.privivia.view.custom.StepView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.birthDateTextView.setTag(null);
        this.cpfTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.ticketTextView.setTag(null);
        // Records this binding on the root view after the tags of the bound views have been
        // cleared.
        setRootTag(root);
        // Schedules a first pass even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; executeBindings treats
                // both bits under the same 0x3 mask, so the pass does the same work.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false, so the caller learns the
        // layout has no such variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel.ConfirmationViewModel ViewModel) {
        // There is no equality check: setting the same model again still marks it dirty, notifies
        // observers of BR.viewModel and schedules another pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never trigger a rebind on their own;
        // a new pass needs setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setViewModel that arrives during
        // this pass sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationViewModel viewModel = mViewModel;
        SchedulingData viewModelSchedulingData = null;
        java.lang.String viewModelFormattedDate = null;
        java.lang.String viewModelSchedulingDataHourBegin = null;
        java.lang.String viewModelSchedulingDataHourEnd = null;
        java.lang.String viewModelSchedulingDataEmail = null;
        java.lang.String viewModelSchedulingDataName = null;
        java.lang.String viewModelSchedulingDataPhone = null;
        java.lang.String viewModelSchedulingDataTicket = null;
        java.lang.String viewModelSchedulingDataBirthDate = null;
        java.lang.String viewModelSchedulingDataCpf = null;
        java.lang.String dateTextViewConfirmationDate = null;

        // After setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null. The getters are called again on each
                // pass, and nothing is cached between passes.
                if (viewModel != null) {
                    viewModelSchedulingData = viewModel.getSchedulingData();
                    viewModelFormattedDate = viewModel.getFormattedDate();
                }

                // Even when the scheduling data is null, the format call below still runs with
                // null hours, so the date view always receives the confirmation_date template
                // filled in the order formatted date, hour begin, hour end.
                if (viewModelSchedulingData != null) {
                    viewModelSchedulingDataHourEnd = viewModelSchedulingData.getHourEnd();
                    viewModelSchedulingDataEmail = viewModelSchedulingData.getEmail();
                    viewModelSchedulingDataName = viewModelSchedulingData.getName();
                    viewModelSchedulingDataPhone = viewModelSchedulingData.getPhone();
                    viewModelSchedulingDataTicket = viewModelSchedulingData.getTicket();
                    viewModelSchedulingDataHourBegin = viewModelSchedulingData.getHourBegin();
                    viewModelSchedulingDataBirthDate = viewModelSchedulingData.getBirthDate();
                    viewModelSchedulingDataCpf = viewModelSchedulingData.getCpf();
                }

                // date shown as "<formatted date> <hour begin> - <hour end>" using the confirmation_date template
                dateTextViewConfirmationDate = java.lang.String.format(dateTextView.getResources().getString(R.string.confirmation_date), viewModelFormattedDate, viewModelSchedulingDataHourBegin, viewModelSchedulingDataHourEnd);
        }
        // Uses the same mask as above, so the views are written exactly when the values were just
        // computed; the label views, toolbar and step view are never written here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateTextView, viewModelSchedulingDataBirthDate);
            TextViewBindingAdapter.setText(this.cpfTextView, viewModelSchedulingDataCpf);
            TextViewBindingAdapter.setText(this.dateTextView, dateTextViewConfirmationDate);
            TextViewBindingAdapter.setText(this.emailTextView, viewModelSchedulingDataEmail);
            TextViewBindingAdapter.setText(this.nameTextView, viewModelSchedulingDataName);
            TextViewBindingAdapter.setText(this.phoneTextView, viewModelSchedulingDataPhone);
            TextViewBindingAdapter.setText(this.ticketTextView, viewModelSchedulingDataTicket);
        }
    }

}
