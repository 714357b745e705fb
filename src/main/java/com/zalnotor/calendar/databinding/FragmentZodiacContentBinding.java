/*
 * Binds a FrameLayout subtree to typed references for its TextViews and one LinearLayout;
 * FragmentZodiacBinding.bind applies it to the view it finds under huangliLayout. No inflate or
 * getRoot is offered, so instances come only from bind or the constructor, over a tree that
 * already exists. bind fetches each id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. On success it passes every view to the
 * constructor, which stores them in final fields. The root is stored twice, as rootView and as
 * zodiacRootLayout.
 */
package com.zalnotor.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalnotor.calendar.R;

/**
 * Fields follow the ids in lexical order, not numeric order. That is why shichen10Tv to
 * shichen12Tv come before shichen1Tv, and the same ordering governs the constructor parameters and
 * the lookups in bind.
 */
public final class FragmentZodiacContentBinding {
    /**
     * Same object as zodiacRootLayout; both hold the FrameLayout passed to bind.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView chongshaContent;
    @NonNull
    public final TextView chongshaTv;
    @NonNull
    public final TextView ershibaxingxiuContent;
    @NonNull
    public final TextView jianchushiershenContent;
    @NonNull
    public final TextView jishenyiquContent;
    @NonNull
    public final TextView jishenyiquTv;
    /**
     * The only non-TextView child held here. It is looked up like the others, so it must sit below
     * the root rather than be the root.
     */
    @NonNull
    public final LinearLayout laohuangliRootlayout;
    @NonNull
    public final TextView pengzubaijiContent;
    @NonNull
    public final TextView shichen10Tv;
    @NonNull
    public final TextView shichen11Tv;
    @NonNull
    public final TextView shichen12Tv;
    @NonNull
    public final TextView shichen1Tv;
    @NonNull
    public final TextView shichen2Tv;
    @NonNull
    public final TextView shichen3Tv;
    @NonNull
    public final TextView shichen4Tv;
    @NonNull
    public final TextView shichen5Tv;
    @NonNull
    public final TextView shichen6Tv;
    @NonNull
    public final TextView shichen7Tv;
    @NonNull
    public final TextView shichen8Tv;
    @NonNull
    public final TextView shichen9Tv;
    @NonNull
    public final TextView shichenyijiTv;
    @NonNull
    public final TextView taishenContent;
    @NonNull
    public final TextView viewDefinition;
    @NonNull
    public final TextView wuxingContent;
    @NonNull
    public final TextView xiongshenjinjiContent;
    @NonNull
    public final TextView zhibanxingshenContent;
    /**
     * Filled by a cast of the root in bind, never by an id lookup.
     */
    @NonNull
    public final FrameLayout zodiacRootLayout;

