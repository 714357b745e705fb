/*
 * Plain holder for a list of solar-term entries, each a term name and its time as strings, shaped
 * like a JSON object with a jieri array.
 */
package com.zalnotor.calendar.entity;

import java.util.List;

public class ChineseFestivalInfo {

    private List<JieriBean> jieri;

    public List<JieriBean> getJieri() {
        return jieri;
    }

    public void setJieri(List<JieriBean> jieri) {
        this.jieri = jieri;
    }

    public static class JieriBean {
        /**
         * jieqi : 小雪
         * jieqi_time : 19:23
         */

        private String jieqi;
        /**
         * Kept as text; nothing in this class parses or checks the time.
         */
        private String jieqi_time;

        public String getJieqi() {
            return jieqi;
        }

        public void setJieqi(String jieqi) {
            this.jieqi = jieqi;
        }

        public String getJieqi_time() {
            return jieqi_time;
        }

        public void setJieqi_time(String jieqi_time) {
            this.jieqi_time = jieqi_time;
        }
    }
}
