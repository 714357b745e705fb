package com.bytedance.gromore;

public abstract class R$id {
    /**
     * 2131296630 equals 0x7f090176, in the same 0x7f09 range as the hex ids.
     */
    public static int live_progress_cancel = 2131296630;

    public static int tt_mediation_gdt_developer_view_root_tag_key = 0x7f090327;
    public static int tt_mediation_gdt_developer_view_tag_key = 0x7f090328;
    public static int tt_mediation_mtg_ad_choice = 0x7f090329;
}
