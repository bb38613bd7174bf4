/*
 * Collects Android resource ids as static final int fields, grouped into nested holder classes
 * that are never instantiated because every constructor is private. Each field is either a literal
 * number, fixed when this file is compiled, or an alias of a field of the generated R class, which
 * follows whatever ids the build assigns. Many aliases repeat the same R field under several names
 * and in several holders, so two differently named constants can compare equal and name the same
 * resource. Callers read the fields directly, as in ResourceIds.IdIds.adGroup; there is no state,
 * no method and no required order of use.
 */
package com.jalrabex.task;

/**
 * Outer namespace only: it declares no fields of its own, so every lookup goes through one of the
 * nested holders, each also final with a private constructor.
 */
public final class ResourceIds {
    /**
     * Private so the namespace cannot be instantiated; every member is static, so no caller needs
     * an instance.
     */
    private ResourceIds() {
    }

    /**
     * Drawable ids: one literal followed by aliases of R.drawable fields.
     */
    public static final class DrawableIds {
        /**
         * A static final int with a literal initializer is a compile-time constant, so Java copies
         * the number into every class that reads it; changing it here has no effect on those
         * classes until they are recompiled too. Unlike the R aliases, this number stays the same
         * whatever ids a later build assigns.
         */
        public static final int drawableIcon = 2130837519;

        // Backgrounds the task bindings set by name.
        public static final int disabledBackground = R.drawable.task_btn_disabled;
        /**
         * Enabled and disabled backgrounds alias two separate R.drawable fields, so swapping
         * between them switches drawables, and editing one drawable resource leaves the other
         * state unchanged.
         */
        public static final int enabledBackground = R.drawable.task_btn_enabled;
        /**
         * ColorIds also declares payNormal and paySelected; a static-import-on-demand of both
         * DrawableIds and ColorIds makes an unqualified payNormal ambiguous and fails to compile,
         * so qualify these with their holder.
         */
        public static final int payNormal = R.drawable.task_pay_normal;
        public static final int paySelected = R.drawable.task_pay_selected;

        /**
         * Private for the same reason as the outer constructor.
         */
        private DrawableIds() {
        }
    }

    /**
     * Layout ids: five literals, then aliases of R.layout fields.
     */
    public static final class LayoutIds {
        /**
         * The five literals are plain numbers, not references to R.layout, so renaming or deleting
         * a layout resource raises no compile error here; only the R aliases below are checked by
         * the compiler.
         */
        public static final int layoutFooter = 2131099974;
        public static final int layoutHeader = 2131099703;
        public static final int layoutItem = 2131099734;
        public static final int layoutList = 2131099744;
        public static final int layoutMain = 2131099682;

        // Layouts the task screens set by name.
        public static final int activity_change = R.layout.task_activity_change;
        /**
         * Go by the target, not the name: activity_luck_red_packet resolves to task_activity_main
         * and activity_transparent to task_activity_fist, the same fields as
         * DimenIds.FRAGMENT_HOST_LAYOUT and DimenIds.fistLayoutId, so each pair holds equal ints.
         */
        public static final int activity_luck_red_packet = R.layout.task_activity_main;
        public static final int activity_open_red_packet = R.layout.task_activity_open_red_packet;
        public static final int activity_transparent = R.layout.task_activity_fist;
        /**
         * Equal to DimenIds.dialogGetDouble, since both alias the same R.layout field.
         */
        public static final int task_dialog_show_get_double_glob = R.layout.task_dialog_show_get_double_glob;

        /**
         * Private; the holder only carries constants.
         */
        private LayoutIds() {
        }
    }

    /**
     * Colour ids: fourteen literals, then five aliases of R.color fields.
     */
    public static final class ColorIds {
        /**
         * The literals are kept in no numeric order; look one up by its field name, not by
         * position, since a field's place in the list carries no meaning in Java.
         */
        public static final int color_7f0801d0 = 2131231184;
        public static final int color_7f08018b = 2131231115;
        public static final int color_7f0801cb = 2131231179;
        public static final int color_7f0801eb = 2131231211;
        public static final int color_7f0801cf = 2131231183;
        public static final int color_7f0801ce = 2131231182;
        public static final int color_7f0801cd = 2131231181;
        public static final int color_7f0801c9 = 2131231177;
        public static final int color_7f0801ec = 2131231212;
        public static final int color_7f0801cc = 2131231180;
        public static final int color_7f080189 = 2131231113;
        public static final int color_7f0801c8 = 2131231176;
        public static final int color_7f0801ca = 2131231178;
        public static final int color_7f08018c = 2131231116;

