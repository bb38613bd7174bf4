/*
 * Groups integer resource identifiers into static nested holders that other code reads as
 * constants, such as AppResources.LayoutIds.activityMain. Each holder mixes two kinds of field:
 * numbered fields given fixed literal numbers, and named fields copied from the generated R class
 * of this package. No holder has state or methods, and there is no call order. Nothing can be
 * created, because every constructor is private. Several names in different holders resolve to the
 * same R entry. The holder's name does not always match the R category its named fields come from,
 * so the right-hand side of a field, not the holder, tells what kind of resource it is.
 */
package com.zaldelix.clean;

/**
 * R is used without an import, so it resolves to the R class in com.zaldelix.clean. Every R
 * reference in this class is written as R.layout, R.id and so on. That qualification matters
 * because this class also declares nested classes named layout, id and string, and an unqualified
 * layout.x inside AppResources would refer to AppResources.layout rather than to R.
 */
public final class AppResources {
	/**
	 * The private constructor leaves the outer class as a namespace only. Each nested holder
	 * repeats the same pattern, so no instance of any of them can exist and every member is
	 * reached statically.
	 */
	private AppResources() {
	}

	/**
	 * Two literal attribute numbers with no R-backed alias. Code that needs them reads the numbers
	 * exactly as written here.
	 */
	public static final class AttrIds {
		/**
		 * The literal is fixed in source, so it keeps this exact value whatever R holds at build
		 * time. R-backed fields elsewhere in this file instead take whatever value R has when the
		 * class is compiled.
		 */
		public static final int attr0 = 2130772026;
		public static final int attr1 = 2130772027;

		private AttrIds() {
		}
	}

	/**
	 * Holds one literal entry and six named entries that point at only four distinct R.drawable
	 * resources. The two high icons share one drawable and the two low icons share another.
	 */
	public static final class DrawableIds {
		/**
		 * This is the only literal in this holder. It has no named counterpart, so callers must
		 * use drawable0 directly.
		 */
		public static final int drawable0 = 2130837519;

		/**
		 * The off and on button backgrounds are separate drawables. Code that toggles between the
		 * two states picks one of these fields by state, so swapping the two R entries reverses
		 * the visual meaning of the toggle everywhere it is used.
		 */
		public static final int buttonBackgroundOff = R.drawable.bg_clean_normal;
		public static final int buttonBackgroundOn = R.drawable.bg_clean_done;
		public static final int highIcon = R.drawable.clean_ic_level_high;
		/**
		 * The value equals highIcon, since both read R.drawable.clean_ic_level_high.
		 * StringIds.bottomIconHigh and StringIds.topIconHigh read the same entry too. Each is
		 * still an independent field, so pointing one of them at another drawable leaves the
		 * others unchanged.
		 */
		public static final int highSecondIcon = R.drawable.clean_ic_level_high;
		public static final int lowIcon = R.drawable.clean_ic_level_low;
		/**
		 * Mirrors the high pair. lowSecondIcon, lowIcon, StringIds.bottomIconLow and
		 * StringIds.topIconLow all resolve to R.drawable.clean_ic_level_low.
		 */
		public static final int lowSecondIcon = R.drawable.clean_ic_level_low;

		private DrawableIds() {
		}
	}

	/**
	 * Twenty-seven literal fields, layout0 to layout26, followed by four names taken from
	 * R.layout.
	 */
	public static final class LayoutIds {
		/**
		 * Every literal in layout0 through layout26 also appears inside one of the arrays
		 * StyleableIds.styleable29 to styleable35, and nowhere else in this file. Changing a
		 * number here without the matching array entry makes the two holders disagree.
		 */
		public static final int layout0 = 2130969393;
		public static final int layout1 = 2130969290;
		public static final int layout2 = 2130969336;
		public static final int layout3 = 2130969287;
		public static final int layout4 = 2130969283;
		public static final int layout5 = 2130969331;
		public static final int layout6 = 2130969286;
		public static final int layout7 = 2130968576;
		public static final int layout8 = 2130968994;
		public static final int layout9 = 2130969729;
		public static final int layout10 = 2130969284;
		public static final int layout11 = 2130968679;
		public static final int layout12 = 2130969334;
		public static final int layout13 = 2130969552;
		public static final int layout14 = 2130969482;
		public static final int layout15 = 2130969335;
		public static final int layout16 = 2130968624;
		public static final int layout17 = 2130969337;
		public static final int layout18 = 2130969332;
		public static final int layout19 = 2130969285;
		public static final int layout20 = 2130969450;
		public static final int layout21 = 2130969291;
		public static final int layout22 = 2130969714;
		public static final int layout23 = 2130969289;
		public static final int layout24 = 2130969477;
		public static final int layout25 = 2130969288;
		public static final int layout26 = 2130969333;

		/**
		 * activityGuideCompleted, activityMain and activityWeiXinScan hold the same R entries as
		 * DimenIds.activity_guide_completed, DimenIds.activity_main and
		 * DimenIds.activity_wei_xin_scan_qf. AppResources.layout.activity_wei_xin_scan is the same
		 * value as activityWeiXinScan.
		 */
		public static final int activityGuideCompleted = R.layout.activity_guide_completed;
		public static final int activityMain = R.layout.activity_main;
		public static final int activityWeiXinScan = R.layout.activity_wei_xin_scan_qf;
		/**
		 * The name setting is bound to R.layout.fragment_guide2, the same entry as
		 * DimenIds.fragment_guide2. A caller that inflates LayoutIds.setting therefore gets that
		 * layout.
		 */
		public static final int setting = R.layout.fragment_guide2;

		private LayoutIds() {
		}
	}

