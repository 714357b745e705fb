package com.zalnotor.calendar;

public abstract class R$raw {
        /**
         * Raw resource IDs, opened as byte streams through Resources.openRawResource.
         */
        public static int birth = 2131755008;
        public static int orange_calendar = 2131755009;
    }