    /**
     * Assigns each argument unchanged. Nothing here checks that rootView and zodiacRootLayout are
     * the same object; only bind ensures that. Twenty-five parameters are TextViews, so passing,
     * say, shichen1Tv where shichen10Tv belongs compiles silently and binds the wrong view.
     */
    public FragmentZodiacContentBinding(@NonNull FrameLayout rootView,
            @NonNull TextView chongshaContent, @NonNull TextView chongshaTv,
            @NonNull TextView ershibaxingxiuContent, @NonNull TextView jianchushiershenContent,
            @NonNull TextView jishenyiquContent, @NonNull TextView jishenyiquTv,
            @NonNull LinearLayout laohuangliRootlayout, @NonNull TextView pengzubaijiContent,
            @NonNull TextView shichen10Tv, @NonNull TextView shichen11Tv,
            @NonNull TextView shichen12Tv, @NonNull TextView shichen1Tv,
            @NonNull TextView shichen2Tv, @NonNull TextView shichen3Tv,
            @NonNull TextView shichen4Tv, @NonNull TextView shichen5Tv,
            @NonNull TextView shichen6Tv, @NonNull TextView shichen7Tv,
            @NonNull TextView shichen8Tv, @NonNull TextView shichen9Tv,
            @NonNull TextView shichenyijiTv, @NonNull TextView taishenContent,
            @NonNull TextView viewDefinition, @NonNull TextView wuxingContent,
            @NonNull TextView xiongshenjinjiContent, @NonNull TextView zhibanxingshenContent,
            @NonNull FrameLayout zodiacRootLayout) {
        this.rootView = rootView;
        this.chongshaContent = chongshaContent;
        this.chongshaTv = chongshaTv;
        this.ershibaxingxiuContent = ershibaxingxiuContent;
        this.jianchushiershenContent = jianchushiershenContent;
        this.jishenyiquContent = jishenyiquContent;
        this.jishenyiquTv = jishenyiquTv;
        this.laohuangliRootlayout = laohuangliRootlayout;
        this.pengzubaijiContent = pengzubaijiContent;
        this.shichen10Tv = shichen10Tv;
        this.shichen11Tv = shichen11Tv;
        this.shichen12Tv = shichen12Tv;
        this.shichen1Tv = shichen1Tv;
        this.shichen2Tv = shichen2Tv;
        this.shichen3Tv = shichen3Tv;
        this.shichen4Tv = shichen4Tv;
        this.shichen5Tv = shichen5Tv;
        this.shichen6Tv = shichen6Tv;
        this.shichen7Tv = shichen7Tv;
        this.shichen8Tv = shichen8Tv;
        this.shichen9Tv = shichen9Tv;
        this.shichenyijiTv = shichenyijiTv;
        this.taishenContent = taishenContent;
        this.viewDefinition = viewDefinition;
        this.wuxingContent = wuxingContent;
        this.xiongshenjinjiContent = xiongshenjinjiContent;
        this.zhibanxingshenContent = zhibanxingshenContent;
        this.zodiacRootLayout = zodiacRootLayout;
    }

    /**
     * Precondition: rootView is a FrameLayout holding every listed id below it. A missing id
     * throws NullPointerException. A root of another type throws ClassCastException, but only
     * after all lookups have succeeded.
     */
    @NonNull
    public static FragmentZodiacContentBinding bind(@NonNull View rootView) {
        // Any missing child view jumps to the error path with its id.
        int id;
        // Each break leaves the block with id naming the failed lookup and skips the return. Since
        // the block ends in a return, the throw below runs only after a break.
        missingId: {
            // The first missing id in this order decides the message. For example, if both
            // chongshaTv and wuxing_content are absent, chongshaTv is reported and wuxing_content
            // is never queried.
            id = R.id.chongsha_content;
            TextView chongshaContent = ViewBindings.findChildViewById(rootView, id);
            if (chongshaContent == null) {
                break missingId;
            }

            id = R.id.chongshaTv;
            TextView chongshaTv = ViewBindings.findChildViewById(rootView, id);
            if (chongshaTv == null) {
                break missingId;
            }

            id = R.id.ershibaxingxiu_content;
            TextView ershibaxingxiuContent = ViewBindings.findChildViewById(rootView, id);
            if (ershibaxingxiuContent == null) {
                break missingId;
            }

            id = R.id.jianchushiershen_content;
            TextView jianchushiershenContent = ViewBindings.findChildViewById(rootView, id);
            if (jianchushiershenContent == null) {
                break missingId;
            }

            id = R.id.jishenyiqu_content;
            TextView jishenyiquContent = ViewBindings.findChildViewById(rootView, id);
            if (jishenyiquContent == null) {
                break missingId;
            }

            id = R.id.jishenyiquTv;
            TextView jishenyiquTv = ViewBindings.findChildViewById(rootView, id);
            if (jishenyiquTv == null) {
                break missingId;
            }

            // The lookup's result is typed by its assignment. A view of another class under this
            // id fails here with ClassCastException, not through the missing-id path.
            id = R.id.laohuangliRootlayout;
            LinearLayout laohuangliRootlayout = ViewBindings.findChildViewById(rootView, id);
            if (laohuangliRootlayout == null) {
                break missingId;
            }

            id = R.id.pengzubaiji_content;
            TextView pengzubaijiContent = ViewBindings.findChildViewById(rootView, id);
            if (pengzubaijiContent == null) {
                break missingId;
            }

            // The numbered views are fetched as 10, 11, 12 and then 1 to 9. So with both
            // shichen2Tv and shichen11Tv absent, the error names shichen11Tv.
            id = R.id.shichen10Tv;
            TextView shichen10Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen10Tv == null) {
                break missingId;
            }

            id = R.id.shichen11Tv;
            TextView shichen11Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen11Tv == null) {
                break missingId;
            }

