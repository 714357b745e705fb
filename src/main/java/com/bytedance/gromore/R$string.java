package com.bytedance.gromore;

public abstract class R$string {
    /**
     * 2131820666 equals 0x7f12007a; not final, so it is never inlined as a constant.
     */
    public static int live_in_loading_failed = 2131820666;
}
