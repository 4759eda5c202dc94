/*
 * Declares the typed view references and the document variable for the document viewing layout,
 * along with factory methods that inflate or bind that layout. Each overload without a component
 * fills in the default component. The inflate overloads then call inflateInternal with the layout
 * resource, and bind goes through the superclass's bind and casts the result. The concrete
 * subclass supplies setDocument and the logic that applies the document to the views.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;
import br.com.privivia.custom.CustomHTMLTextView;
import br.com.privivia.custom.CustomViewPager;
import br.com.privivia.model.Document;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDocumentViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomHTMLTextView txtTimestamp;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Holds the last document passed to setDocument; it is null until one is set, and getDocument
   * returns it as is.
   */
  @Bindable
  protected Document mDocument;

  /**
   * Only stores the views it is given; the int is the number of observed local fields and goes
   * straight to the superclass.
   */
  protected ActivityDocumentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, ProgressBar progressBar, RelativeLayout relativeLayout,
      ConstraintLayout rootView, CustomHTMLTextView txtTimestamp, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rootView = rootView;
    this.txtTimestamp = txtTimestamp;
    this.viewPager = viewPager;
  }

  public abstract void setDocument(@Nullable Document document);

  @Nullable
  public Document getDocument() {
    return mDocument;
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a view tree with no parent; use the three-argument form to inflate into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentViewBinding>inflateInternal(inflater, R.layout.activity_document_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the layout is inflated without a parent.
    return ViewDataBinding.<ActivityDocumentViewBinding>inflateInternal(inflater, R.layout.activity_document_view, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_document_view; the cast relies on the superclass
   * returning a binding for that layout.
   */
  public static ActivityDocumentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentViewBinding)bind(component, view, R.layout.activity_document_view);
  }
}
