package com.zalnotor.calendar;

/**
 * Layout IDs for setContentView, LayoutInflater.inflate or RemoteViews. They are non-final ints,
 * so they cannot be case labels, and a layout ID passed where a view ID is expected still
 * compiles.
 */
public abstract class R$layout {
        public static int activity_add_birth_note = 2131492892;
        public static int activity_alert = 2131492893;
        public static int activity_birth_memorial = 2131492894;
        public static int activity_calculate_days_period = 2131492895;
        public static int activity_font_size_set = 2131492896;
        public static int activity_language_select = 2131492897;
        public static int activity_lunar_calendar_converse = 2131492898;
        public static int activity_main = 2131492899;
        public static int activity_menses = 2131492900;
        public static int activity_menses_set = 2131492903;
        public static int activity_privacy_policy = 2131492905;
        public static int activity_splash = 2131492906;
        public static int activity_vip = 2131492907;
        public static int dialog_alert_time = 2131492928;
        public static int dialog_item_alert_time = 2131492929;
        public static int dialog_privacy_policy = 2131492930;
        public static int fragment_birthday = 2131492933;
        public static int fragment_calendar = 2131492934;
        public static int fragment_calendar_item_tool = 2131492935;
        public static int fragment_holiday = 2131492939;
        public static int fragment_holiday_child = 2131492940;
        public static int fragment_set = 2131492941;
        public static int fragment_tool = 2131492942;
        public static int fragment_zodiac = 2131492943;
        public static int item_birthday = 2131492951;
        public static int item_hot_festival = 2131492953;
        public static int item_language = 2131492954;
        public static int item_legal_festival = 2131492955;
        public static int item_sticky_head = 2131492956;
        public static int pickerview_custom_lunar = 2131493028;
        public static int pickerview_menses_date_choose = 2131493029;
        public static int pickerview_menses_delay = 2131493030;
        /**
         * widget_date_normal, widget_date_wide and widget_date_zodiac are one apart (2131493056 to
         * 2131493058), while widget_month jumps to 2131493065. No code should step from one layout
         * to another by arithmetic.
         */
        public static int widget_date_normal = 2131493056;
        public static int widget_date_wide = 2131493057;
        public static int widget_date_zodiac = 2131493058;
        public static int widget_month = 2131493065;
    }
