package com.melbelia.partial.touch.screen.blocker;

/** Application resource IDs. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int activity_slide_from_left = 0x7f01000c;
    public static final int activity_slide_from_right = 0x7f01000d;
    public static final int activity_slide_to_left = 0x7f01000e;
    public static final int activity_slide_to_right = 0x7f01000f;
    public static final int view_push = 0x7f010026;
  }

  public static final class color {
    private color() {}

    public static final int Background_Color = 0x7f050000;
    public static final int Card_BG_Color = 0x7f050001;
    public static final int Text_Color = 0x7f050002;
    public static final int Touch_Screen_Calibration_text_color = 0x7f050003;
    public static final int bg_color = 0x7f050025;
    public static final int black = 0x7f050026;
    public static final int colorPrimary = 0x7f050038;
    public static final int consent_button_normal_color = 0x7f050044;
    public static final int consent_button_press_color = 0x7f050045;
    public static final int consent_button_stroke_color = 0x7f050046;
    public static final int consent_material_blue = 0x7f050047;
    public static final int consent_text_color = 0x7f050048;
    public static final int consent_text_color_light = 0x7f050049;
    public static final int dialog_button_text_color = 0x7f050070;
    public static final int dialog_button_text_select_color = 0x7f050071;
    public static final int exit_dialog_bg_color = 0x7f050078;
    public static final int exit_dialog_cancel_button_color = 0x7f050079;
    public static final int exit_dialog_cancel_button_press_color = 0x7f05007a;
    public static final int exit_dialog_cancel_button_text_color = 0x7f05007b;
    public static final int exit_dialog_continue_button_color = 0x7f05007c;
    public static final int exit_dialog_continue_button_press_color = 0x7f05007d;
    public static final int exit_dialog_continue_button_stroke_color = 0x7f05007e;
    public static final int exit_dialog_continue_button_text_color = 0x7f05007f;
    public static final int exit_dialog_header_bg_color = 0x7f050080;
    public static final int exit_dialog_header_text_color = 0x7f050081;
    public static final int exit_dialog_message_text_color = 0x7f050082;
    public static final int ic_launcher_background = 0x7f050087;
    public static final int rate_dialog_header_color = 0x7f05026c;
    public static final int transparent = 0x7f05027e;
    public static final int white = 0x7f05027f;
  }

  public static final class dimen {
    private dimen() {}

    public static final int ad_banner_height = 0x7f06034a;
    public static final int ad_big_media_height = 0x7f06034b;
    public static final int ad_button_height = 0x7f06034c;
    public static final int ad_icon_size = 0x7f06034d;
    public static final int ad_tag_text_size = 0x7f06034e;
    public static final int eu_consent_setting_rel_height = 0x7f060391;
    public static final int eu_dialog_button_height = 0x7f060392;
    public static final int eu_dialog_button_margin_left = 0x7f060393;
    public static final int eu_dialog_button_margin_right = 0x7f060394;
    public static final int eu_dialog_margin_left = 0x7f060395;
    public static final int eu_dialog_margin_right = 0x7f060396;
    public static final int margin_mini = 0x7f060443;
    public static final int margin_normal = 0x7f060444;
    public static final int margin_small = 0x7f060445;
    public static final int text_size_normal = 0x7f060553;
    public static final int text_size_small = 0x7f060554;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad_border_small = 0x7f070056;
    public static final int all_corner_round_white_rate = 0x7f07005a;
    public static final int all_cornerround_drawable = 0x7f07005b;
    public static final int all_cornerround_drawable_white = 0x7f07005c;
    public static final int baseline_circle_24 = 0x7f07005f;
    public static final int bg = 0x7f070060;
    public static final int big_native_background = 0x7f070061;
    public static final int button_background_ad_small = 0x7f07006a;
    public static final int card_bg = 0x7f07006b;
    public static final int consent_button_normal = 0x7f070084;
    public static final int consent_button_press = 0x7f070085;
    public static final int consent_button_selector = 0x7f070086;
    public static final int core_icon = 0x7f070087;
    public static final int exit_cancel_button_normal = 0x7f07008d;
    public static final int exit_cancel_button_press = 0x7f07008e;
    public static final int exit_cancel_button_selector = 0x7f07008f;
    public static final int exit_continue_button_normal = 0x7f070090;
    public static final int exit_continue_button_press = 0x7f070091;
    public static final int exit_continue_button_selector = 0x7f070092;
    public static final int green_box = 0x7f070095;
    public static final int ic_auto_check_pixel = 0x7f070096;
    public static final int ic_back = 0x7f070097;
    public static final int ic_circle_border = 0x7f070098;
    public static final int ic_clear = 0x7f070099;
    public static final int ic_detect_dead_pixel = 0x7f07009b;
    public static final int ic_double_tap = 0x7f07009c;
    public static final int ic_exit_icon = 0x7f07009d;
    public static final int ic_launcher_background = 0x7f07009f;
    public static final int ic_launcher_foreground = 0x7f0700a0;
    public static final int ic_licenses = 0x7f0700a1;
    public static final int ic_long_press = 0x7f0700a2;
    public static final int ic_manual_check_pixel = 0x7f0700a6;
    public static final int ic_no_internet = 0x7f0700ab;
    public static final int ic_pinch = 0x7f0700ac;
    public static final int ic_privacy = 0x7f0700ad;
    public static final int ic_rate = 0x7f0700ae;
    public static final int ic_s_arrow = 0x7f0700af;
    public static final int ic_screen_color_test = 0x7f0700b0;
    public static final int ic_screen_information = 0x7f0700b1;
    public static final int ic_share = 0x7f0700b2;
    public static final int ic_single_tap = 0x7f0700b3;
    public static final int ic_swipe = 0x7f0700b4;
    public static final int ic_touch_point = 0x7f0700b5;
    public static final int ic_touch_screen_calibration = 0x7f0700b6;
    public static final int ic_zoom = 0x7f0700b7;
    public static final int img_bg = 0x7f0700b9;
    public static final int ok_bg = 0x7f0700e5;
    public static final int red_box = 0x7f0700e6;
    public static final int settings = 0x7f0700e7;
    public static final int splash_icon = 0x7f0700e8;
    public static final int splash_text = 0x7f0700e9;
  }

  public static final class font {
    private font() {}

    public static final int bold = 0x7f080000;
    public static final int reg = 0x7f080001;
  }

  public static final class id {
    private id() {}

    public static final int ColorCalibrator = 0x7f090004;
    public static final int Detect_Dead_Pixel = 0x7f090005;
    public static final int Screen_Info = 0x7f09000e;
    public static final int Test_Touch = 0x7f090011;
    public static final int accuracy = 0x7f090034;
    public static final int ad_app_icon = 0x7f09004b;
    public static final int ad_body = 0x7f09004c;
    public static final int ad_call_to_action = 0x7f09004d;
    public static final int ad_headline = 0x7f09004e;
    public static final int ad_layout = 0x7f09004f;
    public static final int ad_layout_1 = 0x7f090050;
    public static final int ad_layout_rectangle_banner = 0x7f090051;
    public static final int ad_layout_rectangle_banner_1 = 0x7f090052;
    public static final int ad_media = 0x7f090053;
    public static final int animation_view = 0x7f090060;
    public static final int back = 0x7f09006b;
    public static final int background = 0x7f09006c;
    public static final int btnBackward = 0x7f09007f;
    public static final int btnForward = 0x7f090080;
    public static final int btn_exit = 0x7f090081;
    public static final int btn_rate_now = 0x7f090082;
    public static final int chcek_Pixel = 0x7f090091;
    public static final int clear = 0x7f09009b;
    public static final int coOrdinates = 0x7f0900a1;
    public static final int colorView = 0x7f0900a5;
    public static final int container = 0x7f0900a9;
    public static final int cpu_fragment_layout = 0x7f0900b1;
    public static final int cv_licenses = 0x7f0900b6;
    public static final int cv_privacy_policy = 0x7f0900b7;
    public static final int cv_rate = 0x7f0900b8;
    public static final int cv_share_app = 0x7f0900b9;
    public static final int dialog_conform_btn_no = 0x7f0900c8;
    public static final int dialog_conform_btn_yes = 0x7f0900c9;
    public static final int dialog_conform_header_layout = 0x7f0900ca;
    public static final int dialog_conform_main_layout = 0x7f0900cb;
    public static final int dialog_conform_message_layout = 0x7f0900cc;
    public static final int dialog_conform_txt_header = 0x7f0900cd;
    public static final int dialog_conform_txt_message = 0x7f0900ce;
    public static final int dialog_exit_img_logo = 0x7f0900cf;
    public static final int dialog_exit_message_layout = 0x7f0900d0;
    public static final int dialog_exit_rel_buttons = 0x7f0900d1;
    public static final int dialog_exit_rel_header = 0x7f0900d2;
    public static final int dialog_exit_rel_main = 0x7f0900d3;
    public static final int dialog_exit_txt_cancel = 0x7f0900d4;
    public static final int dialog_exit_txt_continue = 0x7f0900d5;
    public static final int dialog_exit_txt_header = 0x7f0900d6;
    public static final int dialog_exit_txt_message = 0x7f0900d7;
    public static final int doubleTapAnimation = 0x7f0900e0;
    public static final int doubleTapContainer = 0x7f0900e1;
    public static final int header = 0x7f09011d;
    public static final int img_back = 0x7f09012b;
    public static final int informationtext = 0x7f09012f;
    public static final int instr_label = 0x7f090130;
    public static final int instr_name = 0x7f090131;
    public static final int iv_app_version = 0x7f090136;
    public static final int iv_back = 0x7f090137;
    public static final int iv_licenses_arrow = 0x7f090138;
    public static final int iv_privacy_policy_arrow = 0x7f090139;
    public static final int iv_rate_arrow = 0x7f09013a;
    public static final int iv_share_arrow = 0x7f09013b;
    public static final int ll_setting = 0x7f09014a;
    public static final int longPressContainer = 0x7f09014b;
    public static final int longTapAnimation = 0x7f09014c;
    public static final int messageTextView = 0x7f090166;
    public static final int middleLine = 0x7f090168;
    public static final int native_ad_layout = 0x7f090189;
    public static final int native_ad_layout_1 = 0x7f09018a;
    public static final int okbtn = 0x7f0901a1;
    public static final int pinchContainer = 0x7f0901b3;
    public static final int rating_bar = 0x7f0901b9;
    public static final int rl = 0x7f0901c3;
    public static final int rl_ad = 0x7f0901c4;
    public static final int rl_ad_title = 0x7f0901c5;
    public static final int rl_ads = 0x7f0901c6;
    public static final int rl_ads_1 = 0x7f0901c7;
    public static final int rl_licenses = 0x7f0901c8;
    public static final int rl_middle = 0x7f0901c9;
    public static final int rl_privacy_policy = 0x7f0901ca;
    public static final int rl_rate = 0x7f0901cb;
    public static final int rl_share_app = 0x7f0901cc;
    public static final int rl_toolbar = 0x7f0901cd;
    public static final int screen_test = 0x7f0901d5;
    public static final int screen_test_grid_layout = 0x7f0901d6;
    public static final int singleTapAnimation = 0x7f0901f0;
    public static final int singleTapContainer = 0x7f0901f1;
    public static final int splash = 0x7f0901fe;
    public static final int swipeAnimation = 0x7f090215;
    public static final int swipeContainer = 0x7f090216;
    public static final int tab = 0x7f090217;
    public static final int tertiary = 0x7f090226;
    public static final int testPadContainer = 0x7f090227;
    public static final int text = 0x7f09022c;
    public static final int text2 = 0x7f09022d;
    public static final int textGoBack = 0x7f09022f;
    public static final int textGoForward = 0x7f090230;
    public static final int titleid = 0x7f090242;
    public static final int toolbar = 0x7f090244;
    public static final int totalarea = 0x7f090247;
    public static final int touchView = 0x7f090248;
    public static final int touch_screen_calibration = 0x7f09024a;
    public static final int tvVersion = 0x7f090253;
    public static final int tv_are_you_sure = 0x7f090254;
    public static final int txtDoubleTapResult = 0x7f090255;
    public static final int txtLongTapResult = 0x7f090256;
    public static final int txtPinchResult = 0x7f090257;
    public static final int txtSingleTapResult = 0x7f090258;
    public static final int txtSwipeResult = 0x7f090259;
    public static final int txtZoomResult = 0x7f09025a;
    public static final int txt_CPU_ABI = 0x7f09025b;
    public static final int txt_CPU_ABI2 = 0x7f09025c;
    public static final int txt_board = 0x7f09025d;
    public static final int txt_bootloader = 0x7f09025e;
    public static final int txt_brand = 0x7f09025f;
    public static final int txt_density_DPI = 0x7f090260;
    public static final int txt_density_rate = 0x7f090261;
    public static final int txt_device = 0x7f090262;
    public static final int txt_dimensions = 0x7f090263;
    public static final int txt_disgonal_cm = 0x7f090264;
    public static final int txt_disgonal_inch = 0x7f090265;
    public static final int txt_display = 0x7f090266;
    public static final int txt_hardware = 0x7f090267;
    public static final int txt_host = 0x7f090268;
    public static final int txt_id = 0x7f090269;
    public static final int txt_inch_of_pixels = 0x7f09026a;
    public static final int txt_locale = 0x7f09026b;
    public static final int txt_manufacturer = 0x7f09026c;
    public static final int txt_model_name = 0x7f09026d;
    public static final int txt_name = 0x7f09026e;
    public static final int txt_product = 0x7f09026f;
    public static final int txt_refresh_rate = 0x7f090270;
    public static final int txt_screen_size = 0x7f090271;
    public static final int txt_title = 0x7f090272;
    public static final int txt_type = 0x7f090273;
    public static final int txt_user = 0x7f090274;
    public static final int txt_version_SDK = 0x7f090275;
    public static final int txt_version_release = 0x7f090276;
    public static final int txt_width_DPI = 0x7f090277;
    public static final int txt_width_cm = 0x7f090278;
    public static final int txt_width_inch = 0x7f090279;
    public static final int waitProgress = 0x7f090288;
    public static final int waitText = 0x7f090289;
    public static final int waitTextVal = 0x7f09028a;
    public static final int webView = 0x7f09028b;
    public static final int zoomContainer = 0x7f090296;
    public static final int zoomInAnimation = 0x7f090297;
    public static final int zoomOutAnimation = 0x7f090298;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_base = 0x7f0c001c;
    public static final int activity_color_calibrator = 0x7f0c001d;
    public static final int activity_demo = 0x7f0c001e;
    public static final int activity_home = 0x7f0c001f;
    public static final int activity_main = 0x7f0c0020;
    public static final int activity_privacy_policy = 0x7f0c0021;
    public static final int activity_rate_exit = 0x7f0c0022;
    public static final int activity_screen_calibration = 0x7f0c0023;
    public static final int activity_screen_info = 0x7f0c0024;
    public static final int activity_setting = 0x7f0c0025;
    public static final int activity_splash = 0x7f0c0026;
    public static final int activity_test_screen = 0x7f0c0027;
    public static final int activity_touch_point = 0x7f0c0028;
    public static final int admob_native_ad_medium_new_template = 0x7f0c002a;
    public static final int dialog_exit = 0x7f0c0033;
    public static final int dialog_nointernet = 0x7f0c0034;
    public static final int dialog_rate = 0x7f0c0035;
    public static final int layout_dialog = 0x7f0c0037;
    public static final int scandone_info = 0x7f0c006f;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_background = 0x7f0d0001;
    public static final int ic_launcher_foreground = 0x7f0d0002;
    public static final int ic_launcher_round = 0x7f0d0003;
  }

  public static final class raw {
    private raw() {}

    public static final int animation = 0x7f0f0000;
    public static final int bass = 0x7f0f0003;
    public static final int binaural_new = 0x7f0f0004;
    public static final int golder_frequency = 0x7f0f0012;
    public static final int highfreq = 0x7f0f0017;
    public static final int musico = 0x7f0f0024;
    public static final int notices = 0x7f0f0025;
    public static final int stereo = 0x7f0f0028;
    public static final int tick = 0x7f0f0029;
  }

  public static final class string {
    private string() {}

    public static final int accuracy = 0x7f10001b;
    public static final int action_fullscreen = 0x7f10001c;
    public static final int action_reset = 0x7f10001d;
    public static final int action_showlegend = 0x7f10001e;
    public static final int ad_mob_app_id = 0x7f10001f;
    public static final int app_name = 0x7f100021;
    public static final int bring_two_fingers = 0x7f100025;
    public static final int cancel = 0x7f100026;
    public static final int do_you_want_to_exit = 0x7f10003f;
    public static final int done = 0x7f100040;
    public static final int double_tap = 0x7f100041;
    public static final int exit = 0x7f100043;
    public static final int exit_info = 0x7f100044;
    public static final int gcm_defaultSenderId = 0x7f10004c;
    public static final int google_api_key = 0x7f10004d;
    public static final int google_app_id = 0x7f10004e;
    public static final int google_crash_reporting_api_key = 0x7f10004f;
    public static final int google_storage_bucket = 0x7f100050;
    public static final int license = 0x7f100055;
    public static final int longpress = 0x7f100056;
    public static final int no = 0x7f1000a1;
    public static final int pinch_text = 0x7f1000b5;
    public static final int press_and_hold = 0x7f1000b6;
    public static final int privacy_policy = 0x7f1000b7;
    public static final int project_id = 0x7f1000b8;
    public static final int rate_us = 0x7f1000b9;
    public static final int share_app = 0x7f1000c2;
    public static final int single_tap = 0x7f1000c3;
    public static final int swipe = 0x7f1000c5;
    public static final int swipe_left = 0x7f1000c6;
    public static final int take_2_fingers = 0x7f1000c7;
    public static final int tap_once = 0x7f1000c8;
    public static final int tap_twice = 0x7f1000c9;
    public static final int yes = 0x7f1000cb;
    public static final int zoom = 0x7f1000cc;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_PartialScreen = 0x7f11006e;
    public static final int SplashScreenTheme = 0x7f11017e;
    public static final int TransparentBackground = 0x7f1102cf;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;
    public static final int data_extraction_rules = 0x7f130001;
  }
}
