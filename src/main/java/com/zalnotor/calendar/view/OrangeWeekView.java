/*
 * Draws each day cell of a week row for the haibin calendar library. The base WeekView calls the
 * three overridden hooks with the cell's left edge x, and they read the inherited cell size
 * mItemWidth, mItemHeight and baseline mTextBaseLine. The constructor prepares the paints once.
 * onDrawSelected outlines a selected cell, onDrawScheme fills today's box and puts a coloured dot
 * with a short label in the top-right corner, and onDrawText writes the day number above a lunar
 * or festival line. Today's filled box and white text come from onDrawScheme when the day has a
 * scheme, and from the end of onDrawText when it has none.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义WeekView
 */
public class OrangeWeekView extends WeekView {

    public Paint mTextPaint = new Paint();

    public Paint mSchemeBasicPaint = new Paint();

    public Paint mTextSchemePaint = new Paint();

    public Paint mHolidayMonthLunarTextPaint = new Paint();

    public Paint mGregorianFestivalMonthLunarTextPaint = new Paint();

    public Paint mTraditionFestivalMonthLunarTextPaint = new Paint();

    public Paint mSolarTermFestivalMonthLunarTextPaint = new Paint();

    public Paint mSatSunTextPaint = new Paint();

    public Paint mTodayTextPaint = new Paint();

    public Paint mTodayLunarPaint = new Paint();

    /**
     * Radius of the scheme dot in pixels, read from a dimension resource; it also sets how far the
     * dot's centre sits in from the cell's padded top-right corner.
     */
    public float mRadio;

    /**
     * Inset between a cell edge and any box or dot drawn in it, in whole pixels because the cast
     * truncates the dimension.
     */
    public int mPadding;

    /**
     * Offset of the scheme label's baseline below the top of its dot; onDrawScheme adds mPadding
     * to it when drawing.
     */
    public float mSchemeBaseLine;

