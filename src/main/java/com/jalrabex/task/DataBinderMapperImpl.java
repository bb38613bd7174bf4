/*
 * Maps this module's 31 layout resource ids and root-view tags to their typed binding classes for
 * the Android data binding library. A static table turns each R.layout id into a local index from
 * 1 to 31. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from such a tag string back to the R.layout id, through the nested LayoutIdMap.
 * convertBrIdToString names the five binding variable ids, and collectDependencies returns the two
 * other mappers this module relies on. All tables are static, filled once when the class
 * initializes and only read afterward.
 */
package com.jalrabex.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.databinding.ItemRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskActivityChangeBindingImpl;
import com.jalrabex.task.databinding.TaskActivityFistBindingImpl;
import com.jalrabex.task.databinding.TaskActivityMainBindingImpl;
import com.jalrabex.task.databinding.TaskActivityOpenRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskActivityWebBindingImpl;
import com.jalrabex.task.databinding.TaskDialogBindWechatBindingImpl;
import com.jalrabex.task.databinding.TaskDialogChangeSuccessBindingImpl;
import com.jalrabex.task.databinding.TaskDialogConfirmInformationBindingImpl;
import com.jalrabex.task.databinding.TaskDialogCongratulationBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDetainmentBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDoubleGlobModeBindingImpl;
import com.jalrabex.task.databinding.TaskDialogDoubleRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogFirstOpenLuckRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogFistBindingImpl;
import com.jalrabex.task.databinding.TaskDialogGrabRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogHintWatchBindingImpl;
import com.jalrabex.task.databinding.TaskDialogLoadAdBindingImpl;
import com.jalrabex.task.databinding.TaskDialogLuckBindingImpl;
import com.jalrabex.task.databinding.TaskDialogNewBindWechatBindingImpl;
import com.jalrabex.task.databinding.TaskDialogRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowGetDoubleGlobBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowGetGlobBindingImpl;
import com.jalrabex.task.databinding.TaskDialogShowMoneyBindingImpl;
import com.jalrabex.task.databinding.TaskDialogSignInBindingImpl;
import com.jalrabex.task.databinding.TaskDialogTotalRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentLuckRedPacketBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentMainBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentRedPacketGroupBindingImpl;
import com.jalrabex.task.databinding.TaskFragmentWelfareGroupBindingImpl;
import com.jalrabex.task.databinding.WithdrawRedPacketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as this module's entry in the data binding lookup chain: a null result from either
 * getDataBinder overload means the layout id is not one of the 31 listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes run from 1 to 31 with no gaps and no repeats, and each one selects a
   * single case in getDataBinder. Zero is deliberately unused, because the lookup into
   * layoutIndexes yields 0 for an unknown resource id. A new layout needs a fresh index here, an
   * entry in layoutIndexes, a switch case and a tag entry in LayoutIdMap.
   */
  private static final int LAYOUT_TASK_DIALOG_RED_PACKET = 21;

  private static final int LAYOUT_TASK_DIALOG_DOUBLE_GLOB_MODE = 12;

  private static final int LAYOUT_TASK_DIALOG_LUCK = 19;

  private static final int LAYOUT_TASK_DIALOG_CONFIRM_INFORMATION = 9;

  private static final int LAYOUT_TASK_ACTIVITY_OPEN_RED_PACKET = 5;

  private static final int LAYOUT_TASK_DIALOG_FIRST_OPEN_LUCK_RED_PACKET = 14;

  private static final int LAYOUT_TASK_DIALOG_CHANGE_SUCCESS = 8;

  private static final int LAYOUT_ITEM_RED_PACKET = 1;

  private static final int LAYOUT_TASK_ACTIVITY_MAIN = 4;

  private static final int LAYOUT_TASK_FRAGMENT_LUCK_RED_PACKET = 27;

  private static final int LAYOUT_TASK_ACTIVITY_WEB = 6;

  private static final int LAYOUT_TASK_ACTIVITY_FIST = 3;

  private static final int LAYOUT_TASK_DIALOG_HINT_WATCH = 17;

  private static final int LAYOUT_TASK_FRAGMENT_WELFARE_GROUP = 30;

  private static final int LAYOUT_TASK_DIALOG_SIGN_IN = 25;

  private static final int LAYOUT_TASK_DIALOG_SHOW_MONEY = 24;

  private static final int LAYOUT_TASK_FRAGMENT_RED_PACKET_GROUP = 29;

  private static final int LAYOUT_TASK_DIALOG_LOAD_AD = 18;

  private static final int LAYOUT_TASK_ACTIVITY_CHANGE = 2;

  private static final int LAYOUT_TASK_DIALOG_NEW_BIND_WECHAT = 20;

  private static final int LAYOUT_TASK_DIALOG_FIST = 15;

  private static final int LAYOUT_TASK_DIALOG_BIND_WECHAT = 7;

  private static final int LAYOUT_WITHDRAW_RED_PACKET = 31;

  private static final int LAYOUT_TASK_DIALOG_SHOW_GET_DOUBLE_GLOB = 22;

  private static final int LAYOUT_TASK_DIALOG_GRAB_RED_PACKET = 16;

  private static final int LAYOUT_TASK_FRAGMENT_MAIN = 28;

  private static final int LAYOUT_TASK_DIALOG_CONGRATULATION = 10;

  private static final int LAYOUT_TASK_DIALOG_SHOW_GET_GLOB = 23;

  private static final int LAYOUT_TASK_DIALOG_DETAINMENT = 11;

  private static final int LAYOUT_TASK_DIALOG_DOUBLE_RED_PACKET = 13;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. The initial capacity of
   * 31 equals the number of entries put in the static block.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(31);

  /**
   * Declared after layoutIndexes, but as a compile-time constant its value is already fixed when
   * the static block below runs, so this order does not matter.
   */
  private static final int LAYOUT_TASK_DIALOG_TOTAL_RED_PACKET = 26;

  static {
    // Each put pairs a resource id with its local index. The same pairs must appear as switch
    // cases in getDataBinder, or that layout will return null instead of a binding.
    layoutIndexes.put(R.layout.item_red_packet, LAYOUT_ITEM_RED_PACKET);
    layoutIndexes.put(R.layout.task_activity_change, LAYOUT_TASK_ACTIVITY_CHANGE);
    layoutIndexes.put(R.layout.task_activity_fist, LAYOUT_TASK_ACTIVITY_FIST);
    layoutIndexes.put(R.layout.task_activity_main, LAYOUT_TASK_ACTIVITY_MAIN);
    layoutIndexes.put(R.layout.task_activity_open_red_packet, LAYOUT_TASK_ACTIVITY_OPEN_RED_PACKET);
    layoutIndexes.put(R.layout.task_activity_web, LAYOUT_TASK_ACTIVITY_WEB);
    layoutIndexes.put(R.layout.task_dialog_bind_wechat, LAYOUT_TASK_DIALOG_BIND_WECHAT);
    layoutIndexes.put(R.layout.task_dialog_change_success, LAYOUT_TASK_DIALOG_CHANGE_SUCCESS);
    layoutIndexes.put(R.layout.task_dialog_confirm_information, LAYOUT_TASK_DIALOG_CONFIRM_INFORMATION);
    layoutIndexes.put(R.layout.task_dialog_congratulation, LAYOUT_TASK_DIALOG_CONGRATULATION);
    layoutIndexes.put(R.layout.task_dialog_detainment, LAYOUT_TASK_DIALOG_DETAINMENT);
    layoutIndexes.put(R.layout.task_dialog_double_glob_mode, LAYOUT_TASK_DIALOG_DOUBLE_GLOB_MODE);
    layoutIndexes.put(R.layout.task_dialog_double_red_packet, LAYOUT_TASK_DIALOG_DOUBLE_RED_PACKET);
    layoutIndexes.put(R.layout.task_dialog_first_open_luck_red_packet, LAYOUT_TASK_DIALOG_FIRST_OPEN_LUCK_RED_PACKET);
    layoutIndexes.put(R.layout.task_dialog_fist, LAYOUT_TASK_DIALOG_FIST);
    layoutIndexes.put(R.layout.task_dialog_grab_red_packet, LAYOUT_TASK_DIALOG_GRAB_RED_PACKET);
    layoutIndexes.put(R.layout.task_dialog_hint_watch, LAYOUT_TASK_DIALOG_HINT_WATCH);
    layoutIndexes.put(R.layout.task_dialog_load_ad, LAYOUT_TASK_DIALOG_LOAD_AD);
    layoutIndexes.put(R.layout.task_dialog_luck, LAYOUT_TASK_DIALOG_LUCK);
    layoutIndexes.put(R.layout.task_dialog_new_bind_wechat, LAYOUT_TASK_DIALOG_NEW_BIND_WECHAT);
    layoutIndexes.put(R.layout.task_dialog_red_packet, LAYOUT_TASK_DIALOG_RED_PACKET);
    layoutIndexes.put(R.layout.task_dialog_show_get_double_glob, LAYOUT_TASK_DIALOG_SHOW_GET_DOUBLE_GLOB);
    layoutIndexes.put(R.layout.task_dialog_show_get_glob, LAYOUT_TASK_DIALOG_SHOW_GET_GLOB);
    layoutIndexes.put(R.layout.task_dialog_show_money, LAYOUT_TASK_DIALOG_SHOW_MONEY);
    layoutIndexes.put(R.layout.task_dialog_sign_in, LAYOUT_TASK_DIALOG_SIGN_IN);
    layoutIndexes.put(R.layout.task_dialog_total_red_packet, LAYOUT_TASK_DIALOG_TOTAL_RED_PACKET);
    layoutIndexes.put(R.layout.task_fragment_luck_red_packet, LAYOUT_TASK_FRAGMENT_LUCK_RED_PACKET);
    layoutIndexes.put(R.layout.task_fragment_main, LAYOUT_TASK_FRAGMENT_MAIN);
    layoutIndexes.put(R.layout.task_fragment_red_packet_group, LAYOUT_TASK_FRAGMENT_RED_PACKET_GROUP);
    layoutIndexes.put(R.layout.task_fragment_welfare_group, LAYOUT_TASK_FRAGMENT_WELFARE_GROUP);
    // With this last put the table holds all 31 entries, one for each switch case and one for each
    // entry in LayoutIdMap.
    layoutIndexes.put(R.layout.withdraw_red_packet, LAYOUT_WITHDRAW_RED_PACKET);
  }

  /**
   * Builds a new list holding two new mapper instances on every call. Nothing here caches them, so
   * any reuse is up to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the exact number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes from the androidx.databinding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper of the com.tortazo.databinding package. The order of the
    // two adds is the order in which the list returns them.
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding variable id in BrIdMap. Ids 0 through 4 give "_all",
   * "activity", "data", "dialog" or "fragment", and any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading BrIdMap here is what first loads that nested class and fills its table.
    String tmpBrId= BrIdMap.brNames.get(localId);
    return tmpBrId;
  }

  /**
   * Builds the binding for a single root view. It first turns layoutId into a local index, then
   * checks the view's tag against the string expected for that layout. It returns null for layouts
   * this mapper does not know, and throws for known layouts whose view is untagged or tagged for a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, R.layout.task_dialog_luck gives
    // 19, while a resource id from another module gives 0.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only indexes 1 to 31 are valid, so the 0 returned for an unknown id skips straight to the
    // null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from another
      // module's layout is never asked for its tag by this mapper.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // loudly with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: if the tag equals "layout/" plus the layout name plus
      // "_0", build that layout's binding, otherwise throw. For example, index 19 accepts only the
      // tag "layout/task_dialog_luck_0" and then builds TaskDialogLuckBindingImpl.
      switch(localizedLayoutId) {
        // Index 1, mapped from R.layout.item_red_packet in the static block.
        case  LAYOUT_ITEM_RED_PACKET: {
          // The constant string sits on the left of equals, so a non-String tag simply fails the
          // comparison instead of throwing a cast or null error.
          if("layout/item_red_packet_0".equals(tag)) {
            return new ItemRedPacketBindingImpl(bindingComponent, view);
          }
          // A tag that does not match means the view was inflated from some other layout. The
          // message includes the tag that was actually found, to help trace the mismatch.
          throw new IllegalArgumentException("The tag for item_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_ACTIVITY_CHANGE: {
          if("layout/task_activity_change_0".equals(tag)) {
            return new TaskActivityChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_change is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_ACTIVITY_FIST: {
          if("layout/task_activity_fist_0".equals(tag)) {
            return new TaskActivityFistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_fist is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_ACTIVITY_MAIN: {
          if("layout/task_activity_main_0".equals(tag)) {
            return new TaskActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_ACTIVITY_OPEN_RED_PACKET: {
          if("layout/task_activity_open_red_packet_0".equals(tag)) {
            return new TaskActivityOpenRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_open_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_ACTIVITY_WEB: {
          if("layout/task_activity_web_0".equals(tag)) {
            return new TaskActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_activity_web is invalid. Received: " + tag);
        }
        // Index 7 is reached from R.layout.task_dialog_bind_wechat. A similar layout,
        // task_dialog_new_bind_wechat, has its own index, 20, and its own binding class.
        case  LAYOUT_TASK_DIALOG_BIND_WECHAT: {
          if("layout/task_dialog_bind_wechat_0".equals(tag)) {
            return new TaskDialogBindWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_CHANGE_SUCCESS: {
          if("layout/task_dialog_change_success_0".equals(tag)) {
            return new TaskDialogChangeSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_change_success is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_CONFIRM_INFORMATION: {
          if("layout/task_dialog_confirm_information_0".equals(tag)) {
            return new TaskDialogConfirmInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_confirm_information is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_CONGRATULATION: {
          if("layout/task_dialog_congratulation_0".equals(tag)) {
            return new TaskDialogCongratulationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_congratulation is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_DETAINMENT: {
          if("layout/task_dialog_detainment_0".equals(tag)) {
            return new TaskDialogDetainmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_detainment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_DOUBLE_GLOB_MODE: {
          if("layout/task_dialog_double_glob_mode_0".equals(tag)) {
            return new TaskDialogDoubleGlobModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_double_glob_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_DOUBLE_RED_PACKET: {
          if("layout/task_dialog_double_red_packet_0".equals(tag)) {
            return new TaskDialogDoubleRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_double_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_FIRST_OPEN_LUCK_RED_PACKET: {
          if("layout/task_dialog_first_open_luck_red_packet_0".equals(tag)) {
            return new TaskDialogFirstOpenLuckRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_first_open_luck_red_packet is invalid. Received: " + tag);
        }
        // Index 15, for task_dialog_fist, is separate from index 3, for task_activity_fist. Their
        // tags differ only in the dialog or activity part of the name.
        case  LAYOUT_TASK_DIALOG_FIST: {
          if("layout/task_dialog_fist_0".equals(tag)) {
            return new TaskDialogFistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_fist is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_GRAB_RED_PACKET: {
          if("layout/task_dialog_grab_red_packet_0".equals(tag)) {
            return new TaskDialogGrabRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_grab_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_HINT_WATCH: {
          if("layout/task_dialog_hint_watch_0".equals(tag)) {
            return new TaskDialogHintWatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_hint_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_LOAD_AD: {
          if("layout/task_dialog_load_ad_0".equals(tag)) {
            return new TaskDialogLoadAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_load_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_LUCK: {
          if("layout/task_dialog_luck_0".equals(tag)) {
            return new TaskDialogLuckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_NEW_BIND_WECHAT: {
          if("layout/task_dialog_new_bind_wechat_0".equals(tag)) {
            return new TaskDialogNewBindWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_new_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_RED_PACKET: {
          if("layout/task_dialog_red_packet_0".equals(tag)) {
            return new TaskDialogRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_SHOW_GET_DOUBLE_GLOB: {
          if("layout/task_dialog_show_get_double_glob_0".equals(tag)) {
            return new TaskDialogShowGetDoubleGlobBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_show_get_double_glob is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_SHOW_GET_GLOB: {
          if("layout/task_dialog_show_get_glob_0".equals(tag)) {
            return new TaskDialogShowGetGlobBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_show_get_glob is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_SHOW_MONEY: {
          if("layout/task_dialog_show_money_0".equals(tag)) {
            return new TaskDialogShowMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_show_money is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_SIGN_IN: {
          if("layout/task_dialog_sign_in_0".equals(tag)) {
            return new TaskDialogSignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_DIALOG_TOTAL_RED_PACKET: {
          if("layout/task_dialog_total_red_packet_0".equals(tag)) {
            return new TaskDialogTotalRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_dialog_total_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_FRAGMENT_LUCK_RED_PACKET: {
          if("layout/task_fragment_luck_red_packet_0".equals(tag)) {
            return new TaskFragmentLuckRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_luck_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_FRAGMENT_MAIN: {
          if("layout/task_fragment_main_0".equals(tag)) {
            return new TaskFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_FRAGMENT_RED_PACKET_GROUP: {
          if("layout/task_fragment_red_packet_group_0".equals(tag)) {
            return new TaskFragmentRedPacketGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_red_packet_group is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_FRAGMENT_WELFARE_GROUP: {
          if("layout/task_fragment_welfare_group_0".equals(tag)) {
            return new TaskFragmentWelfareGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_fragment_welfare_group is invalid. Received: " + tag);
        }
        // Index 31 is the highest local index. Any index not listed as a case would fall out of
        // the switch and return null.
        case  LAYOUT_WITHDRAW_RED_PACKET: {
          if("layout/withdraw_red_packet_0".equals(tag)) {
            return new WithdrawRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_red_packet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIndexes. Every known index either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/task_fragment_main_0" back into
   * R.layout.task_fragment_main. A null tag or a tag not listed in LayoutIdMap gives 0, so a zero
   * result means this mapper does not know the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first means the map lookup below is never made with a null key.
    if (tag == null) {
      return 0;
    }
    // Reading LayoutIdMap here is what first loads that nested class and fills its table.
    Integer tmpVal = LayoutIdMap.layoutIdsByPath.get(tag);
    // The null check comes before the Integer is unboxed, so a missing tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for a layout that spans several root views. A null or empty array returns null
   * before any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, so an unknown layout id again gives 0 and
    // skips to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout whose first view has no tag still
      // throws, even though no binding is built afterward.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so every call that passes the tag check falls through and
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    // This overload never returns a binding: it either returns null or throws for a missing tag.
    return null;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialized on first use,
   * the first time convertBrIdToString reads brNames.
   */
  private static class BrIdMap {
    /**
     * The capacity of 5 matches the five ids from 0 to 4 put below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(5);
    static {
      // Id 0 is paired with "_all". The other four ids name the variables activity, data, dialog
      // and fragment.
      brNames.put(0, "_all");
      brNames.put(1, "activity");
      brNames.put(2, "data");
      brNames.put(3, "dialog");
      brNames.put(4, "fragment");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is filled on first use, when the
   * class is first loaded, not when the outer class loads.
   */
  private static class LayoutIdMap {
    /**
     * Keys are exact tag strings, so lookups are case-sensitive and must match the full
     * "layout/<name>_0" form. Values are R.layout ids.
     */
    static final HashMap<String, Integer> layoutIdsByPath = new HashMap<String, Integer>(31);
    static {
      // Every key here is the same string that the matching getDataBinder case compares against,
      // so a tag accepted there resolves here to the same layout.
      layoutIdsByPath.put("layout/item_red_packet_0", R.layout.item_red_packet);
      layoutIdsByPath.put("layout/task_activity_change_0", R.layout.task_activity_change);
      layoutIdsByPath.put("layout/task_activity_fist_0", R.layout.task_activity_fist);
      layoutIdsByPath.put("layout/task_activity_main_0", R.layout.task_activity_main);
      layoutIdsByPath.put("layout/task_activity_open_red_packet_0", R.layout.task_activity_open_red_packet);
      layoutIdsByPath.put("layout/task_activity_web_0", R.layout.task_activity_web);
      layoutIdsByPath.put("layout/task_dialog_bind_wechat_0", R.layout.task_dialog_bind_wechat);
      layoutIdsByPath.put("layout/task_dialog_change_success_0", R.layout.task_dialog_change_success);
      layoutIdsByPath.put("layout/task_dialog_confirm_information_0", R.layout.task_dialog_confirm_information);
      layoutIdsByPath.put("layout/task_dialog_congratulation_0", R.layout.task_dialog_congratulation);
      layoutIdsByPath.put("layout/task_dialog_detainment_0", R.layout.task_dialog_detainment);
      layoutIdsByPath.put("layout/task_dialog_double_glob_mode_0", R.layout.task_dialog_double_glob_mode);
      layoutIdsByPath.put("layout/task_dialog_double_red_packet_0", R.layout.task_dialog_double_red_packet);
      layoutIdsByPath.put("layout/task_dialog_first_open_luck_red_packet_0", R.layout.task_dialog_first_open_luck_red_packet);
      layoutIdsByPath.put("layout/task_dialog_fist_0", R.layout.task_dialog_fist);
      layoutIdsByPath.put("layout/task_dialog_grab_red_packet_0", R.layout.task_dialog_grab_red_packet);
      layoutIdsByPath.put("layout/task_dialog_hint_watch_0", R.layout.task_dialog_hint_watch);
      layoutIdsByPath.put("layout/task_dialog_load_ad_0", R.layout.task_dialog_load_ad);
      layoutIdsByPath.put("layout/task_dialog_luck_0", R.layout.task_dialog_luck);
      layoutIdsByPath.put("layout/task_dialog_new_bind_wechat_0", R.layout.task_dialog_new_bind_wechat);
      layoutIdsByPath.put("layout/task_dialog_red_packet_0", R.layout.task_dialog_red_packet);
      layoutIdsByPath.put("layout/task_dialog_show_get_double_glob_0", R.layout.task_dialog_show_get_double_glob);
      layoutIdsByPath.put("layout/task_dialog_show_get_glob_0", R.layout.task_dialog_show_get_glob);
      layoutIdsByPath.put("layout/task_dialog_show_money_0", R.layout.task_dialog_show_money);
      layoutIdsByPath.put("layout/task_dialog_sign_in_0", R.layout.task_dialog_sign_in);
      layoutIdsByPath.put("layout/task_dialog_total_red_packet_0", R.layout.task_dialog_total_red_packet);
      layoutIdsByPath.put("layout/task_fragment_luck_red_packet_0", R.layout.task_fragment_luck_red_packet);
      layoutIdsByPath.put("layout/task_fragment_main_0", R.layout.task_fragment_main);
      layoutIdsByPath.put("layout/task_fragment_red_packet_group_0", R.layout.task_fragment_red_packet_group);
      layoutIdsByPath.put("layout/task_fragment_welfare_group_0", R.layout.task_fragment_welfare_group);
      // The 31st entry. Together these entries cover exactly the layouts in layoutIndexes, so
      // getLayoutId and getDataBinder recognize the same set.
      layoutIdsByPath.put("layout/withdraw_red_packet_0", R.layout.withdraw_red_packet);
    }
  }
}
