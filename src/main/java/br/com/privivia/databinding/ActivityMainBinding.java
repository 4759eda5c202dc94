/*
 * Typed view handle for the main screen. Its final fields hold the drawer, its content area and
 * navigation view, the menu button, an HTML text view, a progress bar and the row of action
 * buttons. The constructor fills these fields once from the views its implementation finds, and
 * they never change afterwards. Callers get an instance through inflate, which creates the layout
 * and lets the registered mapper pick the implementation, or through bind for a view already
 * inflated from activity_main. Both routes use DataBindingUtil's default component when none is
 * given.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.privivia.custom.CustomHTMLTextView;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCertificate;

  @NonNull
  public final AppCompatButton btnAddOther;

  @NonNull
  public final AppCompatButton btnAuthenticate;

  @NonNull
  public final AppCompatButton btnDuplicate;

  @NonNull
  public final AppCompatButton btnFirstAccess;

  @NonNull
  public final AppCompatButton btnImport;

  @NonNull
  public final AppCompatButton btnList;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final AppCompatButton btnSchedule;

  @NonNull
  public final AppCompatButton btnSignatures;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * drawerLayout is the root view of activity_main, so it is also what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Plain strings set on htmlTextView are rendered as HTML, while text that already has spans is
   * shown as it is.
   */
  @NonNull
  public final CustomHTMLTextView htmlTextView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, and
   * ActivityMainBindingImpl passes array slots to match. A new view must be added at the same
   * position in both places.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCertificate, AppCompatButton btnAddOther,
      AppCompatButton btnAuthenticate, AppCompatButton btnDuplicate,
      AppCompatButton btnFirstAccess, AppCompatButton btnImport, AppCompatButton btnList,
      ImageButton btnMenu, AppCompatButton btnSchedule, AppCompatButton btnSignatures,
      AppCompatButton btnValidate, ConstraintLayout contentLayout, DrawerLayout drawerLayout,
      CustomHTMLTextView htmlTextView, NavigationView navigationView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCertificate = btnAddCertificate;
    this.btnAddOther = btnAddOther;
    this.btnAuthenticate = btnAuthenticate;
    this.btnDuplicate = btnDuplicate;
    this.btnFirstAccess = btnFirstAccess;
    this.btnImport = btnImport;
    this.btnList = btnList;
    this.btnMenu = btnMenu;
    this.btnSchedule = btnSchedule;
    this.btnSignatures = btnSignatures;
    this.btnValidate = btnValidate;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.htmlTextView = htmlTextView;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the returned binding still
    // refers to the layout's own root, not to the parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not applied until the
    // view is added to one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, br.com.privivia.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, br.com.privivia.R.layout.activity_main);
  }
}
