/*
 * Maps Android layout resources and tag strings to data binding classes, and reports binding
 * variable names by numeric id. getDataBinder turns a resource layout id into a local id from 1 to
 * 30 through LAYOUT_ID_BY_ID_MAP, switches on that local id, checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding class. getLayoutId goes
 * the other way, from such a tag string back to the resource id, through InnerLayoutIdLookup.
 * Layouts not known here give null or 0 rather than an error, and collectDependencies supplies
 * further mappers for those. The constant, the SparseIntArray entry, the switch case and the tag
 * key for each layout must all agree, or a layout silently resolves to nothing.
 */
package com.velvolor.clean.nature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wangyou.clear.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the 30 layouts listed below. Other layouts are left to the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 30 with no gaps or repeats across these constants. Zero is
   * never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0
   * as "not mine". They serve both as values in LAYOUT_ID_BY_ID_MAP and as switch labels, so a
   * duplicate value would stop the switch from compiling.
   */
  private static final int LAYOUT_ID_ADAPTER_UNZIP_QF = 21;

  private static final int LAYOUT_ID_ACTIVITY_QR_CODE_RESULT_QF = 12;

  private static final int LAYOUT_ID_ADAPTER_SELECT_IMAGE_QF = 19;

  private static final int LAYOUT_ID_ACTIVITY_PREVIEW_IMAGE_QF = 9;

  private static final int LAYOUT_ID_ACTIVITY_DECOMPRESSING = 5;

  private static final int LAYOUT_ID_ACTIVITY_SPLASH_QF = 14;

  private static final int LAYOUT_ID_ACTIVITY_MAIN_QF = 8;

  private static final int LAYOUT_ID_ACTIVITY_ABOUT_MY_QF = 1;

  private static final int LAYOUT_ID_ACTIVITY_COMPRESSION_RESULT = 4;

  private static final int LAYOUT_ID_FRAGMENT_DECOMPRESSION = 27;

  private static final int LAYOUT_ID_ACTIVITY_DECOMPRESSION_RESULT = 6;

  private static final int LAYOUT_ID_ACTIVITY_COMPRESSION = 3;

  private static final int LAYOUT_ID_ADAPTER_COMPRESS_ITEM = 17;

  private static final int LAYOUT_ID_FRAGMENT_SHOW_PAGE_QF = 30;

  private static final int LAYOUT_ID_DIALOG_LOADING_SQUARE_QF = 25;

  private static final int LAYOUT_ID_DIALOG_LOADING_CIRCLE_QF = 24;

  private static final int LAYOUT_ID_FRAGMENT_MY_QF = 29;

  private static final int LAYOUT_ID_ADAPTER_IMAGE_ITEM_QF = 18;

  private static final int LAYOUT_ID_ACTIVITY_COMPASS = 2;

  private static final int LAYOUT_ID_ADAPTER_TAB_QF = 20;

  private static final int LAYOUT_ID_ACTIVITY_TIMEPIECE = 15;

  private static final int LAYOUT_ID_ACTIVITY_FLASHLIGHT = 7;

  private static final int LAYOUT_ID_ACTIVITY_SELECT_IMAGE_QF = 13;

  private static final int LAYOUT_ID_DIALOG_AD_LAYOUT = 22;

  private static final int LAYOUT_ID_DIALOG_PERMISSION_QF = 26;

  private static final int LAYOUT_ID_ACTIVITY_QR_CODE_QF = 11;

  private static final int LAYOUT_ID_DIALOG_AGREEMENT_QF = 23;

  private static final int LAYOUT_ID_FRAGMENT_HOME_QF = 28;

  private static final int LAYOUT_ID_ACTIVITY_PUSH_SET_QF = 10;

  private static final int LAYOUT_ID_ACTIVITY_TIMER = 16;

  /**
   * Resource layout id to local id. The capacity of 30 matches the number of put calls below, so
   * filling it in the static block needs no growth.
   */
  private static final SparseIntArray LAYOUT_ID_BY_ID_MAP = new SparseIntArray(30);

  static {
    // Every layout added here also needs a case in getDataBinder and a tag key in
    // InnerLayoutIdLookup. If one is missing, getDataBinder either returns null for a known layout
    // or getLayoutId returns 0 for its tag.
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_about_my_qf, LAYOUT_ID_ACTIVITY_ABOUT_MY_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_compass, LAYOUT_ID_ACTIVITY_COMPASS);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_compression, LAYOUT_ID_ACTIVITY_COMPRESSION);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_compression_result, LAYOUT_ID_ACTIVITY_COMPRESSION_RESULT);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_decompressing, LAYOUT_ID_ACTIVITY_DECOMPRESSING);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_decompression_result, LAYOUT_ID_ACTIVITY_DECOMPRESSION_RESULT);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_flashlight, LAYOUT_ID_ACTIVITY_FLASHLIGHT);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_main_qf, LAYOUT_ID_ACTIVITY_MAIN_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_preview_image_qf, LAYOUT_ID_ACTIVITY_PREVIEW_IMAGE_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_push_set_qf, LAYOUT_ID_ACTIVITY_PUSH_SET_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_qr_code_qf, LAYOUT_ID_ACTIVITY_QR_CODE_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_qr_code_result_qf, LAYOUT_ID_ACTIVITY_QR_CODE_RESULT_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_select_image_qf, LAYOUT_ID_ACTIVITY_SELECT_IMAGE_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_splash_qf, LAYOUT_ID_ACTIVITY_SPLASH_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_timepiece, LAYOUT_ID_ACTIVITY_TIMEPIECE);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.activity_timer, LAYOUT_ID_ACTIVITY_TIMER);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.adapter_compress_item, LAYOUT_ID_ADAPTER_COMPRESS_ITEM);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.adapter_image_item_qf, LAYOUT_ID_ADAPTER_IMAGE_ITEM_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.adapter_select_image_qf, LAYOUT_ID_ADAPTER_SELECT_IMAGE_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.adapter_tab_qf, LAYOUT_ID_ADAPTER_TAB_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.adapter_unzip_qf, LAYOUT_ID_ADAPTER_UNZIP_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.dialog_ad_layout, LAYOUT_ID_DIALOG_AD_LAYOUT);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.dialog_agreement_qf, LAYOUT_ID_DIALOG_AGREEMENT_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.dialog_loading_circle_qf, LAYOUT_ID_DIALOG_LOADING_CIRCLE_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.dialog_loading_square_qf, LAYOUT_ID_DIALOG_LOADING_SQUARE_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.dialog_permission_qf, LAYOUT_ID_DIALOG_PERMISSION_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.fragment_decompression, LAYOUT_ID_FRAGMENT_DECOMPRESSION);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.fragment_home_qf, LAYOUT_ID_FRAGMENT_HOME_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.fragment_my_qf, LAYOUT_ID_FRAGMENT_MY_QF);
    LAYOUT_ID_BY_ID_MAP.put(R.layout.fragment_show_page_qf, LAYOUT_ID_FRAGMENT_SHOW_PAGE_QF);
  }

  /**
   * Returns six further mappers in a fixed order, the first from the androidx base adapters
   * package. Unknown layouts go to these instead, which is why getDataBinder returns null rather
   * than throwing for ids outside its own table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelix.clean.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name. SparseArray.get returns null for any id outside 0
   * to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameMap.BR_ID_TO_NAME.get(localId);
  }

  /**
   * Builds the binding for a single root view. It first converts layoutId to a local id, then
   * requires the view's tag to equal exactly "layout/<layout name>_0". For example,
   * R.layout.activity_compass maps to local id 2, and the case for 2 accepts only the tag
   * "layout/activity_compass_0" and returns a CompassActivityBinding. The tag
   * "layout/activity_compass_1" would throw IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id absent from the map, get returns 0. The test below then skips all tag
    // handling and the method falls through to return null.
    int localizedLayoutId = LAYOUT_ID_BY_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A missing tag on
      // a foreign layout therefore never throws here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding, so this fails with
      // a RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the literal string, so a tag that is not a
      // String, or a string with any other suffix, ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_ABOUT_MY_QF: {
          // The literal is the receiver of equals, so this comparison holds even though tag is
          // declared as Object.
          if ("layout/activity_about_my_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.AboutMyBinding(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatched layout variant can be told
          // apart from a wrong layout.
          throw new IllegalArgumentException("The tag for activity_about_my_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_COMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.CompassActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_COMPRESSION: {
          if ("layout/activity_compression_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityCompressionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_COMPRESSION_RESULT: {
          if ("layout/activity_compression_result_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.CompressionResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_DECOMPRESSING: {
          if ("layout/activity_decompressing_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DecompressingActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_decompressing is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_DECOMPRESSION_RESULT: {
          if ("layout/activity_decompression_result_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DecompressionResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_decompression_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_FLASHLIGHT: {
          if ("layout/activity_flashlight_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityFlashlightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_MAIN_QF: {
          if ("layout/activity_main_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_PREVIEW_IMAGE_QF: {
          if ("layout/activity_preview_image_qf_0".equals(tag)) {
            // Two different classes serve the image previews. This layout builds
            // PreviewImageBinding2, while fragment_show_page_qf further down builds
            // PreviewImageBinding. Keep each pairing when editing, because the two classes are not
            // interchangeable.
            return new com.velvolor.clean.nature.databinding.PreviewImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_PUSH_SET_QF: {
          if ("layout/activity_push_set_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.PushSetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_set_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_QR_CODE_QF: {
          if ("layout/activity_qr_code_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.QrcodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_QR_CODE_RESULT_QF: {
          if ("layout/activity_qr_code_result_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.QrcodeResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_result_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SELECT_IMAGE_QF: {
          if ("layout/activity_select_image_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivitySelectImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_SPLASH_QF: {
          if ("layout/activity_splash_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_TIMEPIECE: {
          if ("layout/activity_timepiece_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityTimepieceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timepiece is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ACTIVITY_TIMER: {
          if ("layout/activity_timer_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.TimerActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ADAPTER_COMPRESS_ITEM: {
          if ("layout/adapter_compress_item_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_compress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ADAPTER_IMAGE_ITEM_QF: {
          if ("layout/adapter_image_item_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ItemSelectImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ADAPTER_SELECT_IMAGE_QF: {
          if ("layout/adapter_select_image_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.SelectImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ADAPTER_TAB_QF: {
          if ("layout/adapter_tab_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.TabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tab_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ADAPTER_UNZIP_QF: {
          if ("layout/adapter_unzip_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.SelectItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_unzip_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_AD_LAYOUT: {
          if ("layout/dialog_ad_layout_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DialogTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_AGREEMENT_QF: {
          if ("layout/dialog_agreement_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.AgreementDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_LOADING_CIRCLE_QF: {
          if ("layout/dialog_loading_circle_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.QrLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_circle_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_LOADING_SQUARE_QF: {
          if ("layout/dialog_loading_square_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.CompressionLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_square_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_PERMISSION_QF: {
          if ("layout/dialog_permission_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DialogPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_DECOMPRESSION: {
          if ("layout/fragment_decompression_0".equals(tag)) {
            // The binding class does not follow the layout name. fragment_decompression builds
            // HomeFragmentBindingImpl, and fragment_home_qf below builds
            // FragmentBannerBindingImpl. Match classes by case, not by name pattern.
            return new com.velvolor.clean.nature.databinding.HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decompression is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_HOME_QF: {
          if ("layout/fragment_home_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.FragmentBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_MY_QF: {
          if ("layout/fragment_my_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.FragmentMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_SHOW_PAGE_QF: {
          if ("layout/fragment_show_page_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.PreviewImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_page_qf is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in LAYOUT_ID_BY_ID_MAP. It is also reached for a mapped local
    // id that has no case, because the switch has no default branch.
    return null;
  }

  /**
   * Inverse lookup from a root tag string to the resource layout id. For example,
   * "layout/activity_timer_0" gives R.layout.activity_timer, while "layout/activity_timer" or any
   * unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup table is touched. So a null tag never causes
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers the nested class's static initialiser, so the HashMap is
    // filled lazily on the first non-null lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap. That null is mapped to 0 before unboxing, which
    // avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings spanning several root views. It checks only the first view's tag, and
   * only for layouts this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_BY_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of any other views in the array have no effect here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view is rejected
      // with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a case for several root views. When no exception is thrown, the call
    // always ends in null, even for known layouts with a tag.
    return null;
  }

  /**
   * Holder for the tag-to-layout table. It is kept in its own class so the map is built only when
   * getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Thirty entries, one for each layout in LAYOUT_ID_BY_ID_MAP. Each key must equal the tag
     * string tested in the matching getDataBinder case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys follow the form "layout/" + layout name + "_0". Values are resource ids, not the
      // local ids used by the switch.
      sKeys.put("layout/activity_about_my_qf_0", R.layout.activity_about_my_qf);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_compression_0", R.layout.activity_compression);
      sKeys.put("layout/activity_compression_result_0", R.layout.activity_compression_result);
      sKeys.put("layout/activity_decompressing_0", R.layout.activity_decompressing);
      sKeys.put("layout/activity_decompression_result_0", R.layout.activity_decompression_result);
      sKeys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
      sKeys.put("layout/activity_main_qf_0", R.layout.activity_main_qf);
      sKeys.put("layout/activity_preview_image_qf_0", R.layout.activity_preview_image_qf);
      sKeys.put("layout/activity_push_set_qf_0", R.layout.activity_push_set_qf);
      sKeys.put("layout/activity_qr_code_qf_0", R.layout.activity_qr_code_qf);
      sKeys.put("layout/activity_qr_code_result_qf_0", R.layout.activity_qr_code_result_qf);
      sKeys.put("layout/activity_select_image_qf_0", R.layout.activity_select_image_qf);
      sKeys.put("layout/activity_splash_qf_0", R.layout.activity_splash_qf);
      sKeys.put("layout/activity_timepiece_0", R.layout.activity_timepiece);
      sKeys.put("layout/activity_timer_0", R.layout.activity_timer);
      sKeys.put("layout/adapter_compress_item_0", R.layout.adapter_compress_item);
      sKeys.put("layout/adapter_image_item_qf_0", R.layout.adapter_image_item_qf);
      sKeys.put("layout/adapter_select_image_qf_0", R.layout.adapter_select_image_qf);
      sKeys.put("layout/adapter_tab_qf_0", R.layout.adapter_tab_qf);
      sKeys.put("layout/adapter_unzip_qf_0", R.layout.adapter_unzip_qf);
      sKeys.put("layout/dialog_ad_layout_0", R.layout.dialog_ad_layout);
      sKeys.put("layout/dialog_agreement_qf_0", R.layout.dialog_agreement_qf);
      sKeys.put("layout/dialog_loading_circle_qf_0", R.layout.dialog_loading_circle_qf);
      sKeys.put("layout/dialog_loading_square_qf_0", R.layout.dialog_loading_square_qf);
      sKeys.put("layout/dialog_permission_qf_0", R.layout.dialog_permission_qf);
      sKeys.put("layout/fragment_decompression_0", R.layout.fragment_decompression);
      sKeys.put("layout/fragment_home_qf_0", R.layout.fragment_home_qf);
      sKeys.put("layout/fragment_my_qf_0", R.layout.fragment_my_qf);
      sKeys.put("layout/fragment_show_page_qf_0", R.layout.fragment_show_page_qf);
    }
  }

  /**
   * Holder for binding variable names. Like InnerLayoutIdLookup, it is initialised only when
   * convertBrIdToString first reads it.
   */
  private static class BrIdNameMap {
    /**
     * Seven entries, for ids 0 through 6. The capacity matches the count so filling it needs no
     * growth.
     */
    static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<String>(7);

    static {
      // Id 0 carries the name "_all". The remaining ids follow in alphabetical order of their
      // names, so a new name may shift the ids that come after it.
      BR_ID_TO_NAME.put(0, "_all");
      BR_ID_TO_NAME.put(1, "activity");
      BR_ID_TO_NAME.put(2, "data");
      BR_ID_TO_NAME.put(3, "dialog");
      BR_ID_TO_NAME.put(4, "fragment");
      BR_ID_TO_NAME.put(5, "info");
      BR_ID_TO_NAME.put(6, "model");
    }
  }
}