        // Text colours the task bindings set by name.
        public static final int disabledTextColor = R.color.task_text_disabled;
        /**
         * Text-colour pair parallel to the enabled and disabled backgrounds in DrawableIds; the
         * two holders are separate, so a state change that swaps one pair has to swap the other as
         * well to keep text and background in step.
         */
        public static final int enabledTextColor = R.color.task_text_enabled;
        /**
         * Same simple names as the pay drawables in DrawableIds but different R types, so the ints
         * differ and one cannot stand in for the other.
         */
        public static final int payNormal = R.color.task_pay_normal;
        public static final int paySelected = R.color.task_pay_selected;
        /**
         * Only a normal unit colour is aliased; this holder has no selected counterpart for it.
         */
        public static final int payUnitNormal = R.color.task_pay_unit_normal;

        /**
         * Private; only static constants live here.
         */
        private ColorIds() {
        }
    }

    /**
     * View ids: sixty-four literals, then aliases of R.id fields, several of which share one
     * target.
     */
    public static final class IdIds {
        /**
         * These literals are compile-time constants copied into every reader, and nothing ties
         * them to R.id, so they keep their values whatever ids the build assigns.
         */
        public static final int id_7f090571 = 2131297649;
        public static final int id_7f090599 = 2131297689;
        public static final int id_7f09059a = 2131297690;
        public static final int id_7f09056c = 2131297644;
        public static final int id_7f09059b = 2131297691;
        public static final int id_7f0905a0 = 2131297696;
        public static final int id_7f0905a7 = 2131297703;
        public static final int id_7f0903d7 = 2131297239;
        public static final int id_7f0905af = 2131297711;
        public static final int id_7f090548 = 2131297608;
        public static final int id_7f09014b = 2131296587;
        public static final int id_7f090572 = 2131297650;
        public static final int id_7f09056d = 2131297645;
        public static final int id_7f09015d = 2131296605;
        public static final int id_7f0905b0 = 2131297712;
        public static final int id_7f090148 = 2131296584;
        public static final int id_7f09010b = 2131296523;
        public static final int id_7f090155 = 2131296597;
        public static final int id_7f09013f = 2131296575;
        public static final int id_7f090050 = 2131296336;
        public static final int id_7f09054a = 2131297610;
        public static final int id_7f0900ab = 2131296427;
        public static final int id_7f090574 = 2131297652;
        public static final int id_7f09054c = 2131297612;
        public static final int id_7f09054b = 2131297611;
        public static final int id_7f090541 = 2131297601;
        public static final int id_7f09056f = 2131297647;
        public static final int id_7f090538 = 2131297592;
        public static final int id_7f09011f = 2131296543;
        public static final int id_7f090096 = 2131296406;
        public static final int id_7f090158 = 2131296600;
        public static final int id_7f09054d = 2131297613;
        public static final int id_7f090557 = 2131297623;
        public static final int id_7f090575 = 2131297653;
        public static final int id_7f09053d = 2131297597;
        public static final int id_7f0904f1 = 2131297521;
        public static final int id_7f0904c1 = 2131297473;
        public static final int id_7f090542 = 2131297602;
        public static final int id_7f09053a = 2131297594;
        public static final int id_7f090159 = 2131296601;
        public static final int id_7f09007b = 2131296379;
        public static final int id_7f0903d5 = 2131297237;
        public static final int id_7f090156 = 2131296598;
        public static final int id_7f09013d = 2131296573;
        public static final int id_7f090576 = 2131297654;
        public static final int id_7f090540 = 2131297600;
        public static final int id_7f090544 = 2131297604;
        public static final int id_7f090555 = 2131297621;
        public static final int id_7f0903d8 = 2131297240;
        public static final int id_7f090154 = 2131296596;
        public static final int id_7f090529 = 2131297577;
        public static final int id_7f09014a = 2131296586;
        public static final int id_7f090435 = 2131297333;
        public static final int id_7f090570 = 2131297648;
        public static final int id_7f090539 = 2131297593;
        public static final int id_7f09057d = 2131297661;
        public static final int id_7f090543 = 2131297603;
        public static final int id_7f090149 = 2131296585;
        public static final int id_7f090549 = 2131297609;
        public static final int id_7f09056e = 2131297646;
        public static final int id_7f090157 = 2131296599;
        public static final int id_7f090566 = 2131297638;
        public static final int id_7f090594 = 2131297684;
        public static final int id_7f090595 = 2131297685;

