/*
 * Maps Android layout resource ids to their data binding classes and back, for the androidx data
 * binding framework. A binding request arrives with a layout id. INTERNAL_LAYOUT_ID_LOOKUP turns
 * that id into a small code from 1 to 55, and a switch on the code checks the root view's tag and
 * builds the matching binding. InnerLayoutIdLookup runs the other way, from tag string to layout
 * id, and InnerBrLookup turns binding variable indexes into names. collectDependencies hands the
 * framework the mappers of other modules, so layouts this class does not know can be resolved
 * there. Every layout appears in three tables that must stay in step: a LAYOUT_ constant, a put in
 * each lookup, and a switch case.
 */
package com.zaldelix.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.ActivityImageCleanCompletedBindingImpl;
import com.zaldelix.clean.databinding.ActivityNewMainBindingImpl;
import com.zaldelix.clean.databinding.ActivityRecoverVipBindingImpl;
import com.zaldelix.clean.databinding.ActivityPushBindingImpl;
import com.zaldelix.clean.databinding.ActivitySelectPhotoBinding;
import com.zaldelix.clean.databinding.ActivityVideoCleanCompletedBinding;
import com.zaldelix.clean.databinding.ActivityWebBindingImpl;
import com.zaldelix.clean.databinding.AppInfoItemBinding;
import com.zaldelix.clean.databinding.CleanImageMainBinding;
import com.zaldelix.clean.databinding.CleanCompleteBinding;
import com.zaldelix.clean.databinding.CleanScanBinding;
import com.zaldelix.clean.databinding.CleanVideoMainBindingImpl;
import com.zaldelix.clean.databinding.ConfigurationBindingImpl;
import com.zaldelix.clean.databinding.ContentBindingImpl;
import com.zaldelix.clean.databinding.CpuCompletedBindingImpl;
import com.zaldelix.clean.databinding.CpuHotBinding;
import com.zaldelix.clean.databinding.CpuListBindingImpl;
import com.zaldelix.clean.databinding.CpuScanBinding;
import com.zaldelix.clean.databinding.DialogBindingImpl;
import com.zaldelix.clean.databinding.DialogBindingImpl2;
import com.zaldelix.clean.databinding.FastCleanCompletedBinding;
import com.zaldelix.clean.databinding.FastCleaningBinding;
import com.zaldelix.clean.databinding.FastCleaningBinding2;
import com.zaldelix.clean.databinding.FastCleaningBinding4;
import com.zaldelix.clean.databinding.FunctionConfigBindingImpl;
import com.zaldelix.clean.databinding.Guide1PagerBinding;
import com.zaldelix.clean.databinding.CleanLayoutBindingImpl;
import com.zaldelix.clean.databinding.GuideBindingImpl;
import com.zaldelix.clean.databinding.GuideCompletedBinding;
import com.zaldelix.clean.databinding.GuidePagerBinding;
import com.zaldelix.clean.databinding.MainTabBinding;
import com.zaldelix.clean.databinding.ImageCleaningBinding2;
import com.zaldelix.clean.databinding.ImageItemBinding;
import com.zaldelix.clean.databinding.LoadingBinding;
import com.zaldelix.clean.databinding.MainBindingImpl;
import com.zaldelix.clean.databinding.PayWebBindingImpl;
import com.zaldelix.clean.databinding.PhotoCleaningBinding;
import com.zaldelix.clean.databinding.PhotoItemBinding;
import com.zaldelix.clean.databinding.ProgressPageBindingImpl;
import com.zaldelix.clean.databinding.ScreenCleanCompletedBindingImpl;
import com.zaldelix.clean.databinding.ScreenItemBindingImpl;
import com.zaldelix.clean.databinding.SelectScreenBinding2;
import com.zaldelix.clean.databinding.SelectVideoBinding;
import com.zaldelix.clean.databinding.CleanFragmentBindingImpl;
import com.zaldelix.clean.databinding.SettingBindingImpl;
import com.zaldelix.clean.databinding.SubscribeActivityBinding;
import com.zaldelix.clean.databinding.SubscribeItemBindingImpl;
import com.zaldelix.clean.databinding.TaskMainTabBinding;
import com.zaldelix.clean.databinding.TextDialogBinding;
import com.zaldelix.clean.databinding.UserCenterItemBindingImpl;
import com.zaldelix.clean.databinding.VideoCleaningBinding2;
import com.zaldelix.clean.databinding.VideoInfoBinding;
import com.zaldelix.clean.databinding.VideoItemBindingImpl;
import com.zaldelix.clean.databinding.WeiXinScanActivityBinding;
import com.zaldelix.clean.databinding.CleaningBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookup tables plus four overrides of DataBinderMapper. All state is static, filled once by class
 * initialisers and only read afterwards, so instances hold nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats a code of 0 as "layout not registered here", so no real layout may use 0.
   */
  private static final int LAYOUT_ACTIVITYCLEANCOMPLETEQF = 1;

  private static final int LAYOUT_ACTIVITYCLEANIMAGEMAIN = 2;

  private static final int LAYOUT_ACTIVITYCLEANVIDEOMAIN = 3;

  private static final int LAYOUT_ACTIVITYCPUCOMPLETED = 4;

  private static final int LAYOUT_ACTIVITYCPULIST = 5;

  private static final int LAYOUT_ACTIVITYCPUSCAN = 6;

  private static final int LAYOUT_ACTIVITYFASTCLEANCOMPLETED = 7;

  private static final int LAYOUT_ACTIVITYFASTCLEANING = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYGUIDE1 = 10;

  private static final int LAYOUT_ACTIVITYGUIDECOMPLETED = 11;

  private static final int LAYOUT_ACTIVITYIMAGECLEANCOMPLETED = 12;

  private static final int LAYOUT_ACTIVITYIMAGECLEANING = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 15;

  private static final int LAYOUT_ACTIVITYPAY = 16;

  private static final int LAYOUT_ACTIVITYPUSH = 17;

  private static final int LAYOUT_ACTIVITYQQCLEANINGQF = 18;

  private static final int LAYOUT_ACTIVITYQQSCANQF = 19;

  private static final int LAYOUT_ACTIVITYSCREENCLEANCOMPLETED = 20;

  private static final int LAYOUT_ACTIVITYSCREENCLEANING = 21;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 22;

  private static final int LAYOUT_ACTIVITYSELECTSCREEN = 23;

  private static final int LAYOUT_ACTIVITYSELECTVIDEO = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 27;

  private static final int LAYOUT_ACTIVITYVIDEOCLEANCOMPLETED = 28;

  private static final int LAYOUT_ACTIVITYVIDEOCLEANING = 29;

  private static final int LAYOUT_ACTIVITYWEB = 30;

  private static final int LAYOUT_ACTIVITYWEIXINCLEANINGQF = 31;

  private static final int LAYOUT_ACTIVITYWEIXINSCANQF = 32;

  /**
   * Codes 33 to 44 cover the adapter_ layouts. They follow on from the activity_ codes without
   * gaps, and their order matters only in that each code must be unique.
   */
  private static final int LAYOUT_ADAPTERCONFIGURATION = 33;

  private static final int LAYOUT_ADAPTERCPU = 34;

  private static final int LAYOUT_ADAPTERFUCTIONCONFIG = 35;

  private static final int LAYOUT_ADAPTERGUIDE = 36;

  private static final int LAYOUT_ADAPTERHOME = 37;

  private static final int LAYOUT_ADAPTERIMAGE = 38;

  private static final int LAYOUT_ADAPTERSELECTPHOTO = 39;

  private static final int LAYOUT_ADAPTERSELECTSCREEN = 40;

  private static final int LAYOUT_ADAPTERSELECTVIDEO = 41;

  private static final int LAYOUT_ADAPTERSUBSCRIBE = 42;

  private static final int LAYOUT_ADAPTERUSERCENTER = 43;

  private static final int LAYOUT_ADAPTERVIDEO = 44;

  /**
   * Codes 45 to 50 are the dialog_ layouts. As with the others, a code is used only as a switch
   * label and as the value stored in INTERNAL_LAYOUT_ID_LOOKUP, so renumbering one means changing
   * both places together.
   */
  private static final int LAYOUT_DIALOGCPUHOT = 45;

  private static final int LAYOUT_DIALOGDELETE = 46;

  private static final int LAYOUT_DIALOGIMAGELIMIT = 47;

  private static final int LAYOUT_DIALOGLOADING = 48;

  private static final int LAYOUT_DIALOGPERMISSION = 49;

  private static final int LAYOUT_DIALOGRESTRICT = 50;

  /**
   * Codes 51 to 54 are the fragment_ layouts, which closes the alphabetical run that began with
   * activity_clean_complete_qf.
   */
  private static final int LAYOUT_FRAGMENTGUIDE1 = 51;

  private static final int LAYOUT_FRAGMENTGUIDE2 = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTSET = 54;

  /**
   * This last code sits outside the alphabetical order of the rest. Its layout id comes from
   * R.layout instead of AppResources.DimenIds, both here in the static block and in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYRECOVERVIP = 55;

  /**
   * Maps a layout resource id to its small LAYOUT_ code, so the switch in getDataBinder can branch
   * on compile-time constants instead of resource ids. A lookup of any id that was never put
   * returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put pairs one layout resource id with one code. If two entries used the same resource
    // id, the later put would replace the earlier code, and the earlier layout could no longer be
    // bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_clean_complete_qf, LAYOUT_ACTIVITYCLEANCOMPLETEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_clean_image_main, LAYOUT_ACTIVITYCLEANIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_clean_video_main, LAYOUT_ACTIVITYCLEANVIDEOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_cpu_completed, LAYOUT_ACTIVITYCPUCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_cpu_list, LAYOUT_ACTIVITYCPULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_cpu_scan, LAYOUT_ACTIVITYCPUSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_fast_clean_completed, LAYOUT_ACTIVITYFASTCLEANCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_fast_cleaning, LAYOUT_ACTIVITYFASTCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_guide1, LAYOUT_ACTIVITYGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_guide_completed, LAYOUT_ACTIVITYGUIDECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_image_clean_completed, LAYOUT_ACTIVITYIMAGECLEANCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_image_cleaning, LAYOUT_ACTIVITYIMAGECLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_qq_cleaning_qf, LAYOUT_ACTIVITYQQCLEANINGQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_qq_scan_qf, LAYOUT_ACTIVITYQQSCANQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_screen_clean_completed, LAYOUT_ACTIVITYSCREENCLEANCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_screen_cleaning, LAYOUT_ACTIVITYSCREENCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_select_screen, LAYOUT_ACTIVITYSELECTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_select_video, LAYOUT_ACTIVITYSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_video_clean_completed, LAYOUT_ACTIVITYVIDEOCLEANCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_video_cleaning, LAYOUT_ACTIVITYVIDEOCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_wei_xin_cleaning_qf, LAYOUT_ACTIVITYWEIXINCLEANINGQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.activity_wei_xin_scan_qf, LAYOUT_ACTIVITYWEIXINSCANQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_configuration, LAYOUT_ADAPTERCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_cpu, LAYOUT_ADAPTERCPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_fuction_config, LAYOUT_ADAPTERFUCTIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_guide, LAYOUT_ADAPTERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_home, LAYOUT_ADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_select_photo, LAYOUT_ADAPTERSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_select_screen, LAYOUT_ADAPTERSELECTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_select_video, LAYOUT_ADAPTERSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_subscribe, LAYOUT_ADAPTERSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_user_center, LAYOUT_ADAPTERUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.adapter_video, LAYOUT_ADAPTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.dialog_cpu_hot, LAYOUT_DIALOGCPUHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.dialog_image_limit, LAYOUT_DIALOGIMAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.dialog_restrict, LAYOUT_DIALOGRESTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.fragment_guide1, LAYOUT_FRAGMENTGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.fragment_guide2, LAYOUT_FRAGMENTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.DimenIds.fragment_set, LAYOUT_FRAGMENTSET);
    // This entry takes its key from R.layout. The same id is the value for
    // "layout/activity_recover_vip_0" in InnerLayoutIdLookup, so those two ids have to stay
    // identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_vip, LAYOUT_ACTIVITYRECOVERVIP);
  }

  /**
   * Builds the binding for a single-root layout. It takes three outcomes: null when layoutId is
   * not registered here, an exception when the root view's tag is missing or does not match the
   * layout, and otherwise a new binding constructed over component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: if layoutId is AppResources.DimenIds.activity_cpu_list, the lookup gives 5
    // (LAYOUT_ACTIVITYCPULIST). The switch then expects the tag "layout/activity_cpu_list_0" and
    // returns a new CpuListBindingImpl. An unknown layoutId gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 skips the whole block and reaches the final return null. No tag is read in that
    // case, so views from layouts this class does not know are never checked here.
    if(localizedLayoutId > 0) {
      // The binding is chosen by the layout id, but the tag is checked as well. This confirms that
      // the view really was inflated from that layout before a binding class that expects its
      // structure is built over it.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before the switch runs. A tag that is
      // present but different throws IllegalArgumentException inside the matching case, so the two
      // failures can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0".
      // Any other tag throws, and the message names the layout and shows the tag that was
      // received. The switch has no default branch, because every code stored in the lookup has a
      // case here.
      switch(localizedLayoutId) {
        // A layout and its binding class need not share a name. Here activity_clean_complete_qf is
        // bound by CleanCompleteBinding, so a change must follow the constructor call and not the
        // class name.
        case  LAYOUT_ACTIVITYCLEANCOMPLETEQF: {
          if ("layout/activity_clean_complete_qf_0".equals(tag)) {
            return new CleanCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_complete_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANIMAGEMAIN: {
          if ("layout/activity_clean_image_main_0".equals(tag)) {
            return new CleanImageMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_image_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANVIDEOMAIN: {
          if ("layout/activity_clean_video_main_0".equals(tag)) {
            return new CleanVideoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_video_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPUCOMPLETED: {
          if ("layout/activity_cpu_completed_0".equals(tag)) {
            return new CpuCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPULIST: {
          if ("layout/activity_cpu_list_0".equals(tag)) {
            return new CpuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPUSCAN: {
          if ("layout/activity_cpu_scan_0".equals(tag)) {
            return new CpuScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTCLEANCOMPLETED: {
          if ("layout/activity_fast_clean_completed_0".equals(tag)) {
            return new FastCleanCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_clean_completed is invalid. Received: " + tag);
        }
        // Three layouts use similarly named classes: activity_fast_cleaning builds
        // FastCleaningBinding4, activity_qq_cleaning_qf builds FastCleaningBinding2, and
        // activity_wei_xin_cleaning_qf builds FastCleaningBinding. These are distinct classes, and
        // swapping them would bind a layout to a class built for another view tree.
        case  LAYOUT_ACTIVITYFASTCLEANING: {
          if ("layout/activity_fast_cleaning_0".equals(tag)) {
            return new FastCleaningBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new GuidePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE1: {
          if ("layout/activity_guide1_0".equals(tag)) {
            return new Guide1PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDECOMPLETED: {
          if ("layout/activity_guide_completed_0".equals(tag)) {
            return new GuideCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECLEANCOMPLETED: {
          if ("layout/activity_image_clean_completed_0".equals(tag)) {
            return new ActivityImageCleanCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_clean_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECLEANING: {
          if ("layout/activity_image_cleaning_0".equals(tag)) {
            return new ImageCleaningBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_cleaning is invalid. Received: " + tag);
        }
        // activity_main is bound by TaskMainTabBinding, while fragment_home further down is bound
        // by MainTabBinding and adapter_home by MainBindingImpl. These similar names map to
        // different layouts.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TaskMainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new PayWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSH: {
          if ("layout/activity_push_0".equals(tag)) {
            return new ActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQCLEANINGQF: {
          if ("layout/activity_qq_cleaning_qf_0".equals(tag)) {
            return new FastCleaningBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qq_cleaning_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQSCANQF: {
          if ("layout/activity_qq_scan_qf_0".equals(tag)) {
            return new CleanScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qq_scan_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENCLEANCOMPLETED: {
          if ("layout/activity_screen_clean_completed_0".equals(tag)) {
            return new ScreenCleanCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_clean_completed is invalid. Received: " + tag);
        }
        // The screen-cleaning activity uses PhotoCleaningBinding, while activity_image_cleaning
        // uses ImageCleaningBinding2. The class is decided per layout code, not by any shared
        // naming pattern.
        case  LAYOUT_ACTIVITYSCREENCLEANING: {
          if ("layout/activity_screen_cleaning_0".equals(tag)) {
            return new PhotoCleaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSCREEN: {
          if ("layout/activity_select_screen_0".equals(tag)) {
            return new SelectScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVIDEO: {
          if ("layout/activity_select_video_0".equals(tag)) {
            return new SelectVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ProgressPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBE: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new SubscribeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCLEANCOMPLETED: {
          if ("layout/activity_video_clean_completed_0".equals(tag)) {
            return new ActivityVideoCleanCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clean_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCLEANING: {
          if ("layout/activity_video_cleaning_0".equals(tag)) {
            return new VideoCleaningBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXINCLEANINGQF: {
          if ("layout/activity_wei_xin_cleaning_qf_0".equals(tag)) {
            return new FastCleaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_xin_cleaning_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXINSCANQF: {
          if ("layout/activity_wei_xin_scan_qf_0".equals(tag)) {
            return new WeiXinScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wei_xin_scan_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONFIGURATION: {
          if ("layout/adapter_configuration_0".equals(tag)) {
            return new ConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCPU: {
          if ("layout/adapter_cpu_0".equals(tag)) {
            return new AppInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cpu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUCTIONCONFIG: {
          if ("layout/adapter_fuction_config_0".equals(tag)) {
            return new FunctionConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fuction_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGUIDE: {
          if ("layout/adapter_guide_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOME: {
          if ("layout/adapter_home_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGE: {
          if ("layout/adapter_image_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTPHOTO: {
          if ("layout/adapter_select_photo_0".equals(tag)) {
            return new PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTSCREEN: {
          if ("layout/adapter_select_screen_0".equals(tag)) {
            return new ScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTVIDEO: {
          if ("layout/adapter_select_video_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBSCRIBE: {
          if ("layout/adapter_subscribe_0".equals(tag)) {
            return new SubscribeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERCENTER: {
          if ("layout/adapter_user_center_0".equals(tag)) {
            return new UserCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEO: {
          if ("layout/adapter_video_0".equals(tag)) {
            return new VideoInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCPUHOT: {
          if ("layout/dialog_cpu_hot_0".equals(tag)) {
            return new CpuHotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cpu_hot is invalid. Received: " + tag);
        }
        // dialog_delete builds DialogBindingImpl, and dialog_restrict below builds
        // DialogBindingImpl2. The two dialog layouts each keep their own binding class.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGELIMIT: {
          if ("layout/dialog_image_limit_0".equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new TextDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTRICT: {
          if ("layout/dialog_restrict_0".equals(tag)) {
            return new DialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restrict is invalid. Received: " + tag);
        }
        // Both guide fragments are bound by classes whose names do not mention a guide:
        // fragment_guide1 uses CleaningBinding and fragment_guide2 uses CleanLayoutBindingImpl.
        case  LAYOUT_FRAGMENTGUIDE1: {
          if ("layout/fragment_guide1_0".equals(tag)) {
            return new CleaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE2: {
          if ("layout/fragment_guide2_0".equals(tag)) {
            return new CleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new CleanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        // This is the only case whose code lies outside the alphabetical sequence. Its layout id
        // comes from R.layout, so the tag checked here must match the key used for that id in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYRECOVERVIP: {
          if ("layout/activity_recover_vip_0".equals(tag)) {
            return new ActivityRecoverVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout code is 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every known code either returns a binding or throws inside its
    // case. The null result tells the caller that this mapper cannot bind the layout.
    return null;
  }

  /**
   * Variant for layouts with several root views. Here it returns null on every path. For a
   * registered layout it first requires the first view to carry a tag, and throws if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below can never be out of range or
    // dereference a null array. For these inputs the method returns null without consulting any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view method. An unregistered layoutId yields 0,
    // skips the tag check, and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. Any other views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a registered layout whose first view has a tag and an unregistered layout end here with
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. It returns 0 both for a null
   * tag and for a tag that is not in InnerLayoutIdLookup, so callers can use 0 to mean "unknown
   * here".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check keeps a null tag from reaching the HashMap lookup. A null tag therefore
    // returns 0 at once.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/dialog_loading_0" gives AppResources.DimenIds.dialog_loading.
    // "layout/dialog_loading", without the suffix, is not a key, so get returns null and the
    // method returns 0. Keys must match exactly, including case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException from unboxing a missing Integer into the int
    // return value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name through InnerBrLookup. For example, 2 gives
   * "data" and 5 gives "model". An index outside 0 to 5 is not in the SparseArray, so the method
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one relies on. The framework can then resolve layouts
   * and variable indexes that this class does not register, such as those handled by the androidx
   * base adapters mapper. Each call builds a new list with new mapper instances: the androidx one
   * plus four module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below, so the list does not
    // have to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by index. As a nested static class it is initialised the
   * first time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 is the "_all" entry. The remaining indexes, 1 to 5, hold the variable names in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "model");
    }
  }

  /**
   * Maps each root view tag string to its layout resource id. It is the inverse of the pairing
   * checked in getDataBinder, and it is initialised lazily on the first getLayoutId call that gets
   * past the null check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Every key here must be exactly the string that the matching switch case compares against.
      // Every value must be the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP,
      // otherwise the two directions of lookup disagree.
      sKeys.put("layout/activity_clean_complete_qf_0", AppResources.DimenIds.activity_clean_complete_qf);
      sKeys.put("layout/activity_clean_image_main_0", AppResources.DimenIds.activity_clean_image_main);
      sKeys.put("layout/activity_clean_video_main_0", AppResources.DimenIds.activity_clean_video_main);
      sKeys.put("layout/activity_cpu_completed_0", AppResources.DimenIds.activity_cpu_completed);
      sKeys.put("layout/activity_cpu_list_0", AppResources.DimenIds.activity_cpu_list);
      sKeys.put("layout/activity_cpu_scan_0", AppResources.DimenIds.activity_cpu_scan);
      sKeys.put("layout/activity_fast_clean_completed_0", AppResources.DimenIds.activity_fast_clean_completed);
      sKeys.put("layout/activity_fast_cleaning_0", AppResources.DimenIds.activity_fast_cleaning);
      sKeys.put("layout/activity_guide_0", AppResources.DimenIds.activity_guide);
      sKeys.put("layout/activity_guide1_0", AppResources.DimenIds.activity_guide1);
      sKeys.put("layout/activity_guide_completed_0", AppResources.DimenIds.activity_guide_completed);
      sKeys.put("layout/activity_image_clean_completed_0", AppResources.DimenIds.activity_image_clean_completed);
      sKeys.put("layout/activity_image_cleaning_0", AppResources.DimenIds.activity_image_cleaning);
      sKeys.put("layout/activity_main_0", AppResources.DimenIds.activity_main);
      sKeys.put("layout/activity_new_main_0", AppResources.DimenIds.activity_new_main);
      sKeys.put("layout/activity_pay_0", AppResources.DimenIds.activity_pay);
      sKeys.put("layout/activity_push_0", AppResources.DimenIds.activity_push);
      sKeys.put("layout/activity_qq_cleaning_qf_0", AppResources.DimenIds.activity_qq_cleaning_qf);
      sKeys.put("layout/activity_qq_scan_qf_0", AppResources.DimenIds.activity_qq_scan_qf);
      sKeys.put("layout/activity_screen_clean_completed_0", AppResources.DimenIds.activity_screen_clean_completed);
      sKeys.put("layout/activity_screen_cleaning_0", AppResources.DimenIds.activity_screen_cleaning);
      sKeys.put("layout/activity_select_photo_0", AppResources.DimenIds.activity_select_photo);
      sKeys.put("layout/activity_select_screen_0", AppResources.DimenIds.activity_select_screen);
      sKeys.put("layout/activity_select_video_0", AppResources.DimenIds.activity_select_video);
      sKeys.put("layout/activity_setting_0", AppResources.DimenIds.activity_setting);
      sKeys.put("layout/activity_splash_0", AppResources.DimenIds.activity_splash);
      sKeys.put("layout/activity_subscribe_0", AppResources.DimenIds.activity_subscribe);
      sKeys.put("layout/activity_video_clean_completed_0", AppResources.DimenIds.activity_video_clean_completed);
      sKeys.put("layout/activity_video_cleaning_0", AppResources.DimenIds.activity_video_cleaning);
      sKeys.put("layout/activity_web_0", AppResources.DimenIds.activity_web);
      sKeys.put("layout/activity_wei_xin_cleaning_qf_0", AppResources.DimenIds.activity_wei_xin_cleaning_qf);
      sKeys.put("layout/activity_wei_xin_scan_qf_0", AppResources.DimenIds.activity_wei_xin_scan_qf);
      sKeys.put("layout/adapter_configuration_0", AppResources.DimenIds.adapter_configuration);
      sKeys.put("layout/adapter_cpu_0", AppResources.DimenIds.adapter_cpu);
      sKeys.put("layout/adapter_fuction_config_0", AppResources.DimenIds.adapter_fuction_config);
      sKeys.put("layout/adapter_guide_0", AppResources.DimenIds.adapter_guide);
      sKeys.put("layout/adapter_home_0", AppResources.DimenIds.adapter_home);
      sKeys.put("layout/adapter_image_0", AppResources.DimenIds.adapter_image);
      sKeys.put("layout/adapter_select_photo_0", AppResources.DimenIds.adapter_select_photo);
      sKeys.put("layout/adapter_select_screen_0", AppResources.DimenIds.adapter_select_screen);
      sKeys.put("layout/adapter_select_video_0", AppResources.DimenIds.adapter_select_video);
      sKeys.put("layout/adapter_subscribe_0", AppResources.DimenIds.adapter_subscribe);
      sKeys.put("layout/adapter_user_center_0", AppResources.DimenIds.adapter_user_center);
      sKeys.put("layout/adapter_video_0", AppResources.DimenIds.adapter_video);
      sKeys.put("layout/dialog_cpu_hot_0", AppResources.DimenIds.dialog_cpu_hot);
      sKeys.put("layout/dialog_delete_0", AppResources.DimenIds.dialog_delete);
      sKeys.put("layout/dialog_image_limit_0", AppResources.DimenIds.dialog_image_limit);
      sKeys.put("layout/dialog_loading_0", AppResources.DimenIds.dialog_loading);
      sKeys.put("layout/dialog_permission_0", AppResources.DimenIds.dialog_permission);
      sKeys.put("layout/dialog_restrict_0", AppResources.DimenIds.dialog_restrict);
      sKeys.put("layout/fragment_guide1_0", AppResources.DimenIds.fragment_guide1);
      sKeys.put("layout/fragment_guide2_0", AppResources.DimenIds.fragment_guide2);
      sKeys.put("layout/fragment_home_0", AppResources.DimenIds.fragment_home);
      sKeys.put("layout/fragment_set_0", AppResources.DimenIds.fragment_set);
      // The one entry whose value comes from R.layout. It matches the key used for
      // LAYOUT_ACTIVITYRECOVERVIP in the outer static block.
      sKeys.put("layout/activity_recover_vip_0", R.layout.activity_recover_vip);
    }
  }
}
