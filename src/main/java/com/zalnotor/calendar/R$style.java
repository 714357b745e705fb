package com.zalnotor.calendar;

public abstract class R$style {
        /**
         * Style IDs for themes and dialog constructors. AlertDialog and Dialog are separate
         * entries with unrelated values.
         */
        public static int AlertDialog = 2131886084;
        public static int Dialog = 2131886395;
        public static int ProgressBar_Mini = 2131886483;
    }
