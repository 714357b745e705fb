/*
 * Converts strings between simplified and traditional Chinese with JChineseConvertor, then patches
 * the converter's output with fixed character and phrase substitutions. changeText2 and
 * isTraditionalChinese read the stored choice from LanguageHelper. An explicit simplified or
 * traditional choice wins. Under the system-set choice, the first default locale counts as
 * traditional when its text contains "Hant", "TW", "HK" or "MO". getTranslateStringArray runs
 * changeText2 over an array.
 */
package com.zalnotor.chineseconvert.lan;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

import taobe.tec.jcc.JChineseConvertor;

/**
 * 简繁转换工具类
 */
public class LanguageConvertUtil {
    /**
     * 简体转繁体
     *
     * @param simpleStr 简体字符串
     * @return 繁体字符串
     */
    public static String s2t(String simpleStr) {
        // If getInstance or s2t throws, the input comes back unchanged; if a later replacement
        // throws, the text patched so far is returned.
        String result = simpleStr;
        try {
            result = JChineseConvertor.getInstance().s2t(simpleStr);
            // The fixes run in order, so each one sees the output of the ones before it;
            // replaceAll treats its first argument as a regex, but none of these patterns holds a
            // metacharacter, so each matches literally.
            if (result.contains("醜")) {
                result = result.replaceAll("醜", "丑");
            }
            if (result.contains("周")) {
                result = result.replaceAll("周", "週");
            }
            if (result.contains("後")) {
                result = result.replaceAll("後", "后");
            }
            if (result.contains("谷雨")) {
                result = result.replaceAll("谷雨", "穀雨");
            }
            // The phrase is matched both in its unconverted form and in its converted form, and
            // both are mapped to the same wording.
            if (result.contains("字体大小设置")) {
                result = result.replaceAll("字体大小设置", "字型大小設定");
            }
            if (result.contains("字體大小設置")) {
                result = result.replaceAll("字體大小設置", "字型大小設定");
            }
            if (result.contains("沖")) {
                result = result.replace("沖", "衝");
            }
            if (result.contains("複")) {
                result = result.replaceAll("複", "復");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * 繁体转简体
     *
     * @param traditionalStr 繁体字符串
     * @return 简体字符串
     */
    public static String t2s(String traditionalStr) {
        String result = traditionalStr;
        try {
            // As in s2t, the replacements apply only to the converter's output, and an exception
            // returns whatever result held at that point.
            result = JChineseConvertor.getInstance().t2s(traditionalStr);
            if (result.contains("週")) {
                result = result.replace("週", "周");
            }
            if (result.contains("字型大小設定")) {
                result = result.replace("字型大小設定", "字体大小设置");
            }
            if (result.contains("衝")) {
                result = result.replace("衝", "冲");
            }
            if (result.contains("暱")) {
                result = result.replace("暱", "昵");
            }
            if (result.contains("準")) {
                result = result.replace("準", "准");
            }
            if (result.contains("後")) {
                result = result.replace("後", "后");
            }
            if (result.contains("註")) {
                result = result.replace("註", "注");
            }
            if (result.contains("臘")) {
                result = result.replace("臘", "腊");
            }
            if (result.contains("穀雨")) {
                result = result.replaceAll("穀雨", "谷雨");
            }
            if (result.contains("複")) {
                result = result.replaceAll("複", "復");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * 获取转换后的String数组
     *
     * @param context 上下文
     * @param arrays  字符串数组
     * @return 转换后的String数组
     */
    public static String[] getTranslateStringArray(Context context, String[] arrays) {
        // Overwrites the caller's elements in place, so the returned array is the same object that
        // was passed in; a null array throws NullPointerException here.
        for (int i = 0; i < arrays.length; i++) {
            arrays[i] = changeText2(context, arrays[i]);
        }
        return arrays;
    }

    /**
     * 显示简体中文还是繁体中文
     *
     * @param text    需要转换的字符串
     */
    public static String changeText2(Context context, String text) {
        // A null context reads as LANGUAGE_SYSTEM_SET. Example: a locale whose toString is
        // "zh_TW_#Hant" matches and goes through s2t, while "zh_CN_#Hans" matches nothing, so the
        // text is left as is.
        int selectedLanguage = LanguageHelper.getSelectedLanguage(context);
        switch (selectedLanguage) {
            case LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET:
                if (getLocale() != null) {
                    String defaultLocale = getLocale().toString();
                    if (defaultLocale.contains("Hant")
                            || defaultLocale.contains("TW")
                            || defaultLocale.contains("HK")
                            || defaultLocale.contains("MO")) {
                        text = s2t(text);
                    }
                }
                break;
            case LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE:
                text = t2s(text);
                break;
            case LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE:
                text = s2t(text);
                break;
            // Any other stored value returns the text without conversion.
            default:
                break;
        }
        return text;
    }

    /**
     * 判断当前语言是否为繁体中文
     */
    public static boolean isTraditionalChinese(Context context){
        // Uses the same locale test as changeText2, so the two methods agree on when text is shown
        // as traditional; an unknown stored value falls through to false.
        int selectedLanguage = LanguageHelper.getSelectedLanguage(context);
        switch (selectedLanguage) {
            case LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET:
                if (getLocale() != null) {
                    String defaultLocale = getLocale().toString();
                    if (defaultLocale.contains("Hant")
                            || defaultLocale.contains("TW")
                            || defaultLocale.contains("HK")
                            || defaultLocale.contains("MO")) {
                        return true;
                    }
                }
                break;
            case LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE:
                return false;
            case LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE:
                return true;
        }
        return false;
    }

    /**
     * Only the first entry of the default locale list is consulted; both callers check the result
     * for null before calling toString on it.
     */
    public static Locale getLocale() {
        LocaleList localeList = LocaleList.getDefault();
        return localeList.get(0);
    }
}
