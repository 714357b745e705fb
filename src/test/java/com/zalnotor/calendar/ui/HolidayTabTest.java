/*
 * Checks the holiday tab's three pages (legal holidays, solar terms, popular festivals) as a
 * HolidayFragment added to a bare FragmentActivity. openTab stores the region before creating the
 * fragment. settle then runs the looper and forces layouts, so the ViewPager pages and their
 * RecyclerViews have bound view holders that text can read. Expected rows come at run time from
 * the same asset JSON and Utils helpers, measured against today, so the tests stay valid as days
 * pass. The last tests exercise the adapters' date cut-offs and Utils.getDaysFromNowToHoliday
 * directly, without a screen.
 */
package com.zalnotor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.adapter.HotAdapter;
import com.zalnotor.calendar.adapter.LegalAdapter;
import com.zalnotor.calendar.adapter.SolarAdapter;
import com.zalnotor.calendar.entity.HolidayInfo;
import com.zalnotor.calendar.entity.SolarTermInfo;
import com.zalnotor.calendar.ui.fragment.HolidayFragment;
import com.zalnotor.calendar.ui.fragment.holiday.HotHolidayFragment;
import com.zalnotor.calendar.ui.fragment.holiday.LegalHolidayFragment;
import com.zalnotor.calendar.ui.fragment.holiday.SolarTermFragment;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.zalnotor.calendar.util.VIPManager;
import com.zalnotor.chineseconvert.region.RegionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The holiday tab (issue 7), hosted as MainActivity creates it: new HolidayFragment(). */
@RunWith(RobolectricTestRunner.class)
public class HolidayTabTest {
    /**
     * Months and days are not padded, so dates such as 2024-1-1 from the assets parse, and date()
     * output has the same form.
     */
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-M-d");
    private final Context ctx = RuntimeEnvironment.getApplication();

    private HolidayFragment openTab(int region) {
        // The region is stored before the fragment exists, so the pages see it when they are
        // created.
        RegionHelper.setSelectedRegion(ctx, region);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HolidayFragment f = new HolidayFragment();
        // commitNow attaches synchronously, so the fragment has its view and binding before settle
        // runs.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle(f);
        return f;
    }

