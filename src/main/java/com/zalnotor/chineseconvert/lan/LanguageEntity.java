/*
 * Has getters only, so values come from deserialization setting the private fields directly. Under
 * default naming, the field names, t_title included, must match the JSON keys.
 */
package com.zalnotor.chineseconvert.lan;

/**
 * One entry of assets/language/language_all.json (Gson): type as stored by LanguageHelper, title
 * in simplified and t_title in traditional Chinese.
 */
public class LanguageEntity {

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
