/*
 * Supplies the Australia calendar labels as string arrays read from Android resources, with one
 * getter for each kind of label the Region interface asks for. Each language-aware getter reads
 * the selected language from LanguageHelper again on every call. It returns the simplified-script
 * array or the traditional-script array for those two choices. For any other choice it passes the
 * simplified array through LanguageConvertUtil. Lunar day names and the FuJiu list skip that
 * switch. The special-festival getter and the second festival-part getter return empty arrays.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

/**
 * Australia area
 *
 */
public class AustraliaRegion implements Region {
    /**
     * Used for both the language lookup and resource access. It is held for this object's
     * lifetime, so every table comes from whichever Context the constructor received.
     */
    private Context mContext;
    public AustraliaRegion(Context context){
        this.mContext = context;
    }
    @Override
    public String[] getLunarMonth() {
        // The language is read here on each call and not cached, so a language change applies the
        // next time any getter runs.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            return this.mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // Any selection other than the two Chinese scripts ends up here. The input to
            // conversion is the simplified array, never the traditional one.
            return LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] traditionalFestivalsCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // The AU infix picks this region's table. The lunar-month array above and the
            // solar-term array below have no region infix and are the same ones the other region
            // classes in this package use.
            traditionalFestivalsCn = this.mContext.getResources().getStringArray(R.array.s_AU_tradition_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            traditionalFestivalsCn = this.mContext.getResources().getStringArray(R.array.t_AU_tradition_festival);
        } else {
            traditionalFestivalsCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_AU_tradition_festival));
        }
        return traditionalFestivalsCn;
    }

    @Override
    public String[] getLunarDay() {
        // There is no language switch here, so the same array comes back whatever language is
        // selected.
        return this.mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarFestivalCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarFestivalCn = this.mContext.getResources().getStringArray(R.array.s_AU_solar_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarFestivalCn = this.mContext.getResources().getStringArray(R.array.t_AU_solar_festival);

        } else {
            // For example, with neither Chinese script selected, this returns s_AU_solar_festival
            // after it passes through LanguageConvertUtil, not t_AU_solar_festival.
            solarFestivalCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_AU_solar_festival));
        }
        return solarFestivalCn;
    }

    @Override
    public String[] getSolarTerm() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarTermsCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarTermsCn = this.mContext.getResources().getStringArray(R.array.s_solar_term);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarTermsCn = this.mContext.getResources().getStringArray(R.array.t_solar_term);

        } else {
            solarTermsCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_solar_term));
        }
        return solarTermsCn;
    }

    @Override
    public String[] getSpecialFestival() {
        // This returns an empty array rather than null, so a caller can loop over the result
        // without a null check. Australia has no special-festival table.
        return new String[0];
    }

    @Override
    public String[] getPartFestivalOne() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] festivalsOneCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Only the first festival part has AU tables. getPartFestivalTwo below returns an
            // empty array.
            festivalsOneCn = this.mContext.getResources().getStringArray(R.array.s_AU_festivals_1);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            festivalsOneCn = this.mContext.getResources().getStringArray(R.array.t_AU_festivals_1);
        } else {
            festivalsOneCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_AU_festivals_1));
        }
        return festivalsOneCn;
    }

    @Override
    public String[] getPartFestivalTwo() {
        // Empty, like getSpecialFestival.
        return new String[0];
    }

    @Override
    public String[] getFuJiuFestival() {
        // Like getLunarDay, this does not depend on the selected language.
        return this.mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
