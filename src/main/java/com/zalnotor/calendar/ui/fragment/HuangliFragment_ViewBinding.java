/*
 * Connects the fragment's layout to the HuangliFragment fields. The constructor looks up each
 * required view by id, stores it on the target and attaches listener objects to the three
 * clickable views. It keeps those views so unbind() can detach them. unbind() reverses this by
 * clearing the target's view fields and the listeners and dropping the target; a second call
 * throws IllegalStateException.
 */
package com.zalnotor.calendar.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotor.calendar.R;

public class HuangliFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(), so a null value marks a binding that was
     * already released.
     */
    public HuangliFragment target;

    /**
     * The clickable views, kept so unbind() can detach their listeners.
     */
    public View definitionView;
    public View loadingView;
    public View titleDateView;

    /**
     * Runs from ButterKnife.bind in onCreateView(), before updateDate writes to these fields. Any field left
     * unset would make those writes fail.
     */
    public HuangliFragment_ViewBinding(HuangliFragment target, View source) {
        this.target = target;
        // Each required lookup throws when the id is missing from the source view or the view has
        // another type, so every id used here must exist in the layout passed to ButterKnife.bind.
        target.btnToday = Utils.findRequiredViewAsType(source, R.id.btn_today, "field 'btnToday'", TextView.class);
        target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
        target.solarDate = Utils.findRequiredViewAsType(source, R.id.solar_date, "field 'solarDate'", TextView.class);
        target.solarDay = Utils.findRequiredViewAsType(source, R.id.solar_day, "field 'solarDay'", TextView.class);
        target.lunarDate = Utils.findRequiredViewAsType(source, R.id.lunar_date, "field 'lunarDate'", TextView.class);
        target.zodiacDate = Utils.findRequiredViewAsType(source, R.id.zodiac_date, "field 'zodiacDate'", TextView.class);
        target.goodContent = Utils.findRequiredViewAsType(source, R.id.good_content, "field 'goodContent'", TextView.class);
        target.badContent = Utils.findRequiredViewAsType(source, R.id.bad_content, "field 'badContent'", TextView.class);
        // view is reused for each of the three clickable lookups, and each listener receives both
        // this binding and the target.
        View view;
        view = Utils.findRequiredView(source, R.id.view_definition, "field 'viewDefinition' and method 'onViewClicked'");
        TextView viewDefinition = Utils.castView(view, R.id.view_definition, "field 'viewDefinition'", TextView.class);
        definitionView = view;
        view.setOnClickListener(new DefinitionClickListener(this, target));
        target.zhibanxingshenContent = Utils.findRequiredViewAsType(source, R.id.zhibanxingshen_content, "field 'zhibanxingshenContent'", TextView.class);
        target.xiongshenjinjiContent = Utils.findRequiredViewAsType(source, R.id.xiongshenjinji_content, "field 'xiongshenjinjiContent'", TextView.class);
        target.jishenyiquContent = Utils.findRequiredViewAsType(source, R.id.jishenyiqu_content, "field 'jishenyiquContent'", TextView.class);
        target.taishenContent = Utils.findRequiredViewAsType(source, R.id.taishen_content, "field 'taishenContent'", TextView.class);
        target.wuxingContent = Utils.findRequiredViewAsType(source, R.id.wuxing_content, "field 'wuxingContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading' and method 'onViewClicked'");
        // The loading overlay is both stored on the target and made clickable, so while visible it
        // consumes clicks meant for views beneath it.
        target.layoutLoading = Utils.castView(view, R.id.layout_loading, "field 'layoutLoading'", FrameLayout.class);
        loadingView = view;
        view.setOnClickListener(new LoadingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_titleDate, "field 'llTitleDate' and method 'onViewClicked'");
        LinearLayout llTitleDate = Utils.castView(view, R.id.ll_titleDate, "field 'llTitleDate'", LinearLayout.class);
        titleDateView = view;
        view.setOnClickListener(new TitleDateClickListener(this, target));
    }

    @Override
    public void unbind() {
        HuangliFragment target = this.target;
        // A second unbind() finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views, so updateDate and mergeAndSaveDayInfos must not
        // run again, since they write to these fields.
        target.btnToday = null;
        target.titleDate = null;
        target.solarDate = null;
        target.solarDay = null;
        target.lunarDate = null;
        target.zodiacDate = null;
        target.goodContent = null;
        target.badContent = null;
        target.zhibanxingshenContent = null;
        target.xiongshenjinjiContent = null;
        target.jishenyiquContent = null;
        target.taishenContent = null;
        target.wuxingContent = null;
        target.layoutLoading = null;

        // Removing the listeners drops their references to this binding and the target.
        definitionView.setOnClickListener(null);
        definitionView = null;
        loadingView.setOnClickListener(null);
        loadingView = null;
        titleDateView.setOnClickListener(null);
        titleDateView = null;
    }
}
