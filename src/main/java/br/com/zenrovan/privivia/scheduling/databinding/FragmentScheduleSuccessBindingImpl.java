/*
 * Fills the schedule success layout with the date, hour and ticket from a
 * ScheduleSuccessViewModel. No LiveData or observable field is tracked, so the only triggers are
 * setViewModel and invalidateAll. Each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, reads the formatted hour, formatted date and
 * scheduling data, formats hour and date through string resources, and sets the three text views.
 * Values that change inside the view model do not reach the screen until setViewModel or
 * invalidateAll runs again.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.scheduling.BR;
import br.com.zenrovan.privivia.scheduling.R;

public class FragmentScheduleSuccessBindingImpl extends FragmentScheduleSuccessBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These ids supply indexes 4 to 11 of the bindings array. Indexes 1 to 3 are the date, hour
    // and ticket views, found by their binding tags, and 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.logoImageView, 6);
    sViewsWithIds.put(R.id.checkImageView, 7);
    sViewsWithIds.put(R.id.subTitleTextView, 8);
    sViewsWithIds.put(R.id.ticketLabelTextView, 9);
    sViewsWithIds.put(R.id.statusTextView, 10);
    sViewsWithIds.put(R.id.finishButton, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
  /**
   * Pending-change bits, guarded by synchronized(this): 0x1 for the view model and 0x2 for
   * invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public FragmentScheduleSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the bindings array size, covering indexes 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentScheduleSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local observable slots, which is why onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find the three bound text views and the
    // root.
    this.dateTextView.setTag(null);
    this.hourTextView.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.ticketTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the invalidate-all bit.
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
    boolean variableSet = true;
      // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
      // ScheduleSuccessViewModel fails the cast.
      if (BR.viewModel == variableId) {
          setViewModel((br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel.ScheduleSuccessViewModel) variable);
      }
      else  {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel.ScheduleSuccessViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Both this bit and the invalidate-all bit satisfy the 0x3 mask in executeBindings, so
        // setViewModel and invalidateAll lead to the same full pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every call returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change made during the pass stays pending
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelFormattedHour = null;
    java.lang.String viewModelFormattedDate = null;
    java.lang.String javaLangStringFormatSchedulesuccessDate = null;
    br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel.ScheduleSuccessViewModel viewModel = mViewModel;
    java.lang.String javaLangStringFormatSchedulesuccessHour = null;
    java.lang.String viewModelSchedulingDataTicket = null;
    java.lang.String viewModelSchedulingDataTicketJavaLangStringNullViewsTicketViewsTicketViewModelSchedulingDataTicket = null;
    br.com.zenrovan.privivia.scheduling.commons.SchedulingData viewModelSchedulingData = null;

    // 0x3 is both bits, so this block runs after setViewModel or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the formatted values and scheduling data stay null and
                // are still passed to the formats below.
                if (viewModel != null) {
                    // read viewModel.formattedHour
                    viewModelFormattedHour = viewModel.getFormattedHour();
                    // read viewModel.formattedDate
                    viewModelFormattedDate = viewModel.getFormattedDate();
                    // read viewModel.schedulingData
                    viewModelSchedulingData = viewModel.getSchedulingData();
                }


                // read @string/schedulesuccess_hour
                javaLangStringFormatSchedulesuccessHour = hourTextView.getResources().getString(R.string.schedulesuccess_hour);
                // read java.lang.String.format(@string/schedulesuccess_hour, viewModel.formattedHour)
                javaLangStringFormatSchedulesuccessHour = java.lang.String.format(javaLangStringFormatSchedulesuccessHour, viewModelFormattedHour);
                // read @string/schedulesuccess_date
                javaLangStringFormatSchedulesuccessDate = dateTextView.getResources().getString(R.string.schedulesuccess_date);
                // read java.lang.String.format(@string/schedulesuccess_date, viewModel.formattedDate)
                javaLangStringFormatSchedulesuccessDate = java.lang.String.format(javaLangStringFormatSchedulesuccessDate, viewModelFormattedDate);

                // Without scheduling data the ticket stays null, so the ticket view receives null
                // text.
                if (viewModelSchedulingData != null) {
                    // read viewModel.schedulingData.ticket
                    viewModelSchedulingDataTicket = viewModelSchedulingData.getTicket();
                }


                // read viewModel.schedulingData.ticket == null
                java.lang.Boolean viewModelSchedulingDataTicketJavaLangObjectNull = viewModelSchedulingDataTicket == (null);
                // read viewModel.schedulingData.ticket == null ? null : viewModel.schedulingData.ticket
                viewModelSchedulingDataTicketJavaLangStringNullViewsTicketViewsTicketViewModelSchedulingDataTicket = viewModelSchedulingDataTicketJavaLangObjectNull ? null : viewModelSchedulingDataTicket;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText leaves a view untouched when its text already has the
        // same contents.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, javaLangStringFormatSchedulesuccessDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourTextView, javaLangStringFormatSchedulesuccessHour);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTextView, viewModelSchedulingDataTicketJavaLangStringNullViewsTicketViewsTicketViewModelSchedulingDataTicket);
    }
  }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): null
      flag mapping end*/
}