    public OrangeWeekView(Context context) {
        super(context);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mTextSchemePaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_7));
        mTextSchemePaint.setColor(0xFFFFFFFF);
        mTextSchemePaint.setAntiAlias(true);
        mTextSchemePaint.setFakeBoldText(true);
        // onDrawSelected insets its outline by an extra 1 dp to allow for this 2 dp stroke.
        mSelectedPaint.setStrokeWidth(dipToPx(context, 2));

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_6);
        mPadding = (int) getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_2);

        // Read only after setTextSize above, because font metrics depend on the text size.
        Paint.FontMetrics metrics = mTextSchemePaint.getFontMetrics();
        // Baseline of the scheme label, measured from the top of its circle. It uses the font
        // metrics of mTextSchemePaint, the paint that draws the label. For example,
        // with mRadio 6, descent 2 and bottom - top 14, the result is 6 - 2 + 7 = 11, plus half a
        // dp rounded to whole pixels.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 0.5f);

        mHolidayMonthLunarTextPaint.setAntiAlias(true);
        mHolidayMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mHolidayMonthLunarTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.colorPrimary));
        mHolidayMonthLunarTextPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_10));
        // The Gregorian, traditional and solar-term festival paints share size and centring and
        // differ only in colour, so a festival's kind is shown by colour alone.
        mGregorianFestivalMonthLunarTextPaint.setAntiAlias(true);
        mGregorianFestivalMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mGregorianFestivalMonthLunarTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.colorPrimary));
        mGregorianFestivalMonthLunarTextPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_10));
        mTraditionFestivalMonthLunarTextPaint.setAntiAlias(true);
        mTraditionFestivalMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mTraditionFestivalMonthLunarTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.color_yi));
        mTraditionFestivalMonthLunarTextPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_10));
        mSolarTermFestivalMonthLunarTextPaint.setAntiAlias(true);
        mSolarTermFestivalMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mSolarTermFestivalMonthLunarTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.scheme_rest));
        mSolarTermFestivalMonthLunarTextPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_10));
        // The day-number paints are centred because every drawText call passes the cell centre cx
        // as x. The colour set here is only a starting value, since onDrawText recolours this
        // paint for each weekend cell.
        mSatSunTextPaint.setAntiAlias(true);
        mSatSunTextPaint.setTextAlign(Paint.Align.CENTER);
        mSatSunTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.colorPrimary));
        mSatSunTextPaint.setFakeBoldText(true);
        mSatSunTextPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_21));
        // Today's number and lunar line are white because they sit on the box filled with
        // mSelectedPaint.
        mTodayTextPaint.setAntiAlias(true);
        mTodayTextPaint.setTextAlign(Paint.Align.CENTER);
        mTodayTextPaint.setColor(0xFFFFFFFF);
        mTodayTextPaint.setFakeBoldText(true);
        mTodayTextPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_21));
        mTodayLunarPaint.setAntiAlias(true);
        mTodayLunarPaint.setTextAlign(Paint.Align.CENTER);
        mTodayLunarPaint.setColor(0xFFFFFFFF);
        mTodayLunarPaint.setTextSize(getResources().getDimension(com.zalnotor.calendar.R.dimen.dp_10));
    }

    /**
     * Outlines the selected cell with a rounded rectangle of corner radius 25 px and returns true
     * to the base view. The stroke is centred on the path, so the extra 1 dp inset puts its outer
     * edge exactly at mPadding, matching today's filled box. Example at density 2: mPadding 4 plus
     * 2 px puts the path at 6 px, and half of the 4 px stroke reaches back to 4.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The style is set on every call because onDrawScheme and onDrawText switch this same
        // shared paint to FILL.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF();
        rectF.left = x + mPadding + dipToPx(getContext(), 1);
        rectF.top = mPadding + dipToPx(getContext(), 1);
        rectF.right = x + mItemWidth - mPadding - dipToPx(getContext(), 1);
        rectF.bottom = mItemHeight - mPadding - dipToPx(getContext(), 1);
        canvas.drawRoundRect(rectF, 25, 25, mSelectedPaint);//绘制圆角矩形
        return true;
    }

    /**
     * For today, fills the padded box and writes the number and lunar line in white. It then draws
     * the dot, with its centre mRadio in from both the right and top padded edges. Example: x 0,
     * mItemWidth 100, mPadding 4 and mRadio 12 put the centre at (84, 16).
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = (int) (x + mItemWidth / 2f);
        // The day number is raised by a sixth of the cell height, using integer division: 125 px
        // gives -20. The lunar line is lowered by a tenth, which is 12 px.
        int top = -mItemHeight / 6;
        if (calendar.isCurrentDay()) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            RectF rectF = new RectF();
            rectF.left = x + mPadding;
            rectF.top = mPadding;
            rectF.right = x + mItemWidth - mPadding;
            rectF.bottom = mItemHeight - mPadding;
            canvas.drawRoundRect(rectF, 25, 25, mSelectedPaint);//绘制圆角矩形
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mTodayTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mTodayLunarPaint);
        }
        // The colour is set per cell because one paint draws the dot for every day.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio, mPadding + mRadio, mRadio, mSchemeBasicPaint);
        // mTextSchemePaint keeps the default left alignment, so half the measured label width is
        // subtracted to centre the label on the dot. A 10 px label on a dot centred at 84 starts
        // at 79.
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio - getTextWidth(calendar.getScheme()) / 2, mPadding + mSchemeBaseLine, mTextSchemePaint);
    }

    private float getTextWidth(String text) {
        return mTextSchemePaint.measureText(text);
    }

    /**
     * Picks the day-number paint by weekend and by today. It then draws one lunar line, ranked
     * Gregorian festival, then traditional, then solar term or Fujiu. For that line, today within
     * range takes mCurDayLunarTextPaint; otherwise a festival colour applies only to current-month
     * days, and other months get mOtherMonthLunarTextPaint.
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = (int) (x + mItemWidth / 2f);
        int top = -mItemHeight / 6;
        boolean isInRange = isInRange(calendar);
        // hasFestival checks the same four fields that the three kind flags cover together, with
        // Fujiu counted among solar terms, so one nested branch draws the lunar line whenever it
        // is true. "".equals(null) is false, so a null field counts as present.
        boolean hasFestival = !"".equals(calendar.getGregorianFestival()) || !"".equals(calendar.getFujiuFestival()) || !"".equals(calendar.getTraditionFestival()) || !"".equals(calendar.getSolarTerm());
        boolean isWeekend = calendar.isWeekend();
        boolean isGregorianFestival = !"".equals(calendar.getGregorianFestival());
        boolean isTraditionFestival = !"".equals(calendar.getTraditionFestival());
        boolean isSolarTermFestival = !"".equals(calendar.getSolarTerm()) || !"".equals(calendar.getFujiuFestival());
        // Weekend numbers ignore month and range: every weekend day that is not today uses
        // mSatSunTextPaint.
        if (isWeekend) {
            if (calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mTodayTextPaint);
            } else {
                // As in OrangeMonthView: the Saturday-as-normal setting recolours Saturdays only.
                if (calendar.isSaturday() && com.zalnotor.calendar.widget.MonthWidgetDelegate.getSatAsNormal(getContext()))
                    mSatSunTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.color_tab_selected));
                else
                    mSatSunTextPaint.setColor(getResources().getColor(com.zalnotor.calendar.R.color.colorPrimary));
                // The shared mSatSunTextPaint is recoloured before every weekend draw; without
                // that, a Saturday colour would carry over to the next Sunday.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSatSunTextPaint);
            }
            if (hasFestival) {
                if (isGregorianFestival) {
                    canvas.drawText(calendar.getLunar(), cx,
                            mTextBaseLine + mItemHeight / 10,
                            calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                    calendar.isCurrentMonth() ? mGregorianFestivalMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                } else {
                    if (isTraditionFestival) {
                        canvas.drawText(calendar.getLunar(), cx,
                                mTextBaseLine + mItemHeight / 10,
                                calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                        calendar.isCurrentMonth() ? mTraditionFestivalMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                    } else {
                        if (isSolarTermFestival) {
                            canvas.drawText(calendar.getLunar(), cx,
                                    mTextBaseLine + mItemHeight / 10,
                                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                            calendar.isCurrentMonth() ? mSolarTermFestivalMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                        }
                    }
                }
            } else {
                // With no festival, current-month days use mCurMonthLunarTextPaint for the lunar
                // line.
                canvas.drawText(calendar.getLunar(), cx,
                        mTextBaseLine + mItemHeight / 10,
                        calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        } else {
            if (calendar.isCurrentDay()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mTodayTextPaint);
            } else {
                // A weekday that is not today uses mCurMonthTextPaint only when it is both in the
                // current month and in range, and mOtherMonthTextPaint otherwise.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
            // The lunar-line choice matches the weekend branch; the two branches differ only in
            // the day-number paint.
            if (hasFestival) {
                if (isGregorianFestival) {
                    canvas.drawText(calendar.getLunar(), cx,
                            mTextBaseLine + mItemHeight / 10,
                            calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                    calendar.isCurrentMonth() ? mGregorianFestivalMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                } else {
                    if (isTraditionFestival) {
                        canvas.drawText(calendar.getLunar(), cx,
                                mTextBaseLine + mItemHeight / 10,
                                calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                        calendar.isCurrentMonth() ? mTraditionFestivalMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                    } else {
                        if (isSolarTermFestival) {
                            canvas.drawText(calendar.getLunar(), cx,
                                    mTextBaseLine + mItemHeight / 10,
                                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                            calendar.isCurrentMonth() ? mSolarTermFestivalMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                        }
                    }
                }
            } else {
                canvas.drawText(calendar.getLunar(), cx,
                        mTextBaseLine + mItemHeight / 10,
                        calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }

        // Today is repainted last with the filled box and white text, covering everything drawn
        // above, selected or not. This step must stay after the text. When today has a scheme,
        // onDrawScheme has painted the same box already and the scheme dot stays visible.
        if (calendar.isCurrentDay() && !hasScheme) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            RectF rectF = new RectF();
            rectF.left = x + mPadding;
            rectF.top = mPadding;
            rectF.right = x + mItemWidth - mPadding;
            rectF.bottom = mItemHeight - mPadding;
            canvas.drawRoundRect(rectF, 25, 25, mSelectedPaint);//绘制圆角矩形
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mTodayTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mTodayLunarPaint);
        }
    }

    /**
     * Rounds dp times density to the nearest pixel by adding 0.5 before truncating; at density
     * 2.75, 2 dp gives 5.5 + 0.5 = 6 px.
     */
    private static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
