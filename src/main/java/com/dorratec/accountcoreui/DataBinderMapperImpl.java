/*
 * Maps seven layout resource ids to binding classes for views inflated from those layouts. The
 * static LAYOUT_IDS table turns a ResourceIds.Layout2 id into a local number from 1 to 7. c
 * switches on that number, checks the root view's tag against the expected "layout/..._0" string
 * and builds the matching binding. e and InnerLayoutIdLookup go the other way, from a tag string
 * to the layout id, while b and InnerBrLookup turn a small integer into a name. a returns two
 * further mapper instances.
 */
package com.dorratec.accountcoreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import accountui.databinding.CountryChooseBindingImpl;
import accountui.databinding.CountryHeadBindingImpl;
import accountui.databinding.CountryItemBindingImpl;
import accountui.databinding.NameInputBinding;
import accountui.databinding.PasswordInputBinding;
import accountui.databinding.VerificationCodeBindingImpl;
import accountui.databinding.WebViewContentBinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and c and d
   * read 0 as an unknown layout.
   */
  public static final int LAYOUT_ME_COUNTRY_ACT = 1;

  public static final int LAYOUT_ME_COUNTRY_HEAD_ITEM = 2;

  public static final int LAYOUT_ME_COUNTRY_LAYOUT_ITEM = 3;

  public static final int LAYOUT_ME_GET_CODE_VIEW = 4;

  public static final int LAYOUT_ME_NAME_VIEW = 5;

  public static final int LAYOUT_ME_PASS_VIEW = 6;

  public static final int LAYOUT_SIMPLE_WEBVIEW_ACT = 7;

  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    // Keys are read from the non-final ResourceIds.Layout2 fields once, when this class
    // initializes, so reassigning those fields later leaves the table stale; two layouts sharing
    // an id would overwrite each other here.
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutMeCountryAct, LAYOUT_ME_COUNTRY_ACT);
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutMeCountryHeadItem, LAYOUT_ME_COUNTRY_HEAD_ITEM);
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutMeCountryLayoutItem, LAYOUT_ME_COUNTRY_LAYOUT_ITEM);
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutMeGetCodeView, LAYOUT_ME_GET_CODE_VIEW);
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutMeNameView, LAYOUT_ME_NAME_VIEW);
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutMePassView, LAYOUT_ME_PASS_VIEW);
    LAYOUT_IDS.put(ResourceIds.Layout2.layoutSimpleWebviewAct, LAYOUT_SIMPLE_WEBVIEW_ACT);
  }

  public DataBinderMapperImpl() {
    super(0);
  }

  @Override
  public List<DataBinderMapper> a() {
    // Capacity 2 fits the two mappers added, and each call builds new instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding c(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id absent from LAYOUT_IDS gives 0, and the method returns null without reading the
    // view's tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ME_COUNTRY_ACT: {
          // Matching is exact string equality, so a tag such as "layout/me_country_act_1" reaches
          // the IllegalArgumentException below for this layout.
          if("layout/me_country_act_0".equals(tag)) {
            return new CountryChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for me_country_act is invalid. Received: ", tag));
        }
        case  LAYOUT_ME_COUNTRY_HEAD_ITEM: {
          if("layout/me_country_head_item_0".equals(tag)) {
            return new CountryHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for me_country_head_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ME_COUNTRY_LAYOUT_ITEM: {
          if("layout/me_country_layout_item_0".equals(tag)) {
            return new CountryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for me_country_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ME_GET_CODE_VIEW: {
          if("layout/me_get_code_view_0".equals(tag)) {
            return new VerificationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for me_get_code_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ME_NAME_VIEW: {
          if("layout/me_name_view_0".equals(tag)) {
            return new NameInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for me_name_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ME_PASS_VIEW: {
          if("layout/me_pass_view_0".equals(tag)) {
            return new PasswordInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for me_pass_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SIMPLE_WEBVIEW_ACT: {
          if("layout/simple_webview_act_0".equals(tag)) {
            return new WebViewContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for simple_webview_act is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding d(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout the method still returns null
      // once that tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int e(String tag) {
    // An unknown tag gives null from HashMap.get, which becomes 0 here rather than being unboxed
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String b(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 5, with index 0 holding "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "head");
      sKeys.put(3, "index");
      sKeys.put(4, "info");
      sKeys.put(5, "isBlackBg");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Its keys repeat the tag literals compared in c, so renaming a layout tag means changing both
     * places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/me_country_act_0", ResourceIds.Layout2.layoutMeCountryAct);
      sKeys.put("layout/me_country_head_item_0", ResourceIds.Layout2.layoutMeCountryHeadItem);
      sKeys.put("layout/me_country_layout_item_0", ResourceIds.Layout2.layoutMeCountryLayoutItem);
      sKeys.put("layout/me_get_code_view_0", ResourceIds.Layout2.layoutMeGetCodeView);
      sKeys.put("layout/me_name_view_0", ResourceIds.Layout2.layoutMeNameView);
      sKeys.put("layout/me_pass_view_0", ResourceIds.Layout2.layoutMePassView);
      sKeys.put("layout/simple_webview_act_0", ResourceIds.Layout2.layoutSimpleWebviewAct);
    }
  }
}
