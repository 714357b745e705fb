/*
 * Keeps a thin progress bar as a child view at the top of a WebView. The inner chrome client shows
 * and advances the bar while a page loads and hides it at 100, and onScrollChanged moves the bar
 * to the scroll offset so it stays at the visible top.
 */
package com.zalnotor.calendar.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.zalnotor.calendar.util.DisplayUtil;

public class ProgressWebView extends WebView {
    /**
     * 顶部进度条
     */
    public ProgressBar progressbar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, 0, com.zalnotor.calendar.R.style.ProgressBar_Mini);
        // Absolute params place the bar at (0, 0), full width and 3 dp tall; onScrollChanged
        // updates the same x and y.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 3), 0, 0));
        Drawable drawable = context.getResources().getDrawable(com.zalnotor.calendar.R.drawable.progress_bar_states);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        setWebChromeClient(new WebChromeClient());
        // 设置可以支持缩放
        getSettings().setSupportZoom(true);
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        getSettings().setBuiltInZoomControls(true);
    }


    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                // A new load after a finished one makes the bar visible again.
                if (progressbar.getVisibility() == GONE) {
                    progressbar.setVisibility(VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // LayoutParams here is AbsoluteLayout's, since WebView extends it.
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
