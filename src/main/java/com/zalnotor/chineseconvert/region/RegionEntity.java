package com.zalnotor.chineseconvert.region;

import com.zalnotor.chineseconvert.lan.LanguageEntity;

/**
 * One entry of assets/region/region_all.json (Gson), the same shape as a language entry: type as
 * stored by RegionHelper, title in simplified and t_title in traditional Chinese.
 */
public class RegionEntity extends LanguageEntity {
}
