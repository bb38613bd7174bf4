package com.tortazo.databinding;

public final class R {
  private R() {}

  public static final class attr {
    public static final int autoplay=0x7f040044;

    public static final int backgroundColor=0x7f040046;

    public static final int bottomImage=0x7f04006a;

    public static final int bottomLeftRound=0x7f04006b;

    public static final int bottomRightRound=0x7f04006d;

    public static final int count=0x7f040116;

    public static final int delay=0x7f040131;

    public static final int delayTime=0x7f040132;

    public static final int delayed=0x7f040133;

    public static final int direction=0x7f04013a;

    public static final int duration=0x7f040150;

    public static final int inhaleDir=0x7f0401d8;

    public static final int line=0x7f0402a9;

    public static final int lineColor=0x7f0402aa;

    public static final int lineHeight=0x7f0402ab;

    public static final int lineHorizontalColor=0x7f0402ac;

    public static final int lineVerticalColor=0x7f0402ae;

    public static final int lineWidth=0x7f0402af;

    public static final int maxRotate=0x7f0402ef;

    public static final int minAlpha=0x7f0402fd;

    public static final int minScale=0x7f040300;

    public static final int pageMargin=0x7f040345;

    public static final int pathWidth=0x7f04034f;

    public static final int percentToWidth=0x7f040352;

    public static final int period=0x7f040356;

    public static final int polygon=0x7f04035e;

    public static final int refresh=0x7f04037c;

    public static final int scale=0x7f04038a;

    public static final int shape=0x7f040398;

    public static final int showPage=0x7f0403a4;

    public static final int speed=0x7f0403b3;

    public static final int style=0x7f0403d1;

    public static final int topImage=0x7f040457;

    public static final int topLeftRound=0x7f040458;

    public static final int topRightRound=0x7f040459;

    public static final int type=0x7f040471;

    private attr() {}
  }

  public static final class dimen {
    public static final int dp1=0x7f070098;

    private dimen() {}
  }

  public static final class id {
    public static final int DOWN=0x7f090006;

    public static final int LEFT=0x7f090009;

    public static final int RIGHT=0x7f09000c;

    public static final int UP=0x7f090014;

    public static final int alpha=0x7f09005a;

    public static final int backward=0x7f090067;

    public static final int banner_music_bg_iv1;

    public static final int banner_music_bg_iv2;

    public static final int banner_music_bg_iv3;

    public static final int card=0x7f090081;

    public static final int carousel_id;

    public static final int circle=0x7f090093;

    public static final int common=0x7f0900af;

    public static final int data_binding_rv;

    public static final int forward=0x7f090112;

    public static final int frame1;

    public static final int frame2;

    public static final int frame3;

    public static final int frame4;

    public static final int frame5;

    public static final int gridHorizontal=0x7f090122;

    public static final int gridVertical=0x7f090123;

    public static final int heart=0x7f09012a;

    public static final int horizontal=0x7f090131;

    public static final int kuWoMusic=0x7f0903bd;

    public static final int looper=0x7f0903df;

    public static final int next=0x7f090423;

    public static final int non=0x7f090426;

    public static final int polygon=0x7f09044a;

    public static final int previous=0x7f09044e;

    public static final int rotate=0x7f09046a;

    public static final int rotateDown=0x7f09046b;

    public static final int rotateUp=0x7f09046d;

    public static final int rotateY=0x7f09046e;

    public static final int round=0x7f09046f;

    public static final int scaleIn=0x7f090479;

    public static final int screenSaver=0x7f09047b;

    public static final int staggeredHorizontal=0x7f0904af;

    public static final int staggeredVertical=0x7f0904b0;

    public static final int star=0x7f0904b2;

    public static final int start=0x7f0904b4;

    public static final int vertical=0x7f090585;

    public static final int zoom=0x7f0905bd;

    static {
      banner_music_bg_iv1=0x7f090068;
      banner_music_bg_iv2=0x7f090069;
      banner_music_bg_iv3=0x7f09006a;
      carousel_id=0x7f090082;
      data_binding_rv=0x7f0900c5;
      frame1=0x7f090114;
      frame2=0x7f090115;
      frame3=0x7f090116;
      frame4=0x7f090117;
      frame5=0x7f090118;
    }

    private id() {}
  }

  public static final class layout {
    public static final int banner_common;

    public static final int banner_ku_wo_music;

    public static final int banner_rotate;

    public static final int banner_screen_saver;

    public static final int banner_zoom;

