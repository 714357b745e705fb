/*
 * Supplies the Korea region's calendar text lists as resource string arrays, mostly chosen by the
 * language LanguageHelper reports. For simplified or traditional Chinese the matching array is
 * returned as stored. For any other selection the simplified array is run through
 * LanguageConvertUtil.getTranslateStringArray. Lunar months and solar terms use arrays shared with
 * the other regions, and the festival lists use KR-prefixed ones. getSpecialFestival is the one
 * empty list. getLunarDay and getFuJiuFestival ignore the language.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class KoreaRegion implements Region {

    /**
     * The only state; every getter reads both the language setting and the resources through it.
     */
    private Context mContext;

    public KoreaRegion(Context context) {
        mContext = context;
    }

    //月份
    @Override
    public String[] getLunarMonth() {
        // Asked on each call, so switching language takes effect without creating a new
        // KoreaRegion.
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        }
        // Fallback for every language value that is neither of the two Chinese constants; the
        // simplified array is the source that gets handed to the conversion utility.
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_lunar_first_of_month));
    }

    //传统节日
    @Override
    public String[] getTraditionalFestival() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Korea-specific traditional festivals; the simplified and traditional arrays are
            // expected to list the same entries in the same order, since callers receive one or
            // the other depending on language.
            return mContext.getResources().getStringArray(R.array.s_KR_tradition_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_KR_tradition_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_KR_tradition_festival));
    }


    @Override
    public String[] getLunarDay() {
        // Returned without checking the language, unlike most getters here.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_KR_solar_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_KR_solar_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_KR_solar_festival));
    }

    //24节气
    @Override
    public String[] getSolarTerm() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_solar_term);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_solar_term);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_solar_term));
    }

    @Override
    public String[] getSpecialFestival() {
        // Korea has no special-festival list; an empty array, not null, keeps callers' loops safe.
        return new String[0];
    }


    @Override
    public String[] getPartFestivalOne() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Note the plural name of this array next to the singular festival_2 arrays below; the
            // resource ids must match exactly.
            return mContext.getResources().getStringArray(R.array.s_KR_festivals_1);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_KR_festivals_1);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_KR_festivals_1));

    }

    @Override
    public String[] getPartFestivalTwo() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_KR_festival_2);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_KR_festival_2);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_KR_festival_2));
    }

    @Override
    public String[] getFuJiuFestival() {
        // Same shared array in every region and every language.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
