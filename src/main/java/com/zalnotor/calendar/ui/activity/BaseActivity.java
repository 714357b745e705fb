/*
 * Base activity for the app's screens. On create it turns on edge-to-edge drawing with light
 * status-bar icons and pads the content view above the navigation bar whenever window insets
 * arrive. It also forces the font scale from a stored preference on every resource lookup. The
 * three subclasses call super.onCreate before setting their layout; the insets listener finds
 * android.R.id.content at dispatch time, so it still pads a layout set afterwards.
 */
package com.zalnotor.calendar.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.zalnotor.calendar.util.FontSizeHelper;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

public class BaseActivity extends AppCompatActivity {


    /**
     * Static pass-through to LanguageConvertUtil.changeText2 with the caller's context; any
     * conversion rules live there.
     */
    public static String changeText(Context context, String inputText) {
        return LanguageConvertUtil.changeText2(context, inputText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // 状态栏使用浅色图标
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(false);
        // 设置状态栏图标颜色（根据背景主题调整）
        Window windowStatus = getWindow();
        WindowInsetsControllerCompat insetsController2 = WindowCompat.getInsetsController(windowStatus, windowStatus.getDecorView());
        insetsController2.setAppearanceLightStatusBars(false);

        // 给根布局添加Padding，适配Edge-to-Edge效果
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            // 获取导航栏高度
            Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Only the bottom navigation inset is read, and the status-bar inset is never applied,
            // so content still draws under the status bar.
            int navigationBarHeight = navigationBarInsets.bottom;
            // 仅适配底部导航栏高度
            View content = findViewById(android.R.id.content);
            if (content != null) {
                // Left, top and right padding are kept as they are, and the bottom is replaced
                // rather than added to, so repeated inset dispatches do not pile up padding.
                content.setPadding(
                        content.getPaddingLeft(),
                        content.getPaddingTop(),
                        content.getPaddingRight(),
                        navigationBarHeight // 预留导航栏空间
                );
            }
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // The stored preference overrides the system font setting; for example, 1.2 makes all
        // sp-sized text 20% larger.
        float fontScale = FontSizeHelper.getPrefTextSize(this);
        configuration.fontScale = fontScale;
        // This writes the scale back into the Resources object on every call, so a changed
        // preference shows on the next lookup.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