        // Views the task screens and bindings find by name; every ad container is R.id.adGroup.
        public static final int AD_CONTAINER = R.id.adGroup;
        /**
         * AD_CONTAINER, AD_GROUP, ID_AD_GROUP, adContainer, adGroup and flRoot all hold
         * R.id.adGroup, so a view lookup with any of them returns the same view; flRoot does not
         * reach a separate root view.
         */
        public static final int AD_GROUP = R.id.adGroup;
        public static final int ID_AD_GROUP = R.id.adGroup;
        public static final int adContainer = R.id.adGroup;
        public static final int adGroup = R.id.adGroup;
        public static final int flRoot = R.id.adGroup;
        /**
         * CONTAINER and FRAGMENT_CONTAINER both hold R.id.container, so they address one container
         * view under two names.
         */
        public static final int CONTAINER = R.id.container;
        public static final int FRAGMENT_CONTAINER = R.id.container;
        /**
         * RUN_TEXT_VIEW and runText are two names for R.id.runText.
         */
        public static final int RUN_TEXT_VIEW = R.id.runText;
        public static final int runText = R.id.runText;
        /**
         * ID_CL and cl both hold R.id.cl, as does Id.cl further down, giving three equal
         * constants.
         */
        public static final int ID_CL = R.id.cl;
        public static final int cl = R.id.cl;
        /**
         * R.id.imgGoldNum is a different field from R.id.imgGoldNumTips below; the shared prefix
         * does not make them the same view.
         */
        public static final int ID_IMG_GOLD_NUM = R.id.imgGoldNum;
        /**
         * ID_LL_TIP1 equals id.llTip1 in a later holder; ID_IMG_TIP1 aliases a different field,
         * imgTip1.
         */
        public static final int ID_IMG_TIP1 = R.id.imgTip1;
        public static final int ID_LL_TIP1 = R.id.llTip1;
        /**
         * imgGoldNumTips, imgGoldTips and imgTop are repeated with the same targets in the Id
         * holder, so either holder's field gives the same int.
         */
        public static final int imgGoldNumTips = R.id.imgGoldNumTips;
        public static final int imgGoldTips = R.id.imgGoldTips;
        public static final int imgTop = R.id.imgTop;
        /**
         * From here each alias carries the same name as its R.id field and has no second name in
         * this holder.
         */
        public static final int flHeader = R.id.flHeader;
        public static final int ivArrow = R.id.ivArrow;
        public static final int ivClose = R.id.ivClose;
        public static final int ivCoin = R.id.ivCoin;
        public static final int ivIcon = R.id.ivIcon;
        public static final int ivRedPacket = R.id.ivRedPacket;
        public static final int tvHint = R.id.tvHint;
        public static final int tvLabel = R.id.tvLabel;
        public static final int tvSubtitle = R.id.tvSubtitle;
        public static final int tvTip = R.id.tvTip;
        public static final int tvTitle = R.id.tvTitle;
        public static final int viewDivider = R.id.viewDivider;
        public static final int viewSpacer = R.id.viewSpacer;

        /**
         * Private; the holder has no instances.
         */
        private IdIds() {
        }
    }

    /**
     * Thirty-one literals, then R.layout aliases.
     */
    public static final class DimenIds {
        /**
         * Like the other literals, these are inlined into readers at compile time and are not
         * checked against R, so the compiler does not flag one that no longer matches a resource.
         */
        public static final int dimen_7f0c0173 = 2131493235;
        public static final int dimen_7f0c0179 = 2131493241;
        public static final int dimen_7f0c0164 = 2131493220;
        public static final int dimen_7f0c0161 = 2131493217;
        public static final int dimen_7f0c016f = 2131493231;
        public static final int dimen_7f0c017c = 2131493244;
        public static final int dimen_7f0c0177 = 2131493239;
        public static final int dimen_7f0c0176 = 2131493238;
        public static final int dimen_7f0c017b = 2131493243;
        public static final int dimen_7f0c0170 = 2131493232;
        public static final int dimen_7f0c0160 = 2131493216;
        public static final int dimen_7f0c016a = 2131493226;
        public static final int dimen_7f0c0172 = 2131493234;
        public static final int dimen_7f0c016d = 2131493229;
        public static final int dimen_7f0c0165 = 2131493221;
        public static final int dimen_7f0c0197 = 2131493271;
        public static final int dimen_7f0c0174 = 2131493236;
        public static final int dimen_7f0c016b = 2131493227;
        public static final int dimen_7f0c0178 = 2131493240;
        public static final int dimen_7f0c0169 = 2131493225;
        public static final int dimen_7f0c0175 = 2131493237;
        public static final int dimen_7f0c017a = 2131493242;
        public static final int dimen_7f0c0171 = 2131493233;
        public static final int dimen_7f0c0168 = 2131493224;
        public static final int dimen_7f0c016e = 2131493230;
        public static final int dimen_7f0c0167 = 2131493223;
        public static final int dimen_7f0c0163 = 2131493219;
        public static final int dimen_7f0c016c = 2131493228;
        public static final int dimen_7f0c0166 = 2131493222;
        public static final int dimen_7f0c0089 = 2131493001;
        public static final int dimen_7f0c0162 = 2131493218;

