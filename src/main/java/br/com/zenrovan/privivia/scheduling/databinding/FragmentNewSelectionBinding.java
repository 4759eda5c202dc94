/*
 * Binds the fragment_new_selection layout to a SelectionNewViewModel. It holds final references to
 * seven of the layout's views, including the ticket input field and its TextInputLayout, plus a
 * @Bindable view-model field. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Subclasses implement setViewModel,
 * and callers set the model after creating the binding.
 */
package br.com.zenrovan.privivia.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.R;
import br.com.zenrovan.privivia.scheduling.feature.selection.viewmodel.SelectionNewViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentNewSelectionBinding extends ViewDataBinding {
  public final ScrollView contentScrollView;

  public final Button nextButton;

  public final ProgressBar progressBar;

  public final TextView subtitleTextView;

  public final TextInputEditText ticketTextInputEditText;

  /**
   * Wrapper around the ticket input. Error text from the view model is applied to this layout, not
   * to the edit text.
   */
  public final TextInputLayout ticketTextInputLayout;

  public final Toolbar toolbar;

  /**
   * Current view model. It stays null until setViewModel stores one, and the subclass reads it
   * again on each binding pass.
   */
  @Bindable
  protected SelectionNewViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable slots it must track.
   */
  protected FragmentNewSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView contentScrollView, Button nextButton, ProgressBar progressBar,
      TextView subtitleTextView, TextInputEditText ticketTextInputEditText,
      TextInputLayout ticketTextInputLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.subtitleTextView = subtitleTextView;
    this.ticketTextInputEditText = ticketTextInputEditText;
    this.ticketTextInputLayout = ticketTextInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable SelectionNewViewModel viewModel);

  @Nullable
  public SelectionNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_selection with an explicit component. attachToRoot decides whether the
    // new views are added to root.
    return ViewDataBinding.<FragmentNewSelectionBinding>inflateInternal(inflater, R.layout.fragment_new_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<FragmentNewSelectionBinding>inflateInternal(inflater, R.layout.fragment_new_selection, null, false, component);
  }

  @NonNull
  public static FragmentNewSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast holds only if that view came from
    // fragment_new_selection.
    return (FragmentNewSelectionBinding)bind(component, view, R.layout.fragment_new_selection);
  }
}