            id = R.id.shichen12Tv;
            TextView shichen12Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen12Tv == null) {
                break missingId;
            }

            // shichen1Tv is only reached once shichen10Tv through shichen12Tv have all been found.
            id = R.id.shichen1Tv;
            TextView shichen1Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen1Tv == null) {
                break missingId;
            }

            id = R.id.shichen2Tv;
            TextView shichen2Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen2Tv == null) {
                break missingId;
            }

            id = R.id.shichen3Tv;
            TextView shichen3Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen3Tv == null) {
                break missingId;
            }

            id = R.id.shichen4Tv;
            TextView shichen4Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen4Tv == null) {
                break missingId;
            }

            id = R.id.shichen5Tv;
            TextView shichen5Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen5Tv == null) {
                break missingId;
            }

            id = R.id.shichen6Tv;
            TextView shichen6Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen6Tv == null) {
                break missingId;
            }

            id = R.id.shichen7Tv;
            TextView shichen7Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen7Tv == null) {
                break missingId;
            }

            id = R.id.shichen8Tv;
            TextView shichen8Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen8Tv == null) {
                break missingId;
            }

            id = R.id.shichen9Tv;
            TextView shichen9Tv = ViewBindings.findChildViewById(rootView, id);
            if (shichen9Tv == null) {
                break missingId;
            }

            // Checked only after all twelve numbered shichen views have been found.
            id = R.id.shichenyijiTv;
            TextView shichenyijiTv = ViewBindings.findChildViewById(rootView, id);
            if (shichenyijiTv == null) {
                break missingId;
            }

            id = R.id.taishen_content;
            TextView taishenContent = ViewBindings.findChildViewById(rootView, id);
            if (taishenContent == null) {
                break missingId;
            }

            id = R.id.view_definition;
            TextView viewDefinition = ViewBindings.findChildViewById(rootView, id);
            if (viewDefinition == null) {
                break missingId;
            }

            id = R.id.wuxing_content;
            TextView wuxingContent = ViewBindings.findChildViewById(rootView, id);
            if (wuxingContent == null) {
                break missingId;
            }

            id = R.id.xiongshenjinji_content;
            TextView xiongshenjinjiContent = ViewBindings.findChildViewById(rootView, id);
            if (xiongshenjinjiContent == null) {
                break missingId;
            }

            // Last id lookup. Reaching the line below means every one of the 26 lookups found a
            // view.
            id = R.id.zhibanxingshen_content;
            TextView zhibanxingshenContent = ViewBindings.findChildViewById(rootView, id);
            if (zhibanxingshenContent == null) {
                break missingId;
            }

            // The root is reused as zodiacRootLayout through a cast rather than a lookup. A
            // non-FrameLayout root fails here with ClassCastException.
            FrameLayout zodiacRootLayout = (FrameLayout) rootView;

            // The root is cast a second time and passed twice, so both root fields hold the same
            // FrameLayout.
            return new FragmentZodiacContentBinding((FrameLayout) rootView, chongshaContent,
                    chongshaTv, ershibaxingxiuContent, jianchushiershenContent, jishenyiquContent,
                    jishenyiquTv, laohuangliRootlayout, pengzubaijiContent, shichen10Tv,
                    shichen11Tv, shichen12Tv, shichen1Tv, shichen2Tv, shichen3Tv, shichen4Tv,
                    shichen5Tv, shichen6Tv, shichen7Tv, shichen8Tv, shichen9Tv, shichenyijiTv,
                    taishenContent, viewDefinition, wuxingContent, xiongshenjinjiContent,
                    zhibanxingshenContent, zodiacRootLayout);
        }
        // Converts the failing numeric id into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning means FragmentZodiacBinding.bind, which calls this
        // method, stops before looking up any of its later ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