        // Despite the holder's name, these are the layouts of the task screens and bindings.
        public static final int FRAGMENT_HOST_LAYOUT = R.layout.task_activity_main;
        /**
         * Same R field as layout.RED_PACKET_ITEM, so both names give one value.
         */
        public static final int ITEM_RED_PACKET = R.layout.item_red_packet;
        /**
         * Aliases a dialog layout, task_dialog_red_packet, even though the field name does not say
         * so.
         */
        public static final int RED_PACKET_LAYOUT = R.layout.task_dialog_red_packet;
        public static final int TASK_ACTIVITY_CHANGE = R.layout.task_activity_change;
        /**
         * TASK_DIALOG_DETAINMENT, TASK_DIALOG_DOUBLE_GLOB_MODE and TASK_DIALOG_DOUBLE_RED_PACKET
         * match the DETAINMENT_DIALOG, DOUBLE_GLOB_MODE_DIALOG and DOUBLE_RED_PACKET_DIALOG fields
         * of the layout holder one for one.
         */
        public static final int TASK_DIALOG_DETAINMENT = R.layout.task_dialog_detainment;
        public static final int TASK_DIALOG_DOUBLE_GLOB_MODE = R.layout.task_dialog_double_glob_mode;
        public static final int TASK_DIALOG_DOUBLE_RED_PACKET = R.layout.task_dialog_double_red_packet;
        /**
         * TASK_FRAGMENT_MAIN and layoutTaskMain both alias task_fragment_main.
         */
        public static final int TASK_FRAGMENT_MAIN = R.layout.task_fragment_main;
        /**
         * Equal to layout_red_packet_group; the welfare-group field on the next line is likewise
         * equal to layoutWelfareGroup.
         */
        public static final int TASK_FRAGMENT_RED_PACKET_GROUP = R.layout.task_fragment_red_packet_group;
        public static final int TASK_FRAGMENT_WELFARE_GROUP = R.layout.task_fragment_welfare_group;
        public static final int WEB_LAYOUT = R.layout.task_activity_web;
        /**
         * WITHDRAW_RED_PACKET and layout_withdraw_red_packet alias the same R field.
         */
        public static final int WITHDRAW_RED_PACKET = R.layout.withdraw_red_packet;
        /**
         * dialogGetGlob, dialogMoney and dialogSignIn equal the three fields of the Layout holder;
         * dialogGetDouble equals LayoutIds.task_dialog_show_get_double_glob.
         */
        public static final int dialogGetDouble = R.layout.task_dialog_show_get_double_glob;
        public static final int dialogGetGlob = R.layout.task_dialog_show_get_glob;
        public static final int dialogMoney = R.layout.task_dialog_show_money;
        public static final int dialogSignIn = R.layout.task_dialog_sign_in;
        /**
         * dialog_fist is the dialog layout task_dialog_fist, a different resource from
         * fistLayoutId further down, which aliases task_activity_fist.
         */
        public static final int dialog_fist = R.layout.task_dialog_fist;
        public static final int dialog_grab_red_packet = R.layout.task_dialog_grab_red_packet;
        /**
         * The name mentions a video ad, but the target is task_dialog_hint_watch; go by the
         * target.
         */
        public static final int dialog_hint_watch_video_ad = R.layout.task_dialog_hint_watch;
        public static final int dialog_load_ad = R.layout.task_dialog_load_ad;
        public static final int dialog_luck = R.layout.task_dialog_luck;
        public static final int dialog_new_bind_wechat = R.layout.task_dialog_new_bind_wechat;
        /**
         * Same target as LayoutIds.activity_transparent, so the two are equal.
         */
        public static final int fistLayoutId = R.layout.task_activity_fist;
        /**
         * layoutLuckRedPacket and layout_luck_red_packet are two names for
         * task_fragment_luck_red_packet.
         */
        public static final int layoutLuckRedPacket = R.layout.task_fragment_luck_red_packet;
        public static final int layoutTaskMain = R.layout.task_fragment_main;
        /**
         * layoutTotalRedPacket and layout_total_red_packet are likewise two names for one dialog
         * layout.
         */
        public static final int layoutTotalRedPacket = R.layout.task_dialog_total_red_packet;
        public static final int layoutWelfareGroup = R.layout.task_fragment_welfare_group;
        public static final int layout_luck_red_packet = R.layout.task_fragment_luck_red_packet;
        public static final int layout_red_packet_group = R.layout.task_fragment_red_packet_group;
        public static final int layout_total_red_packet = R.layout.task_dialog_total_red_packet;
        public static final int layout_withdraw_red_packet = R.layout.withdraw_red_packet;

        /**
         * Private; nothing here needs an instance.
         */
        private DimenIds() {
        }
    }