	/**
	 * Fifteen literal colour fields followed by seven named ones. The named fields resolve to only
	 * five distinct R.color entries.
	 */
	public static final class ColorIds {
		public static final int color0 = 2131099958;
		public static final int color1 = 2131099941;
		public static final int color2 = 2131099736;
		public static final int color3 = 2131099965;
		public static final int color4 = 2131099747;
		public static final int color5 = 2131099682;
		public static final int color6 = 2131099733;
		public static final int color7 = 2131099739;
		public static final int color8 = 2131099728;
		public static final int color9 = 2131099704;
		public static final int color10 = 2131099974;
		public static final int color11 = 2131099742;
		public static final int color12 = 2131099959;
		public static final int color13 = 2131099943;
		public static final int color14 = 2131099942;

		/**
		 * The off and on text colours pair with DrawableIds.buttonBackgroundOff and
		 * buttonBackgroundOn. A control switching state would normally change text colour and
		 * background together.
		 */
		public static final int buttonTextOff = R.color.clean_button_text_off;
		public static final int buttonTextOn = R.color.clean_button_text_on;
		/**
		 * colorHigh and highColor both read R.color.clean_level_high. colorLow and lowColor both
		 * read R.color.clean_level_low. Callers may use either name of a pair and get the same
		 * value.
		 */
		public static final int colorHigh = R.color.clean_level_high;
		public static final int colorLow = R.color.clean_level_low;
		public static final int highColor = R.color.clean_level_high;
		/**
		 * highlight reads R.color.agreement_link rather than a clean_ entry, so it follows that
		 * resource and not the level colours above it.
		 */
		public static final int highlight = R.color.agreement_link;
		public static final int lowColor = R.color.clean_level_low;

		private ColorIds() {
		}
	}

	/**
	 * Forty-seven literal fields, string0 to string46, then named fields. Only three of the named
	 * fields come from R.string; the rest point at R.drawable entries.
	 */
	public static final class StringIds {
		public static final int string0 = 2131231198;
		public static final int string1 = 2131231208;
		public static final int string2 = 2131230836;
		public static final int string3 = 2131231146;
		public static final int string4 = 2131230825;
		public static final int string5 = 2131231210;
		public static final int string6 = 2131230834;
		public static final int string7 = 2131230822;
		public static final int string8 = 2131230817;
		public static final int string9 = 2131230829;
		public static final int string10 = 2131230821;
		public static final int string11 = 2131230813;
		public static final int string12 = 2131231167;
		public static final int string13 = 2131230816;
		public static final int string14 = 2131231169;
		public static final int string15 = 2131231168;
		public static final int string16 = 2131230907;
		public static final int string17 = 2131230859;
		public static final int string18 = 2131230818;
		public static final int string19 = 2131230815;
		public static final int string20 = 2131230832;
		public static final int string21 = 2131231172;
		public static final int string22 = 2131231197;
		public static final int string23 = 2131230899;
		public static final int string24 = 2131230840;
		public static final int string25 = 2131230839;
		public static final int string26 = 2131231115;
		public static final int string27 = 2131230867;
		public static final int string28 = 2131230833;
		public static final int string29 = 2131230814;
		public static final int string30 = 2131230835;
		public static final int string31 = 2131230830;
		public static final int string32 = 2131230820;
		public static final int string33 = 2131230906;
		public static final int string34 = 2131231141;
		public static final int string35 = 2131231175;
		public static final int string36 = 2131230837;
		public static final int string37 = 2131230828;
		public static final int string38 = 2131230858;
		public static final int string39 = 2131230824;
		public static final int string40 = 2131230838;
		public static final int string41 = 2131230866;
		public static final int string42 = 2131231116;
		public static final int string43 = 2131230823;
		public static final int string44 = 2131231163;
		public static final int string45 = 2131231235;
		public static final int string46 = 2131230831;

		/**
		 * availableSpaceFormat and storagePermissionMessage are the R.string entries in this
		 * holder. A format string like availableSpaceFormat is typically filled through a
		 * formatting call with arguments that must match its placeholders.
		 */
		public static final int availableSpaceFormat = R.string.clean_available_space_format;
		/**
		 * These four named fields and ic_unchecked take their values from R.drawable, not
		 * R.string. A caller passing one of them to a string lookup receives a drawable
		 * identifier.
		 */
		public static final int bottomIconHigh = R.drawable.clean_ic_level_high;
		public static final int bottomIconLow = R.drawable.clean_ic_level_low;
		public static final int ic_unchecked = R.drawable.clean_ic_unchecked;
		/**
		 * StringIds.sizeFormat, MenuIds.sizeFormat and AppResources.string.secondsFormat all read
		 * R.string.clean_seconds_format, so the three names give one value.
		 */
		public static final int sizeFormat = R.string.clean_seconds_format;
		public static final int storagePermissionMessage = R.string.clean_storage_permission_message;
		public static final int topIconHigh = R.drawable.clean_ic_level_high;
		public static final int topIconLow = R.drawable.clean_ic_level_low;

		private StringIds() {
		}
	}

