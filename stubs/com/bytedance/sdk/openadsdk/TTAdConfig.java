// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): own code that never shows ads, only what the app calls.
package com.bytedance.sdk.openadsdk;

/** Ad config; only the personalisation data the app sets. */
public class TTAdConfig {
    private final String data;

    private TTAdConfig(String data) {
        this.data = data;
    }

    public static class Builder {
        private String data;

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(data);
        }
    }
}