    /**
     * One hundred thirty-six literal string ids, then one hundred R.drawable aliases.
     */
    public static final class StringIds {
        /**
         * The string literals are never checked against R.string, so a missing or renumbered
         * string resource shows up only at run time, when the resource lookup fails or returns
         * another entry.
         */
        public static final int string_7f0d00c3 = 2131558595;
        public static final int string_7f0d00fe = 2131558654;
        public static final int string_7f0d009d = 2131558557;
        public static final int string_7f0d000c = 2131558412;
        public static final int string_7f0d009f = 2131558559;
        public static final int string_7f0d009e = 2131558558;
        public static final int string_7f0d0097 = 2131558551;
        public static final int string_7f0d00a7 = 2131558567;
        public static final int string_7f0d0090 = 2131558544;
        public static final int string_7f0d0011 = 2131558417;
        public static final int string_7f0d000a = 2131558410;
        public static final int string_7f0d0078 = 2131558520;
        public static final int string_7f0d00c8 = 2131558600;
        public static final int string_7f0d00a0 = 2131558560;
        public static final int string_7f0d00a2 = 2131558562;
        public static final int string_7f0d0095 = 2131558549;
        public static final int string_7f0d008d = 2131558541;
        public static final int string_7f0d008a = 2131558538;
        public static final int string_7f0d0098 = 2131558552;
        public static final int string_7f0d0094 = 2131558548;
        public static final int string_7f0d0079 = 2131558521;
        public static final int string_7f0d0002 = 2131558402;
        public static final int string_7f0d007e = 2131558526;
        public static final int string_7f0d0100 = 2131558656;
        public static final int string_7f0d0028 = 2131558440;
        public static final int string_7f0d0012 = 2131558418;
        public static final int string_7f0d0096 = 2131558550;
        public static final int string_7f0d009a = 2131558554;
        public static final int string_7f0d00a1 = 2131558561;
        public static final int string_7f0d0086 = 2131558534;
        public static final int string_7f0d001d = 2131558429;
        public static final int string_7f0d008e = 2131558542;
        public static final int string_7f0d0016 = 2131558422;
        public static final int string_7f0d0087 = 2131558535;
        public static final int string_7f0d00c9 = 2131558601;
        public static final int string_7f0d00a8 = 2131558568;
        public static final int string_7f0d0093 = 2131558547;
        public static final int string_7f0d0099 = 2131558553;
        public static final int string_7f0d0015 = 2131558421;
        public static final int string_7f0d009c = 2131558556;
        public static final int string_7f0d00a6 = 2131558566;
        public static final int string_7f0d0029 = 2131558441;
        public static final int string_7f0d0101 = 2131558657;
        public static final int string_7f0d00ca = 2131558602;
        public static final int string_7f0d0102 = 2131558658;
        public static final int string_7f0d00cb = 2131558603;
        public static final int string_7f0d0103 = 2131558659;
        public static final int string_7f0d00cc = 2131558604;
        public static final int string_7f0d00f7 = 2131558647;
        public static final int string_7f0d00cd = 2131558605;
        public static final int string_7f0d00ce = 2131558606;
        public static final int string_7f0d00cf = 2131558607;
        public static final int string_7f0d00d0 = 2131558608;
        public static final int string_7f0d00d1 = 2131558609;
        public static final int string_7f0d00d2 = 2131558610;
        public static final int string_7f0d00d3 = 2131558611;
        public static final int string_7f0d00d4 = 2131558612;
        public static final int string_7f0d00d5 = 2131558613;
        public static final int string_7f0d00d6 = 2131558614;
        public static final int string_7f0d00c4 = 2131558596;
        public static final int string_7f0d00d7 = 2131558615;
        public static final int string_7f0d00d8 = 2131558616;
        public static final int string_7f0d00d9 = 2131558617;
        public static final int string_7f0d00da = 2131558618;
        public static final int string_7f0d00db = 2131558619;
        public static final int string_7f0d00dc = 2131558620;
        public static final int string_7f0d00a9 = 2131558569;
        public static final int string_7f0d00dd = 2131558621;
        public static final int string_7f0d00aa = 2131558570;
        public static final int string_7f0d00de = 2131558622;
        public static final int string_7f0d00f8 = 2131558648;
        public static final int string_7f0d00ab = 2131558571;
        public static final int string_7f0d00df = 2131558623;
        public static final int string_7f0d00ac = 2131558572;
        public static final int string_7f0d00e0 = 2131558624;
        public static final int string_7f0d00ad = 2131558573;
        public static final int string_7f0d00e1 = 2131558625;
        public static final int string_7f0d00ae = 2131558574;
        public static final int string_7f0d00e2 = 2131558626;
        public static final int string_7f0d00a3 = 2131558563;
        public static final int string_7f0d00af = 2131558575;
        public static final int string_7f0d00c5 = 2131558597;
        public static final int string_7f0d00e3 = 2131558627;
        public static final int string_7f0d00b0 = 2131558576;
        public static final int string_7f0d00e4 = 2131558628;
        public static final int string_7f0d00b1 = 2131558577;
        public static final int string_7f0d00e5 = 2131558629;
        public static final int string_7f0d00b2 = 2131558578;
        public static final int string_7f0d00e6 = 2131558630;
        public static final int string_7f0d00a4 = 2131558564;
        public static final int string_7f0d00b3 = 2131558579;
        public static final int string_7f0d00e7 = 2131558631;
        public static final int string_7f0d00fc = 2131558652;
        public static final int string_7f0d00b4 = 2131558580;
        public static final int string_7f0d00e8 = 2131558632;
        public static final int string_7f0d00b5 = 2131558581;
        public static final int string_7f0d00e9 = 2131558633;
        public static final int string_7f0d0082 = 2131558530;
        public static final int string_7f0d00b6 = 2131558582;
        public static final int string_7f0d00ea = 2131558634;
        public static final int string_7f0d009b = 2131558555;
        public static final int string_7f0d001c = 2131558428;
        public static final int string_7f0d00a5 = 2131558565;
        public static final int string_7f0d00c6 = 2131558598;
        public static final int string_7f0d007a = 2131558522;
        public static final int string_7f0d00b7 = 2131558583;
        public static final int string_7f0d00eb = 2131558635;
        public static final int string_7f0d00b8 = 2131558584;
        public static final int string_7f0d00ec = 2131558636;
        public static final int string_7f0d0014 = 2131558420;
        public static final int string_7f0d00b9 = 2131558585;
        public static final int string_7f0d00ed = 2131558637;
        public static final int string_7f0d00ba = 2131558586;
        public static final int string_7f0d00ee = 2131558638;
        public static final int string_7f0d00fd = 2131558653;
        public static final int string_7f0d00bb = 2131558587;
        public static final int string_7f0d00ef = 2131558639;
        public static final int string_7f0d000d = 2131558413;
        public static final int string_7f0d0027 = 2131558439;
        public static final int string_7f0d00bc = 2131558588;
        public static final int string_7f0d00f0 = 2131558640;
        public static final int string_7f0d00bd = 2131558589;
        public static final int string_7f0d00f1 = 2131558641;
        public static final int string_7f0d0013 = 2131558419;
        public static final int string_7f0d00be = 2131558590;
        public static final int string_7f0d00c7 = 2131558599;
        public static final int string_7f0d00f2 = 2131558642;
        public static final int string_7f0d0001 = 2131558401;
        public static final int string_7f0d00bf = 2131558591;
        public static final int string_7f0d00f3 = 2131558643;
        public static final int string_7f0d00c0 = 2131558592;
        public static final int string_7f0d00f4 = 2131558644;
        public static final int string_7f0d00c1 = 2131558593;
        public static final int string_7f0d00f5 = 2131558645;
        public static final int string_7f0d00c2 = 2131558594;
        /**
         * Last string literal; the drawable aliases start after the comment below.
         */
        public static final int string_7f0d00f6 = 2131558646;