	/**
	 * One hundred thirty literal view identifiers, id0 to id129, not in numeric order, followed by
	 * names copied from R.id.
	 */
	public static final class IdIds {
		/**
		 * The literal numbers are listed in neither ascending nor any other evident order.
		 * Anything that looks one up must match the exact value, not a position in this list.
		 */
		public static final int id0 = 2131297581;
		public static final int id1 = 2131297706;
		public static final int id2 = 2131297582;
		public static final int id3 = 2131297707;
		public static final int id4 = 2131297583;
		public static final int id5 = 2131297709;
		public static final int id6 = 2131297584;
		public static final int id7 = 2131297585;
		public static final int id8 = 2131297587;
		public static final int id9 = 2131297589;
		public static final int id10 = 2131297591;
		public static final int id11 = 2131297596;
		public static final int id12 = 2131297598;
		public static final int id13 = 2131297603;
		public static final int id14 = 2131297606;
		public static final int id15 = 2131297616;
		public static final int id16 = 2131297617;
		public static final int id17 = 2131297618;
		public static final int id18 = 2131297619;
		public static final int id19 = 2131297620;
		public static final int id20 = 2131297622;
		public static final int id21 = 2131297624;
		public static final int id22 = 2131297625;
		public static final int id23 = 2131297626;
		public static final int id24 = 2131297628;
		public static final int id25 = 2131297630;
		public static final int id26 = 2131297633;
		public static final int id27 = 2131297635;
		public static final int id28 = 2131297638;
		public static final int id29 = 2131297334;
		public static final int id30 = 2131297639;
		public static final int id31 = 2131297361;
		public static final int id32 = 2131297640;
		public static final int id33 = 2131297395;
		public static final int id34 = 2131297641;
		public static final int id35 = 2131297474;
		public static final int id36 = 2131297642;
		public static final int id37 = 2131297475;
		public static final int id38 = 2131297643;
		public static final int id39 = 2131297495;
		public static final int id40 = 2131297651;
		public static final int id41 = 2131297229;
		public static final int id42 = 2131297496;
		public static final int id43 = 2131297657;
		public static final int id44 = 2131297497;
		public static final int id45 = 2131297658;
		public static final int id46 = 2131297521;
		public static final int id47 = 2131297659;
		public static final int id48 = 2131297555;
		public static final int id49 = 2131297660;
		public static final int id50 = 2131297230;
		public static final int id51 = 2131297556;
		public static final int id52 = 2131297662;
		public static final int id53 = 2131297557;
		public static final int id54 = 2131297671;
		public static final int id55 = 2131297558;
		public static final int id56 = 2131297673;
		public static final int id57 = 2131296548;
		public static final int id58 = 2131297564;
		public static final int id59 = 2131297674;
		public static final int id60 = 2131296590;
		public static final int id61 = 2131296476;
		public static final int id62 = 2131297231;
		public static final int id63 = 2131296524;
		public static final int id64 = 2131297565;
		public static final int id65 = 2131297675;
		public static final int id66 = 2131297566;
		public static final int id67 = 2131297676;
		public static final int id68 = 2131296437;
		public static final int id69 = 2131297568;
		public static final int id70 = 2131297677;
		public static final int id71 = 2131297569;
		public static final int id72 = 2131297678;
		public static final int id73 = 2131297570;
		public static final int id74 = 2131297679;
		public static final int id75 = 2131296377;
		public static final int id76 = 2131296478;
		public static final int id77 = 2131297571;
		public static final int id78 = 2131297680;
		public static final int id79 = 2131297573;
		public static final int id80 = 2131297681;
		public static final int id81 = 2131296422;
		public static final int id82 = 2131297574;
		public static final int id83 = 2131297682;
		public static final int id84 = 2131296336;
		public static final int id85 = 2131297575;
		public static final int id86 = 2131297686;
		public static final int id87 = 2131297576;
		public static final int id88 = 2131297692;
		public static final int id89 = 2131297579;
		public static final int id90 = 2131297693;
		public static final int id91 = 2131297580;
		public static final int id92 = 2131297702;
		public static final int id93 = 2131296593;
		public static final int id94 = 2131296369;
		public static final int id95 = 2131296595;
		public static final int id96 = 2131296594;
		public static final int id97 = 2131297235;
		public static final int id98 = 2131296582;
		public static final int id99 = 2131296577;
		public static final int id100 = 2131296406;
		public static final int id101 = 2131296363;
		public static final int id102 = 2131296481;
		public static final int id103 = 2131296603;
		public static final int id104 = 2131296632;
		public static final int id105 = 2131296580;
		public static final int id106 = 2131296572;
		public static final int id107 = 2131296571;
		public static final int id108 = 2131296583;
		public static final int id109 = 2131296579;
		public static final int id110 = 2131296523;
		public static final int id111 = 2131296341;
		public static final int id112 = 2131296526;
		public static final int id113 = 2131296479;
		public static final int id114 = 2131296407;
		public static final int id115 = 2131296581;
		public static final int id116 = 2131296589;
		public static final int id117 = 2131296604;
		public static final int id118 = 2131296569;
		public static final int id119 = 2131296477;
		public static final int id120 = 2131296576;
		public static final int id121 = 2131296475;
		public static final int id122 = 2131296570;
		public static final int id123 = 2131297238;
		public static final int id124 = 2131296578;
		public static final int id125 = 2131296588;
		public static final int id126 = 2131296474;
		public static final int id127 = 2131296591;
		public static final int id128 = 2131297232;
		public static final int id129 = 2131296480;

