/*
 * Background job that loads bundled almanac and public-holiday JSON from assets into model
 * objects, saves them, and then broadcasts that it has finished. As an IntentService it runs
 * onHandleIntent on a worker thread, one intent at a time. The almanac import and the holiday
 * import sit in separate try blocks, so a failure in one does not skip the other, and the
 * completion broadcast is sent either way.
 */
package com.zalnotor.calendar.entity;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zalnotor.calendar.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitDataService extends IntentService {
    private static final String ACTION_RECV_MSG = "com.zalnotor.calendar.action.RECEIVE_MESSAGE";
    private static final String MESSAGE_IN = "message_input";
    private static final String MESSAGE_OUTPUT = "message_output";
    private static final String Tag = "InitDataService";

    public InitDataService() {
        // The name is given to the service's worker thread.
        super(Tag);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d("@@", "--> handle intent start");
        try {
            //引入黄历数据库
            String huangLi = Utils.getAssetHuangli(this);
            // Expects a JSON array of day objects; getString throws on any missing key, which ends
            // the rest of the almanac loop while days saved earlier stay saved.
            JSONArray huangLiDays = new JSONArray(huangLi);
            for (int i = 0; i < huangLiDays.length(); i++) {
                JSONObject d = huangLiDays.getJSONObject(i);
                final String date = d.getString("date");
                final String zrxs = d.getString("zrxs");
                final String wuxing = d.getString("wuxing");
                final String chong = d.getString("chong");
                final String jsyq = d.getString("jsyq");
                final String xsyj = d.getString("xsyj");
                final String tszf = d.getString("tszf");
                final String suit = d.getString("suit");
                final String avoid = d.getString("avoid");

                CalendarDayInfo calendarDayInfo = new CalendarDayInfo();
                calendarDayInfo.setDate(date);
                calendarDayInfo.setZrxs(zrxs);
                calendarDayInfo.setWuxing(wuxing);
                calendarDayInfo.setChong(chong);
                calendarDayInfo.setJsyq(jsyq);
                calendarDayInfo.setXsyj(xsyj);
                calendarDayInfo.setTszf(tszf);
                calendarDayInfo.setAvoid(avoid);
                calendarDayInfo.setSuit(suit);
                // Each day is stored as its own record; every run builds and saves new objects for
                // all days in the asset.
                calendarDayInfo.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //引入放假信息
        try {
            // Three passes, one per region code: 0 is cn, 1 is tw, 2 is hk; the "cn" default is
            // never reached by this loop.
            for (int type=0;type<3;type++) {
                String category = "cn";
                switch (type) {
                    case 0:
                        category = "cn";
                        break;
                    case 1:
                        category = "tw";
                        break;
                    case 2:
                        category = "hk";
                        break;
                }
                // Holiday data is read for the year 2019 only.
                String fangjia = Utils.getAssetFangjia(this, category, 2019 + "");
                JSONArray arr = new JSONArray(fangjia);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject d = arr.getJSONObject(i);
                    final String date = d.getString("date");
                    // optInt yields 0 when status is absent, so such a date is still stored; a
                    // missing date still throws and stops all remaining regions.
                    final int status = d.optInt("status");
                    PaidLeaveInfo paidLeaveInfo = new PaidLeaveInfo();
                    paidLeaveInfo.setStatus(status);
                    paidLeaveInfo.setDate(date);
                    paidLeaveInfo.setCategory(category);
                    paidLeaveInfo.setYear(Utils.formatDate(date, "year"));
                    paidLeaveInfo.save();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent after both imports whatever failed, so a receiver learns only that the job ended,
        // with the fixed extra "out".
        Intent localIntent = new Intent();
        localIntent.setAction(ACTION_RECV_MSG);
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        localIntent.putExtra(MESSAGE_OUTPUT, "out");
        sendBroadcast(localIntent);
        Log.d("@@", "--> handle intent finish");
    }
}
