/*
 * Supplies the Japan region's calendar text lists, each as a string array taken from the app
 * resources. Most getters follow one pattern. They read the selected language from LanguageHelper
 * and return the simplified or traditional resource array directly for those two selections. For
 * any other language they pass the simplified array through
 * LanguageConvertUtil.getTranslateStringArray. The lunar-day and FuJiu lists skip that choice and
 * always return one array, and getPartFestivalOne returns an empty array. The only state is the
 * Context handed to the constructor.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class JapanRegion implements Region {

    /**
     * Kept for the object's whole life and used by every getter, both for the language lookup and
     * for the resources, so the context passed in must stay usable while this region is in use.
     */
    private Context mContext;

    public JapanRegion(Context context) {
        mContext = context;
    }

    //月份
    @Override
    public String[] getLunarMonth() {
        // Read again on every call and not cached here, so a language change is reflected the next
        // time any list is requested.
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        }
        // Any selection other than the two Chinese ones lands here: the simplified array goes to
        // LanguageConvertUtil.getTranslateStringArray along with the context, and its result is
        // returned unchanged.
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_lunar_first_of_month));
    }

    //节日
    @Override
    public String[] getSolarFestival() {//S节日
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Festival lists use the JP-prefixed arrays, while the month and solar-term lists read
            // the same shared arrays as the other regions in this package.
            return mContext.getResources().getStringArray(R.array.s_JP_solar_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_JP_solar_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_JP_solar_festival));
    }

    @Override
    public String[] getLunarDay() {
        // No language branch, so this array comes back the same whatever language is selected.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getTraditionalFestival() {//L传统节日
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_JP_tradition_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_JP_tradition_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_JP_tradition_festival));
    }

    @Override
    public String[] getSolarTerm() {//24节气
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
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_JP_special_festivals);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_JP_special_festivals);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_JP_special_festivals));
    }

    @Override
    public String[] getPartFestivalOne() {
        // Zero-length rather than null, so callers can loop over every slot without a null check;
        // Japan supplies nothing for this one.
        return new String[0];
    }

    @Override
    public String[] getPartFestivalTwo() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Only the second part-festival slot has Japan-specific data; the first is the empty
            // array above.
            return mContext.getResources().getStringArray(R.array.s_JP_festival_2);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_JP_festival_2);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_JP_festival_2));
    }

    @Override
    public String[] getFuJiuFestival() {
        // Like getLunarDay, one array for every language, shared with the other regions.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