		/**
		 * Each named field here shares its name with its R.id entry, except webView. A caller can
		 * use either AppResources.IdIds.x or R.id.x and get the same value.
		 */
		public static final int actionButton = R.id.actionButton;
		public static final int adContainer = R.id.adContainer;
		public static final int adContainerId = R.id.adContainerId;
		public static final int b0 = R.id.b0;
		public static final int backButton = R.id.backButton;
		public static final int bottomFrame = R.id.bottomFrame;
		public static final int bottom_text = R.id.bottom_text;
		public static final int c0 = R.id.c0;
		public static final int cleaningSizeId = R.id.cleaningSizeId;
		public static final int closeButton = R.id.closeButton;
		public static final int completedId = R.id.completedId;
		public static final int completed_text = R.id.completed_text;
		public static final int constraintLayout = R.id.constraintLayout;
		public static final int constraint_layout = R.id.constraint_layout;
		public static final int container = R.id.container;
		public static final int contentFrame = R.id.contentFrame;
		public static final int contentId = R.id.contentId;
		public static final int contentLayout = R.id.contentLayout;
		public static final int content_frame = R.id.content_frame;
		public static final int countdownId = R.id.countdownId;
		public static final int d0 = R.id.d0;
		public static final int detailText = R.id.detailText;
		public static final int dialogDivider = R.id.dialogDivider;
		public static final int dialogMessage = R.id.dialogMessage;
		public static final int dialogTitle = R.id.dialogTitle;
		public static final int dividerBottom = R.id.dividerBottom;
		public static final int dividerId = R.id.dividerId;
		public static final int dividerTop = R.id.dividerTop;
		public static final int firstItemIcon = R.id.firstItemIcon;
		public static final int firstItemText = R.id.firstItemText;
		public static final int footerLayout = R.id.footerLayout;
		public static final int frameBottom = R.id.frameBottom;
		public static final int frameContainer = R.id.frameContainer;
		public static final int frameLayout = R.id.frameLayout;
		public static final int frameLayoutId = R.id.frameLayoutId;
		public static final int frameRootId = R.id.frameRootId;
		public static final int frameTop = R.id.frameTop;
		public static final int frame_container = R.id.frame_container;
		public static final int headerLayout = R.id.headerLayout;
		public static final int headerText = R.id.headerText;
		public static final int hintText = R.id.hintText;
		public static final int iconEight = R.id.iconEight;
		public static final int iconEleven = R.id.iconEleven;
		public static final int iconFive = R.id.iconFive;
		public static final int iconFour = R.id.iconFour;
		public static final int iconImage = R.id.iconImage;
		public static final int iconNine = R.id.iconNine;
		public static final int iconOne = R.id.iconOne;
		public static final int iconSeven = R.id.iconSeven;
		public static final int iconSix = R.id.iconSix;
		public static final int iconTen = R.id.iconTen;
		public static final int iconThree = R.id.iconThree;
		public static final int iconTwo = R.id.iconTwo;
		public static final int imageView = R.id.imageView;
		public static final int infoText = R.id.infoText;
		public static final int itemContainer = R.id.itemContainer;
		public static final int labelFive = R.id.labelFive;
		public static final int labelFour = R.id.labelFour;
		public static final int labelOne = R.id.labelOne;
		public static final int labelSix = R.id.labelSix;
		public static final int labelThree = R.id.labelThree;
		public static final int labelTwo = R.id.labelTwo;
		public static final int left_layout = R.id.left_layout;
		public static final int listLayout = R.id.listLayout;
		/**
		 * mDirtyFlags is a view id copied from R.id.mDirtyFlags like the fields around it, and it
		 * is used as it stands.
		 */
		public static final int mDirtyFlags = R.id.mDirtyFlags;
		public static final int mTitle = R.id.mTitle;
		public static final int mainFrame = R.id.mainFrame;
		public static final int mediumText = R.id.mediumText;
		public static final int mediumTextId = R.id.mediumTextId;
		public static final int overlayFrame = R.id.overlayFrame;
		public static final int packageIconId = R.id.packageIconId;
		public static final int percentGroup = R.id.percentGroup;
		public static final int percentLayout = R.id.percentLayout;
		public static final int right_layout = R.id.right_layout;
		public static final int rootFrame = R.id.rootFrame;
		public static final int rootLayoutId = R.id.rootLayoutId;
		public static final int round_view = R.id.round_view;
		public static final int scrollId = R.id.scrollId;
		public static final int secondItemIcon = R.id.secondItemIcon;
		public static final int secondItemText = R.id.secondItemText;
		public static final int settingHeader = R.id.settingHeader;
		public static final int settingIcon = R.id.settingIcon;
		public static final int settingTitle = R.id.settingTitle;
		public static final int shapeImage = R.id.shapeImage;
		public static final int subTitle = R.id.subTitle;
		public static final int subtitleId = R.id.subtitleId;
		public static final int summaryText = R.id.summaryText;
		public static final int textView = R.id.textView;
		public static final int thirdItemText = R.id.thirdItemText;
		public static final int title = R.id.title;
		public static final int titleFive = R.id.titleFive;
		public static final int titleFour = R.id.titleFour;
		public static final int titleId = R.id.titleId;
		public static final int titleMargin = R.id.titleMargin;
		public static final int titleOne = R.id.titleOne;
		public static final int titleText = R.id.titleText;
		public static final int titleThree = R.id.titleThree;
		public static final int titleTwo = R.id.titleTwo;
		/**
		 * webView is bound to R.id.web_view, so the Java name and the R name differ here, unlike
		 * the other named ids in this holder.
		 */
		public static final int webView = R.id.web_view;

		private IdIds() {
		}
	}

	/**
	 * Fifty-four literal fields, dimen0 to dimen53, then a long list of named fields. Every one of
	 * the named fields takes its value from R.layout.
	 */
	public static final class DimenIds {
		/**
		 * These literals are fixed numbers with no link to the named R.layout fields below them in
		 * the same holder.
		 */
		public static final int dimen0 = 2131492991;
		public static final int dimen1 = 2131492993;
		public static final int dimen2 = 2131492994;
		public static final int dimen3 = 2131492995;
		public static final int dimen4 = 2131492999;
		public static final int dimen5 = 2131492956;
		public static final int dimen6 = 2131492982;
		public static final int dimen7 = 2131492924;
		public static final int dimen8 = 2131492944;
		public static final int dimen9 = 2131492910;
		public static final int dimen10 = 2131492983;
		public static final int dimen11 = 2131492920;
		public static final int dimen12 = 2131492907;
		public static final int dimen13 = 2131492900;
		public static final int dimen14 = 2131492912;
		public static final int dimen15 = 2131492905;
		public static final int dimen16 = 2131492893;
		public static final int dimen17 = 2131492946;
		public static final int dimen18 = 2131492899;
		public static final int dimen19 = 2131492950;
		public static final int dimen20 = 2131492949;
		public static final int dimen21 = 2131492939;
		public static final int dimen22 = 2131492985;
		public static final int dimen23 = 2131492932;
		public static final int dimen24 = 2131492901;
		public static final int dimen25 = 2131492895;
		public static final int dimen26 = 2131492917;
		public static final int dimen27 = 2131492951;
		public static final int dimen28 = 2131492955;
		public static final int dimen29 = 2131492937;
		public static final int dimen30 = 2131492929;
		public static final int dimen31 = 2131492928;
		public static final int dimen32 = 2131492941;
		public static final int dimen33 = 2131492936;
		public static final int dimen34 = 2131492919;
		public static final int dimen35 = 2131492894;
		public static final int dimen36 = 2131492923;
		public static final int dimen37 = 2131492914;
		public static final int dimen38 = 2131492904;
		public static final int dimen39 = 2131492938;
		public static final int dimen40 = 2131492943;
		public static final int dimen41 = 2131492952;
		public static final int dimen42 = 2131492926;
		public static final int dimen43 = 2131492911;
		public static final int dimen44 = 2131492930;
		public static final int dimen45 = 2131492909;
		public static final int dimen46 = 2131492927;
		public static final int dimen47 = 2131492989;
		public static final int dimen48 = 2131492935;
		public static final int dimen49 = 2131492942;
		public static final int dimen50 = 2131492908;
		public static final int dimen51 = 2131492945;
		public static final int dimen52 = 2131492984;
		public static final int dimen53 = 2131492915;

