package com.zalnotor.chineseconvert.region;

/**
 * One entry of assets/region/region_all.json (Gson): type as stored by RegionHelper, title
 * in simplified and t_title in traditional Chinese.
 */
public class RegionEntity {

    private int type;
    private String title;
    private String t_title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getT_title() {
        return t_title;
    }
}
