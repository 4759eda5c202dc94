/*
 * Turns a layout resource id and an inflated view into the generated binding class for one of the
 * eleven fragment layouts of this module. getDataBinder first maps the R.layout id to a local id
 * from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * exact string expected for that layout before it constructs the binding. getLayoutId takes the
 * reverse path, from tag to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name. Layouts outside this module yield null, and
 * collectDependencies returns the two other mappers this one works alongside.
 */
package br.com.zenrovan.privivia.scheduling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.scheduling.databinding.FragmentConfirmationBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentDateCalendarBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentNewSelectionBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentScheduleListingBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentScheduleSuccessBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentSelectionBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentTimeBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentUserDocBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentUserInfoBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentValidationBindingImpl;
import br.com.zenrovan.privivia.scheduling.databinding.FragmentValidationSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMATION = 1;

  private static final int LAYOUT_FRAGMENTDATECALENDAR = 2;

  private static final int LAYOUT_FRAGMENTNEWSELECTION = 3;

  private static final int LAYOUT_FRAGMENTSCHEDULELISTING = 4;

  private static final int LAYOUT_FRAGMENTSCHEDULESUCCESS = 5;

  private static final int LAYOUT_FRAGMENTSELECTION = 6;

  private static final int LAYOUT_FRAGMENTTIME = 7;

  private static final int LAYOUT_FRAGMENTUSERDOC = 8;

  private static final int LAYOUT_FRAGMENTUSERINFO = 9;

  private static final int LAYOUT_FRAGMENTVALIDATION = 10;

  private static final int LAYOUT_FRAGMENTVALIDATIONSUCCESS = 11;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. It is filled once in the
   * static block, only read afterwards, and sized for its 11 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_calendar, LAYOUT_FRAGMENTDATECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_selection, LAYOUT_FRAGMENTNEWSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_listing, LAYOUT_FRAGMENTSCHEDULELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_success, LAYOUT_FRAGMENTSCHEDULESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection, LAYOUT_FRAGMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_doc, LAYOUT_FRAGMENTUSERDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validation_success, LAYOUT_FRAGMENTVALIDATIONSUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, skips the whole block and ends at the final
    // return null, leaving the view to whichever other mapper handles it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag on its root view. A missing tag fails with RuntimeException
      // before any case is tried, while a wrong tag fails inside its case with an
      // IllegalArgumentException that names the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          // Each case compares the tag with equals against the layout's own tag string, which must
          // also match its key in InnerLayoutIdLookup. For example, a view tagged
          // "layout/fragment_time_0" under R.layout.fragment_time reaches case 7 and yields
          // FragmentTimeBindingImpl.
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATECALENDAR: {
          if ("layout/fragment_date_calendar_0".equals(tag)) {
            return new FragmentDateCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSELECTION: {
          if ("layout/fragment_new_selection_0".equals(tag)) {
            return new FragmentNewSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELISTING: {
          if ("layout/fragment_schedule_listing_0".equals(tag)) {
            return new FragmentScheduleListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULESUCCESS: {
          if ("layout/fragment_schedule_success_0".equals(tag)) {
            return new FragmentScheduleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTION: {
          if ("layout/fragment_selection_0".equals(tag)) {
            return new FragmentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIME: {
          if ("layout/fragment_time_0".equals(tag)) {
            return new FragmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDOC: {
          if ("layout/fragment_user_doc_0".equals(tag)) {
            return new FragmentUserDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATION: {
          if ("layout/fragment_validation_0".equals(tag)) {
            return new FragmentValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATIONSUCCESS: {
          if ("layout/fragment_validation_success_0".equals(tag)) {
            return new FragmentValidationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null, and otherwise only the first view's tag
   * is checked. The switch has no cases, so even a known layout returns null once its tag is
   * present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_user_doc_0" returns
   * R.layout.fragment_user_doc, while a null or unrecognised tag returns 0, the same not-found
   * value the local ids avoid.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so the null check has to come before unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so any id above 6, or any negative
    // id, gives null; id 6 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call: the androidx base adapters mapper and the commons
   * module's mapper, so bindings defined in those modules can be resolved together with this
   * module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables sit in nested classes so they are built on first access to sKeys rather than when
   * DataBinderMapperImpl loads, since Java initialises a nested class only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "color");
      sKeys.put(3, "logoDrawable");
      sKeys.put(4, "text");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the R.layout
     * ids. Adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_date_calendar_0", R.layout.fragment_date_calendar);
      sKeys.put("layout/fragment_new_selection_0", R.layout.fragment_new_selection);
      sKeys.put("layout/fragment_schedule_listing_0", R.layout.fragment_schedule_listing);
      sKeys.put("layout/fragment_schedule_success_0", R.layout.fragment_schedule_success);
      sKeys.put("layout/fragment_selection_0", R.layout.fragment_selection);
      sKeys.put("layout/fragment_time_0", R.layout.fragment_time);
      sKeys.put("layout/fragment_user_doc_0", R.layout.fragment_user_doc);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_validation_0", R.layout.fragment_validation);
      sKeys.put("layout/fragment_validation_success_0", R.layout.fragment_validation_success);
    }
  }
}