        // Despite the holder's name, these are the head images of the red-packet list (TaskStore.RedPacketItem.index).
        public static final int rumengzuixing = R.drawable.rumengzuixing;
        /**
         * These are separate static fields, not an array, so Java gives them no index; reflection
         * does not help either, because getDeclaredFields returns fields in no guaranteed order,
         * so any index-to-image mapping has to list the names explicitly.
         */
        public static final int yanranruoxi = R.drawable.yanranruoxi;
        public static final int tarongwoming = R.drawable.tarongwoming;
        public static final int renhaimangmang = R.drawable.renhaimangmang;
        public static final int yingyingkuaile = R.drawable.yingyingkuaile;
        public static final int qinshuibaihe = R.drawable.qinshuibaihe;
        public static final int gongduzhaoxi = R.drawable.gongduzhaoxi;
        public static final int youxianzide = R.drawable.youxianzide;
        public static final int renshengrucha = R.drawable.renshengrucha;
        public static final int lengkudeyun = R.drawable.lengkudeyun;
        public static final int xiantingxinbu = R.drawable.xiantingxinbu;
        public static final int zhenger8jin = R.drawable.zhenger8jin;
        public static final int mianchaoyangguang = R.drawable.mianchaoyangguang;
        public static final int fengdanyunqing = R.drawable.fengdanyunqing;
        public static final int shenhaibulan = R.drawable.shenhaibulan;
        public static final int jiumenglichang = R.drawable.jiumenglichang;
        public static final int rongtuxingqiu = R.drawable.rongtuxingqiu;
        public static final int rishangzhongtian = R.drawable.rishangzhongtian;
        public static final int chenyanmengyu = R.drawable.chenyanmengyu;
        public static final int yuanfentiankong = R.drawable.yuanfentiankong;
        public static final int xiaokanhongchen = R.drawable.xiaokanhongchen;
        public static final int meiyanzhijian = R.drawable.meiyanzhijian;
        public static final int yeluofuchen = R.drawable.yeluofuchen;
        public static final int zhonglaonianren = R.drawable.zhonglaonianren;
        public static final int moshanghuakai = R.drawable.moshanghuakai;
        public static final int jiujieliangfeng = R.drawable.jiujieliangfeng;
        public static final int yimiyangguang = R.drawable.yimiyangguang;
        public static final int yesuiyuluo = R.drawable.yesuiyuluo;
        public static final int yingtaozhishi = R.drawable.yingtaozhishi;
        public static final int pingjinghaian = R.drawable.pingjinghaian;
        public static final int yanhuazhaoze = R.drawable.yanhuazhaoze;
        /**
         * yongbuyanbai_bar and yongbuyanbai further down alias two different drawables, so the
         * suffix matters.
         */
        public static final int yongbuyanbai_bar = R.drawable.yongbuyanbai_bar;
        public static final int renxinxiangshan = R.drawable.renxinxiangshan;
        public static final int shitashiming = R.drawable.shitashiming;
        public static final int zepandongli = R.drawable.zepandongli;
        public static final int woxinjimo = R.drawable.woxinjimo;
        public static final int tuifeirenshi = R.drawable.tuifeirenshi;
        public static final int nancibeijiu = R.drawable.nancibeijiu;
        public static final int zhenxinyingxiong = R.drawable.zhenxinyingxiong;
        public static final int zhiqixiaoqi = R.drawable.zhiqixiaoqi;
        public static final int qiegongcongrong = R.drawable.qiegongcongrong;
        public static final int yuhuacijiu = R.drawable.yuhuacijiu;
        public static final int zuiwenxiangsi = R.drawable.zuiwenxiangsi;
        public static final int yiyezhiqiu = R.drawable.yiyezhiqiu;
        public static final int bubulianhua = R.drawable.bubulianhua;
        public static final int zhizuchangle = R.drawable.zhizuchangle;
        public static final int yiqiubaiyi = R.drawable.yiqiubaiyi;
        public static final int aoxuecanyang = R.drawable.aoxuecanyang;
        public static final int shanxiuxiqing = R.drawable.shanxiuxiqing;
        public static final int ningjingsuiyuan = R.drawable.ningjingsuiyuan;
        public static final int qiuniwuqi = R.drawable.qiuniwuqi;
        public static final int haideyanse = R.drawable.haideyanse;
        public static final int dukanxiyang = R.drawable.dukanxiyang;
        public static final int tianweishaonv = R.drawable.tianweishaonv;
        public static final int qingchanglangnv = R.drawable.qingchanglangnv;
        public static final int sishuiliunian = R.drawable.sishuiliunian;
        public static final int kuailedexin = R.drawable.kuailedexin;
        public static final int jingshuiweilan = R.drawable.jingshuiweilan;
        public static final int yishiqinghuan = R.drawable.yishiqinghuan;
        public static final int gaoguaiziyu = R.drawable.gaoguaiziyu;
        public static final int nanyoujiayu = R.drawable.nanyoujiayu;
        public static final int chuxuejingxun = R.drawable.chuxuejingxun;
        public static final int chunshihuayan = R.drawable.chunshihuayan;
        public static final int zuokanyunqi = R.drawable.zuokanyunqi;
        public static final int hanbingchendi = R.drawable.hanbingchendi;
        public static final int chenmoshijin = R.drawable.chenmoshijin;
        public static final int tiandirenhe = R.drawable.tiandirenhe;
        public static final int miniaoguilin = R.drawable.miniaoguilin;
        public static final int yishianwen = R.drawable.yishianwen;
        public static final int moranshangxue = R.drawable.moranshangxue;
        public static final int shangshanruoshui = R.drawable.shangshanruoshui;
        public static final int baozoucangqiong = R.drawable.baozoucangqiong;
        public static final int gumuzhisheng = R.drawable.gumuzhisheng;
        public static final int huannixiaolian = R.drawable.huannixiaolian;
        public static final int qingmiaodanxie = R.drawable.qingmiaodanxie;
        public static final int nizenshede = R.drawable.nizenshede;
        public static final int siyuruchou = R.drawable.siyuruchou;
        public static final int sinianchengyin = R.drawable.sinianchengyin;
        public static final int junlintianxia = R.drawable.junlintianxia;
        public static final int canglexiami = R.drawable.canglexiami;
        public static final int shanzhonglaoren = R.drawable.shanzhonglaoren;
        public static final int yixinjiaoxin = R.drawable.yixinjiaoxin;
        public static final int xianyunyehe = R.drawable.xianyunyehe;
        public static final int xiangqiankanqi = R.drawable.xiangqiankanqi;
        /**
         * Not the same drawable as yongbuyanbai_bar above.
         */
        public static final int yongbuyanbai = R.drawable.yongbuyanbai;
        public static final int hebendemao = R.drawable.hebendemao;
        public static final int jixiangruyi = R.drawable.jixiangruyi;
        public static final int zaishuiyifang = R.drawable.zaishuiyifang;
        public static final int weiweiqingfeng = R.drawable.weiweiqingfeng;
        public static final int fengzaiyundian = R.drawable.fengzaiyundian;
        public static final int fengzhurenjia = R.drawable.fengzhurenjia;
        public static final int lvshuiyouyou = R.drawable.lvshuiyouyou;
        public static final int cuoguohuaqi = R.drawable.cuoguohuaqi;
        public static final int jianxinziyi = R.drawable.jianxinziyi;
        public static final int danruoqingfeng = R.drawable.danruoqingfeng;
        public static final int liangshengguliang = R.drawable.liangshengguliang;
        public static final int renshengruxi = R.drawable.renshengruxi;
        public static final int woxinyijiu = R.drawable.woxinyijiu;
        public static final int genfengqiwu = R.drawable.genfengqiwu;
        /**
         * Last of the one hundred drawable aliases in this holder.
         */
        public static final int wuhouchaxiang = R.drawable.wuhouchaxiang;

