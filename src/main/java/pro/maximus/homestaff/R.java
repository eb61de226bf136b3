package pro.maximus.homestaff;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent = 2131099673;

    public static int accent_2 = 2131099674;

    public static int background = 2131099679;

    public static int black = 2131099684;

    public static int dark_2 = 2131099715;

    public static int dark_2_10 = 2131099716;

    public static int dark_grey = 2131099717;

    public static int dark_text = 2131099718;

    public static int dark_text_10 = 2131099719;

    public static int dark_text_40 = 2131099720;

    public static int dark_text_50 = 2131099721;

    public static int dark_text_60 = 2131099722;

    public static int gray_2 = 2131099775;

    public static int green = 2131099776;

    public static int ic_launcher_background = 2131099779;

    public static int purple_200 = 2131100451;

    public static int purple_500 = 2131100452;

    public static int purple_700 = 2131100453;

    public static int red = 2131100454;

    public static int teal_200 = 2131100467;

    public static int teal_700 = 2131100468;

    public static int white = 2131100474;

    public static int white_15 = 2131100475;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_icon = 2131230840;

    public static int custom_thumb = 2131230874;

    public static int custom_track = 2131230875;

    public static int ic_add_photo = 2131230887;

    public static int ic_add_plus = 2131230888;

    public static int ic_arow_back = 2131230889;

    public static int ic_checkbox_checked = 2131230892;

    public static int ic_empty_vacancies = 2131230895;

    public static int ic_launcher_background = 2131230897;

    public static int ic_launcher_foreground = 2131230898;

    public static int ic_notifications = 2131230906;

    public static int ic_radio_checked = 2131230910;

    public static int ic_radio_unchecked = 2131230911;

    public static int ic_settings = 2131230915;

    public static int ic_splash_logo = 2131230916;

    public static int ic_success = 2131230917;

    public static int shape_circle = 2131230993;

    public static int shape_rounded_100 = 2131230994;

    public static int shape_rounded_14 = 2131230995;

    public static int shape_rounded_16 = 2131230996;
  }

  public static final class font {
    private font() {}

    public static int roboto_300 = 2131296257;

    public static int roboto_400 = 2131296258;

    public static int roboto_500 = 2131296259;

    public static int roboto_500_italic = 2131296260;

    public static int roboto_700 = 2131296261;

    public static int roboto_800 = 2131296262;

    public static int roboto_900_italic = 2131296263;
  }

  public static final class id {
    private id() {}

    public static int add_photo_ = 2131361864;

    public static int age_holder = 2131361867;

    public static int age_value = 2131361868;

    public static int agency_holder = 2131361869;

    public static int agency_value = 2131361870;

    public static int back_btn = 2131361891;

    public static int birthday_hint = 2131361897;

    public static int bonus_points_switch = 2131361899;

    public static int conditions = 2131361945;

    public static int continue_btn = 2131361953;

    public static int countries_types_btn = 2131361958;

    public static int country_holder = 2131361959;

    public static int country_select_fragment = 2131361960;

    public static int country_value = 2131361961;

    public static int credentials_hint = 2131361963;

    public static int desc = 2131361980;

    public static int divider = 2131361995;

    public static int dummy = 2131362006;

    public static int empty_state = 2131362017;

    public static int epoxy_content = 2131362024;

    public static int error_holder = 2131362030;

    public static int error_text = 2131362031;

    public static int filter_fragment = 2131362040;

    public static int icon = 2131362072;

    public static int input_birthday = 2131362084;

    public static int input_credentials = 2131362085;

    public static int input_phone = 2131362086;

    public static int loader = 2131362111;

    public static int locale_select = 2131362113;

    public static int locale_select_fragment = 2131362114;

    public static int main_fragment = 2131362118;

    public static int main_nav = 2131362119;

    public static int nav_main_container = 2131362185;

    public static int nav_register_container = 2131362186;

    public static int notifications_divider = 2131362205;

    public static int notifications_holder = 2131362206;

    public static int notifications_state = 2131362207;

    public static int open_country_select = 2131362213;

    public static int open_filter_fragment = 2131362214;

    public static int open_profile_fragment = 2131362215;

    public static int open_single_vacancy = 2131362230;

    public static int open_success = 2131362231;

    public static int open_work_select = 2131362232;

    public static int phone_hint = 2131362253;

    public static int place_of_work_holder = 2131362267;

    public static int place_of_workd_value = 2131362268;

    public static int profile_avatar = 2131362273;

    public static int profile_registry_fragmet = 2131362274;

    public static int radio_icon = 2131362278;

    public static int registry_nav = 2131362282;

    public static int requirenments_divider = 2131362284;

    public static int requirenments_header = 2131362285;

    public static int requirenments_value = 2131362286;

    public static int responsibilities_divider = 2131362287;

    public static int responsibilities_header = 2131362288;

    public static int responsibilities_value = 2131362289;

    public static int salary_holder = 2131362302;

    public static int salary_value = 2131362303;

    public static int scroll_layout = 2131362313;

    public static int selector_view = 2131362328;

    public static int settings_btn = 2131362329;

    public static int single_vacancy_fragment = 2131362340;

    public static int success_fragment = 2131362377;

    public static int title = 2131362415;

    public static int total_count_holder = 2131362422;

    public static int vacancy_date = 2131362437;

    public static int vacancy_order_num = 2131362438;

    public static int vacancy_status = 2131362439;

    public static int work_select_fragment = 2131362457;

    public static int work_types_btn = 2131362458;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131558428;

    public static int activity_register = 2131558429;

    public static int activity_splash = 2131558430;

    public static int fragment_apply_success = 2131558455;

    public static int fragment_country_select = 2131558456;

    public static int fragment_filter = 2131558457;

    public static int fragment_main = 2131558458;

    public static int fragment_profile_registry = 2131558459;

    public static int fragment_select_locale = 2131558460;

    public static int fragment_single_vacancy = 2131558461;

    public static int fragment_work_select = 2131558463;

    public static int layout_selectable_with_icon_item = 2131558464;

    public static int layout_simple_selectable_item = 2131558465;

    public static int layout_vacancy_full_item = 2131558466;

    public static int layout_vacancy_item = 2131558467;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class navigation {
    private navigation() {}

    public static int locale_select = 2131755008;

    public static int main_nav = 2131755009;

    public static int registry_nav = 2131755010;
  }

  public static final class plurals {
    private plurals() {}

    public static int rides_qnty = 2131820545;
  }

  public static final class string {
    private string() {}

    public static int add_photo = 2131951643;

    public static int add_photo_desc = 2131951644;

    public static int age = 2131951645;

    public static int age_from_holder = 2131951646;

    public static int age_to_holder = 2131951647;

    public static int agency = 2131951648;

    public static int all_europe = 2131951649;

    public static int already_review = 2131951650;

    public static int app_name = 2131951652;

    public static int applied_success = 2131951654;

    public static int applied_success_desc = 2131951655;

    public static int apply_filters = 2131951656;

    public static int apply_for_vacancy = 2131951657;

    public static int birthday_hint = 2131951658;

    public static int birthday_hint_format = 2131951659;

    public static int complete_reg = 2131951690;

    public static int complete_reg_desc = 2131951691;

    public static int continue_btn = 2131951692;

    public static int country_desc = 2131951694;

    public static int country_title = 2131951695;

    public static int credentials = 2131951696;

    public static int credentials_required = 2131951697;

    public static int empty_vacancies_desc = 2131951703;

    public static int empty_vacancies_title = 2131951704;

    public static int enter_credentials = 2131951705;

    public static int error_image_permission = 2131951708;

    public static int filter_title = 2131951716;

    public static int found_vacancies = 2131951717;

    public static int found_vacancies_holder = 2131951718;

    public static int hello_blank_fragment = 2131951719;

    public static int how_old = 2131951721;

    public static int locale_en = 2131951727;

    public static int locale_ru = 2131951728;

    public static int locale_ua = 2131951729;

    public static int notification_title = 2131951842;

    public static int notifications_off = 2131951843;

    public static int notifications_on = 2131951844;

    public static int phone_hint = 2131951856;

    public static int phone_num = 2131951857;

    public static int place_of_work = 2131951861;

    public static int profile_updated = 2131951862;

    public static int return_to_main = 2131951864;

    public static int save_btn = 2131951865;

    public static int select_locale_continue_en = 2131951870;

    public static int select_locale_continue_ru = 2131951871;

    public static int select_locale_continue_ua = 2131951872;

    public static int select_locale_desc_en = 2131951873;

    public static int select_locale_desc_ru = 2131951874;

    public static int select_locale_desc_ua = 2131951875;

    public static int select_locale_en = 2131951876;

    public static int select_locale_ru = 2131951877;

    public static int select_locale_ua = 2131951878;

    public static int select_minimum = 2131951879;

    public static int server_error = 2131951881;

    public static int try_again = 2131951899;

    public static int unexpected_error = 2131951888;

    public static int vac_country = 2131951889;

    public static int vac_salary = 2131951890;

    public static int vacancy_order = 2131951891;

    public static int vacancy_status_new = 2131951892;

    public static int vacancy_title = 2131951893;

    public static int work_conditions = 2131951894;

    public static int work_requirenments = 2131951895;

    public static int work_responsibilities = 2131951896;

    public static int work_type = 2131951897;

    public static int work_types_desc = 2131951898;
  }

  public static final class style {
    private style() {}

    public static int ActionButton = 2132017152;

    public static int Circular = 2132017443;

    public static int CustomStyleWidget_MaterialComponents_CompoundButton_Switch = 2132017444;

    public static int SelectableCard = 2132017498;

    public static int TextCommon = 2132017686;

    public static int Text_400 = 2132017687;

    public static int Text_500 = 2132017688;

    public static int Text_600 = 2132017689;

    public static int Text_700 = 2132017690;

    public static int Theme_Homestaff = 2132017719;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int file_path = 2132148226;

    public static int network_security_config = 2132148228;
  }
}
