package com.bytedance.gromore;

public abstract class R$layout {
    /**
     * Not final, so callers read this at runtime rather than inlining it.
     */
    public static int live_init_progress_dialog = 2131492959;
}
