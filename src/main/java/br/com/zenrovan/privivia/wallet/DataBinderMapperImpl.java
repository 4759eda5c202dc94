/*
 * Links four layout resources of this module to their binding classes. getDataBinder turns a
 * layout resource id into a private code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag is the exact string expected for that layout and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies names two further
 * mappers to be consulted alongside this one.
 */
package br.com.zenrovan.privivia.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zenrovan.privivia.wallet.databinding.ActivityWalletCredentialsRevokeBindingImpl;
import br.com.zenrovan.privivia.wallet.databinding.WalletRevokeDataFragmentBindingImpl;
import br.com.zenrovan.privivia.wallet.databinding.WalletRevokeReasonsFragmentBindingImpl;
import br.com.zenrovan.privivia.wallet.databinding.WalletRevokeSuccessFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYWALLETCREDENTIALSREVOKE = 1;

  private static final int LAYOUT_WALLETREVOKEDATAFRAGMENT = 2;

  private static final int LAYOUT_WALLETREVOKEREASONSFRAGMENT = 3;

  private static final int LAYOUT_WALLETREVOKESUCCESSFRAGMENT = 4;

  /**
   * Capacity 4, one entry per layout; the static block fills it when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_credentials_revoke, LAYOUT_ACTIVITYWALLETCREDENTIALSREVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_revoke_data_fragment, LAYOUT_WALLETREVOKEDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_revoke_reasons_fragment, LAYOUT_WALLETREVOKEREASONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_revoke_success_fragment, LAYOUT_WALLETREVOKESUCCESSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, so get yields 0, the check below fails and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout with no tag at all is an error, not a miss, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWALLETCREDENTIALSREVOKE: {
          // Only this exact tag string is accepted; a view carrying any other tag for this layout
          // causes an IllegalArgumentException rather than a null result.
          if ("layout/activity_wallet_credentials_revoke_0".equals(tag)) {
            return new ActivityWalletCredentialsRevokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_credentials_revoke is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREVOKEDATAFRAGMENT: {
          if ("layout/wallet_revoke_data_fragment_0".equals(tag)) {
            return new WalletRevokeDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_revoke_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREVOKEREASONSFRAGMENT: {
          if ("layout/wallet_revoke_reasons_fragment_0".equals(tag)) {
            return new WalletRevokeReasonsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_revoke_reasons_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETREVOKESUCCESSFRAGMENT: {
          if ("layout/wallet_revoke_success_fragment_0".equals(tag)) {
            return new WalletRevokeSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_revoke_success_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the seven entries of InnerBrLookup, 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: by Java's class initialization rules its table is built only when
   * convertBrIdToString first touches sKeys, not when the outer class loads.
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

  /**
   * The keys are the same tag strings getDataBinder checks, each mapped to its layout resource id.
   * getLayoutId and getDataBinder therefore agree on which tags belong to which layout; change
   * both together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_wallet_credentials_revoke_0", R.layout.activity_wallet_credentials_revoke);
      sKeys.put("layout/wallet_revoke_data_fragment_0", R.layout.wallet_revoke_data_fragment);
      sKeys.put("layout/wallet_revoke_reasons_fragment_0", R.layout.wallet_revoke_reasons_fragment);
      sKeys.put("layout/wallet_revoke_success_fragment_0", R.layout.wallet_revoke_success_fragment);
    }
  }
}