    static {
      banner_common=0x7f0c005d;
      banner_ku_wo_music=0x7f0c005e;
      banner_rotate=0x7f0c005f;
      banner_screen_saver=0x7f0c0060;
      banner_zoom=0x7f0c0061;
    }

    private layout() {}
  }

  public static final class mipmap {
    public static final int fengshan;

    public static final int leaf;

    static {
      fengshan=0x7f0d001a;
      leaf=0x7f0d0072;
    }

    private mipmap() {}
  }

  public static final class style {
    public static final int Splash=0x7f11013b;

    private style() {}
  }

  public static final class styleable {
    public static final int Banner_delay=0;

    public static final int Banner_delayTime=1;

    public static final int Banner_type=2;

    public static final int[] BrushStripView={0x7f04006a, 0x7f04034f, 0x7f040457 };

    public static final int BrushStripView_bottomImage=0;

    public static final int BrushStripView_pathWidth=1;

    public static final int BrushStripView_topImage=2;

    public static final int[] Banner={0x7f040131, 0x7f040132, 0x7f040471 };

    public static final int[] FanProgress={0x7f040046, 0x7f040356, 0x7f0403b3 };

    public static final int FanProgress_backgroundColor=0;

    public static final int FanProgress_period=1;

    public static final int FanProgress_speed=2;

    public static final int[] PercentViewGroup={0x7f040352, 0x7f04038a };

    public static final int PercentViewGroup_percentToWidth=0;

    public static final int PercentViewGroup_scale=1;

    public static final int[] RecycleViewGroup={0x7f0401d8 };

    public static final int[] RecyclerView={ 0x010100c4, 0x010100eb, 0x010100f1, 0x7f040116, 0x7f04013a, 0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040261, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ae, 0x7f0402af, 0x7f040381, 0x7f0403b2, 0x7f0403be };

    public static final int RecyclerView_android_clipToPadding=1;

    public static final int RecyclerView_android_descendantFocusability=2;

    public static final int RecyclerView_android_orientation=0;

    public static final int RecyclerView_count=3;

    public static final int RecyclerView_direction=4;

    public static final int RecyclerView_fastScrollEnabled=5;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=6;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=7;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable=8;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable=9;

    public static final int RecyclerView_layoutManager=10;

    public static final int RecyclerView_line=11;

    public static final int RecyclerView_lineColor=12;

    public static final int RecyclerView_lineHeight=13;

    public static final int RecyclerView_lineHorizontalColor=14;

    public static final int RecyclerView_lineVerticalColor=15;

    public static final int RecyclerView_lineWidth=16;

    public static final int RecyclerView_reverseLayout=17;

    public static final int RecyclerView_spanCount=18;

    public static final int RecyclerView_stackFromEnd=19;

    public static final int[] RefreshSurfaceView={0x7f04037c};

    public static final int RefreshSurfaceView_refresh=0;

    public static final int[] ShapeViewGroup={0x7f04006b, 0x7f04006d, 0x7f04035e, 0x7f040398, 0x7f040458, 0x7f040459 };

    public static final int ShapeViewGroup_bottomLeftRound=0;

    public static final int ShapeViewGroup_bottomRightRound=1;

    public static final int ShapeViewGroup_polygon=2;

    public static final int ShapeViewGroup_shape=3;

    public static final int ShapeViewGroup_topLeftRound=4;

    public static final int ShapeViewGroup_topRightRound=5;

    public static final int[] ViewPageBanner={0x7f040044, 0x7f040133, 0x7f040150, 0x7f0402ef, 0x7f0402fd, 0x7f040300, 0x7f040345, 0x7f0403a4, 0x7f0403d1 };

    public static final int ViewPageBanner_autoplay=0;

    public static final int ViewPageBanner_delayed=1;

    public static final int ViewPageBanner_duration=2;

    public static final int ViewPageBanner_maxRotate=3;

    public static final int ViewPageBanner_minAlpha=4;

    public static final int ViewPageBanner_minScale=5;

    public static final int ViewPageBanner_pageMargin=6;

    public static final int ViewPageBanner_showPage=7;

    public static final int ViewPageBanner_style=8;

    public static final int RecycleViewGroup_inhaleDir=0;

    private styleable() {}
  }

  public static final class xml {
    public static final int banner_common_scene=0x7f130001;

    public static final int banner_ku_wo_music_scene=0x7f130002;

    public static final int banner_rotate_scene=0x7f130003;

    public static final int banner_screen_saver_scene=0x7f130004;

    public static final int banner_zoom_scene=0x7f130005;

    private xml() {}
  }
}
