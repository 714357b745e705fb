/*
 * Contract for a region's calendar text lists; each method returns a string array, and
 * implementations here return empty arrays instead of null.
 */
package com.zalnotor.chineseconvert.region;

public interface Region {

    String[] getLunarMonth();//农历月份

    String[] getTraditionalFestival();//传统节日

    String[] getLunarDay();//农历初几

    String[] getSolarFestival(); //公历节日

    String[] getSolarTerm();//24节气

    String[] getSpecialFestival();//特殊时期的节日

    String[] getPartFestivalOne();

    String[] getPartFestivalTwo();

    String[] getFuJiuFestival();//约定俗成时间的节日
}
