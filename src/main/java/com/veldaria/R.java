package com.veldaria;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837507;

        public static int fragment_close_exit = 2130837508;

        public static int fragment_fade_enter = 2130837509;

        public static int fragment_fade_exit = 2130837510;

        public static int fragment_open_enter = 2130837511;

        public static int fragment_open_exit = 2130837512;

        private animator() {
        }
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771996;

        private anim() {
        }
    }

    public static final class attr {
        public static int action = 2130968578;

        public static int alpha = 2130968625;

        public static int argType = 2130968637;

        public static int data = 2130968954;

        public static int dataPattern = 2130968955;

        public static int defaultNavHost = 2130968962;

        public static int destination = 2130968969;

        public static int enterAnim = 2130969023;

        public static int exitAnim = 2130969034;

        public static int fastScrollEnabled = 2130969063;

        public static int fastScrollHorizontalThumbDrawable = 2130969064;

        public static int fastScrollHorizontalTrackDrawable = 2130969065;

        public static int fastScrollVerticalThumbDrawable = 2130969066;

        public static int fastScrollVerticalTrackDrawable = 2130969067;

        public static int fgl_anim_duration = 2130969068;

        public static int fgl_dim_amount = 2130969069;

        public static int fgl_dim_color = 2130969070;

        public static int fgl_elevation = 2130969071;

        public static int fgl_parallax_factor = 2130969072;

        public static int font = 2130969111;

        public static int fontProviderAuthority = 2130969113;

        public static int fontProviderCerts = 2130969114;

        public static int fontProviderFetchStrategy = 2130969115;

        public static int fontProviderFetchTimeout = 2130969116;

        public static int fontProviderPackage = 2130969117;

        public static int fontProviderQuery = 2130969118;

        public static int fontStyle = 2130969120;

        public static int fontVariationSettings = 2130969121;

        public static int fontWeight = 2130969122;

        public static int graph = 2130969130;

        public static int launchSingleTop = 2130969229;

        public static int layoutManager = 2130969233;

        public static int mimeType = 2130969428;

        public static int navGraph = 2130969487;

        public static int nullable = 2130969497;

        public static int popEnterAnim = 2130969567;

        public static int popExitAnim = 2130969568;

        public static int popUpTo = 2130969569;

        public static int popUpToInclusive = 2130969570;

        public static int popUpToSaveState = 2130969571;

        public static int recyclerViewStyle = 2130969600;

        public static int restoreState = 2130969606;

        public static int reverseLayout = 2130969607;

        public static int route = 2130969613;

        public static int spanCount = 2130969675;

        public static int stackFromEnd = 2130969703;

        public static int startDestination = 2130969708;

        public static int swipeDirection = 2130969746;

        public static int targetPackage = 2130969782;

        public static int ttcIndex = 2130969926;

        public static int uri = 2130969928;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099677;

        public static int androidx_core_secondary_text_default_material_light = 2131099678;

        public static int dim_color_default = 2131099762;

        public static int fgl_elevation_end = 2131099771;

        public static int fgl_elevation_start = 2131099772;

        public static int notification_action_color_filter = 2131100431;

        public static int notification_icon_bg_color = 2131100432;

        public static int ripple_material_light = 2131100456;

        public static int secondary_text_default_material_light = 2131100458;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165276;

        public static int compat_button_inset_vertical_material = 2131165277;

        public static int compat_button_padding_horizontal_material = 2131165278;

        public static int compat_button_padding_vertical_material = 2131165279;

        public static int compat_control_corner_material = 2131165280;

        public static int compat_notification_large_icon_max_height = 2131165281;

        public static int compat_notification_large_icon_max_width = 2131165282;

        public static int dim_amount_default = 2131165332;

        public static int elevation_default = 2131165335;

        public static int fastscroll_default_thickness = 2131165336;

        public static int fastscroll_margin = 2131165337;

        public static int fastscroll_minimum_range = 2131165338;

        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165346;

        public static int item_touch_helper_swipe_escape_max_velocity = 2131165347;

        public static int item_touch_helper_swipe_escape_velocity = 2131165348;

        public static int notification_action_icon_size = 2131165967;

        public static int notification_action_text_size = 2131165968;

        public static int notification_big_circle_margin = 2131165969;

        public static int notification_content_margin_start = 2131165970;

        public static int notification_large_icon_height = 2131165971;

        public static int notification_large_icon_width = 2131165972;

        public static int notification_main_column_padding_top = 2131165973;

        public static int notification_media_narrow_margin = 2131165974;

        public static int notification_right_icon_size = 2131165975;

        public static int notification_right_side_padding_top = 2131165976;

        public static int notification_small_icon_background_padding = 2131165977;

        public static int notification_small_icon_size_as_large = 2131165978;

        public static int notification_subtext_size = 2131165979;

        public static int notification_top_pad = 2131165980;

        public static int notification_top_pad_large_text = 2131165981;

        public static int parallax_factor_default = 2131165982;

        public static int sliding_pane_detail_pane_width = 2131165986;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_elevation_btt = 2131230843;

        public static int bg_elevation_ltr = 2131230844;

        public static int bg_elevation_rtl = 2131230845;

        public static int bg_elevation_ttb = 2131230846;

        public static int notification_action_background = 2131230977;

        public static int notification_bg = 2131230978;

        public static int notification_bg_low = 2131230979;

        public static int notification_bg_low_normal = 2131230980;

        public static int notification_bg_low_pressed = 2131230981;

        public static int notification_bg_normal = 2131230982;

        public static int notification_bg_normal_pressed = 2131230983;

        public static int notification_icon_background = 2131230984;

        public static int notification_template_icon_bg = 2131230985;

        public static int notification_template_icon_low_bg = 2131230986;

        public static int notification_tile_bg = 2131230987;

        public static int notify_panel_notification_icon_bg = 2131230988;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361807;

        public static int accessibility_custom_action_0 = 2131361808;

        public static int accessibility_custom_action_1 = 2131361809;

        public static int accessibility_custom_action_10 = 2131361810;

        public static int accessibility_custom_action_11 = 2131361811;

        public static int accessibility_custom_action_12 = 2131361812;

        public static int accessibility_custom_action_13 = 2131361813;

        public static int accessibility_custom_action_14 = 2131361814;

        public static int accessibility_custom_action_15 = 2131361815;

        public static int accessibility_custom_action_16 = 2131361816;

        public static int accessibility_custom_action_17 = 2131361817;

        public static int accessibility_custom_action_18 = 2131361818;

        public static int accessibility_custom_action_19 = 2131361819;

        public static int accessibility_custom_action_2 = 2131361820;

        public static int accessibility_custom_action_20 = 2131361821;

        public static int accessibility_custom_action_21 = 2131361822;

        public static int accessibility_custom_action_22 = 2131361823;

        public static int accessibility_custom_action_23 = 2131361824;

        public static int accessibility_custom_action_24 = 2131361825;

        public static int accessibility_custom_action_25 = 2131361826;

        public static int accessibility_custom_action_26 = 2131361827;

        public static int accessibility_custom_action_27 = 2131361828;

        public static int accessibility_custom_action_28 = 2131361829;

        public static int accessibility_custom_action_29 = 2131361830;

        public static int accessibility_custom_action_3 = 2131361831;

        public static int accessibility_custom_action_30 = 2131361832;

        public static int accessibility_custom_action_31 = 2131361833;

        public static int accessibility_custom_action_4 = 2131361834;

        public static int accessibility_custom_action_5 = 2131361835;

        public static int accessibility_custom_action_6 = 2131361836;

        public static int accessibility_custom_action_7 = 2131361837;

        public static int accessibility_custom_action_8 = 2131361838;

        public static int accessibility_custom_action_9 = 2131361839;

        public static int action_container = 2131361851;

        public static int action_divider = 2131361853;

        public static int action_image = 2131361854;

        public static int action_text = 2131361860;

        public static int actions = 2131361861;

        public static int async = 2131361885;

        public static int blocking = 2131361898;

        public static int chronometer = 2131361933;

        public static int dialog_button = 2131361986;

        public static int elevation = 2131362015;

        public static int forever = 2131362049;

        public static int fragment_container_view_tag = 2131362050;

        public static int icon = 2131362072;

        public static int icon_group = 2131362073;

        public static int info = 2131362083;

        public static int italic = 2131362092;

        public static int item_touch_helper_previous_elevation = 2131362093;

        public static int left_to_right = 2131362101;

        public static int line1 = 2131362104;

        public static int line3 = 2131362105;

        public static int nav_controller_view_tag = 2131362183;

        public static int nav_host_fragment_container = 2131362184;

        public static int normal = 2131362200;

        public static int notification_background = 2131362202;

        public static int notification_main_column = 2131362203;

        public static int notification_main_column_container = 2131362204;

        public static int right_icon = 2131362295;

        public static int right_side = 2131362296;

        public static int right_to_left = 2131362297;

        public static int sliding_pane_detail_container = 2131362344;

        public static int sliding_pane_layout = 2131362345;

        public static int special_effects_controller_view_tag = 2131362354;

        public static int tag_accessibility_actions = 2131362382;

        public static int tag_accessibility_clickable_spans = 2131362383;

        public static int tag_accessibility_heading = 2131362384;

        public static int tag_accessibility_pane_title = 2131362385;

        public static int tag_screen_reader_focusable = 2131362389;

        public static int tag_transition_group = 2131362391;

        public static int tag_unhandled_key_event_manager = 2131362392;

        public static int tag_unhandled_key_listeners = 2131362393;

        public static int text = 2131362395;

        public static int text2 = 2131362396;

        public static int time = 2131362414;

        public static int title = 2131362415;

        public static int top_to_bottom = 2131362421;

        public static int viewPager = 2131362442;

        public static int view_tree_lifecycle_owner = 2131362446;

        public static int view_tree_saved_state_registry_owner = 2131362448;

        public static int view_tree_view_model_store_owner = 2131362449;

        public static int visible_removing_fragment_view_tag = 2131362451;

        private id() {
        }
    }

    public static final class integer {
        public static int anim_duration_default = 2131427330;

        public static int status_bar_notification_info_maxnum = 2131427398;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558439;

        public static int fragment_swipeback = 2131558462;

        public static int notification_action = 2131558520;

        public static int notification_action_tombstone = 2131558521;

        public static int notification_template_custom_big = 2131558528;

        public static int notification_template_icon_group = 2131558529;

        public static int notification_template_part_chronometer = 2131558533;

        public static int notification_template_part_time = 2131558534;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131951884;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017609;

        public static int TextAppearance_Compat_Notification_Info = 2132017610;

        public static int TextAppearance_Compat_Notification_Line2 = 2132017612;

        public static int TextAppearance_Compat_Notification_Time = 2132017615;

        public static int TextAppearance_Compat_Notification_Title = 2132017617;

        public static int Widget_Compat_NotificationActionContainer = 2132017982;

        public static int Widget_Compat_NotificationActionText = 2132017983;

        private style() {
        }
    }

    public static final class styleable {
        public static int ActivityNavigator_action = 1;

        public static int ActivityNavigator_android_name = 0;

        public static int ActivityNavigator_data = 2;

        public static int ActivityNavigator_dataPattern = 3;

        public static int ActivityNavigator_targetPackage = 4;

        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int DialogFragmentNavigator_android_name = 0;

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

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFetchStrategy = 2;

        public static int FontFamily_fontProviderFetchTimeout = 3;

        public static int FontFamily_fontProviderPackage = 4;

        public static int FontFamily_fontProviderQuery = 5;

        public static int FontFamily_fontProviderSystemFontFamily = 6;

        public static int FragmentContainerView_android_name = 0;

        public static int FragmentContainerView_android_tag = 1;

        public static int FragmentNavigator_android_name = 0;

        public static int Fragment_android_id = 1;

        public static int Fragment_android_name = 0;

        public static int Fragment_android_tag = 2;

        public static int FragulaNavHostFragment_swipeDirection = 0;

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

        public static int NavAction_android_id = 0;

        public static int NavAction_destination = 1;

        public static int NavAction_enterAnim = 2;

        public static int NavAction_exitAnim = 3;

        public static int NavAction_launchSingleTop = 4;

        public static int NavAction_popEnterAnim = 5;

        public static int NavAction_popExitAnim = 6;

        public static int NavAction_popUpTo = 7;

        public static int NavAction_popUpToInclusive = 8;

        public static int NavAction_popUpToSaveState = 9;

        public static int NavAction_restoreState = 10;

        public static int NavArgument_android_defaultValue = 1;

        public static int NavArgument_android_name = 0;

        public static int NavArgument_argType = 2;

        public static int NavArgument_nullable = 3;

        public static int NavDeepLink_action = 1;

        public static int NavDeepLink_android_autoVerify = 0;

        public static int NavDeepLink_mimeType = 2;

        public static int NavDeepLink_uri = 3;

        public static int NavGraphNavigator_startDestination = 0;

        public static int NavHostFragment_defaultNavHost = 0;

        public static int NavHost_navGraph = 0;

        public static int NavInclude_graph = 0;

        public static int Navigator_android_id = 1;

        public static int Navigator_android_label = 0;

        public static int Navigator_route = 2;

        public static int RecyclerView_android_clipToPadding = 1;

        public static int RecyclerView_android_descendantFocusability = 2;

        public static int RecyclerView_android_orientation = 0;

        public static int RecyclerView_fastScrollEnabled = 3;

        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        public static int RecyclerView_layoutManager = 8;

        public static int RecyclerView_reverseLayout = 9;

        public static int RecyclerView_spanCount = 10;

        public static int RecyclerView_stackFromEnd = 11;

        public static int SwipeBackNavigator_android_name = 0;

        public static int ViewPager2_android_orientation = 0;

        public static int[] ActivityNavigator = {
                16842755,
                2130968578,
                2130968954,
                2130968955,
                2130969782
        };

        public static int[] ColorStateListItem = {
                16843173,
                16843551,
                16844359,
                2130968625,
                2130969222
        };

        public static int[] DialogFragmentNavigator = {16842755};

        public static int[] FontFamily = {
                2130969113,
                2130969114,
                2130969115,
                2130969116,
                2130969117,
                2130969118,
                2130969119
        };

        public static int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969111,
                2130969120,
                2130969121,
                2130969122,
                2130969926
        };

        public static int[] Fragment = {
                16842755,
                16842960,
                16842961
        };

        public static int[] FragmentContainerView = {
                16842755,
                16842961
        };

        public static int[] FragmentNavigator = {16842755};

        public static int[] FragulaNavHostFragment = {2130969746};

        public static int[] GradientColor = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        public static int[] GradientColorItem = {
                16843173,
                16844052
        };

        public static int[] NavAction = {
                16842960,
                2130968969,
                2130969023,
                2130969034,
                2130969229,
                2130969567,
                2130969568,
                2130969569,
                2130969570,
                2130969571,
                2130969606
        };

        public static int[] NavArgument = {
                16842755,
                16843245,
                2130968637,
                2130969497
        };

        public static int[] NavDeepLink = {
                16844014,
                2130968578,
                2130969428,
                2130969928
        };

        public static int[] NavGraphNavigator = {2130969708};

        public static int[] NavHost = {2130969487};

        public static int[] NavHostFragment = {2130968962};

        public static int[] NavInclude = {2130969130};

        public static int[] Navigator = {
                16842753,
                16842960,
                2130969613
        };

        public static int[] RecyclerView = {
                16842948,
                16842987,
                16842993,
                2130969063,
                2130969064,
                2130969065,
                2130969066,
                2130969067,
                2130969233,
                2130969607,
                2130969675,
                2130969703
        };

        public static int[] SwipeBackNavigator = {16842755};

        public static int[] ViewPager2 = {16842948};

        private styleable() {
        }
    }
}
