/*
 * Gives fragments a static changeText helper that passes a context and a string to
 * LanguageConvertUtil.changeText2 and returns its result.
 */
package com.zalnotor.calendar.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

public class BaseFragment extends Fragment {

    public static String changeText(Context context, String text) {
        return LanguageConvertUtil.changeText2(context, text);
    }

}
