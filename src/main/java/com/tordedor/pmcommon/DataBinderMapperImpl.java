/*
 * Maps layout resource ids and view tags to binding classes for the six view holder layouts of
 * this module. layoutResIndexes turns a layout id into a local index. getDataBinder then checks
 * the root view's tag against the one string expected for that layout before constructing the
 * binding. getLayoutId does the reverse lookup from tag to layout id. convertBrIdToString turns
 * binding variable ids into names, and collectDependencies registers the androidx base adapters
 * mapper.
 */
package com.tordedor.pmcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordedor.pmcommon.databinding.BoolViewHolderBindingImpl;
import com.tordedor.pmcommon.databinding.DividerViewHolderBindingImpl;
import com.tordedor.pmcommon.databinding.HeaderViewHolderBindingImpl;
import com.tordedor.pmcommon.databinding.PhoneViewHolderBindingImpl;
import com.tordedor.pmcommon.databinding.SelectViewHolderBindingImpl;
import com.tordedor.pmcommon.databinding.StringViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout resource id into an index from 1 to 6 for the switch below. SparseIntArray.get
   * returns 0 for ids that are not present, and the callers treat 0 as "not handled here".
   */
  public static final SparseIntArray layoutResIndexes = new SparseIntArray(6);

  static {
    layoutResIndexes.put(com.tordedor.pmcommon.R.layout.bool_view_holder, 1);
    layoutResIndexes.put(com.tordedor.pmcommon.R.layout.divider_view_holder, 2);
    layoutResIndexes.put(com.tordedor.pmcommon.R.layout.header_view_holder, 3);
    layoutResIndexes.put(com.tordedor.pmcommon.R.layout.phone_view_holder, 4);
    layoutResIndexes.put(com.tordedor.pmcommon.R.layout.select_view_holder, 5);
    layoutResIndexes.put(com.tordedor.pmcommon.R.layout.string_view_holder, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.phone_view_holder yields 4 and selects case 4, while a layout id from
    // elsewhere yields 0 and falls through to return null.
    int localizedLayoutId = layoutResIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout the view was inflated from. A view without a tag cannot be
      // matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag is accepted for each layout. Any other tag on a known layout raises
          // IllegalArgumentException rather than falling back.
          if("layout/bool_view_holder_0".equals(tag)) {
            return new BoolViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bool_view_holder is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/divider_view_holder_0".equals(tag)) {
            return new DividerViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_view_holder is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/header_view_holder_0".equals(tag)) {
            return new HeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_holder is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/phone_view_holder_0".equals(tag)) {
            return new PhoneViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_view_holder is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/select_view_holder_0".equals(tag)) {
            return new SelectViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_view_holder is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/string_view_holder_0".equals(tag)) {
            return new StringViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for string_view_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutResIndexes, which tells the caller this
    // mapper does not handle that layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutResIndexes.get(layoutId);
    // For known layouts only the presence of the first view's tag is checked. No binding is built
    // from a view array, so this method either returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is the catch-all _all entry; ids 1 and 2 name the binding variables context and item.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder accepts, so any tag accepted there resolves
     * here to its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/bool_view_holder_0", com.tordedor.pmcommon.R.layout.bool_view_holder);
      sKeys.put("layout/divider_view_holder_0", com.tordedor.pmcommon.R.layout.divider_view_holder);
      sKeys.put("layout/header_view_holder_0", com.tordedor.pmcommon.R.layout.header_view_holder);
      sKeys.put("layout/phone_view_holder_0", com.tordedor.pmcommon.R.layout.phone_view_holder);
      sKeys.put("layout/select_view_holder_0", com.tordedor.pmcommon.R.layout.select_view_holder);
      sKeys.put("layout/string_view_holder_0", com.tordedor.pmcommon.R.layout.string_view_holder);
    }
  }
}
