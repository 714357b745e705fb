/*
 * Supplies the Macao region's calendar text lists as resource string arrays. Most getters pick by
 * the language LanguageHelper returns. They hand back the simplified or traditional array directly
 * for those two choices and otherwise route the simplified array through
 * LanguageConvertUtil.getTranslateStringArray. Festival lists use MO-prefixed arrays, and months
 * and solar terms use arrays shared across regions. getPartFestivalTwo is empty here. getLunarDay
 * and getFuJiuFestival return a fixed array regardless of language.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class MaCaoRegion implements Region {

    /**
     * Set once by the constructor and read by all getters for both the language lookup and the
     * resources.
     */
    private Context mContext;

    public MaCaoRegion(Context context) {
        mContext = context;
    }

    @Override
    public String[] getLunarMonth() {//月份
        // Looked up per call; nothing in this class remembers the previous language.
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        }
        // Used for every selection other than simplified or traditional Chinese, so the simplified
        // array is the one all other languages derive from.
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_lunar_first_of_month));
    }

    @Override
    public String[] getTraditionalFestival() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Macao's traditional festivals come from the MO arrays, not the ones other regions
            // use.
            return mContext.getResources().getStringArray(R.array.s_MO_tradition_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MO_tradition_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MO_tradition_festival));
    }

    @Override
    public String[] getLunarDay() {
        // One array for all languages; no conversion step is applied.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_MO_solar_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MO_solar_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MO_solar_festival));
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
            // Macao does fill the special-festival slot, unlike Korea, where it is empty.
            return mContext.getResources().getStringArray(R.array.s_MO_special_festivals);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MO_special_festivals);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MO_special_festivals));
    }

    @Override
    public String[] getPartFestivalOne() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Macao fills the first part-festival slot and leaves the second empty, the reverse of
            // Japan.
            return mContext.getResources().getStringArray(R.array.s_MO_festivals_1);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MO_festivals_1);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MO_festivals_1));
    }


    @Override
    public String[] getPartFestivalTwo() {
        // Empty rather than null, so code that iterates every slot keeps working for Macao.
        return new String[0];
    }

    @Override
    public String[] getFuJiuFestival() {
        // Shared fixed array, the same as in the other regions.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }

}