		/**
		 * NEW_MAIN_LAYOUT, activityNewMain and activity_new_main all hold
		 * R.layout.activity_new_main. Many other layouts below have two or three names as well,
		 * and each name is a separate field with the same value.
		 */
		public static final int NEW_MAIN_LAYOUT = R.layout.activity_new_main;
		public static final int activityNewMain = R.layout.activity_new_main;
		public static final int activityPay = R.layout.activity_pay;
		public static final int activityPush = R.layout.activity_push;
		public static final int activitySubscribe = R.layout.activity_subscribe;
		public static final int activityVideoCleanCompleted = R.layout.activity_video_clean_completed;
		public static final int activityVideoCleaning = R.layout.activity_video_cleaning;
		public static final int activity_clean_complete_qf = R.layout.activity_clean_complete_qf;
		public static final int activity_clean_image_main = R.layout.activity_clean_image_main;
		public static final int activity_clean_video_main = R.layout.activity_clean_video_main;
		public static final int activity_cpu_completed = R.layout.activity_cpu_completed;
		public static final int activity_cpu_list = R.layout.activity_cpu_list;
		public static final int activity_cpu_scan = R.layout.activity_cpu_scan;
		public static final int activity_fast_clean_completed = R.layout.activity_fast_clean_completed;
		public static final int activity_fast_cleaning = R.layout.activity_fast_cleaning;
		public static final int activity_guide = R.layout.activity_guide;
		public static final int activity_guide1 = R.layout.activity_guide1;
		public static final int activity_guide_completed = R.layout.activity_guide_completed;
		public static final int activity_image_clean_completed = R.layout.activity_image_clean_completed;
		public static final int activity_image_cleaning = R.layout.activity_image_cleaning;
		public static final int activity_main = R.layout.activity_main;
		public static final int activity_new_main = R.layout.activity_new_main;
		public static final int activity_pay = R.layout.activity_pay;
		public static final int activity_push = R.layout.activity_push;
		public static final int activity_qq_cleaning_qf = R.layout.activity_qq_cleaning_qf;
		public static final int activity_qq_scan_qf = R.layout.activity_qq_scan_qf;
		public static final int activity_screen_clean_completed = R.layout.activity_screen_clean_completed;
		public static final int activity_screen_cleaning = R.layout.activity_screen_cleaning;
		public static final int activity_select_photo = R.layout.activity_select_photo;
		public static final int activity_select_screen = R.layout.activity_select_screen;
		public static final int activity_select_video = R.layout.activity_select_video;
		public static final int activity_setting = R.layout.activity_setting;
		public static final int activity_splash = R.layout.activity_splash;
		public static final int activity_subscribe = R.layout.activity_subscribe;
		public static final int activity_video_clean_completed = R.layout.activity_video_clean_completed;
		public static final int activity_video_cleaning = R.layout.activity_video_cleaning;
		public static final int activity_web = R.layout.activity_web;
		public static final int activity_wei_xin_cleaning_qf = R.layout.activity_wei_xin_cleaning_qf;
		public static final int activity_wei_xin_scan_qf = R.layout.activity_wei_xin_scan_qf;
		public static final int adapter_configuration = R.layout.adapter_configuration;
		public static final int adapter_cpu = R.layout.adapter_cpu;
		public static final int adapter_fuction_config = R.layout.adapter_fuction_config;
		public static final int adapter_guide = R.layout.adapter_guide;
		public static final int adapter_home = R.layout.adapter_home;
		public static final int adapter_image = R.layout.adapter_image;
		public static final int adapter_select_photo = R.layout.adapter_select_photo;
		public static final int adapter_select_screen = R.layout.adapter_select_screen;
		public static final int adapter_select_video = R.layout.adapter_select_video;
		public static final int adapter_subscribe = R.layout.adapter_subscribe;
		public static final int adapter_user_center = R.layout.adapter_user_center;
		public static final int adapter_video = R.layout.adapter_video;
		/**
		 * cleanFragment, fragment_refund and fragment_set all resolve to R.layout.fragment_set.
		 * Likewise cleanMain, layoutId and fragment_home all resolve to R.layout.fragment_home.
		 */
		public static final int cleanFragment = R.layout.fragment_set;
		public static final int cleanImageMain = R.layout.activity_clean_image_main;
		public static final int cleanLayout = R.layout.activity_splash;
		public static final int cleanMain = R.layout.fragment_home;
		public static final int cleanScan = R.layout.activity_qq_scan_qf;
		public static final int clean_video_main = R.layout.activity_clean_video_main;
		public static final int configurationLayout = R.layout.adapter_configuration;
		public static final int cpuInfoLayout = R.layout.adapter_cpu;
		public static final int cpuListLayout = R.layout.activity_cpu_list;
		/**
		 * dialogLayout, dialog_delete and dialog_message all map to R.layout.dialog_delete, so
		 * inflating any of them produces the same dialog.
		 */
		public static final int dialogLayout = R.layout.dialog_delete;
		public static final int dialog_cpu_hot = R.layout.dialog_cpu_hot;
		public static final int dialog_delete = R.layout.dialog_delete;
		public static final int dialog_image_limit = R.layout.dialog_image_limit;
		public static final int dialog_loading = R.layout.dialog_loading;
		public static final int dialog_message = R.layout.dialog_delete;
		public static final int dialog_permission = R.layout.dialog_permission;
		public static final int dialog_restrict = R.layout.dialog_restrict;
		/**
		 * dialog_reward and dialog_restrict both read R.layout.dialog_restrict.
		 * AppResources.layout.dialog_simple reads it too.
		 */
		public static final int dialog_reward = R.layout.dialog_restrict;
		public static final int fastCleaning = R.layout.activity_fast_cleaning;
		/**
		 * fragment_guide and fragment_guide1 share R.layout.fragment_guide1, the same entry as
		 * AppResources.layout.progress_page.
		 */
		public static final int fragment_guide = R.layout.fragment_guide1;
		public static final int fragment_guide1 = R.layout.fragment_guide1;
		public static final int fragment_guide2 = R.layout.fragment_guide2;
		public static final int fragment_home = R.layout.fragment_home;
		public static final int fragment_refund = R.layout.fragment_set;
		public static final int fragment_set = R.layout.fragment_set;
		public static final int guide = R.layout.activity_guide;
		public static final int guide1 = R.layout.activity_guide1;
		public static final int guideCompletedLayout = R.layout.activity_guide_completed;
		public static final int imageCleanCompletedLayout = R.layout.activity_image_clean_completed;
		public static final int imageCleaningLayout = R.layout.activity_image_cleaning;
		public static final int imageInfoLayout = R.layout.adapter_image;
		public static final int itemPhoto = R.layout.adapter_select_photo;
		public static final int itemScreen = R.layout.adapter_select_screen;
		public static final int itemVideo = R.layout.adapter_select_video;
		/**
		 * layout, layoutId and main are plain layout identifiers despite their general names. They
		 * resolve to adapter_fuction_config, fragment_home and adapter_home respectively.
		 */
		public static final int layout = R.layout.adapter_fuction_config;
		public static final int layoutId = R.layout.fragment_home;
		public static final int main = R.layout.adapter_home;
		/**
		 * progressWidth holds a layout identifier, R.layout.activity_qq_cleaning_qf, the same
		 * value as qqCleaningLayout and activity_qq_cleaning_qf. It is not a size.
		 */
		public static final int progressWidth = R.layout.activity_qq_cleaning_qf;
		public static final int qqCleanScan = R.layout.activity_qq_scan_qf;
		public static final int screen_clean_completed = R.layout.activity_screen_clean_completed;
		/**
		 * screenshotCountText resolves to the layout R.layout.activity_screen_clean_completed, the
		 * same as screen_clean_completed. Using it as a view id or a count goes by that value.
		 */
		public static final int screenshotCountText = R.layout.activity_screen_clean_completed;
		public static final int selectScreen = R.layout.activity_select_screen;
		public static final int selectVideo = R.layout.activity_select_video;
		/**
		 * shadow and svgaLayout are layout identifiers too. They map to activity_clean_complete_qf
		 * and dialog_cpu_hot.
		 */
		public static final int shadow = R.layout.activity_clean_complete_qf;
		public static final int subscribeItem = R.layout.adapter_subscribe;
		public static final int svgaLayout = R.layout.dialog_cpu_hot;
		public static final int userCenterItem = R.layout.adapter_user_center;
		public static final int videoCleanCompletedLayoutId = R.layout.activity_video_clean_completed;
		public static final int videoCleaning = R.layout.activity_video_cleaning;
		public static final int videoItem = R.layout.adapter_video;
		public static final int web = R.layout.activity_web;
		public static final int weiXinCleaningLayout = R.layout.activity_wei_xin_cleaning_qf;
		/**
		 * These last four fields repeat layouts already named earlier in this holder:
		 * activity_cpu_completed, activity_fast_cleaning, activity_pay and
		 * activity_qq_cleaning_qf.
		 */
		public static final int cpuCompletedLayout = R.layout.activity_cpu_completed;
		public static final int fastCleaningLayout = R.layout.activity_fast_cleaning;
		public static final int payLayout = R.layout.activity_pay;
		public static final int qqCleaningLayout = R.layout.activity_qq_cleaning_qf;

