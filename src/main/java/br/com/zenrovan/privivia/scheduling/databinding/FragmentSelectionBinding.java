/*
 * Holds typed references to the views of the selection layout and provides the static ways to get
 * them. The layout binds no variables, so the class has no view model field or setter; callers use
 * it only to reach views such as the toolbar, the bullet list and the two buttons. The inflate
 * variants inflate R.layout.fragment_selection, and the bind variants wrap a view already inflated
 * from it. Each goes through ViewDataBinding with a binding component, by default
 * DataBindingUtil's.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.view.custom.BulletList;

public abstract class FragmentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final BulletList bulletList;

  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Guideline fields refer to ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button newScheduleButton;

  /**
   * Named after the layout id scheduleImageViw, which FragmentSelectionBindingImpl looks up under
   * the same name.
   */
  @NonNull
  public final ImageView scheduleImageViw;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Button statusButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored as passed. FragmentSelectionBindingImpl supplies them from its bindings
   * array with _localFieldCount 0.
   */
  protected FragmentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BulletList bulletList, ConstraintLayout cardContentLayout, CardView contentCardView,
      TextView contentTextView, Guideline endGuideline, Button newScheduleButton,
      ImageView scheduleImageViw, Guideline startGuideline, Button statusButton,
      TextView titleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletList = bulletList;
    this.cardContentLayout = cardContentLayout;
    this.contentCardView = contentCardView;
    this.contentTextView = contentTextView;
    this.endGuideline = endGuideline;
    this.newScheduleButton = newScheduleButton;
    this.scheduleImageViw = scheduleImageViw;
    this.startGuideline = startGuideline;
    this.statusButton = statusButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectionBinding>inflateInternal(inflater, R.layout.fragment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentSelectionBinding>inflateInternal(inflater, R.layout.fragment_selection, null, false, component);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call made for this layout id.
    return (FragmentSelectionBinding)bind(component, view, R.layout.fragment_selection);
  }
}
