/*
 * Holds typed references to the views of the billings screen layout, and gives static ways to get
 * them: inflate that layout, or bind a view already inflated from it. The inflate and bind
 * overloads without a component pass the default binding component to the overloads that take one.
 * Those overloads call into ViewDataBinding with the activity_billings layout id. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores them in the
 * public final fields; no binding variables are declared.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.privivia.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ActivityBillingsBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip15Days;

  @NonNull
  public final Chip chip30days;

  @NonNull
  public final Chip chip60Days;

  @NonNull
  public final Chip chip7Days;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView emptyListTextView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalSubscriptionsTextView;

  /**
   * Stores each view exactly as passed. The subclass must supply them in this parameter order: the
   * four chips and three of the text views share a type, so swapped arguments would still compile
   * but point at the wrong view.
   */
  protected ActivityBillingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip15Days, Chip chip30days, Chip chip60Days, Chip chip7Days, ChipGroup chipGroup,
      TextView emptyListTextView, HorizontalScrollView horizontalScrollView, RecyclerView list,
      TextView titleTextView, TextView totalSubscriptionsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip15Days = chip15Days;
    this.chip30days = chip30days;
    this.chip60Days = chip60Days;
    this.chip7Days = chip7Days;
    this.chipGroup = chipGroup;
    this.emptyListTextView = emptyListTextView;
    this.horizontalScrollView = horizontalScrollView;
    this.list = list;
    this.titleTextView = titleTextView;
    this.totalSubscriptionsTextView = totalSubscriptionsTextView;
  }

  /**
   * Reaches the four-argument overload with the default component, so callers need no component of
   * their own.
   */
  @NonNull
  public static ActivityBillingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingsBinding>inflateInternal(inflater, R.layout.activity_billings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that passes a null parent and false, so the returned root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingsBinding>inflateInternal(inflater, R.layout.activity_billings, null, false, component);
  }

  @NonNull
  public static ActivityBillingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for the activity_billings layout, so the view given is
    // expected to be the root of that layout.
    return (ActivityBillingsBinding)bind(component, view, R.layout.activity_billings);
  }
}