		private DimenIds() {
		}
	}

	/**
	 * Seventy-five literal fields, integer0 to integer74, then five named fields drawn from
	 * R.drawable.
	 */
	public static final class IntegerIds {
		/**
		 * The literals are unordered fixed numbers. They are independent of the named fields at
		 * the end of the holder.
		 */
		public static final int integer0 = 2131558503;
		public static final int integer1 = 2131558504;
		public static final int integer2 = 2131558505;
		public static final int integer3 = 2131558506;
		public static final int integer4 = 2131558509;
		public static final int integer5 = 2131558512;
		public static final int integer6 = 2131558489;
		public static final int integer7 = 2131558513;
		public static final int integer8 = 2131558515;
		public static final int integer9 = 2131558525;
		public static final int integer10 = 2131558527;
		public static final int integer11 = 2131558492;
		public static final int integer12 = 2131558528;
		public static final int integer13 = 2131558529;
		public static final int integer14 = 2131558531;
		public static final int integer15 = 2131558435;
		public static final int integer16 = 2131558532;
		public static final int integer17 = 2131558465;
		public static final int integer18 = 2131558423;
		public static final int integer19 = 2131558493;
		public static final int integer20 = 2131558433;
		public static final int integer21 = 2131558533;
		public static final int integer22 = 2131558536;
		public static final int integer23 = 2131558414;
		public static final int integer24 = 2131558537;
		public static final int integer25 = 2131558539;
		public static final int integer26 = 2131558540;
		public static final int integer27 = 2131558407;
		public static final int integer28 = 2131558425;
		public static final int integer29 = 2131558545;
		public static final int integer30 = 2131558546;
		public static final int integer31 = 2131558411;
		public static final int integer32 = 2131558649;
		public static final int integer33 = 2131558400;
		public static final int integer34 = 2131558650;
		public static final int integer35 = 2131558651;
		public static final int integer36 = 2131558655;
		public static final int integer37 = 2131558660;
		public static final int integer38 = 2131558476;
		public static final int integer39 = 2131558405;
		public static final int integer40 = 2131558480;
		public static final int integer41 = 2131558477;
		public static final int integer42 = 2131558454;
		public static final int integer43 = 2131558499;
		public static final int integer44 = 2131558449;
		public static final int integer45 = 2131558408;
		public static final int integer46 = 2131558404;
		public static final int integer47 = 2131558431;
		public static final int integer48 = 2131558482;
		public static final int integer49 = 2131558487;
		public static final int integer50 = 2131558452;
		public static final int integer51 = 2131558443;
		public static final int integer52 = 2131558438;
		public static final int integer53 = 2131558455;
		public static final int integer54 = 2131558451;
		public static final int integer55 = 2131558432;
		public static final int integer56 = 2131558403;
		public static final int integer57 = 2131558434;
		public static final int integer58 = 2131558427;
		public static final int integer59 = 2131558409;
		public static final int integer60 = 2131558453;
		public static final int integer61 = 2131558458;
		public static final int integer62 = 2131558485;
		public static final int integer63 = 2131558436;
		public static final int integer64 = 2131558424;
		public static final int integer65 = 2131558448;
		public static final int integer66 = 2131558416;
		public static final int integer67 = 2131558437;
		public static final int integer68 = 2131558502;
		public static final int integer69 = 2131558450;
		public static final int integer70 = 2131558457;
		public static final int integer71 = 2131558415;
		public static final int integer72 = 2131558467;
		public static final int integer73 = 2131558495;
		public static final int integer74 = 2131558430;