        /**
         * Private; static constants only.
         */
        private StringIds() {
        }
    }

    /**
     * Style ids, both literal; no R.style alias exists in this holder.
     */
    public static final class StyleIds {
        /**
         * Like every literal here, this one only matches a style while the build assigns this
         * exact number, and the compiler cannot tell when it stops matching.
         */
        public static final int style_7f110057 = 2131820631;
        public static final int style_7f1101be = 2131820990;

        /**
         * Private; no instances.
         */
        private StyleIds() {
        }
    }

    /**
     * Layouts of the task dialogs, read by name.
     */
    public static final class Layout {
        /**
         * All three equal the DimenIds fields dialogGetGlob, dialogMoney and dialogSignIn, so code
         * may read either holder and get the same ints.
         */
        public static final int taskDialogShowGetGlob = R.layout.task_dialog_show_get_glob;
        public static final int taskDialogShowMoney = R.layout.task_dialog_show_money;
        public static final int taskDialogSignIn = R.layout.task_dialog_sign_in;

        /**
         * Private; constants only.
         */
        private Layout() {
        }
    }

    /**
     * Layouts of the task dialogs and the red-packet list, read by name.
     */
    public static final class layout {
        /**
         * This holder and Layout differ only in letter case; Java treats them as two distinct
         * nested types, so references must use the exact case.
         */
        public static final int BIND_WECHAT_DIALOG = R.layout.task_dialog_bind_wechat;
        /**
         * CHANGE_SUCCESS_DIALOG, CONFIRM_INFORMATION_DIALOG, CONGRATULATION_DIALOG and
         * FIRST_OPEN_LUCK_RED_PACKET_DIALOG have no other alias in this file.
         */
        public static final int CHANGE_SUCCESS_DIALOG = R.layout.task_dialog_change_success;
        public static final int CONFIRM_INFORMATION_DIALOG = R.layout.task_dialog_confirm_information;
        public static final int CONGRATULATION_DIALOG = R.layout.task_dialog_congratulation;
        /**
         * DETAINMENT_DIALOG and the two DOUBLE fields after it equal the matching TASK_DIALOG
         * fields of DimenIds.
         */
        public static final int DETAINMENT_DIALOG = R.layout.task_dialog_detainment;
        public static final int DOUBLE_GLOB_MODE_DIALOG = R.layout.task_dialog_double_glob_mode;
        public static final int DOUBLE_RED_PACKET_DIALOG = R.layout.task_dialog_double_red_packet;
        public static final int FIRST_OPEN_LUCK_RED_PACKET_DIALOG = R.layout.task_dialog_first_open_luck_red_packet;
        /**
         * Equal to DimenIds.ITEM_RED_PACKET.
         */
        public static final int RED_PACKET_ITEM = R.layout.item_red_packet;

