package com.zalnotor.calendar;

public abstract class R$drawable {
        /**
         * Drawable IDs. Like every R field here they are non-final ints, so they cannot be switch
         * case labels or annotation values.
         */
        public static int edge_vertical_rect_blue = 2131230872;
        public static int edge_vertical_rect_green = 2131230873;
        public static int edge_vertical_rect_purple = 2131230874;
        public static int edge_vertical_rect_red = 2131230875;
        public static int edge_vertical_rect_yellow = 2131230876;
        public static int progress_bar_states = 2131230994;
        public static int recyclerview_divider = 2131230997;
        public static int widget_month_frame_normal = 2131231020;
        public static int widget_month_frame_select = 2131231021;
        public static int widget_month_frame_today = 2131231022;
        public static int widget_month_scheme_bg_transparent = 2131231023;
    }
