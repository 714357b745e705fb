package com.zalnotor.calendar;

/**
 * Colour resource IDs, resolved through Resources or ContextCompat. The fields are static but not
 * final, so they are not compile-time constants: they cannot be switch case labels or annotation
 * values, and any code may reassign them.
 */
public abstract class R$color {
        public static int colorAccent = 2131099698;
        public static int colorPrimary = 2131099699;
        public static int color_link = 2131099707;
        public static int color_tab_selected = 2131099711;
        public static int color_tab_unselected = 2131099712;
        public static int color_transparent = 2131099713;
        public static int color_yi = 2131099715;
        public static int edge_blue = 2131099760;
        public static int edge_green = 2131099761;
        public static int edge_purple = 2131099762;
        public static int edge_red = 2131099763;
        public static int edge_yellow = 2131099764;
        /**
         * The same name exists in R$id and R$string with other values; the enclosing class, not
         * the field name, decides which resource is meant.
         */
        public static int menses_menses_period = 2131100550;
        public static int menses_ovulation_period = 2131100551;
        public static int menses_predict_period = 2131100552;
        public static int menses_pregnant_period = 2131100553;
        public static int menses_pregnant_period_oval_color = 2131100554;
        public static int menses_safe_period = 2131100555;
        public static int menses_safe_period_oval_color = 2131100556;
        public static int scheme_rest = 2131100637;
        public static int scheme_work = 2131100638;
        public static int white = 2131100661;
    }
