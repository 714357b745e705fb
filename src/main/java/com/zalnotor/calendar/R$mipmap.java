package com.zalnotor.calendar;

/**
 * Mipmap IDs, resolved for the current screen density. Icons come in _selected/_unselected pairs
 * of distinct IDs. Changing a tab's state means passing the other field of the pair, not a derived
 * value.
 */
public abstract class R$mipmap {
        public static int arrow_down_white = 2131623938;
        public static int arrow_up_white = 2131623940;
        public static int calendar_selected = 2131623943;
        public static int calendar_unselected = 2131623944;
        public static int font_seekbar_thumb = 2131623957;
        public static int holiday_selected = 2131623958;
        public static int holiday_unselected = 2131623959;
        public static int lan_selected = 2131623967;
        public static int lan_unselected = 2131623968;
        public static int menses_end_icon = 2131623974;
        public static int menses_start_icon = 2131623976;
        public static int notification_small_icon = 2131623984;
        public static int ovulation_icon = 2131623985;
        public static int set_selected = 2131623987;
        public static int set_unselected = 2131623988;
        public static int tool_selected = 2131624000;
        public static int tool_unselected = 2131624002;
        public static int vip_badge = 2131624005;
        public static int widget_month_scheme_rest = 2131624011;
        public static int widget_month_scheme_work = 2131624012;
        public static int zodiac_selected = 2131624014;
        public static int zodiac_unselected = 2131624015;
    }
