/*
 * Connects the selection layout's views to their fields without binding any data. The constructor
 * uses mapBindings to collect the root and eleven id-bearing views into a bindings array, hands
 * them to FragmentSelectionBinding, then marks the binding dirty. With no variables and no
 * observed fields, executeBindings only clears the flag bit. The first pass therefore leaves every
 * view as inflated, and hasPendingBindings reports false afterwards.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.scheduling.R;

public class FragmentSelectionBindingImpl extends FragmentSelectionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These ids supply indexes 1 to 11 of the bindings array, and index 0 is the root. The order
    // must match the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.startGuideline, 1);
    sViewsWithIds.put(R.id.endGuideline, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.scheduleImageViw, 4);
    sViewsWithIds.put(R.id.contentCardView, 5);
    sViewsWithIds.put(R.id.cardContentLayout, 6);
    sViewsWithIds.put(R.id.titleTextView, 7);
    sViewsWithIds.put(R.id.contentTextView, 8);
    sViewsWithIds.put(R.id.bulletList, 9);
    sViewsWithIds.put(R.id.newScheduleButton, 10);
    sViewsWithIds.put(R.id.statusButton, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
  /**
   * Only bit 0x1, the invalidate-all bit, is ever set, and only under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot given to that id in sViewsWithIds; for example, bulletList is at 9
    // and toolbar at 3.
    super(bindingComponent, root, 0
        , (br.com.zenrovan.privivia.view.custom.BulletList) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag once mapBindings has matched it.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags is the whole pass, because no view depends on data.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
      /* flag mapping
          flag 0 (0x1L): null
      flag mapping end*/
}
