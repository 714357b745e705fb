/*
 * Draws each day cell of a month grid for cycle tracking, choosing colours, band shapes, icons and
 * text from the scheme strings attached to a day. The constructor prepares paints and decodes
 * three icon bitmaps once. onPreviewHook derives the circle radius, the baseline offset for the 今
 * marker and that glyph's width from the cell size, so it must run before any draw method uses
 * them. onDrawScheme draws the period bands and icons. onDrawSelected calls onDrawScheme and then
 * paints a circle over it. onDrawText draws the day number. mSelectedPaint and mBottomTextPaint
 * are shared, and each call sets their colour again before drawing.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zalnotor.calendar.R;

/**
 * @Desc 具体的月视图
 */

public class MensesMonthView extends MonthView {

    public Paint mBottomTextPaint = new Paint();
    public Paint mSchemeTextPaint = new Paint();
    public Paint mNoSchemePaint = new Paint();
    public int mRadius;
    /**
     * This offset is measured from the top of a cell, so each draw call adds the cell's y.
     */
    public float mBottomTextBaseLine;
    public Bitmap startBm, endBm, ovulBm;
    public Paint mPaint;
    /**
     * Width of the 今 glyph, used to place the marker beside the ovulation icon.
     */
    public int mBottomTextWidth;

    public MensesMonthView(Context context) {
        super(context);
        mSchemeTextPaint.setAntiAlias(true);
        mSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextPaint.setColor(0xffffffff);
        mSchemeTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_20));

        mNoSchemePaint.setAntiAlias(true);
        mNoSchemePaint.setTextAlign(Paint.Align.CENTER);
        mNoSchemePaint.setColor(Color.parseColor("#999999"));
        mNoSchemePaint.setFakeBoldText(true);
        mNoSchemePaint.setTextSize(getResources().getDimension(R.dimen.dp_20));

        // The bitmaps are decoded once here and reused for every cell that is drawn.
        ovulBm = BitmapFactory.decodeResource(getResources(), R.mipmap.ovulation_icon);
        startBm = BitmapFactory.decodeResource(getResources(), R.mipmap.menses_start_icon);
        endBm = BitmapFactory.decodeResource(getResources(), R.mipmap.menses_end_icon);

        // This paint is used only for drawing bitmaps.
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(3);
    }

     @Override
    public void onPreviewHook() {
        float r = getResources().getDimension(R.dimen.dp_15);
        // The radius is two fifths of the smaller cell side, capped by a dimension. For example,
        // with cells of 100 by 80 it is 32, and it stays 32 if that dimension is 45 px.
        mRadius = (int) (Math.min(mItemWidth, mItemHeight) / 5.0f * 2);
        mRadius = Math.min(mRadius, (int)r);
        mSchemePaint.setStyle(Paint.Style.STROKE);

        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setTextAlign(Paint.Align.CENTER);
        mBottomTextPaint.setColor(0xff111111);
        mBottomTextPaint.setFakeBoldText(true);
        mBottomTextPaint.setTextSize(getResources().getDimension(R.dimen.dp_9));
        Paint.FontMetrics metrics = mBottomTextPaint.getFontMetrics();
        // The marker sits below the circle: half the cell height (integer division), plus the
        // radius, plus half the text height, plus 10. For example, 40 + 32 + 6 + 10 = 88.
        mBottomTextBaseLine = mItemHeight / 2 + mRadius + (metrics.bottom - metrics.top) / 2 + 10;
        Rect rect = new Rect();
        String text = "今";
        mBottomTextPaint.getTextBounds(text,0,text.length(),rect);
        mBottomTextWidth = rect.width();
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, float x, int y, boolean hasScheme) {
        final int cx = (int) (x + mItemWidth / 2f);
        final int cy = y + mItemHeight / 2;
        // With a scheme, the bands are drawn first so that the circle lands on top. Schemes that
        // match none of the four keywords get no circle.
        if (hasScheme){
            onDrawScheme(canvas, calendar, x, y);
            String scheme = calendar.getScheme();
            if (scheme.contains("menses_period")){
                mSelectedPaint.setColor(Color.parseColor("#D3627F"));
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }else if (scheme.contains("predict_period")){
                mSelectedPaint.setColor(Color.parseColor("#FABDCA"));
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }else if (scheme.contains("safe_period")){
                mSelectedPaint.setColor(getResources().getColor(R.color.menses_safe_period_oval_color));
                canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
            }else if (scheme.contains("pregnant_period")){
                mSelectedPaint.setColor(getResources().getColor(R.color.menses_pregnant_period_oval_color));
                canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
            }
        }else {
            mSelectedPaint.setColor(getResources().getColor(R.color.menses_safe_period_oval_color));
            canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, float x, int y) {
        float cx = x + mItemWidth / 2f;
        int cy = y + mItemHeight / 2;
        // A quarter of the width left beside the circle. For example, (100 − 64) / 4 = 9.
        float space = (mItemWidth - mRadius * 2) / 4f;
        float bottomTextBaseLine = mBottomTextBaseLine + y;
        mSelectedPaint.setColor(calendar.getSchemeColor());
        mBottomTextPaint.setColor(Color.parseColor("#666666"));
        String scheme1 = calendar.getScheme();
        // An empty string stands for a day with fewer than two schemes, so the equals check below
        // simply fails.
        String scheme2 = calendar.getSchemes().size() > 1 ? calendar.getSchemes().get(1).getScheme(): "";
        // Days outside menses and predicted periods get no band. Only a second scheme equal to
        // ovulation_period adds the icon.
        if (!scheme1.contains("menses_period") && !scheme1.contains("predict_period")){
            if ("ovulation_period".equals(scheme2)){
                if (calendar.isCurrentDay()){
                    mBottomTextPaint.setColor(Color.parseColor("#B660E1"));
                    // Today's text is shifted left by its own width and the icon starts at the
                    // centre, so the two sit side by side.
                    canvas.drawText("今", cx - mBottomTextWidth, bottomTextBaseLine, mBottomTextPaint);
                    canvas.drawBitmap(ovulBm, cx, cy + mRadius + 5, mPaint);
                }else {
                    canvas.drawBitmap(ovulBm, cx - ovulBm.getWidth() / 2, cy + mRadius + 5, mPaint);
                }

            }else if ("pregnant_period".equals(scheme1)){
                if (calendar.isCurrentDay()){
                    mBottomTextPaint.setColor(Color.parseColor("#B660E1"));
                    canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
                }
            }else if ("safe_period".equals(scheme1)){
                if (calendar.isCurrentDay()){
                    mBottomTextPaint.setColor(Color.parseColor("#9E9C9C"));
                    canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
                }
            }else {
                if (calendar.isCurrentDay()){
                    mBottomTextPaint.setColor(Color.parseColor("#666666"));
                    canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
                }
            }
        }else if (scheme1.contains("start")){
            // The circle centre sits at x + 41 in the example above, and the rectangle runs from
            // there to the cell's right edge, joining the band of the next cell.
            canvas.drawCircle(x + space + mRadius, cy, mRadius,mSelectedPaint);
            canvas.drawRect(x + space + mRadius, cy - mRadius,x + mItemWidth, cy + mRadius,mSelectedPaint);
            if (calendar.isCurrentDay()){
                mBottomTextPaint.setColor(Color.parseColor("#D3627F"));
                canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
            }else {
                canvas.drawBitmap(startBm, cx - startBm.getWidth() / 2, cy + mRadius + 10, mPaint);
            }
        }else if (scheme1.contains("middle")){
            canvas.drawRect(x, cy - mRadius,x + mItemWidth, cy + mRadius,mSelectedPaint);
            if (calendar.isCurrentDay()){
                mBottomTextPaint.setColor(Color.parseColor("#D3627F"));
                canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
            }
        }else if (scheme1.contains("end")){
            // This mirrors the start shape: the band runs from the left edge to a circle centred
            // at x + 59 in the example.
            canvas.drawRect(x, cy - mRadius,x + mItemWidth - mRadius - space, cy + mRadius,mSelectedPaint);
            canvas.drawCircle(x + mItemWidth - mRadius - space, cy, mRadius,mSelectedPaint);
            if (calendar.isCurrentDay()){
                mBottomTextPaint.setColor(Color.parseColor("#D3627F"));
                canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
            }else {
                canvas.drawBitmap(endBm, cx - endBm.getWidth() / 2, cy + mRadius + 10, mPaint);
            }
        }
    }


    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, float x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = (int) (x + mItemWidth / 2f);
        float bottomTextBaseLine = mBottomTextBaseLine + y;
        onCalendarIntercept(calendar);
        if (hasScheme) {
            String scheme = calendar.getScheme();
            // The menses and predicted schemes carry suffixes, so they use contains, while safe
            // and pregnant must match exactly. White text stands out on the filled menses band.
            if (scheme.contains("menses_period")){
                mSchemeTextPaint.setColor(0xffffffff);
            }else if (scheme.contains("predict_period")){
                mSchemeTextPaint.setColor(Color.parseColor("#666666"));
            }else if ("safe_period".equals(scheme)){
                mSchemeTextPaint.setColor(Color.parseColor("#9E9C9C"));
            }else if ("pregnant_period".equals(scheme)){
                mSchemeTextPaint.setColor(Color.parseColor("#B660E1"));
            }else {
                mSchemeTextPaint.setColor(Color.parseColor("#666666"));
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
        }else {
            // Days without a scheme use the grey paint and may show only the today marker below
            // the number.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mNoSchemePaint);
            if (calendar.isCurrentDay()){
                mBottomTextPaint.setColor(Color.parseColor("#999999"));
                canvas.drawText("今", cx, bottomTextBaseLine, mBottomTextPaint);
            }
        }
    }
}
