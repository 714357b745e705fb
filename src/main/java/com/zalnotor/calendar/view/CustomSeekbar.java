/*
 * Draws a horizontal track with evenly spaced stops and a round thumb at the current index. Each
 * stop has a label whose text grows 6dp per stop. Stop positions come only from stopX, which
 * onDraw and onTouchEvent both use, so the drawn stops and the touch targets always line up.
 * initData replaces the labels and setProgress moves the thumb, and both only store the value and
 * redraw. A touch snaps the thumb to the nearest stop on every event, but the listener is told
 * only when the finger lifts.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.ui.activity.FontSizeSetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A track with one stop per label (labels above, growing in size from left to right) and a thumb
 * that snaps to the nearest stop; a touch reports the stop's index.
 */
public class CustomSeekbar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> sections = new ArrayList<>();
    private final float density;
    private int progress;
    private FontSizeSetActivity.ResponseOnTouch responseOnTouch;

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void initData(ArrayList<String> sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setResponseOnTouch(FontSizeSetActivity.ResponseOnTouch responseOnTouch) {
        this.responseOnTouch = responseOnTouch;
    }

    private float stopX(int index) {
        // Stops sit between 30dp margins. With density 3, width 1080 and four labels, the margin
        // is 90 and the stops fall at 90, 390, 690 and 990. A single label is centred.
        float margin = 30 * density;
        return sections.size() < 2 ? getWidth() / 2f
                : margin + index * (getWidth() - 2 * margin) / (sections.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sections.isEmpty()) {
            return;
        }
        float lineY = getHeight() * 0.65f;
        paint.setColor(getResources().getColor(R.color.color_tab_unselected));
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(stopX(0), lineY, stopX(sections.size() - 1), lineY, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sections.size(); i++) {
            canvas.drawLine(stopX(i), lineY - 6 * density, stopX(i), lineY + 6 * density, paint);
            paint.setTextSize((14 + 6 * i) * density);
            canvas.drawText(sections.get(i), stopX(i), lineY - 20 * density, paint);
        }
        paint.setColor(getResources().getColor(R.color.color_tab_selected));
        canvas.drawCircle(stopX(progress), lineY, 10 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without labels the touch is not taken, so no further events of the gesture arrive.
        if (sections.isEmpty()) {
            return false;
        }
        // Strict less-than keeps the lower index when a touch is exactly halfway between two
        // stops.
        int nearest = 0;
        for (int i = 1; i < sections.size(); i++) {
            if (Math.abs(event.getX() - stopX(i)) < Math.abs(event.getX() - stopX(nearest))) {
                nearest = i;
            }
        }
        progress = nearest;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (responseOnTouch != null) {
                responseOnTouch.onTouchResponse(progress);
            }
        }
        // Taking every event, ACTION_DOWN included, keeps the later move and up events coming to
        // this view.
        return true;
    }
}