    /** Lays the screen out (1080x1920) until the pager's pages and their lists are bound. */
    private static void settle(HolidayFragment f) {
        View decor = f.requireActivity().getWindow().getDecorView();
        // Three rounds, because each pass can post work such as pages attaching or adapters
        // binding that only a later measure and layout pass places on screen.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
        }
    }

    private static String date(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).format(YMD);
    }

    private static long days(String ymd) {
        // Negative for dates before today; for example, yesterday gives -1 and tomorrow 1.
        return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(ymd, YMD));
    }

    private static String text(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would end in a NullPointerException, so tests only read rows 0 and 1.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /** The first entry of the region's asset list from the given bound on, or null. */
    private JsonObject firstShown(String code, String list, int bound) {
        JsonObject all = new Gson().fromJson(Utils.getAssetJieri(ctx, code, "2020"), JsonObject.class);
        // Returns the first entry dated at or after today plus bound; bound -1, for example,
        // accepts yesterday. Comparing it with the first row on screen relies on the asset list
        // being in date order.
        for (int i = 0; i < all.getAsJsonArray(list).size(); i++) {
            JsonObject o = all.getAsJsonArray(list).get(i).getAsJsonObject();
            if (days(o.get("date").getAsString()) >= bound) {
                return o;
            }
        }
        return null;
    }

    private static String dayText(String ymd) {
        // Past dates show no count; today shows "0天".
        return days(ymd) < 0 ? "" : days(ymd) + "天";
    }

    @Test
    public void opensOnLegalPageAndTabsFollowSwipes() {
        HolidayFragment f = openTab(RegionHelper.SelectionType.REGION_CHINA);
        assertEquals("节假日", f.binding.titleLayout.titleName.getText().toString());
        assertEquals(View.GONE, f.binding.titleLayout.backBtn.getVisibility());
        assertEquals(0, f.binding.mViewPager.getCurrentItem());
        assertTrue(f.binding.legalFestivalText.isSelected());
        f.binding.hotFestivalText.performClick();
        // The hot tab is the third page, index 2, with the solar terms at index 1.
        assertEquals(2, f.binding.mViewPager.getCurrentItem());
        assertFalse(f.binding.legalFestivalText.isSelected());
        // Moving the pager without a tap checks that the tab highlight follows page changes, not
        // only clicks.
        f.binding.mViewPager.setCurrentItem(1, false);
        assertTrue(f.binding.solarTermsText.isSelected());
        assertFalse(f.binding.hotFestivalText.isSelected());
        // A recreated view holds the three pages again, and the tabs still move the pager.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        settle(f);
        assertEquals(3, f.fragmentList.size());
        f.binding.hotFestivalText.performClick();
        assertEquals(2, f.binding.mViewPager.getCurrentItem());
    }

    @Test
    public void legalHolidaysOfTheRegionGroupedByYear() {
        LegalHolidayFragment p = (LegalHolidayFragment) openTab(RegionHelper.SelectionType.REGION_CHINA).fragmentList.get(0);
        RecyclerView rv = p.binding.recyclerView;
        // From yesterday on, else the last 60 days; none left: the empty view over no rows.
        JsonObject first = firstShown("cn", "fangjia", -1);
        // The 60-day look-back is used only when nothing from yesterday on exists, matching the
        // adapter rule checked in legalKeepsFromYesterdayElseTheLastSixtyDays.
        if (first == null) first = firstShown("cn", "fangjia", -60);
        assertEquals(first == null, rv.getAdapter().getItemCount() == 0);
        // The sticky-header layout manager is expected only when there are rows, so the check is
        // tied to whether an entry was found.
        assertEquals(first != null, rv.getLayoutManager() instanceof StickyHeaderLayoutManager);
        assertEquals(first == null ? View.VISIBLE : View.GONE, p.binding.emptyView.getVisibility());
        if (first != null) {
            String d = first.get("date").getAsString();
            String tiaoxiu = first.get("tiaoxiu").getAsString();
            // Row 0 is the year header, built from the first four characters of the date, and row
            // 1 is the first holiday.
            assertEquals(d.substring(0, 4) + "年", text(rv, 0, R.id.headTextView));
            assertEquals(first.get("title").getAsString(), text(rv, 1, R.id.FangJia_name));
            assertEquals("假期" + first.get("jiaqi").getAsString(), text(rv, 1, R.id.FangJia_period));
            // An empty tiaoxiu value shows as "无" after the label.
            assertEquals("补班：" + (tiaoxiu.isEmpty() ? "无" : tiaoxiu), text(rv, 1, R.id.TiaoXiu_has));
            assertEquals(LocalDate.parse(d, YMD).format(DateTimeFormatter.ofPattern("MM.dd")), text(rv, 1, R.id.leftMonthDay));
            assertEquals(dayText(d), text(rv, 1, R.id.day_FromNow));
        }
        // Taiwan's headers carry the ROC year.
        LegalHolidayFragment tw = (LegalHolidayFragment) openTab(RegionHelper.SelectionType.REGION_CHINA_TAIWAN).fragmentList.get(0);
        for (LegalAdapter.Section s : tw.adapter.getSections()) {
            // Each section name starts with the four-digit Gregorian year and must also hold the
            // ROC year, which is Gregorian minus 1911; for example, 2024 needs 113.
            int year = Integer.parseInt(s.sectionName.substring(0, 4));
            assertTrue(s.sectionName, s.sectionName.contains(String.valueOf(year - 1911)));
        }
    }

    @Test
    public void solarTermsFromEightDaysBack() {
        HolidayFragment f = openTab(RegionHelper.SelectionType.REGION_CHINA);
        f.binding.solarTermsText.performClick();
        settle(f);
        SolarTermFragment p = (SolarTermFragment) f.fragmentList.get(1);
        List<SolarTermInfo> kept = new ArrayList<>();
        // The expected rows are rebuilt from Utils.getNext24JieQi with the same -8-day cut-off, so
        // their count must equal all rows across the adapter's sections.
        for (SolarTermInfo t : Utils.getNext24JieQi()) {
            if (days(t.getDate()) >= -8) {
                kept.add(t);
            }
        }
        // Without this, an empty list would let the count check pass with nothing shown.
        assertFalse(kept.isEmpty());
        assertEquals(kept.size(), count(p.adapter.getSections()));
        RecyclerView rv = p.binding.recyclerView;
        assertTrue(rv.getLayoutManager() instanceof StickyHeaderLayoutManager);
        assertEquals(kept.get(0).getDate().substring(0, 4) + "年", text(rv, 0, R.id.headTextView));
        assertEquals(kept.get(0).getTitle(), text(rv, 1, R.id.FangJia_name));
        assertEquals(dayText(kept.get(0).getDate()), text(rv, 1, R.id.day_FromNow));
    }

    @Test
    public void popularFestivalsOfTheRegion() {
        HolidayFragment f = openTab(RegionHelper.SelectionType.REGION_CHINA_HONGKONG);
        f.binding.hotFestivalText.performClick();
        settle(f);
        HotHolidayFragment p = (HotHolidayFragment) f.fragmentList.get(2);
        // The Hong Kong region reads the "hk" asset's jieri list; -8 admits festivals up to eight
        // days past.
        JsonObject first = firstShown("hk", "jieri", -8);
        RecyclerView rv = p.binding.recyclerView;
        // None left: no rows, and this page keeps its empty view hidden.
        assertEquals(first == null, rv.getAdapter().getItemCount() == 0);
        assertEquals(first != null, rv.getLayoutManager() instanceof StickyHeaderLayoutManager);
        // Unlike the legal page, this page's empty view is expected to be GONE whether or not rows
        // exist.
        assertEquals(View.GONE, p.binding.emptyView.getVisibility());
        if (first != null) {
            assertEquals(first.get("date").getAsString().substring(0, 4) + "年", text(rv, 0, R.id.headTextView));
            assertEquals(first.get("title").getAsString(), text(rv, 1, R.id.FangJia_name));
            assertEquals(dayText(first.get("date").getAsString()), text(rv, 1, R.id.day_FromNow));
        }
    }

    @Test
    public void bannerGate() throws Exception {
        // Channel "vivo" is special: a fresh install does not pass HuaweiUtils, so no banner.
        LegalHolidayFragment p = (LegalHolidayFragment) openTab(RegionHelper.SelectionType.REGION_CHINA).fragmentList.get(0);
        // While the gate is closed, mBannerView stays null and nothing is added to adContainer.
        assertNull(p.mBannerView);
        assertEquals(0, p.binding.adContainer.getChildCount());
        // Past the gate: the stand-in banner is added, answers "no ad" and the container hides.
        HuaweiUtils.setLaunchTimes(ctx, 2);
        SharedPreferencesUtils.saveBooleanValue(ctx, "show_policy_dialog_for_once", false);
        p = (LegalHolidayFragment) openTab(RegionHelper.SelectionType.REGION_CHINA).fragmentList.get(0);
        // The extra idle lets posted banner work, including the no-ad answer, run before the
        // container is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(p.binding.adContainer.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(View.GONE, p.binding.adContainer.getVisibility());
        // Back on the tab: the replaced banner is destroyed.
        UnifiedBannerView first = p.mBannerView;
        p.onResume();
        // The banner class's private destroyed field is read by reflection. If that field is
        // renamed, getDeclaredField throws NoSuchFieldException and the test errors.
        Field destroyed = UnifiedBannerView.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(destroyed.getBoolean(first));
        // VIP: no banner even past the gate.
        VIPManager.addVIPDays(ctx, 1);
        p = (LegalHolidayFragment) openTab(RegionHelper.SelectionType.REGION_CHINA).fragmentList.get(0);
        assertNull(p.mBannerView);
        assertEquals(0, p.binding.adContainer.getChildCount());
    }

    private static HolidayInfo.FangjiaBean legal(int day) {
        // Only the date is set, because the cut-off rules below read nothing else.
        HolidayInfo.FangjiaBean b = new HolidayInfo.FangjiaBean();
        b.setDate(date(day));
        return b;
    }

    private static int count(List<? extends Object> sections) {
        int n = 0;
        for (Object s : sections) {
            // Sums rows over any of the three adapters' section lists; a section of another type
            // fails with ClassCastException at the HotAdapter cast.
            n += s instanceof LegalAdapter.Section ? ((LegalAdapter.Section) s).sectionData.size()
                    : s instanceof SolarAdapter.Section ? ((SolarAdapter.Section) s).sectionData.size()
                    : ((HotAdapter.Section) s).sectionData.size();
        }
        return n;
    }

    @Test
    public void legalKeepsFromYesterdayElseTheLastSixtyDays() {
        LegalAdapter a = new LegalAdapter(ctx);
        // At least one entry is from yesterday on, so -1 and 10 are kept and -2 is dropped; the
        // first kept entry is yesterday.
        a.setData(Arrays.asList(legal(-2), legal(-1), legal(10)));
        assertEquals(2, count(a.getSections()));
        assertEquals(date(-1), a.getSections().get(0).sectionData.get(0).getDate());
        // Nothing is from yesterday on, so the 60-day window applies: -60 and -2 are kept, and -61
        // is one day too old.
        a.setData(Arrays.asList(legal(-61), legal(-60), legal(-2)));
        assertEquals(2, count(a.getSections()));
    }

    @Test
    public void solarAndHotKeepFromEightDaysBack() {
        List<SolarTermInfo> terms = new ArrayList<>();
        List<HolidayInfo.JieriBean> festivals = new ArrayList<>();
        // -9 is one day before the cut-off, -8 is on it and 3 is ahead, so both adapters must keep
        // exactly two.
        for (int day : new int[]{-9, -8, 3}) {
            SolarTermInfo t = new SolarTermInfo();
            t.setDate(date(day));
            terms.add(t);
            HolidayInfo.JieriBean j = new HolidayInfo.JieriBean();
            j.setDate(date(day));
            festivals.add(j);
        }
        SolarAdapter s = new SolarAdapter(ctx);
        s.setData(terms);
        assertEquals(2, count(s.getSections()));
        assertEquals(date(-8), s.getSections().get(0).sectionData.get(0).getDate());
        HotAdapter h = new HotAdapter(ctx);
        h.setData(festivals);
        assertEquals(2, count(h.getSections()));
        assertEquals(date(-8), h.getSections().get(0).sectionData.get(0).getDate());
    }

    @Test
    public void daysFromNowCountsCalendarDays() {
        // Whole calendar days from today: today is 0, past days are negative, and counts over a
        // year ahead are not capped.
        assertEquals(0, Utils.getDaysFromNowToHoliday(date(0)));
        assertEquals(-1, Utils.getDaysFromNowToHoliday(date(-1)));
        assertEquals(400, Utils.getDaysFromNowToHoliday(date(400)));
    }
}
