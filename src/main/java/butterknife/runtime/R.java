package butterknife.runtime;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f040036;

    public static int font = 0x7f04024a;

    public static int fontProviderAuthority = 0x7f04024d;

    public static int fontProviderCerts = 0x7f04024e;

    public static int fontProviderFetchStrategy = 0x7f040250;

    public static int fontProviderFetchTimeout = 0x7f040251;

    public static int fontProviderPackage = 0x7f040252;

    public static int fontProviderQuery = 0x7f040253;

    public static int fontStyle = 0x7f040255;

    public static int fontVariationSettings = 0x7f040256;

    public static int fontWeight = 0x7f040257;

    public static int ttcIndex = 0x7f040566;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 0x7f060339;

    public static int notification_icon_bg_color = 0x7f06033a;

    public static int ripple_material_light = 0x7f060354;

    public static int secondary_text_default_material_light = 0x7f060357;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f07035a;

    public static int compat_button_inset_vertical_material = 0x7f07035b;

    public static int compat_button_padding_horizontal_material = 0x7f07035c;

    public static int compat_button_padding_vertical_material = 0x7f07035d;

    public static int compat_control_corner_material = 0x7f07035e;

    public static int compat_notification_large_icon_max_height = 0x7f07035f;

    public static int compat_notification_large_icon_max_width = 0x7f070360;

    public static int notification_action_icon_size = 0x7f070633;

    public static int notification_action_text_size = 0x7f070634;

    public static int notification_big_circle_margin = 0x7f070635;

    public static int notification_content_margin_start = 0x7f070636;

    public static int notification_large_icon_height = 0x7f070637;

    public static int notification_large_icon_width = 0x7f070638;

    public static int notification_main_column_padding_top = 0x7f070639;

    public static int notification_media_narrow_margin = 0x7f07063a;

    public static int notification_right_icon_size = 0x7f07063b;

    public static int notification_right_side_padding_top = 0x7f07063c;

    public static int notification_small_icon_background_padding = 0x7f07063d;

    public static int notification_small_icon_size_as_large = 0x7f07063e;

    public static int notification_subtext_size = 0x7f07063f;

    public static int notification_top_pad = 0x7f070640;

    public static int notification_top_pad_large_text = 0x7f070641;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 0x7f0801e7;

    public static int notification_bg = 0x7f0801e8;

    public static int notification_bg_low = 0x7f0801e9;

    public static int notification_bg_low_normal = 0x7f0801ea;

    public static int notification_bg_low_pressed = 0x7f0801eb;

    public static int notification_bg_normal = 0x7f0801ec;

    public static int notification_bg_normal_pressed = 0x7f0801ed;

    public static int notification_icon_background = 0x7f0801ee;

    public static int notification_template_icon_bg = 0x7f0801f0;

    public static int notification_template_icon_low_bg = 0x7f0801f1;

    public static int notification_tile_bg = 0x7f0801f2;

    public static int notify_panel_notification_icon_bg = 0x7f0801f3;
  }

  public static final class id {
    private id() {}

    public static int action_container = 0x7f0a003c;

    public static int action_divider = 0x7f0a003e;

    public static int action_image = 0x7f0a003f;

    public static int action_text = 0x7f0a0045;

    public static int actions = 0x7f0a0046;

    public static int async = 0x7f0a0062;

    public static int blocking = 0x7f0a0079;

    public static int chronometer = 0x7f0a00df;

    public static int forever = 0x7f0a0171;

    public static int icon = 0x7f0a019d;

    public static int icon_group = 0x7f0a019e;

    public static int info = 0x7f0a01ba;

    public static int italic = 0x7f0a01bd;

    public static int line1 = 0x7f0a01d8;

    public static int line3 = 0x7f0a01d9;

    public static int normal = 0x7f0a0259;

    public static int notification_background = 0x7f0a0260;

    public static int notification_main_column = 0x7f0a0261;

    public static int notification_main_column_container = 0x7f0a0262;

    public static int right_icon = 0x7f0a02bf;

    public static int right_side = 0x7f0a02c0;

    public static int tag_transition_group = 0x7f0a032d;

    public static int tag_unhandled_key_event_manager = 0x7f0a032e;

    public static int tag_unhandled_key_listeners = 0x7f0a032f;

    public static int text = 0x7f0a0331;

    public static int text2 = 0x7f0a0332;

    public static int time = 0x7f0a034f;

    public static int title = 0x7f0a0350;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b0046;
  }

  public static final class layout {
    private layout() {}

    public static int notification_action = 0x7f0d00b1;

    public static int notification_action_tombstone = 0x7f0d00b2;

    public static int notification_template_custom_big = 0x7f0d00b3;

    public static int notification_template_icon_group = 0x7f0d00b4;

    public static int notification_template_part_chronometer = 0x7f0d00b5;

    public static int notification_template_part_time = 0x7f0d00b6;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f1401e4;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f1501d9;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1501da;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1501db;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1501dc;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1501dd;

    public static int Widget_Compat_NotificationActionContainer = 0x7f150348;

    public static int Widget_Compat_NotificationActionText = 0x7f150349;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = { 0x10101a5, 0x101031f, 0x1010647, 0x7f040036, 0x7f0402c3 };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252,
        0x7f040253, 0x7f040254 };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f04024a,
        0x7f040255, 0x7f040256, 0x7f040257, 0x7f040566 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] GradientColor = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201,
        0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };

    public static int[] GradientColorItem = { 0x10101a5, 0x1010514 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;
  }
}
