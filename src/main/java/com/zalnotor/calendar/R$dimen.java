package com.zalnotor.calendar;

public abstract class R$dimen {
        /**
         * Dimension IDs, not sizes. dp_10 holds an identifier; the actual size comes from a call
         * such as Resources.getDimensionPixelSize.
         */
        public static int dp_10 = 2131165349;
        public static int dp_11 = 2131165360;
        public static int dp_12 = 2131165371;
        public static int dp_15 = 2131165404;
        public static int dp_2 = 2131165460;
        public static int dp_20 = 2131165461;
        public static int dp_21 = 2131165472;
        public static int dp_23 = 2131165494;
        public static int dp_48 = 2131165660;
        public static int dp_6 = 2131165675;
        public static int dp_7 = 2131165688;
        public static int dp_9 = 2131165711;
        public static int sp_14 = 2131166665;
    }
