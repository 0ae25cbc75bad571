package authy.secure.authenticator.code;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int popup_animation = 2130772016;

        public static int purchase_fade_in = 2130772017;

        public static int purchase_fade_out = 2130772018;

        private anim() {
        }
    }

    public static final class array {

        public static int package_whitelist = 2130903045;

        public static int token_algorithms = 2130903046;

        public static int token_types = 2130903047;

        private array() {
        }
    }

    public static final class attr {

        public static int card_expiration = 2130968757;

        public static int card_holder_name = 2130968758;

        public static int card_number = 2130968759;

        public static int card_side = 2130968760;

        public static int change_card_color = 2130968774;

        public static int checkbox_item_background = 2130968779;

        public static int checkbox_item_bottom_radius_enable = 2130968780;

        public static int checkbox_item_checked = 2130968781;

        public static int checkbox_item_title = 2130968782;

        public static int checkbox_item_title_color = 2130968783;

        public static int checkbox_item_top_radius_enable = 2130968784;

        public static int cvv = 2130968994;

        public static int dragEdge = 2130969027;

        public static int duration = 2130969047;

        public static int expandableItemStyle = 2130969082;

        public static int flingVelocity = 2130969127;

        public static int fontName = 2130969164;

        public static int gnt_template_type = 2130969192;

        public static int layoutContent = 2130969292;

        public static int layoutHeader = 2130969295;

        public static int minDistRequestDisallowParent = 2130969495;

        public static int mode = 2130969507;

        public static int sc_animDuration = 2130969656;

        public static int sc_autoAnimation = 2130969657;

        public static int sc_cardRadius = 2130969658;

        public static int sc_image = 2130969659;

        public static int sc_subTitle = 2130969660;

        public static int sc_swipeToDismiss = 2130969661;

        public static int sc_text = 2130969662;

        public static int sc_title = 2130969663;

        public static int sc_titleColor = 2130969664;

        public static int sc_toolbarColor = 2130969665;

        public static int show_card_animation = 2130969707;

        public static int show_chip_on_card = 2130969708;

        private attr() {
        }
    }

    public static final class color {

        public static int amber = 2131099675;

        public static int auth_common_main_text_color = 2131099678;

        public static int auth_common_sub_text_color = 2131099679;

        public static int background_color = 2131099680;

        public static int black = 2131099686;

        public static int blue = 2131099687;

        public static int bluish = 2131099690;

        public static int bluish1 = 2131099691;

        public static int brown = 2131099698;

        public static int card_color = 2131099709;

        public static int chinese_black = 2131099714;

        public static int colorAccent = 2131099719;

        public static int colorOverlay = 2131099720;

        public static int colorPrimary = 2131099721;

        public static int colorPrimaryDark = 2131099722;

        public static int cyan = 2131099734;

        public static int darkGrey1 = 2131099735;

        public static int deep_orange = 2131099736;

        public static int deep_purple = 2131099737;

        public static int gnt_ad_green = 2131099786;

        public static int gnt_black = 2131099787;

        public static int gnt_blue = 2131099788;

        public static int gnt_gray = 2131099789;

        public static int gnt_green = 2131099790;

        public static int gnt_outline = 2131099791;

        public static int gnt_red = 2131099792;

        public static int gnt_test_background_color = 2131099793;

        public static int gnt_test_background_color_2 = 2131099794;

        public static int gnt_white = 2131099795;

        public static int gray_60 = 2131099796;

        public static int grey1 = 2131099800;

        public static int grey2 = 2131099801;

        public static int grey3 = 2131099802;

        public static int grey4 = 2131099803;

        public static int grey5 = 2131099804;

        public static int grey6 = 2131099805;

        public static int grey7 = 2131099806;

        public static int grey_font = 2131099807;

        public static int grey_txt_color = 2131099808;

        public static int heading_txt_color = 2131099809;

        public static int home_card_text_color = 2131099812;

        public static int ic_launcher_background = 2131099813;

        public static int important_sub_text_color = 2131099814;

        public static int lightTheme = 2131099815;

        public static int ligth_blue = 2131099817;

        public static int ligth_green = 2131099818;

        public static int lime = 2131099819;

        public static int line_color_ = 2131099820;

        public static int manatee = 2131100253;

        public static int on_board_background = 2131100475;

        public static int on_board_card_text_color = 2131100476;

        public static int orange = 2131100477;

        public static int pink = 2131100482;

        public static int popup_background = 2131100485;

        public static int purple = 2131100494;

        public static int red = 2131100497;

        public static int rippleColor = 2131100498;

        public static int scan_qr_bg_color = 2131100501;

        public static int setting_icon_color = 2131100507;

        public static int skv_black = 2131100508;

        public static int skv_white = 2131100509;

        public static int story_text_color = 2131100510;

        public static int switch_button = 2131100511;

        public static int teal = 2131100518;

        public static int textColor = 2131100519;

        public static int theme = 2131100522;

        public static int theme1 = 2131100523;

        public static int transparent = 2131100526;

        public static int txt_color = 2131100527;

        public static int view_border_color = 2131100528;

        public static int white = 2131100529;

        public static int yellow = 2131100530;

        private color() {
        }
    }

    public static final class dimen {

        public static int action_bar_size = 2131166025;

        public static int activity_horizontal_margin = 2131166026;

        public static int activity_vertical_margin = 2131166027;

        public static int default_background_stroke_width = 2131166050;

        public static int default_button_height = 2131166051;

        public static int default_dimension = 2131166052;

        public static int default_stroke_width = 2131166053;

        public static int disabled_alpha_material_dark = 2131166102;

        public static int disabled_alpha_material_light = 2131166103;

        public static int fab_margin = 2131166104;

        public static int fab_size_mini = 2131166105;

        public static int fab_size_normal = 2131166106;

        public static int fastscroll_default_thickness = 2131166107;

        public static int fastscroll_margin = 2131166108;

        public static int fastscroll_minimum_range = 2131166109;

        public static int fingerprint_icon_size = 2131166110;

        public static int gnt_ad_indicator_bar_height = 2131166111;

        public static int gnt_ad_indicator_bottom_margin = 2131166112;

        public static int gnt_ad_indicator_height = 2131166113;

        public static int gnt_ad_indicator_text_size = 2131166114;

        public static int gnt_ad_indicator_top_margin = 2131166115;

        public static int gnt_ad_indicator_width = 2131166116;

        public static int gnt_default_margin = 2131166117;

        public static int gnt_media_view_weight = 2131166118;

        public static int gnt_medium_cta_button_height = 2131166119;

        public static int gnt_medium_template_bottom_weight = 2131166120;

        public static int gnt_medium_template_top_weight = 2131166121;

        public static int gnt_no_margin = 2131166122;

        public static int gnt_no_size = 2131166123;

        public static int gnt_small_cta_button_height = 2131166124;

        public static int gnt_small_margin = 2131166125;

        public static int gnt_text_row_weight = 2131166126;

        public static int gnt_text_size_large = 2131166127;

        public static int gnt_text_size_small = 2131166128;

        public static int highlight_alpha_material_colored = 2131166129;

        public static int highlight_alpha_material_dark = 2131166130;

        public static int highlight_alpha_material_light = 2131166131;

        public static int hint_alpha_material_dark = 2131166132;

        public static int hint_alpha_material_light = 2131166133;

        public static int hint_pressed_alpha_material_dark = 2131166134;

        public static int hint_pressed_alpha_material_light = 2131166135;

        public static int item_touch_helper_max_drag_scroll_per_frame = 2131166138;

        public static int item_touch_helper_swipe_escape_max_velocity = 2131166139;

        public static int item_touch_helper_swipe_escape_velocity = 2131166140;

        public static int labels_text_size = 2131166141;

        public static int max_viewfinder = 2131166566;

        public static int ms__item_height = 2131166567;

        public static int ms__padding_left = 2131166568;

        public static int ms__padding_top = 2131166569;

        public static int ms__popup_padding_left = 2131166570;

        public static int ms__popup_padding_top = 2131166571;

        public static int nav_header_height = 2131166769;

        public static int nav_header_vertical_spacing = 2131166770;

        public static int notification_action_icon_size = 2131166771;

        public static int notification_action_text_size = 2131166772;

        public static int notification_big_circle_margin = 2131166773;

        public static int notification_content_margin_start = 2131166774;

        public static int notification_large_icon_height = 2131166775;

        public static int notification_large_icon_width = 2131166776;

        public static int notification_main_column_padding_top = 2131166777;

        public static int notification_media_narrow_margin = 2131166778;

        public static int notification_right_icon_size = 2131166779;

        public static int notification_right_side_padding_top = 2131166780;

        public static int notification_small_icon_background_padding = 2131166781;

        public static int notification_small_icon_size_as_large = 2131166782;

        public static int notification_subtext_size = 2131166783;

        public static int notification_top_pad = 2131166784;

        public static int notification_top_pad_large_text = 2131166785;

        public static int sd_close_elevation = 2131166790;

        public static int sd_fab_mini_size = 2131166791;

        public static int sd_fab_normal_size = 2131166792;

        public static int sd_fab_side_margin = 2131166793;

        public static int sd_label_max_width = 2131166794;

        public static int sd_open_elevation = 2131166795;

        public static int sd_overlay_elevation = 2131166796;

        public static int subtitle_corner_radius = 2131166798;

        public static int subtitle_outline_width = 2131166799;

        public static int subtitle_shadow_offset = 2131166800;

        public static int subtitle_shadow_radius = 2131166801;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int amber = 2131230904;

        public static int app_button_background = 2131230905;

        public static int auth_ripple_25 = 2131230906;

        public static int auth_ripple_item_shape_25 = 2131230907;

        public static int auth_round = 2131230908;

        public static int baseline_archive_24 = 2131230911;

        public static int bg_10_round = 2131230912;

        public static int bg_3_day_free = 2131230913;

        public static int bg_5_round = 2131230914;

        public static int bg_round = 2131230915;

        public static int bg_spinn_round = 2131230916;

        public static int bg_spinner = 2131230917;

        public static int blue = 2131230918;

        public static int blue_gradient_round = 2131230919;

        public static int bluish = 2131230920;

        public static int border = 2131230921;

        public static int brown = 2131230922;

        public static int btn_black_bg = 2131230923;

        public static int btn_copy_password = 2131230928;

        public static int btn_copy_password_hover = 2131230929;

        public static int btn_copy_pwd_selector = 2131230930;

        public static int btn_copy_username = 2131230931;

        public static int btn_copy_username_hover = 2131230932;

        public static int btn_copy_username_selector = 2131230933;

        public static int btn_create_bg = 2131230934;

        public static int btn_delete_selector = 2131230935;

        public static int btn_delete_txt_selector = 2131230936;

        public static int btn_get_primium_hover = 2131230937;

        public static int btn_inapppurchase_selector = 2131230938;

        public static int btn_linear_bg = 2131230939;

        public static int btn_open_website_selector = 2131230940;

        public static int btn_openwebsite = 2131230941;

        public static int btn_openwebsite_hover = 2131230942;

        public static int btn_restore_purchase_hover = 2131230947;

        public static int btn_restorepurchase_selector = 2131230948;

        public static int btn_round_shape = 2131230949;

        public static int btn_white_bg = 2131230950;

        public static int camera_view_corner = 2131230951;

        public static int card_color_round_rect_blue = 2131230952;

        public static int card_color_round_rect_brown = 2131230953;

        public static int card_color_round_rect_default = 2131230954;

        public static int card_color_round_rect_green = 2131230955;

        public static int card_color_round_rect_pink = 2131230956;

        public static int card_color_round_rect_purple = 2131230957;

        public static int checkbox = 2131230958;

        public static int chip = 2131230959;

        public static int chip_inner = 2131230960;

        public static int chip_yellow = 2131230961;

        public static int chip_yellow_inner = 2131230962;

        public static int custom_bg = 2131230982;

        public static int custom_list_bg = 2131230983;

        public static int custom_ratingbar = 2131230984;

        public static int custome_bg_popup_compat = 2131230985;

        public static int cyan = 2131230986;

        public static int deep_orange = 2131230987;

        public static int deep_purple = 2131230988;

        public static int edittext_bg = 2131230994;

        public static int et_bg = 2131230995;

        public static int exit_img = 2131230996;

        public static int faq_bottom_corner_radius = 2131230997;

        public static int faq_full_corner_ackground = 2131230998;

        public static int faq_top_corner_background = 2131230999;

        public static int fg = 2131231000;

        public static int flag_catalan = 2131231003;

        public static int flag_eng = 2131231004;

        public static int flag_french = 2131231005;

        public static int flag_german = 2131231006;

        public static int flag_italian = 2131231007;

        public static int flag_portuese = 2131231008;

        public static int flag_sinhala = 2131231009;

        public static int flag_spanish = 2131231010;

        public static int get_premium_text = 2131231011;

        public static int gnt_outline_shape = 2131231012;

        public static int gnt_rounded_corners_shape = 2131231013;

        public static int gradient_round = 2131231016;

        public static int green = 2131231017;

        public static int guide_search_bg = 2131231018;

        public static int ic_5_stars = 2131231019;

        public static int ic_action_visibility = 2131231020;

        public static int ic_active = 2131231021;

        public static int ic_add_fab = 2131231022;

        public static int ic_archieve = 2131231023;

        public static int ic_back = 2131231025;

        public static int ic_barcode = 2131231026;

        public static int ic_baseline_close_24 = 2131231027;

        public static int ic_baseline_keyboard_arrow_down_24 = 2131231028;

        public static int ic_billing_amex_logo1 = 2131231030;

        public static int ic_billing_discover_logo = 2131231031;

        public static int ic_billing_mastercard_logo = 2131231032;

        public static int ic_billing_visa_logo = 2131231033;

        public static int ic_black_close = 2131231034;

        public static int ic_blue_right = 2131231035;

        public static int ic_btn_get_primium = 2131231036;

        public static int ic_btn_restore_purchase = 2131231037;

        public static int ic_bullet_point = 2131231038;

        public static int ic_check_box_disable = 2131231045;

        public static int ic_check_box_enable = 2131231046;

        public static int ic_checked_round = 2131231047;

        public static int ic_close = 2131231050;

        public static int ic_close_btn = 2131231051;

        public static int ic_copy = 2131231056;

        public static int ic_delete = 2131231057;

        public static int ic_delete_app_without_removing_authenticator_app_from_service = 2131231058;

        public static int ic_done = 2131231059;

        public static int ic_drop = 2131231060;

        public static int ic_edit = 2131231061;

        public static int ic_ensure_safety_of_account_bystoring_backup_codes = 2131231062;

        public static int ic_faceid_s = 2131231063;

        public static int ic_faq_s = 2131231064;

        public static int ic_feedback_s = 2131231065;

        public static int ic_fire = 2131231066;

        public static int ic_forget_your_password_for_the_app_store_somewhere_you_can_access_easily = 2131231067;

        public static int ic_google_play = 2131231068;

        public static int ic_guide = 2131231069;

        public static int ic_guide_s = 2131231070;

        public static int ic_img_get_primium = 2131231071;

        public static int ic_key_s = 2131231072;

        public static int ic_lang_s = 2131231074;

        public static int ic_logo = 2131231075;

        public static int ic_manual = 2131231079;

        public static int ic_menu_auth = 2131231080;

        public static int ic_menu_credit = 2131231081;

        public static int ic_menu_lock = 2131231082;

        public static int ic_menu_notes = 2131231083;

        public static int ic_menu_setting = 2131231084;

        public static int ic_no_card = 2131231089;

        public static int ic_no_notes = 2131231090;

        public static int ic_no_password = 2131231091;

        public static int ic_note = 2131231092;

        public static int ic_photos_s = 2131231093;

        public static int ic_privacy_s = 2131231094;

        public static int ic_pro_s = 2131231095;

        public static int ic_pswd = 2131231096;

        public static int ic_rate_s = 2131231097;

        public static int ic_refresh = 2131231098;

        public static int ic_scan = 2131231099;

        public static int ic_search = 2131231100;

        public static int ic_select_lang = 2131231102;

        public static int ic_set_up_2fa_for_services_after_checking_out_the_2fa_guide = 2131231103;

        public static int ic_setting_icon = 2131231104;

        public static int ic_share_s = 2131231105;

        public static int ic_share_your_2fa_backup_code_with_anyone = 2131231106;

        public static int ic_sheild = 2131231107;

        public static int ic_social_img = 2131231108;

        public static int ic_splash_bg = 2131231109;

        public static int ic_splash_image = 2131231110;

        public static int ic_story_thumbnail = 2131231111;

        public static int ic_subscribtion_check = 2131231112;

        public static int ic_terms_s = 2131231113;

        public static int ic_un_select_lang = 2131231114;

        public static int ic_unchecked_round = 2131231115;

        public static int ic_vip = 2131231116;

        public static int ic_vpn_lock = 2131231117;

        public static int icon_cancel_anytime = 2131231118;

        public static int icon_delete_token = 2131231119;

        public static int img_amex_center_face = 2131231120;

        public static int img_copy = 2131231121;

        public static int img_exit_app = 2131231122;

        public static int img_imapp = 2131231123;

        public static int img_left_spe = 2131231124;

        public static int img_main_screen = 2131231125;

        public static int img_no_data = 2131231126;

        public static int img_onboarding_3 = 2131231127;

        public static int img_onboarding_two = 2131231128;

        public static int img_rateus = 2131231129;

        public static int img_right_sep = 2131231130;

        public static int img_share = 2131231131;

        public static int img_splash_logo = 2131231132;

        public static int img_step_1 = 2131231133;

        public static int img_step_2 = 2131231134;

        public static int img_step_3 = 2131231135;

        public static int imprt = 2131231136;

        public static int intro_default_dot = 2131231137;

        public static int intro_selected_dot = 2131231138;

        public static int intro_tab_selector = 2131231139;

        public static int lib_material_icon_ratingbar = 2131231140;

        public static int light_blue = 2131231141;

        public static int light_green = 2131231142;

        public static int lime = 2131231143;

        public static int list_bg = 2131231144;

        public static int logo = 2131231145;

        public static int o1 = 2131231220;

        public static int o2 = 2131231221;

        public static int o3 = 2131231222;

        public static int on_board_card_background = 2131231225;

        public static int orange = 2131231226;

        public static int pink = 2131231232;

        public static int purple = 2131231233;

        public static int rate_img = 2131231234;

        public static int red = 2131231235;

        public static int ripple_effect = 2131231236;

        public static int ripple_round = 2131231237;

        public static int round_logo = 2131231238;

        public static int shape_bg_selected = 2131231239;

        public static int shape_bg_unselected = 2131231240;

        public static int shape_card_blue = 2131231241;

        public static int shape_common_round24_bg = 2131231242;

        public static int sign_strip = 2131231243;

        public static int spinner_drop_down_arrow_icon = 2131231245;

        public static int splash_imag = 2131231246;

        public static int star_disabled = 2131231247;

        public static int star_enabled = 2131231248;

        public static int tab_indicator_bg = 2131231249;

        public static int teal = 2131231250;

        public static int thumb_selector = 2131231252;

        public static int token_image_1and1 = 2131231253;

        public static int token_image_1password = 2131231254;

        public static int token_image_23andme = 2131231255;

        public static int token_image_adafruit = 2131231256;

        public static int token_image_adguard = 2131231257;

        public static int token_image_adobe = 2131231258;

        public static int token_image_airbnb = 2131231259;

        public static int token_image_airbrake = 2131231260;

        public static int token_image_airtable = 2131231261;

        public static int token_image_allegropl = 2131231262;

        public static int token_image_alwaysdata = 2131231263;

        public static int token_image_amazon = 2131231264;

        public static int token_image_amazonwebservices = 2131231265;

        public static int token_image_angellist = 2131231266;

        public static int token_image_animebytes = 2131231267;

        public static int token_image_anonaddy = 2131231268;

        public static int token_image_apache = 2131231269;

        public static int token_image_apple = 2131231270;

        public static int token_image_appveyor = 2131231271;

        public static int token_image_arenanet = 2131231272;

        public static int token_image_atlantic_net = 2131231273;

        public static int token_image_atlassian = 2131231274;

        public static int token_image_avm = 2131231275;

        public static int token_image_backblaze = 2131231276;

        public static int token_image_battlenet = 2131231277;

        public static int token_image_betterment = 2131231278;

        public static int token_image_binance = 2131231279;

        public static int token_image_bitbucket = 2131231280;

        public static int token_image_bitcoin = 2131231281;

        public static int token_image_bitdefender = 2131231282;

        public static int token_image_bitfinex = 2131231283;

        public static int token_image_bitmex = 2131231284;

        public static int token_image_bitpanda = 2131231285;

        public static int token_image_bitstamp = 2131231286;

        public static int token_image_bittrex = 2131231287;

        public static int token_image_bitwala = 2131231288;

        public static int token_image_bitwarden = 2131231289;

        public static int token_image_blockchain_info = 2131231290;

        public static int token_image_bugcrowd = 2131231291;

        public static int token_image_cexio = 2131231292;

        public static int token_image_church_tools = 2131231293;

        public static int token_image_cisco = 2131231294;

        public static int token_image_cloud_download = 2131231295;

        public static int token_image_cloudflare = 2131231296;

        public static int token_image_cobranded = 2131231297;

        public static int token_image_codegiant = 2131231298;

        public static int token_image_coinbase = 2131231299;

        public static int token_image_coinjar = 2131231300;

        public static int token_image_computerbase = 2131231301;

        public static int token_image_connectwise_manage = 2131231302;

        public static int token_image_cozycloud = 2131231303;

        public static int token_image_crowdin = 2131231304;

        public static int token_image_dashlane = 2131231305;

        public static int token_image_debian = 2131231306;

        public static int token_image_degiro = 2131231307;

        public static int token_image_denic = 2131231308;

        public static int token_image_deutsche_bahn = 2131231309;

        public static int token_image_diaspora = 2131231310;

        public static int token_image_digidentity = 2131231311;

        public static int token_image_digital_ocean = 2131231312;

        public static int token_image_discord = 2131231313;

        public static int token_image_discourse = 2131231314;

        public static int token_image_disroot = 2131231315;

        public static int token_image_docker = 2131231316;

        public static int token_image_docusign = 2131231317;

        public static int token_image_dreamhost = 2131231318;

        public static int token_image_dropbox = 2131231319;

        public static int token_image_drupal = 2131231320;

        public static int token_image_electronic_arts = 2131231321;

        public static int token_image_email = 2131231322;

        public static int token_image_epic_games = 2131231323;

        public static int token_image_etsy = 2131231324;

        public static int token_image_eveonline = 2131231325;

        public static int token_image_evernote = 2131231326;

        public static int token_image_facebook = 2131231327;

        public static int token_image_faceit = 2131231328;

        public static int token_image_fanatical = 2131231329;

        public static int token_image_fastmail = 2131231330;

        public static int token_image_figma = 2131231331;

        public static int token_image_fingerprint = 2131231332;

        public static int token_image_finnair = 2131231333;

        public static int token_image_firefox = 2131231334;

        public static int token_image_flight_takeoff = 2131231335;

        public static int token_image_floatplane = 2131231336;

        public static int token_image_friendica = 2131231337;

        public static int token_image_fritz = 2131231338;

        public static int token_image_gamepad = 2131231339;

        public static int token_image_gandi = 2131231340;

        public static int token_image_git = 2131231341;

        public static int token_image_gitea = 2131231342;

        public static int token_image_github = 2131231343;

        public static int token_image_gitlab = 2131231344;

        public static int token_image_gmx = 2131231345;

        public static int token_image_godaddy = 2131231346;

        public static int token_image_gogs = 2131231347;

        public static int token_image_google = 2131231348;

        public static int token_image_govuk = 2131231349;

        public static int token_image_grav = 2131231350;

        public static int token_image_greenhost = 2131231351;

        public static int token_image_hackerone = 2131231352;

        public static int token_image_heroku = 2131231353;

        public static int token_image_hetzner = 2131231354;

        public static int token_image_hitbtc = 2131231355;

        public static int token_image_hmrc = 2131231356;

        public static int token_image_home_assistant = 2131231357;

        public static int token_image_hover = 2131231358;

        public static int token_image_humblebundle = 2131231359;

        public static int token_image_hurricane_electric = 2131231360;

        public static int token_image_ibm = 2131231361;

        public static int token_image_iconomi = 2131231362;

        public static int token_image_ifttt = 2131231363;

        public static int token_image_ing = 2131231364;

        public static int token_image_instagram = 2131231365;

        public static int token_image_inwx = 2131231366;

        public static int token_image_itchio = 2131231367;

        public static int token_image_jagex = 2131231368;

        public static int token_image_jetbrains = 2131231369;

        public static int token_image_joomla = 2131231370;

        public static int token_image_keeper = 2131231371;

        public static int token_image_kickstarter = 2131231372;

        public static int token_image_kraken = 2131231373;

        public static int token_image_kucoin = 2131231374;

        public static int token_image_lastpass = 2131231375;

        public static int token_image_librenms = 2131231376;

        public static int token_image_lichess = 2131231377;

        public static int token_image_linkedin = 2131231378;

        public static int token_image_linode = 2131231379;

        public static int token_image_liqui = 2131231380;

        public static int token_image_livelyme = 2131231381;

        public static int token_image_lobsters = 2131231382;

        public static int token_image_localbitcoins = 2131231383;

        public static int token_image_localmonero = 2131231384;

        public static int token_image_login_gov = 2131231385;

        public static int token_image_logmein = 2131231386;

        public static int token_image_mailbox = 2131231387;

        public static int token_image_mailchimp = 2131231388;

        public static int token_image_mailcow = 2131231389;

        public static int token_image_mailgun = 2131231390;

        public static int token_image_mailru = 2131231391;

        public static int token_image_mapbox = 2131231392;

        public static int token_image_mastodon = 2131231393;

        public static int token_image_matomo = 2131231394;

        public static int token_image_mega = 2131231395;

        public static int token_image_mercadolibre = 2131231396;

        public static int token_image_microsoft = 2131231397;

        public static int token_image_microsoft_teams = 2131231398;

        public static int token_image_migadu = 2131231399;

        public static int token_image_mint = 2131231400;

        public static int token_image_miraheze = 2131231401;

        public static int token_image_mixer = 2131231402;

        public static int token_image_mongodb = 2131231403;

        public static int token_image_mvpsnet = 2131231404;

        public static int token_image_namecheap = 2131231405;

        public static int token_image_namecom = 2131231406;

        public static int token_image_nas = 2131231407;

        public static int token_image_netcup = 2131231408;

        public static int token_image_nextcloud = 2131231409;

        public static int token_image_nintendo = 2131231410;

        public static int token_image_no_starch_press = 2131231411;

        public static int token_image_npm = 2131231412;

        public static int token_image_oculus = 2131231413;

        public static int token_image_office = 2131231414;

        public static int token_image_okta = 2131231415;

        public static int token_image_online = 2131231416;

        public static int token_image_openvz = 2131231417;

        public static int token_image_opnsense = 2131231418;

        public static int token_image_orcid = 2131231419;

        public static int token_image_origin = 2131231420;

        public static int token_image_ovh = 2131231421;

        public static int token_image_packet = 2131231422;

        public static int token_image_parsecgaming = 2131231423;

        public static int token_image_passwordstate = 2131231424;

        public static int token_image_patreon = 2131231425;

        public static int token_image_paypal = 2131231426;

        public static int token_image_paysafecard = 2131231427;

        public static int token_image_paywithprivacy = 2131231428;

        public static int token_image_pcloud = 2131231429;

        public static int token_image_phabricator = 2131231430;

        public static int token_image_phpmyadmin = 2131231431;

        public static int token_image_pluralsight = 2131231432;

        public static int token_image_plurk = 2131231433;

        public static int token_image_posteo = 2131231434;

        public static int token_image_pretix = 2131231435;

        public static int token_image_prey = 2131231436;

        public static int token_image_private_internet_access = 2131231437;

        public static int token_image_protonmail = 2131231438;

        public static int token_image_proxmox = 2131231439;

        public static int token_image_pushover = 2131231440;

        public static int token_image_pypi = 2131231441;

        public static int token_image_python_anywhere = 2131231442;

        public static int token_image_rackspace = 2131231443;

        public static int token_image_reddit = 2131231444;

        public static int token_image_revolt = 2131231445;

        public static int token_image_ripe_ncc = 2131231446;

        public static int token_image_ripio = 2131231447;

        public static int token_image_robinhood = 2131231448;

        public static int token_image_rocketbeanstv = 2131231449;

        public static int token_image_rockstar = 2131231450;

        public static int token_image_rss = 2131231451;

        public static int token_image_sap = 2131231452;

        public static int token_image_scaleway = 2131231453;

        public static int token_image_school = 2131231454;

        public static int token_image_sciebo = 2131231455;

        public static int token_image_sentry = 2131231456;

        public static int token_image_sevdesk = 2131231457;

        public static int token_image_skrill = 2131231458;

        public static int token_image_slack = 2131231459;

        public static int token_image_snapchat = 2131231460;

        public static int token_image_sophos = 2131231461;

        public static int token_image_sourceforge = 2131231462;

        public static int token_image_squarespace = 2131231463;

        public static int token_image_standardnotes = 2131231464;

        public static int token_image_starcitizen = 2131231465;

        public static int token_image_steam = 2131231466;

        public static int token_image_stripe = 2131231467;

        public static int token_image_sync = 2131231468;

        public static int token_image_synology = 2131231469;

        public static int token_image_teahub = 2131231470;

        public static int token_image_teamviewer = 2131231471;

        public static int token_image_terminal = 2131231472;

        public static int token_image_transip = 2131231473;

        public static int token_image_trello = 2131231474;

        public static int token_image_tumblr = 2131231475;

        public static int token_image_turbotax = 2131231476;

        public static int token_image_tutanota = 2131231477;

        public static int token_image_tuwien_ac_at = 2131231478;

        public static int token_image_twilio = 2131231479;

        public static int token_image_twitch = 2131231480;

        public static int token_image_twitter = 2131231481;

        public static int token_image_uber = 2131231482;

        public static int token_image_ubisoft = 2131231483;

        public static int token_image_ubnt = 2131231484;

        public static int token_image_ubuntu_one = 2131231485;

        public static int token_image_unity = 2131231486;

        public static int token_image_uphold = 2131231487;

        public static int token_image_usaa = 2131231488;

        public static int token_image_vagrant_cloud = 2131231489;

        public static int token_image_vexxhost = 2131231490;

        public static int token_image_vk = 2131231491;

        public static int token_image_vultr = 2131231492;

        public static int token_image_wallabag = 2131231493;

        public static int token_image_wallet = 2131231494;

        public static int token_image_wargaming = 2131231495;

        public static int token_image_wasabi = 2131231496;

        public static int token_image_weclapp = 2131231497;

        public static int token_image_wikimedia = 2131231498;

        public static int token_image_wordpress = 2131231499;

        public static int token_image_workplace = 2131231500;

        public static int token_image_xero = 2131231501;

        public static int token_image_xerox = 2131231502;

        public static int token_image_xing = 2131231503;

        public static int token_image_yandex_money = 2131231504;

        public static int token_image_zapier = 2131231505;

        public static int token_image_zendesk = 2131231506;

        public static int token_image_zoho = 2131231507;

        public static int token_image_zoom = 2131231508;

        public static int track_selector = 2131231511;

        public static int vip_plan_disable = 2131231512;

        public static int vip_plan_enable = 2131231513;

        public static int yellow = 2131231516;

        private drawable() {
        }
    }

    public static final class font {

        public static int poppins_bold = 2131296256;

        public static int poppins_medium = 2131296257;

        public static int poppins_regular = 2131296258;

        public static int poppins_semibold = 2131296259;

        private font() {
        }
    }

    public static final class id {

        public static int RelSelectRadio = 2131361799;

        public static int Welcome_to = 2131361807;

        public static int ad_frame_layout = 2131361864;

        public static int ad_notification_view = 2131361865;

        public static int add_from_another_source_card = 2131361867;

        public static int add_maually = 2131361868;

        public static int alert_LAY_stars = 2131361872;

        public static int annual_text_1 = 2131361880;

        public static int answer = 2131361881;

        public static int appText = 2131361884;

        public static int app_icon_image = 2131361885;

        public static int app_launcher = 2131361886;

        public static int arrow_click = 2131361888;

        public static int auth_text = 2131361891;

        public static int authenticator_app = 2131361892;

        public static int back = 2131361898;

        public static int backBtn = 2131361899;

        public static int back_card_container = 2131361900;

        public static int back_card_cvv = 2131361901;

        public static int back_card_outline = 2131361902;

        public static int background = 2131361903;

        public static int background_image = 2131361904;

        public static int barcode = 2131361905;

        public static int barcode_con = 2131361906;

        public static int barcodeimage = 2131361907;

        public static int body = 2131361914;

        public static int bottom_layout = 2131361918;

        public static int bt_clear_search = 2131361929;

        public static int bt_ratingBar = 2131361930;

        public static int bt_ratingSend = 2131361931;

        public static int btnActive = 2131361932;

        public static int btnAnnualPlan = 2131361933;

        public static int btnArchive = 2131361934;

        public static int btnClose = 2131361935;

        public static int btnDelete = 2131361936;

        public static int btnDone = 2131361937;

        public static int btnEdit = 2131361938;

        public static int btnExportFile = 2131361939;

        public static int btnImportFile = 2131361940;

        public static int btnNegative = 2131361941;

        public static int btnPermanentPlan = 2131361942;

        public static int btnPositive = 2131361943;

        public static int btnRate = 2131361944;

        public static int btnUpdate = 2131361945;

        public static int btn_add_website = 2131361946;

        public static int btn_copy_password = 2131361947;

        public static int btn_copy_username = 2131361948;

        public static int btn_create_note = 2131361949;

        public static int btn_create_notes = 2131361950;

        public static int btn_create_website = 2131361951;

        public static int btn_delete = 2131361952;

        public static int btn_edit_note = 2131361953;

        public static int btn_lifetime = 2131361954;

        public static int btn_manually = 2131361955;

        public static int btn_open_pwd = 2131361956;

        public static int btn_rateus = 2131361957;

        public static int btn_read_the_guide = 2131361958;

        public static int btn_scan = 2131361959;

        public static int button_active = 2131361961;

        public static int button_archive = 2131361962;

        public static int button_container = 2131361963;

        public static int button_edit = 2131361964;

        public static int cancel = 2131361967;

        public static int cancelText = 2131361968;

        public static int card_app_language = 2131361970;

        public static int card_auto_lock = 2131361971;

        public static int card_back = 2131361972;

        public static int card_change_password = 2131361973;

        public static int card_container = 2131361974;

        public static int card_cvv = 2131361975;

        public static int card_do = 2131361976;

        public static int card_expiry = 2131361977;

        public static int card_expiry_label = 2131361978;

        public static int card_faq = 2131361979;

        public static int card_feedback = 2131361980;

        public static int card_filter = 2131361982;

        public static int card_guide = 2131361983;

        public static int card_import = 2131361984;

        public static int card_name = 2131361985;

        public static int card_name_label = 2131361986;

        public static int card_number_field = 2131361987;

        public static int card_outline_container = 2131361988;

        public static int card_premium = 2131361989;

        public static int card_privacy_policy = 2131361990;

        public static int card_rate_us = 2131361991;

        public static int card_screenshot = 2131361992;

        public static int card_setting = 2131361993;

        public static int card_share_with_friends = 2131361994;

        public static int card_story = 2131361995;

        public static int card_terms_of_use = 2131361996;

        public static int cards_text = 2131361997;

        public static int checkbox_item_layout = 2131362008;

        public static int checkbox_item_main_layout = 2131362009;

        public static int checkbox_item_switch = 2131362010;

        public static int checkbox_item_title = 2131362011;

        public static int chip_container = 2131362013;

        public static int chip_inner_view = 2131362014;

        public static int circularProgress = 2131362017;

        public static int circularProgressSegment = 2131362018;

        public static int closeLayout = 2131362025;

        public static int close_p = 2131362026;

        public static int code_account_wrapper = 2131362028;

        public static int constraint_answer = 2131362035;

        public static int constraint_question = 2131362036;

        public static int container = 2131362037;

        public static int content = 2131362038;

        public static int continueBtn = 2131362041;

        public static int continue_b = 2131362042;

        public static int continue_o = 2131362043;

        public static int creditCard = 2131362049;

        public static int credit_card_view = 2131362050;

        public static int cta = 2131362051;

        public static int cv_root = 2131362056;

        public static int descText = 2131362065;

        public static int descriptionText = 2131362066;

        public static int do_text = 2131362081;

        public static int do_text_two = 2131362082;

        public static int dont_text = 2131362083;

        public static int dont_text_two = 2131362084;

        public static int edit_desc = 2131362099;

        public static int edit_note_title = 2131362100;

        public static int edit_note_txt = 2131362101;

        public static int edit_password = 2131362102;

        public static int edit_username = 2131362105;

        public static int edit_web_name = 2131362106;

        public static int edit_website = 2131362107;

        public static int entry_disable_screenshot = 2131362115;

        public static int et_filter = 2131362116;

        public static int et_secret_key = 2131362117;

        public static int et_token_refresh_time = 2131362118;

        public static int et_user_name = 2131362119;

        public static int et_web_desc = 2131362120;

        public static int et_web_pwd = 2131362121;

        public static int et_web_url = 2131362122;

        public static int et_web_username = 2131362123;

        public static int et_website_desc = 2131362124;

        public static int et_website_name = 2131362125;

        public static int et_website_pwd = 2131362126;

        public static int et_website_url = 2131362127;

        public static int et_website_username = 2131362128;

        public static int fab_gallery = 2131362132;

        public static int fab_label = 2131362133;

        public static int fab_manually = 2131362134;

        public static int fab_qr = 2131362135;

        public static int faq_s_icon = 2131362137;

        public static int feedback_s_icon = 2131362138;

        public static int file_con = 2131362139;

        public static int file_text = 2131362140;

        public static int finger_s_icon = 2131362145;

        public static int first_child_root = 2131362150;

        public static int freeTrailText = 2131362163;

        public static int front = 2131362164;

        public static int front_card_container = 2131362165;

        public static int front_card_cvv = 2131362166;

        public static int front_card_expiry = 2131362167;

        public static int front_card_holder_name = 2131362168;

        public static int front_card_number = 2131362169;

        public static int front_card_outline = 2131362170;

        public static int guideImg = 2131362186;

        public static int guide_center = 2131362187;

        public static int guide_s_icon = 2131362188;

        public static int guide_services_old = 2131362189;

        public static int guideline = 2131362190;

        public static int guideline_center = 2131362191;

        public static int guideline_seven = 2131362192;

        public static int header = 2131362194;

        public static int headline = 2131362196;

        public static int ic_back = 2131362203;

        public static int ic_faq_image = 2131362204;

        public static int icon = 2131362205;

        public static int image = 2131362211;

        public static int image_do = 2131362212;

        public static int image_dont = 2131362213;

        public static int img = 2131362214;

        public static int imgClose = 2131362215;

        public static int imgExpand = 2131362216;

        public static int imgGallery = 2131362217;

        public static int imgIconLanguage = 2131362218;

        public static int imgLogo = 2131362219;

        public static int imgSaveToken = 2131362220;

        public static int imgSelectLang = 2131362221;

        public static int imgUnSelectLang = 2131362222;

        public static int img_close = 2131362223;

        public static int img_copy_barcode = 2131362224;

        public static int img_icon = 2131362225;

        public static int img_no_notes = 2131362226;

        public static int img_qr_code = 2131362227;

        public static int img_share_barcode = 2131362228;

        public static int img_show_pwd = 2131362229;

        public static int img_token_refresh = 2131362230;

        public static int item_click_support = 2131362238;

        public static int iv_close = 2131362240;

        public static int iv_copy = 2131362241;

        public static int iv_website_show_password = 2131362242;

        public static int languageRecyclerView = 2131362246;

        public static int language_s_icon = 2131362247;

        public static int layoutEx = 2131362250;

        public static int layoutLanguageList = 2131362251;

        public static int layout_display_token_list = 2131362252;

        public static int layout_notes = 2131362253;

        public static int layout_website = 2131362254;

        public static int lifetimeCheckBox = 2131362259;

        public static int lifetime_radio = 2131362260;

        public static int linNo = 2131362262;

        public static int linYes = 2131362263;

        public static int linerlable = 2131362267;

        public static int listSegment = 2131362269;

        public static int ll_cancel_anytime = 2131362271;

        public static int ll_checkmarks = 2131362272;

        public static int ll_code = 2131362273;

        public static int ll_details_desc = 2131362274;

        public static int ll_details_login = 2131362275;

        public static int ll_details_password = 2131362276;

        public static int ll_details_website = 2131362277;

        public static int ll_one_month = 2131362278;

        public static int ll_second = 2131362279;

        public static int ll_sku_a = 2131362280;

        public static int ll_three_days = 2131362281;

        public static int lllayout = 2131362282;

        public static int logo_center_img = 2131362284;

        public static int logo_img = 2131362285;

        public static int main = 2131362289;

        public static int mainLayout = 2131362290;

        public static int mainLogo = 2131362291;

        public static int main_account_swipe_action_manage = 2131362292;

        public static int main_account_swipe_action_widget = 2131362293;

        public static int main_recycler_view_root_layout = 2131362294;

        public static int manually_text = 2131362295;

        public static int media_view = 2131362321;

        public static int middle = 2131362324;

        public static int mobile_navigation = 2131362326;

        public static int monthlyRadioButton = 2131362333;

        public static int my = 2131362359;

        public static int nativeTemplate = 2131362360;

        public static int native_ad_view = 2131362361;

        public static int nav_host_fragment_activity_main = 2131362363;

        public static int nav_view = 2131362365;

        public static int navigation_Authenticator = 2131362366;

        public static int navigation_Password = 2131362367;

        public static int navigation_Payments = 2131362368;

        public static int navigation_notes = 2131362376;

        public static int navigation_settings = 2131362377;

        public static int need_hel = 2131362378;

        public static int nested_scrollview = 2131362381;

        public static int next = 2131362385;

        public static int noDataImage = 2131362386;

        public static int noDataLayout = 2131362387;

        public static int no_notes_layout = 2131362390;

        public static int no_website_layout = 2131362391;

        public static int normal = 2131362393;

        public static int notesSwipeLayout = 2131362395;

        public static int notes_description = 2131362396;

        public static int notes_list = 2131362397;

        public static int notes_text = 2131362398;

        public static int notes_title = 2131362399;

        public static int on_board_text = 2131362410;

        public static int or_t = 2131362425;

        public static int p_im_s_icon = 2131362429;

        public static int p_p_s_icon = 2131362430;

        public static int parent = 2131362433;

        public static int parentLyt = 2131362434;

        public static int password_s_icon = 2131362438;

        public static int password_text_setting = 2131362439;

        public static int passwords_text = 2131362441;

        public static int permanentText1 = 2131362446;

        public static int photoView = 2131362450;

        public static int photos_con = 2131362451;

        public static int photos_icon = 2131362452;

        public static int photos_text = 2131362453;

        public static int premium_icon = 2131362459;

        public static int premium_s_icon = 2131362460;

        public static int primary = 2131362463;

        public static int privacyText = 2131362464;

        public static int pro_screen = 2131362465;

        public static int progress = 2131362466;

        public static int progress_1 = 2131362467;

        public static int progress_2 = 2131362468;

        public static int progress_3 = 2131362469;

        public static int progress_4 = 2131362470;

        public static int progress_5 = 2131362471;

        public static int qrCard = 2131362475;

        public static int question = 2131362476;

        public static int r_a_s_icon = 2131362477;

        public static int rating_bar = 2131362479;

        public static int recyclerSocialList = 2131362482;

        public static int recyclerViewGuideList = 2131362483;

        public static int recycler_token_item = 2131362484;

        public static int recycler_view = 2131362485;

        public static int relGuide = 2131362486;

        public static int relNoImage = 2131362487;

        public static int restoreText = 2131362490;

        public static int right_swipe_options = 2131362497;

        public static int root_camera = 2131362499;

        public static int row = 2131362501;

        public static int row_two = 2131362504;

        public static int rvGallery = 2131362506;

        public static int s_w_f_s_icon = 2131362507;

        public static int same_level = 2131362508;

        public static int scanner_view = 2131362513;

        public static int searchEditText = 2131362520;

        public static int sec_aut = 2131362531;

        public static int secondary = 2131362532;

        public static int setting_text = 2131362536;

        public static int speedDial = 2131362560;

        public static int spinner_algorithm = 2131362561;

        public static int spinner_token_type = 2131362562;

        public static int star1 = 2131362573;

        public static int star2 = 2131362574;

        public static int star3 = 2131362575;

        public static int star4 = 2131362576;

        public static int star5 = 2131362577;

        public static int switch_button = 2131362589;

        public static int t_account = 2131362590;

        public static int t_my = 2131362591;

        public static int t_o_u_s_icon = 2131362592;

        public static int tabLayout = 2131362593;

        public static int tabs = 2131362595;

        public static int textLanguage = 2131362612;

        public static int textView = 2131362617;

        public static int textView2 = 2131362618;

        public static int textView6 = 2131362619;

        public static int textView8 = 2131362620;

        public static int text_1 = 2131362621;

        public static int text_account = 2131362622;

        public static int text_faq = 2131362623;

        public static int text_no_notes = 2131362627;

        public static int text_note_description = 2131362628;

        public static int text_note_title = 2131362629;

        public static int text_second = 2131362630;

        public static int text_security_for_account = 2131362631;

        public static int text_website_name = 2131362632;

        public static int title = 2131362640;

        public static int titleSegment = 2131362642;

        public static int titleText = 2131362643;

        public static int token_refresh = 2131362648;

        public static int tool_text = 2131362649;

        public static int toolbar = 2131362650;

        public static int toolbar_back = 2131362651;

        public static int toolbar_of_c_a_i = 2131362652;

        public static int toolbar_rel = 2131362653;

        public static int toolbar_txt = 2131362654;

        public static int totp_codes_list_item_drag_handle = 2131362660;

        public static int totp_codes_list_item_image_container = 2131362661;

        public static int totp_label_color = 2131362662;

        public static int tt = 2131362672;

        public static int tvLifeTimePrice = 2131362673;

        public static int tvYearPrice = 2131362674;

        public static int tv_3d_year_price = 2131362675;

        public static int tv_3d_year_sub_title = 2131362676;

        public static int tv_cancel_anytime = 2131362677;

        public static int tv_continue = 2131362678;

        public static int tv_lifetime_price = 2131362679;

        public static int tv_month = 2131362680;

        public static int tv_month_price = 2131362681;

        public static int tv_privacy_policy = 2131362682;

        public static int tv_restore = 2131362683;

        public static int tv_sub_title = 2131362684;

        public static int tv_terms_of_service = 2131362685;

        public static int tv_title = 2131362686;

        public static int tv_year = 2131362687;

        public static int tv_year_price = 2131362688;

        public static int txtHeading = 2131362689;

        public static int txtPosition = 2131362690;

        public static int txtStepTitle = 2131362691;

        public static int txtSubTitle = 2131362692;

        public static int txtToolbar = 2131362693;

        public static int txtView_barcode_uri = 2131362694;

        public static int txtWebSite = 2131362695;

        public static int txt_counter = 2131362696;

        public static int txt_label = 2131362697;

        public static int txt_no_website = 2131362698;

        public static int txt_note_desc = 2131362699;

        public static int txt_notes_title = 2131362700;

        public static int txt_token_code = 2131362701;

        public static int txt_user_name = 2131362702;

        public static int txt_username = 2131362703;

        public static int txt_website_date = 2131362704;

        public static int username_txt = 2131362710;

        public static int view = 2131362712;

        public static int viewPager = 2131362713;

        public static int viewPager2 = 2131362714;

        public static int view_1 = 2131362715;

        public static int view_2 = 2131362716;

        public static int view_3 = 2131362717;

        public static int view_4 = 2131362718;

        public static int view_close = 2131362719;

        public static int view_pager = 2131362721;

        public static int webView = 2131362730;

        public static int website_listView = 2131362731;

        public static int widget_expandableitem_contentlayout = 2131362734;

        public static int widget_expandableitem_headerlayout = 2131362735;

        public static int yearCheckBox = 2131362745;

        public static int yearlyRadioButton = 2131362746;

        private id() {
        }
    }

    public static final class integer {

        public static int card_name_len = 2131427333;

        private integer() {
        }
    }

    public static final class layout {

        public static int activity_add_manual_token = 2131558428;

        public static int activity_archive = 2131558429;

        public static int activity_barcode_scan = 2131558430;

        public static int activity_card_edit = 2131558431;

        public static int activity_create_note_and_website = 2131558432;

        public static int activity_dislpay_token_qrcode = 2131558433;

        public static int activity_emport_export = 2131558434;

        public static int activity_faqactivity = 2131558435;

        public static int activity_how_to_generate_token = 2131558436;

        public static int activity_language = 2131558437;

        public static int activity_master = 2131558438;

        public static int activity_notes_create_edit = 2131558439;

        public static int activity_notes_details = 2131558440;

        public static int activity_notes_edit = 2131558441;

        public static int activity_on_boarding = 2131558442;

        public static int activity_on_boarding_one = 2131558443;

        public static int activity_on_boarding_rating = 2131558444;

        public static int activity_on_boarding_two = 2131558445;

        public static int activity_password_display = 2131558446;

        public static int activity_passwords_edit = 2131558447;

        public static int activity_privacy_and_terms = 2131558448;

        public static int activity_purchase = 2131558449;

        public static int activity_purchase_plan = 2131558450;

        public static int activity_splash = 2131558451;

        public static int activity_stories = 2131558452;

        public static int activity_two_factor_auth_guide = 2131558453;

        public static int activity_two_factor_auth_social = 2131558454;

        public static int activity_website_create = 2131558455;

        public static int back_card = 2131558457;

        public static int dailog_guide_img = 2131558461;

        public static int dialog_add_barcode = 2131558477;

        public static int dialog_add_tocken = 2131558478;

        public static int dialog_delete_token = 2131558479;

        public static int dialog_exit = 2131558480;

        public static int dialog_exit_app = 2131558481;

        public static int dialog_guide_help = 2131558482;

        public static int dialog_loding = 2131558483;

        public static int dialog_rate_us = 2131558484;

        public static int faq_layout = 2131558486;

        public static int fragment_authenticator = 2131558488;

        public static int fragment_notes = 2131558489;

        public static int fragment_notes_active = 2131558490;

        public static int fragment_notes_archive = 2131558491;

        public static int fragment_password = 2131558492;

        public static int fragment_password_active = 2131558493;

        public static int fragment_password_archive = 2131558494;

        public static int fragment_payment_active = 2131558495;

        public static int fragment_payment_archive = 2131558496;

        public static int fragment_payments = 2131558497;

        public static int fragment_settings = 2131558498;

        public static int fragment_token_active = 2131558499;

        public static int front_card = 2131558500;

        public static int front_card_outline = 2131558501;

        public static int gallery_item = 2131558502;

        public static int gnt_medium_template_view = 2131558503;

        public static int gnt_small_template_view = 2131558504;

        public static int item_onboarding_viewpager = 2131558507;

        public static int language_item = 2131558508;

        public static int list_guide_sub_item = 2131558509;

        public static int list_item_active_notes = 2131558510;

        public static int list_item_active_payment = 2131558511;

        public static int list_item_active_websites = 2131558512;

        public static int list_item_archive_notes = 2131558513;

        public static int list_item_archive_passowrds = 2131558514;

        public static int list_item_archive_payment = 2131558515;

        public static int list_item_guide_list_header = 2131558516;

        public static int list_item_guide_list_main = 2131558517;

        public static int list_item_social_list = 2131558518;

        public static int list_item_spinner = 2131558519;

        public static int list_item_token_active = 2131558520;

        public static int list_item_token_archive = 2131558521;

        public static int screen_gallery = 2131558586;

        public static int story_dialog = 2131558593;

        public static int swap_layout_archive = 2131558595;

        public static int swap_layout_delete = 2131558596;

        public static int swipe_layout_active = 2131558597;

        public static int swipe_layout_edit = 2131558598;

        public static int view_creditcard = 2131558599;

        public static int widget_checkbox_item = 2131558600;

        public static int widget_expandableitem = 2131558601;

        private layout() {
        }
    }

    public static final class menu {

        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_background = 2131755009;

        public static int ic_launcher_foreground = 2131755010;

        public static int ic_launcher_round = 2131755011;

        public static int icon_rate_active = 2131755012;

        public static int icon_rate_inactive = 2131755013;

        private mipmap() {
        }
    }

    public static final class navigation {

        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {

        public static int animation = 2131951616;

        public static int rateus = 2131951620;

        public static int security = 2131951621;

        public static int splash_lottie = 2131951622;

        private raw() {
        }
    }

    public static final class string {

        public static int APP_ID = 2132017152;

        public static int BANNER_ID = 2132017153;

        public static int INTER_ID = 2132017154;

        public static int LIFETIME_PURCHASE_ID = 2132017155;

        public static int MONTHLY_PURCHASE_ID = 2132017156;

        public static int NATIVE_ID = 2132017157;

        public static int OPEN_AD_ID = 2132017158;

        public static int RECT_BANNER_ID = 2132017159;

        public static int SPLASH_INTER_ID = 2132017160;

        public static int WEEKLY_PURCHASE_ID = 2132017161;

        public static int YEARLY_PURCHASE_ID = 2132017162;

        public static int _2fa_guide = 2132017163;

        public static int _30 = 2132017164;

        public static int _3_day_free_trial = 2132017165;

        public static int access_all = 2132017193;

        public static int action_password = 2132017194;

        public static int action_settings = 2132017195;

        public static int active = 2132017196;

        public static int activities = 2132017197;

        public static int add = 2132017198;

        public static int add_cards = 2132017199;

        public static int add_from_other_sources = 2132017200;

        public static int add_key = 2132017201;

        public static int add_keys = 2132017202;

        public static int add_manually = 2132017203;

        public static int add_notes = 2132017204;

        public static int add_password = 2132017205;

        public static int add_setup_key = 2132017206;

        public static int add_your_first_account_to_start = 2132017207;

        public static int add_your_first_cards_to_start = 2132017208;

        public static int add_your_first_notes_to_start = 2132017209;

        public static int add_your_first_password_to_start = 2132017210;

        public static int advance_security = 2132017211;

        public static int algorithm = 2132017212;

        public static int app = 2132017214;

        public static int app_language = 2132017215;

        public static int app_name = 2132017216;

        public static int archive = 2132017219;

        public static int archived_notes = 2132017220;

        public static int archived_passwords = 2132017221;

        public static int archived_payments = 2132017222;

        public static int archived_tokens = 2132017223;

        public static int are_you_sure_you_want_to_delete_file = 2132017224;

        public static int auth_auto_renewal = 2132017225;

        public static int auth_best_choice_gpt = 2132017226;

        public static int auth_fast_easy_setup_gpt = 2132017227;

        public static int auth_secure_all_accounts = 2132017228;

        public static int auth_unlimited_accounts_gpt = 2132017229;

        public static int auth_x_day_trial_gpt = 2132017230;

        public static int authenticator = 2132017231;

        public static int authenticator_app = 2132017232;

        public static int backup_restore = 2132017233;

        public static int be_notified_reminded_no_need_to_waste_time_remembering_work = 2132017234;

        public static int best_value = 2132017235;

        public static int billed_monthly = 2132017236;

        public static int btn_continue = 2132017243;

        public static int cancel = 2132017251;

        public static int cancel_anytime = 2132017252;

        public static int card_expiry = 2132017253;

        public static int card_holder = 2132017254;

        public static int card_holder_name_sample = 2132017255;

        public static int card_mm_yy = 2132017256;

        public static int card_number = 2132017257;

        public static int cards = 2132017258;

        public static int character_counter_pattern = 2132017261;

        public static int click_here_to_read_2fa_guides = 2132017263;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017264;

        public static int connect_multiple_apps = 2132017284;

        public static int continue1 = 2132017285;

        public static int continue_to_exit = 2132017286;

        public static int copy = 2132017287;

        public static int counter = 2132017289;

        public static int create = 2132017290;

        public static int create_note = 2132017291;

        public static int create_notes = 2132017292;

        public static int create_password = 2132017293;

        public static int create_passwords = 2132017294;

        public static int date = 2132017295;

        public static int delete = 2132017298;

        public static int delete_cards = 2132017299;

        public static int delete_notes = 2132017300;

        public static int delete_website = 2132017301;

        public static int desc_err = 2132017302;

        public static int description = 2132017303;

        public static int dialog_keyguard_share = 2132017305;

        public static int do_not_miss_reading_this = 2132017306;

        public static int do_nt = 2132017307;

        public static int do_s = 2132017308;

        public static int do_you_want_to_exit = 2132017309;

        public static int don_t_show_again = 2132017310;

        public static int done = 2132017311;

        public static int edit = 2132017312;

        public static int enable_screenshot = 2132017313;

        public static int enjoying_the_app_rate_us = 2132017314;

        public static int error_camera_open = 2132017316;

        public static int error_card_expired = 2132017317;

        public static int error_invalid_month = 2132017319;

        public static int error_permission_camera = 2132017320;

        public static int ex_asdfgdfgrhhh23446666 = 2132017321;

        public static int ex_name = 2132017322;

        public static int ex_www_google_com = 2132017323;

        public static int exit = 2132017324;

        public static int expiry = 2132017325;

        public static int export_file = 2132017326;

        public static int faq_answer_eight_one = 2132017333;

        public static int faq_answer_eight_two = 2132017334;

        public static int faq_answer_five_one = 2132017335;

        public static int faq_answer_five_two = 2132017336;

        public static int faq_answer_four = 2132017337;

        public static int faq_answer_nine = 2132017338;

        public static int faq_answer_one = 2132017339;

        public static int faq_answer_seven = 2132017340;

        public static int faq_answer_six = 2132017341;

        public static int faq_answer_ten = 2132017342;

        public static int faq_answer_three_one = 2132017343;

        public static int faq_answer_three_two = 2132017344;

        public static int faq_answer_two = 2132017345;

        public static int faq_question_eight = 2132017346;

        public static int faq_question_five = 2132017347;

        public static int faq_question_four = 2132017348;

        public static int faq_question_nine = 2132017349;

        public static int faq_question_one = 2132017350;

        public static int faq_question_seven = 2132017351;

        public static int faq_question_six = 2132017352;

        public static int faq_question_ten = 2132017353;

        public static int faq_question_three = 2132017354;

        public static int faq_question_two = 2132017355;

        public static int fast_amp_easy_to_set_up = 2132017356;

        public static int feedback = 2132017358;

        public static int from_brainstorming_sessions_to_client_calls_set_meetings_for_it_all = 2132017366;

        public static int gcm_defaultSenderId = 2132017367;

        public static int get_started = 2132017371;

        public static int good = 2132017372;

        public static int google_api_key = 2132017373;

        public static int google_app_id = 2132017374;

        public static int google_crash_reporting_api_key = 2132017375;

        public static int google_storage_bucket = 2132017376;

        public static int guide = 2132017377;

        public static int hard = 2132017378;

        public static int hello_card = 2132017379;

        public static int hello_world = 2132017380;

        public static int help_us_to_grow = 2132017381;

        public static int hint_cvv_front = 2132017383;

        public static int how_to_use = 2132017384;

        public static int how_to_used = 2132017385;

        public static int if_you_have_a_compatible_vault_file_you_can_import_it_here_to_access_your_data = 2132017387;

        public static int if_you_want_to_save_or_transfer_your_data_additionaly_you_can_export_it_here = 2132017388;

        public static int import_export = 2132017389;

        public static int import_file = 2132017390;

        public static int interval = 2132017391;

        public static int invalid_token = 2132017392;

        public static int language = 2132017394;

        public static int length = 2132017395;

        public static int life_time = 2132017405;

        public static int lock_all_your_accounts_n_in_one_secure_environment = 2132017406;

        public static int login = 2132017407;

        public static int login_err = 2132017408;

        public static int low = 2132017409;

        public static int lower_case = 2132017410;

        public static int manage = 2132017427;

        public static int manage_website = 2132017428;

        public static int master_password_length = 2132017429;

        public static int master_password_title = 2132017430;

        public static int master_password_title_create = 2132017431;

        public static int meeting = 2132017454;

        public static int menu_delete = 2132017455;

        public static int menu_hide = 2132017456;

        public static int menu_show_qr = 2132017457;

        public static int menu_unhide = 2132017458;

        public static int mm_yy = 2132017459;

        public static int modelPassword = 2132017460;

        public static int money_per_year = 2132017461;

        public static int month_1 = 2132017462;

        public static int more_app_ads = 2132017463;

        public static int my = 2132017526;

        public static int my_authenticator = 2132017527;

        public static int name = 2132017528;

        public static int name_err = 2132017529;

        public static int name_on_card = 2132017530;

        public static int need_help_with_setup = 2132017536;

        public static int next = 2132017537;

        public static int no = 2132017538;

        public static int no_archived_cards = 2132017539;

        public static int no_archived_notes = 2132017540;

        public static int no_card_saved = 2132017541;

        public static int no_saved_notes = 2132017542;

        public static int no_saved_passwords = 2132017543;

        public static int no_saved_website = 2132017544;

        public static int note_desc = 2132017545;

        public static int notes = 2132017546;

        public static int numbers = 2132017550;

        public static int ok = 2132017559;

        public static int one_time_purchase = 2132017560;

        public static int password = 2132017561;

        public static int password_err = 2132017562;

        public static int password_manager = 2132017563;

        public static int passwords = 2132017565;

        public static int permission_explain = 2132017570;

        public static int photos = 2132017578;

        public static int please_do_not_remove_this_portion = 2132017579;

        public static int previous = 2132017580;

        public static int privacy_policy = 2132017581;

        public static int privacy_policy_text = 2132017582;

        public static int privacy_url = 2132017583;

        public static int project_id = 2132017584;

        public static int purchase_description = 2132017585;

        public static int pv = 2132017586;

        public static int pv_message = 2132017587;

        public static int pwd_manager_dic = 2132017588;

        public static int qr_code = 2132017589;

        public static int qrcode = 2132017590;

        public static int rate_txt = 2132017591;

        public static int rate_us = 2132017592;

        public static int refresh = 2132017593;

        public static int reminder = 2132017594;

        public static int remove_ad = 2132017595;

        public static int remove_ads = 2132017596;

        public static int restore = 2132017597;

        public static int save = 2132017605;

        public static int say_goodbye_to_messy_to_do_lists_create_task_instead = 2132017606;

        public static int scan = 2132017607;

        public static int scan_barcode = 2132017608;

        public static int scan_qr_code = 2132017609;

        public static int search_menu_title = 2132017610;

        public static int seconds = 2132017614;

        public static int secret_key = 2132017615;

        public static int secure_all_your_accounts = 2132017616;

        public static int secure_authentication = 2132017617;

        public static int secure_over_200_apps_using_the_authenticator_app = 2132017618;

        public static int secure_your_accounts_with_easy_n2fa_authentication = 2132017619;

        public static int security = 2132017620;

        public static int security_for_your_account = 2132017621;

        public static int setting = 2132017622;

        public static int settings = 2132017623;

        public static int setup_key = 2132017624;

        public static int share = 2132017625;

        public static int share_app_with_friends = 2132017626;

        public static int share_with_friends = 2132017627;

        public static int share_your_feedback = 2132017628;

        public static int show_token = 2132017629;

        public static int special_characters = 2132017632;

        public static int start_free_trail = 2132017633;

        public static int start_free_trial = 2132017634;

        public static int start_plan = 2132017635;

        public static int status_bar_notification_info_overflow = 2132017636;

        public static int story_text_five_ = 2132017637;

        public static int story_text_four_ = 2132017638;

        public static int story_text_one_ = 2132017639;

        public static int story_text_three_ = 2132017640;

        public static int story_text_two_ = 2132017641;

        public static int sync_amp_backup = 2132017642;

        public static int tap_icon_and_add_extra_layer_of = 2132017643;

        public static int task = 2132017644;

        public static int terms_of_service = 2132017645;

        public static int terms_of_use = 2132017646;

        public static int title_Authenticator = 2132017647;

        public static int title_Password = 2132017648;

        public static int title_Payments = 2132017649;

        public static int title_activity_create_edit = 2132017650;

        public static int title_notes = 2132017651;

        public static int title_settings = 2132017652;

        public static int toast_duplicate = 2132017653;

        public static int token_added = 2132017654;

        public static int txt = 2132017655;

        public static int type = 2132017656;

        public static int unlimited_number_of_accounts = 2132017657;

        public static int unlock = 2132017658;

        public static int unlock_premium_benefits = 2132017659;

        public static int unlock_title = 2132017660;

        public static int update = 2132017661;

        public static int upgrade_to_premium = 2132017662;

        public static int upper_case = 2132017663;

        public static int url = 2132017664;

        public static int url_err = 2132017665;

        public static int user_name = 2132017666;

        public static int username = 2132017667;

        public static int very_hard = 2132017668;

        public static int very_low = 2132017669;

        public static int view_story = 2132017670;

        public static int watch_start_free_trial = 2132017671;

        public static int website = 2132017673;

        public static int welcome_to = 2132017674;

        public static int while_using_authenticator_app = 2132017675;

        public static int with_secure_end_to_end_encryption = 2132017676;

        public static int wrong_password = 2132017677;

        public static int yearly_subscription = 2132017678;

        public static int yes = 2132017679;

        public static int you_can_keep_your_authentication_data_safe_in_case_of_a_device_loss_or_upgrade = 2132017680;

        public static int you_don_t_like_ads = 2132017681;

        private string() {
        }
    }

    public static final class style {

        public static int AppTheme = 2132082699;

        public static int AppTheme_AppBarOverlay = 2132082700;

        public static int AppTheme_PopupOverlay = 2132082701;

        public static int BottomNavigationViewTextStyle = 2132082978;

        public static int BottomNavigationViewTextStyleTablet = 2132082979;

        public static int Button = 2132082980;

        public static int CustomBottomSheetDialogTheme = 2132082984;

        public static int CustomBottomSheetStyle = 2132082985;

        public static int CustomEditTextStyleOneLine = 2132082986;

        public static int CustomMenuItemStyle = 2132082987;

        public static int CustomRatingBar = 2132082988;

        public static int DialogCorners = 2132082989;

        public static int FullScreenDialog = 2132082990;

        public static int MaterialAlertDialog_rounded = 2132083011;

        public static int MyCustomTabLayout = 2132083012;

        public static int MyCustomTabTextAppearance = 2132083013;

        public static int MyCustomTextAppearance = 2132083014;

        public static int NewFontStyle = 2132083015;

        public static int PopupMenuStyle = 2132083031;

        public static int RateUsDialog = 2132083032;

        public static int SCBSwitch = 2132083050;

        public static int TextStyleFontLATOBOLD = 2132083233;

        public static int TextStyleFontLATOREGULAR = 2132083234;

        public static int TitleBarTextAppearance = 2132083453;

        public static int WideDialog = 2132083454;

        public static int basicRippleButton = 2132083832;

        public static int blackBoldText16 = 2132083833;

        public static int blackMediumText10 = 2132083834;

        public static int blackMediumText12 = 2132083835;

        public static int blackMediumText14 = 2132083836;

        public static int blackMediumText14Button = 2132083837;

        public static int blackMediumText16 = 2132083838;

        public static int blackMediumText18 = 2132083839;

        public static int blackMediumText20 = 2132083840;

        public static int blackRegularText10 = 2132083841;

        public static int blackRegularText12 = 2132083842;

        public static int blackRegularText14 = 2132083843;

        public static int blackRegularText16 = 2132083844;

        public static int blackRegularText18 = 2132083845;

        public static int lib_material_rating_style = 2132083846;

        public static int mButton14 = 2132083847;

        public static int mColoredButton14 = 2132083848;

        public static int mColoredButton16 = 2132083849;

        public static int rippleButtonColored = 2132083850;

        public static int roundRippleButton = 2132083851;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] CheckBoxItem;

        public static int CheckBoxItem_checkbox_item_background = 0x00000000;

        public static int CheckBoxItem_checkbox_item_bottom_radius_enable = 0x00000001;

        public static int CheckBoxItem_checkbox_item_checked = 0x00000002;

        public static int CheckBoxItem_checkbox_item_title = 0x00000003;

        public static int CheckBoxItem_checkbox_item_title_color = 0x00000004;

        public static int CheckBoxItem_checkbox_item_top_radius_enable = 0x00000005;

        public static int[] ExpandableItem;

        public static int ExpandableItemStyle_expandableItemStyle = 0x00000000;

        public static int[] ExpandableItemStyle;

        public static int ExpandableItem_duration = 0x00000000;

        public static int ExpandableItem_layoutContent = 0x00000001;

        public static int ExpandableItem_layoutHeader = 0x00000002;

        public static int[] MyTextView;

        public static int MyTextView_fontName = 0x00000000;

        public static int[] SwipeRevealLayout;

        public static int SwipeRevealLayout_dragEdge = 0x00000000;

        public static int SwipeRevealLayout_flingVelocity = 0x00000001;

        public static int SwipeRevealLayout_minDistRequestDisallowParent = 0x00000002;

        public static int SwipeRevealLayout_mode = 0x00000003;

        public static int[] SwipeableCard;

        public static int SwipeableCard_sc_animDuration = 0x00000000;

        public static int SwipeableCard_sc_autoAnimation = 0x00000001;

        public static int SwipeableCard_sc_cardRadius = 0x00000002;

        public static int SwipeableCard_sc_image = 0x00000003;

        public static int SwipeableCard_sc_subTitle = 0x00000004;

        public static int SwipeableCard_sc_swipeToDismiss = 0x00000005;

        public static int SwipeableCard_sc_text = 0x00000006;

        public static int SwipeableCard_sc_title = 0x00000007;

        public static int SwipeableCard_sc_titleColor = 0x00000008;

        public static int SwipeableCard_sc_toolbarColor = 0x00000009;

        public static int[] TemplateView;

        public static int TemplateView_gnt_template_type = 0x00000000;

        public static int[] creditcard;

        public static int creditcard_card_expiration = 0x00000000;

        public static int creditcard_card_holder_name = 0x00000001;

        public static int creditcard_card_number = 0x00000002;

        public static int creditcard_card_side = 0x00000003;

        public static int creditcard_change_card_color = 0x00000004;

        public static int creditcard_cvv = 0x00000005;

        public static int creditcard_show_card_animation = 0x00000006;

        public static int creditcard_show_chip_on_card = 0x00000007;

        private styleable() {
        }

        static {
            SwipeRevealLayout = new int[] { 2130969027, 2130969127, 2130969495, 2130969507 };
            MyTextView = new int[] { 2130969164 };
            ExpandableItemStyle = new int[] { 2130969082 };
            ExpandableItem = new int[]{2130969047, 2130969292, 2130969295};
            TemplateView = new int[] { 2130969192 };
            CheckBoxItem = new int[]{
                    2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784
            };
            SwipeableCard = new int[]{
                    2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665
            };
            creditcard = new int[]{
                    2130968757, 2130968758, 2130968759, 2130968760, 2130968774, 2130968994, 2130969707, 2130969708
            };
        }
    }
}
