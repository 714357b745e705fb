package com.zalnotor.calendar;

/**
 * String IDs, resolved through getString or setText(int). Every field is a plain int, so passing a
 * string ID where a colour, view or layout ID is expected compiles and fails or resolves wrongly
 * only at run time. The fields are non-final, so they cannot be switch case labels.
 */
public abstract class R$string {
        public static int add_birth_empty_text = 2131820571;
        public static int add_birthday_note = 2131820572;
        public static int add_memory_empty_text = 2131820573;
        public static int add_memory_note = 2131820574;
        public static int app_name = 2131820576;
        public static int birthday_alert = 2131820580;
        public static int birthday_detail = 2131820581;
        public static int bottom_bar_box = 2131820582;
        public static int bottom_bar_calendar = 2131820583;
        public static int bottom_bar_holiday = 2131820584;
        public static int bottom_bar_set = 2131820585;
        public static int bottom_bar_zodiac = 2131820586;
        public static int calendar_chong = 2131820592;
        public static int calendar_choose_date = 2131820593;
        public static int calendar_day = 2131820594;
        public static int calendar_done = 2131820595;
        public static int calendar_lunar = 2131820598;
        /**
         * calendar_monday and calendar_sunday are separate IDs with no numeric relation. They have
         * to be chosen by field, not by offset.
         */
        public static int calendar_monday = 2131820599;
        public static int calendar_month = 2131820600;
        public static int calendar_shu = 2131820603;
        public static int calendar_solar = 2131820604;
        public static int calendar_sunday = 2131820605;
        public static int calendar_week = 2131820607;
        public static int calendar_year = 2131820608;
        public static int cancel = 2131820617;
        public static int change_font_size = 2131820618;
        public static int change_language = 2131820619;
        public static int change_region = 2131820620;
        public static int daojiao_all = 2131820628;
        public static int date = 2131820629;
        public static int dialog_policy_introduce = 2131820632;
        public static int done = 2131820634;
        public static int font_size_big = 2131820647;
        public static int font_size_des = 2131820648;
        public static int font_size_small = 2131820649;
        public static int font_size_standard = 2131820650;
        public static int holiday_ershisijieqi = 2131820653;
        public static int holiday_fadingjiejiari = 2131820654;
        public static int holiday_jiange = 2131820655;
        public static int holiday_jiaqi = 2131820656;
        public static int holiday_remenjieri = 2131820657;
        public static int input_name = 2131820660;
        public static int input_nickname = 2131820661;
        public static int input_note = 2131820662;
        public static int last_aunt = 2131820664;
        public static int lunar_date = 2131820667;
        public static int memory_detail = 2131820707;
        public static int menses_delay_days = 2131820708;
        /**
         * This name exists in R$color and R$id too, with other values. Only the field from this
         * class resolves to text.
         */
        public static int menses_menses_period = 2131820709;
        public static int menses_predict_period = 2131820711;
        public static int menses_set = 2131820714;
        public static int name = 2131820782;
        public static int next_step = 2131820786;
        public static int nickname = 2131820787;
        public static int normal_date = 2131820788;
        public static int note = 2131820790;
        public static int period_first_date = 2131820796;
        public static int period_second_date = 2131820797;
        public static int please_set_last_aunt = 2131820806;
        public static int request_del = 2131820815;
        public static int saturday_color = 2131820817;
        public static int set_Buddhist_select = 2131820824;
        public static int set_Taoist_select = 2131820825;
        public static int set_feed_back = 2131820826;
        public static int set_font_size_select = 2131820828;
        public static int set_language_select = 2131820829;
        public static int set_privacy_policy = 2131820830;
        public static int set_rate = 2131820831;
        public static int set_region_select = 2131820832;
        public static int set_share = 2131820833;
        public static int share_dialog_content = 2131820834;
        public static int share_dialog_subject = 2131820835;
        public static int share_dialog_title = 2131820836;
        public static int shichen_desc = 2131820837;
        public static int terms = 2131820843;
        public static int tool_alert = 2131820845;
        public static int tool_birthday = 2131820846;
        public static int tool_constellation = 2131820847;
        public static int tool_day_period = 2131820848;
        public static int tool_lunar_calendar_converse = 2131820849;
        public static int tool_memory = 2131820850;
        public static int tool_menses = 2131820851;
        public static int tool_todo = 2131820852;
        public static int tool_week_first = 2131820853;
        public static int update_daojiao_index = 2131820855;
        public static int update_fojiao_index = 2131820856;
        public static int yiji_empty = 2131820860;
        public static int zodiac_definition = 2131820861;
        public static int zodiac_jishenyiqu = 2131820864;
        public static int zodiac_view_definition = 2131820867;
    }
