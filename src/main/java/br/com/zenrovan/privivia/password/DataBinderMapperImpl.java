/*
 * Maps layout resource ids and view tags to binding classes for eight password-change fragment
 * layouts. getDataBinder first converts the resource id to a private index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching BindingImpl. getLayoutId performs the
 * reverse step, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a property id into its name through InnerBrLookup. The lookup tables are static and filled
 * once in static initializers, so calls share no instance state.
 */
package br.com.zenrovan.privivia.password;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.password.databinding.FragmentChangeLocalPasswordCurrentBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangeLocalPasswordNewBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangeLocalPasswordSuccessBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordCurrentBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordNewBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordSuccessBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordValidationBindingImpl;
import br.com.zenrovan.privivia.password.databinding.FragmentChangePasswordWarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTCHANGELOCALPASSWORDCURRENT = 1;

  private static final int LAYOUT_FRAGMENTCHANGELOCALPASSWORDNEW = 2;

  private static final int LAYOUT_FRAGMENTCHANGELOCALPASSWORDSUCCESS = 3;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDCURRENT = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDNEW = 5;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDSUCCESS = 6;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDVALIDATION = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDWARNING = 8;

  /**
   * Keys are R.layout ids and values are the private indexes above; the initial capacity of 8
   * matches the eight put calls that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_local_password_current, LAYOUT_FRAGMENTCHANGELOCALPASSWORDCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_local_password_new, LAYOUT_FRAGMENTCHANGELOCALPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_local_password_success, LAYOUT_FRAGMENTCHANGELOCALPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_password_current, LAYOUT_FRAGMENTCHANGEPASSWORDCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_password_new, LAYOUT_FRAGMENTCHANGEPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_password_success, LAYOUT_FRAGMENTCHANGEPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_password_validation, LAYOUT_FRAGMENTCHANGEPASSWORDVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.zenrovan.privivia.password.R.layout.fragment_change_password_warning, LAYOUT_FRAGMENTCHANGEPASSWORDWARNING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For a layout outside this module, get yields 0, the guard fails and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so it is rejected before
      // the switch with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANGELOCALPASSWORDCURRENT: {
          // Only the variant tag ending in _0 is accepted. For example, a view inflated from
          // fragment_change_local_password_current must carry
          // "layout/fragment_change_local_password_current_0"; any other tag raises
          // IllegalArgumentException that quotes the received value.
          if ("layout/fragment_change_local_password_current_0".equals(tag)) {
            return new FragmentChangeLocalPasswordCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_local_password_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOCALPASSWORDNEW: {
          if ("layout/fragment_change_local_password_new_0".equals(tag)) {
            return new FragmentChangeLocalPasswordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_local_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOCALPASSWORDSUCCESS: {
          if ("layout/fragment_change_local_password_success_0".equals(tag)) {
            return new FragmentChangeLocalPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_local_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDCURRENT: {
          if ("layout/fragment_change_password_current_0".equals(tag)) {
            return new FragmentChangePasswordCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDNEW: {
          if ("layout/fragment_change_password_new_0".equals(tag)) {
            return new FragmentChangePasswordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDSUCCESS: {
          if ("layout/fragment_change_password_success_0".equals(tag)) {
            return new FragmentChangePasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDVALIDATION: {
          if ("layout/fragment_change_password_validation_0".equals(tag)) {
            return new FragmentChangePasswordValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDWARNING: {
          if ("layout/fragment_change_password_warning_0".equals(tag)) {
            return new FragmentChangePasswordWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_warning is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, because every known index either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout, the first view must
   * carry a tag or a RuntimeException is thrown. No case here constructs a binding, so every other
   * path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer from the HashMap is null for an unknown tag, which is mapped to 0 rather
    // than unboxed, so no NullPointerException arises.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table; for example, 7 yields "viewModel"
    // and 8 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with fresh instances of the base-adapters mapper and the commons module
    // mapper, in that order, on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of eight property ids to names, read only by convertBrIdToString; as a nested class it
   * is initialized on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "color");
      sKeys.put(3, "constants");
      sKeys.put(4, "logoDrawable");
      sKeys.put(5, "text");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each accepted tag string to its R.layout id.
   * It is likewise filled when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_change_local_password_current_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_local_password_current);
      sKeys.put("layout/fragment_change_local_password_new_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_local_password_new);
      sKeys.put("layout/fragment_change_local_password_success_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_local_password_success);
      sKeys.put("layout/fragment_change_password_current_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_password_current);
      sKeys.put("layout/fragment_change_password_new_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_password_new);
      sKeys.put("layout/fragment_change_password_success_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_password_success);
      sKeys.put("layout/fragment_change_password_validation_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_password_validation);
      sKeys.put("layout/fragment_change_password_warning_0", br.com.zenrovan.privivia.password.R.layout.fragment_change_password_warning);
    }
  }
}
