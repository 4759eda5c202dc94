/*
 * Declares the warning layout's binding: cancel and next buttons, a warning text view and a
 * bindable WarningViewModel kept in mViewModel. Factory methods either inflate
 * fragment_change_password_warning or bind an existing view of it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * that twin calls into ViewDataBinding. The concrete subclass supplies setViewModel and the lookup
 * of the views.
 */
package br.com.zenrovan.privivia.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.R;
import br.com.zenrovan.privivia.password.subjects.features.changePassword.warning.viewmodel.WarningViewModel;

public abstract class FragmentChangePasswordWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView warningTextView;

  /**
   * Null until the subclass's setViewModel runs. getViewModel hands back the stored reference as
   * is.
   */
  @Bindable
  protected WarningViewModel mViewModel;

  protected FragmentChangePasswordWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button nextButton,
      TextView warningTextView) {
    // The count fixes how many observer slots ViewDataBinding keeps for this binding; the three
    // views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.warningTextView = warningTextView;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WarningViewModel viewModel);

  @Nullable
  public WarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component only matters for binding adapters supplied through a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentChangePasswordWarningBinding>inflateInternal(inflater, R.layout.fragment_change_password_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout root gets no parent layout parameters and is
    // returned unattached.
    return ViewDataBinding.<FragmentChangePasswordWarningBinding>inflateInternal(inflater, R.layout.fragment_change_password_warning, null, false, component);
  }

  public static FragmentChangePasswordWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_change_password_warning, the layout id used to
    // look the binding up.
    return (FragmentChangePasswordWarningBinding)bind(component, view, R.layout.fragment_change_password_warning);
  }
}
