/*
 * Draws each day cell of a month grid for the CalendarView library's MonthView: a stroked rounded
 * frame for the selected day, a filled rounded background for today, a colored corner dot with a
 * short label for days carrying a scheme, and the day number with its lunar text beneath. The
 * constructor builds all paints and size values once. The three overridden draw hooks then only
 * choose among them per cell, while changing the style of the inherited mSelectedPaint and the
 * color of mSatSunTextPaint on each call. Every hook positions its drawing from the cell's
 * top-left corner x, y and the inherited mItemWidth and mItemHeight.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.widget.MonthWidgetDelegate;

public class OrangeMonthView extends MonthView {
    /**
     * 默认文字
     */
    public Paint mTextPaint = new Paint();
    /**
     * 圆点
     */
    public final Paint mSchemeBasicPaint = new Paint();
    /**
     * Paint for the scheme label drawn on the corner dot; its text size also feeds the baseline
     * computed into mSchemeBaseLine.
     */
    public final Paint mTextSchemePaint = new Paint();
    public final Context mContext;
    /**
     * 圆点半径
     */
    public final float mRadio;
    /**
     * Inset in whole pixels between the cell edge and the selection frame, today background and
     * corner dot; the int cast truncates the dimension.
     */
    public final int mPadding;
    /**
     * Baseline of the scheme label measured from the cell top plus mPadding, placing the text
     * vertically centered on the corner dot.
     */
    public final float mSchemeBaseLine;

    public Paint mHolidayMonthLunarTextPaint = new Paint();
    /**
     * These three festival lunar paints are chosen in onDrawText by which festival a day of the
     * displayed month carries.
     */
    public Paint mGregorianFestivalMonthLunarTextPaint = new Paint();
    public Paint mTraditionFestivalMonthLunarTextPaint = new Paint();
    public Paint mSolarTermFestivalMonthLunarTextPaint = new Paint();
    /**
     * Day-number paint for weekend days that are not today; onDrawText rewrites its color on every
     * such cell from the Saturday setting.
     */
    public Paint mSatSunTextPaint = new Paint();
    /**
     * White paints for today's number and lunar text, drawn on top of the filled today background.
     */
    public Paint mTodayTextPaint = new Paint();
    public Paint mTodayLunarPaint = new Paint();

    /**
     * small农历文字大小
     */
    public final float mLunarTextSizeSmall;


    public OrangeMonthView(Context context) {
        super(context);
        mContext = context;
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mTextSchemePaint.setTextSize(getResources().getDimension(R.dimen.dp_7));
        mTextSchemePaint.setColor(0xFFFFFFFF);
        mTextSchemePaint.setAntiAlias(true);
        mTextSchemePaint.setFakeBoldText(true);
        // The selection frame stroke is 2dp wide; onDrawSelected insets its rectangle by an extra
        // 1dp so the centered stroke stays inside the padded cell.
        mSelectedPaint.setStrokeWidth(dipToPx(context, 2));
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // Corner dot radius; it is also part of the label baseline computed below.
        mRadio = getResources().getDimension(R.dimen.dp_6);
        mPadding = (int) getResources().getDimension(R.dimen.dp_2);
        Paint.FontMetrics metrics = mTextSchemePaint.getFontMetrics();
        // Centers the label on the dot: e.g. with mRadio 12px, descent 4, bottom minus top 20 and
        // 0.5dp rounding to 1px, the baseline is 12 - 4 + 10 + 1 = 19px below the padded top.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dipToPx(getContext(), 0.5f);

        mHolidayMonthLunarTextPaint.setAntiAlias(true);
        mHolidayMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mHolidayMonthLunarTextPaint.setColor(getResources().getColor(R.color.colorPrimary));
        mHolidayMonthLunarTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_12));

        mGregorianFestivalMonthLunarTextPaint.setAntiAlias(true);
        mGregorianFestivalMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mGregorianFestivalMonthLunarTextPaint.setColor(getResources().getColor(R.color.colorPrimary));
        mGregorianFestivalMonthLunarTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_12));

        mTraditionFestivalMonthLunarTextPaint.setAntiAlias(true);
        mTraditionFestivalMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mTraditionFestivalMonthLunarTextPaint.setColor(getResources().getColor(R.color.color_yi));
        mTraditionFestivalMonthLunarTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_12));

        mSolarTermFestivalMonthLunarTextPaint.setAntiAlias(true);
        mSolarTermFestivalMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mSolarTermFestivalMonthLunarTextPaint.setColor(getResources().getColor(R.color.scheme_rest));
        mSolarTermFestivalMonthLunarTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_12));

        mSatSunTextPaint.setAntiAlias(true);
        mSatSunTextPaint.setTextAlign(Paint.Align.CENTER);
        mSatSunTextPaint.setColor(getResources().getColor(R.color.colorPrimary));
        mSatSunTextPaint.setFakeBoldText(true);
        mSatSunTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_23));

        mTodayTextPaint.setAntiAlias(true);
        mTodayTextPaint.setTextAlign(Paint.Align.CENTER);
        mTodayTextPaint.setColor(0xFFFFFFFF);
        mTodayTextPaint.setFakeBoldText(true);
        mTodayTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_23));

        mTodayLunarPaint.setAntiAlias(true);
        mTodayLunarPaint.setTextAlign(Paint.Align.CENTER);
        mTodayLunarPaint.setColor(0xFFFFFFFF);
        mTodayLunarPaint.setTextSize(getResources().getDimension(R.dimen.dp_12));

        // Smaller size that drawLunarText swaps in for four-character lunar strings.
        mLunarTextSizeSmall = getResources().getDimension(R.dimen.dp_11);
    }

    /**
     * Draws lunarText centered at cx below the day number; null text draws nothing. With
     * mItemHeight 120 the baseline is y + mTextBaseLine + 12, which is 32px below the day number
     * that the draw hooks place at y - 20 + mTextBaseLine.
     */
    public final void drawLunarText(Canvas canvas,String lunarText, float cx, int y, Paint paint) {
        if (lunarText == null)
            return;
        float baseLine = y; // top of item

        // Lunar text sits below the day number: cell top, plus the base text baseline, plus a
        // tenth of the cell height.
        baseLine += mTextBaseLine + mItemHeight / 10;
        // 四个字的农历文字使用较小字号
        if (lunarText.length() == 4){
            // The size is saved and restored around this one draw because the same paint object
            // serves every other cell.
            float lastTextSize = paint.getTextSize();
            paint.setTextSize(mLunarTextSizeSmall);
            canvas.drawText(lunarText, cx, baseLine, paint);
            paint.setTextSize(lastTextSize);
        }else {
            canvas.drawText(lunarText, cx, baseLine, paint);
        }
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @return true 则绘制onDrawText方法, 否则不绘制;
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, float x, int y, boolean hasScheme) {
        // The style is set on every call because onDrawScheme and onDrawText switch the shared
        // mSelectedPaint to FILL for today's background.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF();
        // Each side is inset by mPadding plus 1dp. The 2dp stroke is centered on the rectangle
        // edge, so half of its width fills that 1dp and the frame ends at the padded border.
        rectF.left = x + mPadding + dipToPx(getContext(), 1f);
        rectF.top = y + mPadding + dipToPx(getContext(), 1f);
        rectF.right = x + mItemWidth - mPadding - dipToPx(getContext(), 1f);
        rectF.bottom = y + mItemHeight - mPadding - dipToPx(getContext(), 1f);
        // Corner radii are 25 raw pixels, not dp.
        canvas.drawRoundRect(rectF, 25, 25, mSelectedPaint);
        return true;
    }

    /**
     * Width in pixels of a scheme label at the label paint's size, used to center the label
     * horizontally on the corner dot.
     */
    private float getTextWidth(String text) {
        return mTextSchemePaint.measureText(text);
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, float x, int y) {
        // cx is the cell's horizontal center truncated to int; cy raises the day-number baseline
        // by a sixth of the cell height, e.g. y 200 and mItemHeight 120 give cy 180.
        int cx = (int) (x + mItemWidth / 2f);
        int cy = y - mItemHeight / 6;
        //当前天
        if (calendar.isCurrentDay()) {
            //绘制背景
            mSelectedPaint.setStyle(Paint.Style.FILL);
            // Today gets a filled rounded background over the padded cell, then its number and
            // lunar text in white; the background must come first or it would hide the text.
            RectF rectF = new RectF();
            rectF.left = x + mPadding;
            rectF.top = y + mPadding;
            rectF.right = x + mItemWidth - mPadding;
            rectF.bottom = y + mItemHeight - mPadding;
            canvas.drawRoundRect(rectF, 25, 25, mSelectedPaint);

            //绘制文字标示
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mTodayTextPaint);
            drawLunarText(canvas,calendar.getLunar(), cx, y, mTodayLunarPaint);
        }

        //绘制右上角圆圈点
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The dot's center is mRadio in from both padded edges, so it touches the padded top-right
        // corner; the label below is centered on the dot by shifting it left by half its measured
        // width.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        //绘制标记文字
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio - getTextWidth(calendar.getScheme()) / 2
                , y + mPadding + mSchemeBaseLine, mTextSchemePaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  false 时为白色背景 true 为圆点背景
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, float x, int y, boolean hasScheme, boolean isSelected) {
        // Same centering as onDrawScheme, so the day number lands at the same spot whether or not
        // the day has a scheme.
        int cx = (int) (x + mItemWidth / 2f);
        int cy = y - mItemHeight / 6;
        boolean isInRange = isInRange(calendar);
        // A day counts as having a festival when any of the four names is not the empty string; a
        // null name also counts, since "".equals(null) is false.
        boolean hasFestival = !("".equals(calendar.getGregorianFestival()) && "".equals(calendar.getFujiuFestival())
                && "".equals(calendar.getTraditionFestival()) && "".equals(calendar.getSolarTerm()));
        boolean isWeekend = calendar.isWeekend();
        boolean isSaturday = calendar.isSaturday();
        // noGregorianFestival and noTraditionFestival are true when that field is empty,
        // while isSolarTermFestival is true when a solar term or fujiu name is present. The
        // branches below therefore give priority to a Gregorian festival, then a traditional
        // festival, then a solar term or fujiu day.
        boolean noGregorianFestival = "".equals(calendar.getGregorianFestival());
        boolean noTraditionFestival = "".equals(calendar.getTraditionFestival());
        boolean isSolarTermFestival = !("".equals(calendar.getSolarTerm()) && "".equals(calendar.getFujiuFestival()));
        // The weekend and weekday branches differ only in the day-number paint; both choose the
        // lunar paint the same way.
        if (isWeekend) {
            if (calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mTodayTextPaint);
            } else {
                // With the Saturday setting from MonthWidgetDelegate on, Saturdays use the
                // tab-selected color, and Sundays and other Saturdays use the primary color. The
                // color is rewritten each time because the paint is shared across cells.
                if (isSaturday && MonthWidgetDelegate.getSatAsNormal(mContext))
                    mSatSunTextPaint.setColor(getResources().getColor(R.color.color_tab_selected));
                else
                    mSatSunTextPaint.setColor(getResources().getColor(R.color.colorPrimary));
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mSatSunTextPaint);
            }
            if (hasFestival) {
                if (noGregorianFestival) {
                    if (noTraditionFestival) {
                        if (isSolarTermFestival) {
                            // In every lunar branch, today inside the range takes the library's
                            // current-day lunar paint, other days of the displayed month take the
                            // paint of their festival type, and days outside the month take the
                            // other-month paint.
                            drawLunarText(canvas,calendar.getLunar(), cx,y,
                                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                            : calendar.isCurrentMonth() ? mSolarTermFestivalMonthLunarTextPaint
                                            : mOtherMonthLunarTextPaint);
                        }
                    } else {
                        drawLunarText(canvas,calendar.getLunar(), cx,y,
                                calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                        : calendar.isCurrentMonth() ? mTraditionFestivalMonthLunarTextPaint
                                        : mOtherMonthLunarTextPaint);
                    }
                } else {
                    drawLunarText(canvas,calendar.getLunar(), cx,y,
                            calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                    : calendar.isCurrentMonth() ? mGregorianFestivalMonthLunarTextPaint
                                    : mOtherMonthLunarTextPaint);
                }
            } else {
                drawLunarText(canvas,calendar.getLunar(), cx,y,
                        calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint
                                : mOtherMonthLunarTextPaint);
            }
        } else {
            if (calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mTodayTextPaint);
            } else {
                // Weekday numbers use the current-month paint only when the day is also within the
                // selectable range; otherwise they take the other-month paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint
                                : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint
                                : mOtherMonthTextPaint);
            }

            if (hasFestival) {
                if (noGregorianFestival) {
                    if (noTraditionFestival) {
                        if (isSolarTermFestival) {
                            drawLunarText(canvas,calendar.getLunar(), cx,y,
                                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                            : calendar.isCurrentMonth() ? mSolarTermFestivalMonthLunarTextPaint
                                            : mOtherMonthLunarTextPaint);
                        }
                    } else {
                        drawLunarText(canvas,calendar.getLunar(), cx,y,
                                calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                        : calendar.isCurrentMonth() ? mTraditionFestivalMonthLunarTextPaint
                                        : mOtherMonthLunarTextPaint);
                    }

                } else {
                    drawLunarText(canvas,calendar.getLunar(), cx,y,
                            calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                    : calendar.isCurrentMonth() ? mGregorianFestivalMonthLunarTextPaint
                                    : mOtherMonthLunarTextPaint);
                }
            } else {
                drawLunarText(canvas,calendar.getLunar(), cx,y,
                        calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint
                                : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint
                                : mOtherMonthLunarTextPaint);
            }
        }
        // For today without a scheme the background is drawn after the number and lunar text it
        // covers, so both are drawn again in white on top; days with a scheme get this background
        // from onDrawScheme instead.
        if (calendar.isCurrentDay() && !hasScheme) {
            //绘制背景
            mSelectedPaint.setStyle(Paint.Style.FILL);
            RectF rectF = new RectF();
            rectF.left = x + mPadding;
            rectF.top = y + mPadding;
            rectF.right = x + mItemWidth - mPadding;
            rectF.bottom = y + mItemHeight - mPadding;
            canvas.drawRoundRect(rectF, 25, 25, mSelectedPaint);

            //绘制文字标示
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, mTodayTextPaint);
            drawLunarText(canvas,calendar.getLunar(), cx, y, mTodayLunarPaint);
        }
    }

    /**
     * Converts dp to whole pixels by scaling with display density and adding 0.5 before
     * truncation, which rounds positive values to nearest: e.g. 1dp at density 2.75 gives 3.25, so
     * 3px.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
