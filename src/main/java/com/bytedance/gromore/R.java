package com.bytedance.gromore;

public final class R {
    public static final class id {
        public static int live_progress_cancel = 2131296630;
        public static int tt_mediation_gdt_developer_view_root_tag_key = 0x7f090327;
        public static int tt_mediation_gdt_developer_view_tag_key = 0x7f090328;
        public static int tt_mediation_mtg_ad_choice = 0x7f090329;
    }

    public static final class layout {
        public static int live_init_progress_dialog = 2131492959;
    }

    public static final class string {
        public static int live_in_loading_failed = 2131820666;
    }
}
