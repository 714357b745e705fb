/*
 * Supplies the Singapore lists of lunar month names, festivals and solar terms that Region asks
 * for, each as a string array loaded from app resources. Each language-aware getter reads the
 * current selection from LanguageHelper on every call. It returns the s_ array for
 * LANGUAGE_SIMPLIFIED_CHINESE and the t_ array for LANGUAGE_TRADITIONAL_CHINESE. For any other
 * value it passes the s_ array to LanguageConvertUtil.getTranslateStringArray. Nothing is cached,
 * so a changed selection shows up on the next call.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class SingaporeRegion implements Region {

    /**
     * The only state; it serves both the language lookup and the resource loading, and a null
     * Context makes every getter throw NullPointerException at getResources().
     */
    private Context mContext;

    public SingaporeRegion(Context context) {
        mContext = context;
    }

    @Override
    public String[] getLunarMonth() {
        // The selection is read here rather than stored, so the result follows whatever
        // LanguageHelper reports at the moment of the call.
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // Any value other than the two Chinese constants lands here, including values this
            // class never names; the s_ array is the input and the converter's result is returned
            // as is.
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Festival arrays for this region carry the SG tag, while the lunar month and solar
            // term arrays are shared with the Taiwan, United States and Vietnam classes.
            return mContext.getResources().getStringArray(R.array.s_SG_tradition_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_SG_tradition_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_SG_tradition_festival));
        }
    }

    @Override
    public String[] getLunarDay() {
        // No language check: the same only_lunar_str array is returned whatever the selection.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_SG_solar_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_SG_solar_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_SG_solar_festival));
        }
    }

    @Override
    public String[] getSolarTerm() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // For example, with LANGUAGE_TRADITIONAL_CHINESE selected this returns t_solar_term
            // untouched, and with a third value it returns the converted form of s_solar_term.
            return mContext.getResources().getStringArray(R.array.s_solar_term);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_solar_term);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_solar_term));
        }
    }

    @Override
    public String[] getSpecialFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_SG_special_festivals);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_SG_special_festivals);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_SG_special_festivals));
        }
    }

    @Override
    public String[] getPartFestivalOne() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_SG_festivals_1);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_SG_festivals_1);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_SG_festivals_1));
        }
    }

    @Override
    public String[] getPartFestivalTwo() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // The resource here is s_SG_festival_2, singular, while getPartFestivalOne uses
            // s_SG_festivals_1; each spelling must stay matched to its resource name.
            return mContext.getResources().getStringArray(R.array.s_SG_festival_2);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_SG_festival_2);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_SG_festival_2));
        }
    }

    @Override
    public String[] getFuJiuFestival() {
        // Like getLunarDay, this ignores the selection and returns only_fujiu_festivals.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