		/**
		 * Five names cover only two drawables. checked, ic_checked and iconChecked read
		 * clean_ic_checked; iconUnchecked and unchecked read clean_ic_unchecked, which
		 * StringIds.ic_unchecked also reads.
		 */
		public static final int checked = R.drawable.clean_ic_checked;
		public static final int ic_checked = R.drawable.clean_ic_checked;
		public static final int iconChecked = R.drawable.clean_ic_checked;
		public static final int iconUnchecked = R.drawable.clean_ic_unchecked;
		public static final int unchecked = R.drawable.clean_ic_unchecked;

		private IntegerIds() {
		}
	}

	/**
	 * Twenty literal fields, menu0 to menu19, followed by eleven named fields, each taken from
	 * R.string.
	 */
	public static final class MenuIds {
		public static final int menu0 = 2131755192;
		public static final int menu1 = 2131755258;
		public static final int menu2 = 2131755069;
		public static final int menu3 = 2131755056;
		public static final int menu4 = 2131755194;
		public static final int menu5 = 2131755068;
		public static final int menu6 = 2131755039;
		public static final int menu7 = 2131755054;
		public static final int menu8 = 2131755057;
		public static final int menu9 = 2131755053;
		public static final int menu10 = 2131755205;
		public static final int menu11 = 2131755207;
		public static final int menu12 = 2131755051;
		public static final int menu13 = 2131755259;
		public static final int menu14 = 2131755195;
		public static final int menu15 = 2131755067;
		public static final int menu16 = 2131755193;
		public static final int menu17 = 2131755191;
		public static final int menu18 = 2131755190;
		public static final int menu19 = 2131755202;

		/**
		 * LOW is a string identifier, R.string.clean_image_clean_count_format. clean_count_format
		 * and countFormat point at the screen and video count formats, so the three count formats
		 * are distinct values.
		 */
		public static final int LOW = R.string.clean_image_clean_count_format;
		/**
		 * PROGRESS_FORMAT reads R.string.clean_percent_format. Callers format a progress value
		 * through it.
		 */
		public static final int PROGRESS_FORMAT = R.string.clean_percent_format;
		public static final int clean_count_format = R.string.clean_screen_clean_count_format;
		public static final int countFormat = R.string.clean_video_clean_count_format;
		public static final int cpuCompletedFormat = R.string.clean_cpu_completed_format;
		public static final int fastCleaningFormat = R.string.clean_fast_cleaning_format;
		public static final int guideText = R.string.clean_guide_text;
		/**
		 * selectedCountFormat holds the same value as AppResources.string.selected_count_format.
		 */
		public static final int selectedCountFormat = R.string.clean_selected_count_format;
		public static final int sizeFormat = R.string.clean_seconds_format;
		/**
		 * storagePermissionText and StringIds.storagePermissionMessage are two names for
		 * R.string.clean_storage_permission_message.
		 */
		public static final int storagePermissionText = R.string.clean_storage_permission_message;
		/**
		 * versionFormat appears in no other holder, so this field is the only place this class
		 * exposes that string.
		 */
		public static final int versionFormat = R.string.clean_version_format;

		private MenuIds() {
		}
	}

	/**
	 * Two literal numbers with no named alias.
	 */
	public static final class AnimIds {
		public static final int anim0 = 2131820983;
		public static final int anim1 = 2131821040;

		private AnimIds() {
		}
	}

