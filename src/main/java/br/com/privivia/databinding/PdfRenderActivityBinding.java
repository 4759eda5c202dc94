/*
 * Abstract binding for the pdf_render_activity layout that exposes its RecyclerView and offers
 * static inflate and bind entry points. Each entry point hands the layout id to ViewDataBinding's
 * inflateInternal or bind, which produce the concrete binding.
 */
package br.com.privivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.privivia.R;

public abstract class PdfRenderActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PdfRenderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PdfRenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfRenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<PdfRenderActivityBinding>inflateInternal(inflater, R.layout.pdf_render_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PdfRenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfRenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<PdfRenderActivityBinding>inflateInternal(inflater, R.layout.pdf_render_activity, null, false, component);
  }

  public static PdfRenderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfRenderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a pdf_render_activity layout, since bind uses that layout id to
    // pick the binding.
    return (PdfRenderActivityBinding)bind(component, view, R.layout.pdf_render_activity);
  }
}