        /**
         * Private; constants only.
         */
        private layout() {
        }
    }

    /**
     * Views of the gold dialog, read by name.
     */
    public static final class Id {
        /**
         * Every field here mirrors the IdIds field of the same name, so the two holders can be
         * used interchangeably for these views.
         */
        public static final int adGroup = R.id.adGroup;
        public static final int cl = R.id.cl;
        public static final int imgGoldNumTips = R.id.imgGoldNumTips;
        public static final int imgGoldTips = R.id.imgGoldTips;
        public static final int imgTop = R.id.imgTop;

        /**
         * Private; no instances.
         */
        private Id() {
        }
    }

    /**
     * Views of the sign-in and double dialogs, read by name.
     */
    public static final class id {
        /**
         * AD_CONTAINER and flRoot both hold R.id.adGroup, the same value as Id.adGroup and as six
         * fields of IdIds.
         */
        public static final int AD_CONTAINER = R.id.adGroup;
        /**
         * clContent, ivDecor, llContent and llTip3 are aliased only in this holder; ivCoin and
         * llTip1 match fields of IdIds.
         */
        public static final int clContent = R.id.clContent;
        public static final int flRoot = R.id.adGroup;
        public static final int ivCoin = R.id.ivCoin;
        public static final int ivDecor = R.id.ivDecor;
        public static final int llContent = R.id.llContent;
        public static final int llTip1 = R.id.llTip1;
        public static final int llTip3 = R.id.llTip3;

        /**
         * Private; constants only.
         */
        private id() {
        }
    }

    /**
     * The ad container of the luck and bind dialogs.
     */
    public static final class ViewIds {
        /**
         * The tenth constant in this file that holds R.id.adGroup, after six in IdIds, one in Id
         * and two in id, so every such lookup finds the same container.
         */
        public static final int ad_container = R.id.adGroup;

        /**
         * Private; the holder carries this one constant only.
         */
        private ViewIds() {
        }
    }
}