	/**
	 * Twenty-nine scalar fields and seven int arrays, all literal, with nothing read from R.
	 */
	public static final class StyleableIds {
		/**
		 * The scalar values all lie between 0 and 20 inclusive. Several repeat, for example 0
		 * appears eight times, so a value here does not identify a single field.
		 */
		public static final int styleable0 = 5;
		public static final int styleable1 = 20;
		public static final int styleable2 = 0;
		public static final int styleable3 = 3;
		public static final int styleable4 = 2;
		public static final int styleable5 = 0;
		public static final int styleable6 = 0;
		public static final int styleable7 = 16;
		public static final int styleable8 = 11;
		public static final int styleable9 = 0;
		public static final int styleable10 = 1;
		public static final int styleable11 = 14;
		public static final int styleable12 = 9;
		public static final int styleable13 = 8;
		public static final int styleable14 = 17;
		public static final int styleable15 = 13;
		public static final int styleable16 = 2;
		public static final int styleable17 = 0;
		public static final int styleable18 = 4;
		public static final int styleable19 = 15;
		public static final int styleable20 = 19;
		public static final int styleable21 = 6;
		public static final int styleable22 = 1;
		public static final int styleable23 = 10;
		public static final int styleable24 = 7;
		public static final int styleable25 = 12;
		public static final int styleable26 = 18;
		public static final int styleable27 = 0;
		public static final int styleable28 = 0;
		/**
		 * Each array is a separate object created by its own initializer. final fixes only the
		 * reference: the elements can still be written, and such a write would be seen by every
		 * reader. Callers are expected to treat the contents as read-only.
		 */
		public static final int[] styleable29 = {
				2130968994
		};
		/**
		 * The single element equals LayoutIds.layout13, and styleable29 above holds
		 * LayoutIds.layout8.
		 */
		public static final int[] styleable30 = {
				2130969552
		};
		/**
		 * styleable31, styleable32 and styleable33 hold the same single number,
		 * LayoutIds.layout14. Because each initializer builds a new array, they are equal by
		 * Arrays.equals but not by ==.
		 */
		public static final int[] styleable31 = {
				2130969482
		};
		public static final int[] styleable32 = {
				2130969482
		};
		public static final int[] styleable33 = {
				2130969482
		};
		/**
		 * The three elements equal LayoutIds.layout1, layout21 and layout24, in ascending order.
		 */
		public static final int[] styleable34 = {
				2130969290, 2130969291, 2130969477
		};
		/**
		 * The twenty-one elements are in ascending order. They are exactly the remaining LayoutIds
		 * literals, so styleable29 to styleable35 together cover all twenty-seven. Index 0 holds
		 * LayoutIds.layout7 and index 20 holds LayoutIds.layout9.
		 */
		public static final int[] styleable35 = {
				2130968576, 2130968624, 2130968679, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969393, 2130969450, 2130969714, 2130969729
		};

		private StyleableIds() {
		}
	}

	/**
	 * Two literal numbers with no named alias. Nothing else in this file refers to them.
	 */
	public static final class RawIds {
		public static final int raw0 = 2131951616;
		public static final int raw1 = 2131951623;

		private RawIds() {
		}
	}

	/**
	 * Names the code reads from AppResources.ViewIds, valued from the generated R.
	 */
	public static final class ViewIds {
		/**
		 * Every field here is taken from R.id. iconImage and titleText have the same values as
		 * IdIds.iconImage and IdIds.titleText. backImage and valueText appear in no other holder
		 * in this class.
		 */
		public static final int backImage = R.id.backImage;
		public static final int iconImage = R.id.iconImage;
		public static final int titleText = R.id.titleText;
		public static final int valueText = R.id.valueText;

		private ViewIds() {
		}
	}

	/**
	 * Names the code reads from AppResources.layout, valued from the generated R.
	 */
	public static final class layout {
		/**
		 * This holder is named layout, the same as R.layout. Inside AppResources the short name
		 * layout means this class, which is why every R reference keeps its R prefix. activity_web
		 * here equals DimenIds.activity_web and DimenIds.web.
		 */
		public static final int activity_web = R.layout.activity_web;
		/**
		 * The Java names leave off the _qf suffix of the R names. activity_wei_xin_cleaning here
		 * equals DimenIds.weiXinCleaningLayout.
		 */
		public static final int activity_wei_xin_cleaning = R.layout.activity_wei_xin_cleaning_qf;
		public static final int activity_wei_xin_scan = R.layout.activity_wei_xin_scan_qf;
		/**
		 * dialog_simple reads R.layout.dialog_restrict and dialog_text reads
		 * R.layout.dialog_permission, so the Java name does not match the layout it inflates.
		 */
		public static final int dialog_simple = R.layout.dialog_restrict;
		public static final int dialog_text = R.layout.dialog_permission;
		/**
		 * progress_page reads R.layout.fragment_guide1, the same value as DimenIds.fragment_guide
		 * and DimenIds.fragment_guide1.
		 */
		public static final int progress_page = R.layout.fragment_guide1;

		private layout() {
		}
	}

	/**
	 * Names the code reads from AppResources.id, valued from the generated R.
	 */
	public static final class id {
		/**
		 * Same value as IdIds.title. Both copy R.id.title.
		 */
		public static final int title = R.id.title;

		private id() {
		}
	}

	/**
	 * Names the code reads from AppResources.string, valued from the generated R.
	 */
	public static final class string {
		/**
		 * secondsFormat shares R.string.clean_seconds_format with StringIds.sizeFormat and
		 * MenuIds.sizeFormat. cleaningFormat reads R.string.clean_cleaning_format, which no other
		 * holder names.
		 */
		public static final int secondsFormat = R.string.clean_seconds_format;
		public static final int cleaningFormat = R.string.clean_cleaning_format;
		/**
		 * Same value as MenuIds.selectedCountFormat. Any arguments passed when formatting with it
		 * must fit that string's placeholders.
		 */
		public static final int selected_count_format = R.string.clean_selected_count_format;

		private string() {
		}
	}
}
