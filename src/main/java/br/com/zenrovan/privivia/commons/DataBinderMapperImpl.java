/*
 * Maps this module's two layouts to their binding classes so that data binding can wrap an
 * inflated view. A layout resource id is first turned into a local index, and the root view's tag
 * is checked against that layout's expected tag before the matching Impl is built. getLayoutId
 * maps in the other direction, from tag to layout id, and convertBrIdToString gives property ids
 * names. collectDependencies returns the base adapters' mapper as this mapper's only dependency.
 */
package br.com.zenrovan.privivia.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.commons.databinding.ProgressBarLayoutBindingImpl;
import br.com.zenrovan.privivia.commons.databinding.SuccessLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PROGRESSBARLAYOUT = 1;

  private static final int LAYOUT_SUCCESSLAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indexes start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_layout, LAYOUT_SUCCESSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.success_layout gives 2 and leads to a SuccessLayoutBindingImpl, while any
    // other layout id gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag alone decides which layout variant is valid. A view with no tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROGRESSBARLAYOUT: {
          // Only this exact tag string is accepted. Any other tag throws IllegalArgumentException,
          // with the received tag in the message.
          if ("layout/progress_bar_layout_0".equals(tag)) {
            return new ProgressBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSLAYOUT: {
          if ("layout/success_layout_0".equals(tag)) {
            return new SuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For null or empty arrays this overload returns null. For a known layout it only checks
    // views[0] for a tag and then still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value the layout lookup uses for "not found".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 5 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "color");
      sKeys.put(3, "logoDrawable");
      sKeys.put(4, "text");
      sKeys.put(5, "title");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. It is loaded the
   * first time getLayoutId gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/progress_bar_layout_0", R.layout.progress_bar_layout);
      sKeys.put("layout/success_layout_0", R.layout.success_layout);
    }
  }
}
