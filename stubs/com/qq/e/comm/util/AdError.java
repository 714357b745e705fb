// Stand-in for the Tencent GDT ad SDK (com.qq.e): own code that never shows ads, only what the app calls.
package com.qq.e.comm.util;

/** Why no ad came. */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
