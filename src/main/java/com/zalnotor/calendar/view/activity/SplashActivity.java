/*
 * Shows a splash screen and then opens MainActivity by one of two paths. On the first launch,
 * judged by a stored "isFirstIn" boolean that defaults to true, it clears that flag, registers
 * InitDataReceiver and starts InitDataService; MainActivity opens when the receiver gets its
 * broadcast. On later launches, mHandler posts GOTO_MAIN_ACTIVITY after 1000 ms and opens
 * MainActivity with a "flag" extra of "splash". onDestroy drops pending handler messages and
 * unregisters the receiver only if it was registered.
 */
package com.zalnotor.calendar.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnotor.calendar.MainActivity;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.entity.InitDataService;
import com.zalnotor.calendar.util.SharedPreferencesUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Action string InitDataReceiver is registered for in onCreate.
     */
    private final static String ACTION_RECV_MSG = "com.zalnotor.calendar.action.RECEIVE_MESSAGE";
    /**
     * Extra key under which onCreate passes "in" to InitDataService.
     */
    private final static String MESSAGE_IN = "message_input";
    private final static String MESSAGE_OUTPUT = "message_output";

    /**
     * Message code that mHandler acts on; it ignores any other code.
     */
    private static final int GOTO_MAIN_ACTIVITY = 0;
    /**
     * Set only on the first-launch path, so it stays null otherwise; onDestroy relies on that null
     * check.
     */
    private InitDataReceiver receiver;

    /**
     * Created during construction on the main thread, so messages are handled there; finish()
     * removes the splash from the back stack so leaving MainActivity does not return here.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == GOTO_MAIN_ACTIVITY){
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flag", "splash");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initStatus();

        // The flag is written before the service starts, so every later launch takes the delayed
        // path whether or not initialization has finished.
        if (SharedPreferencesUtils.getBooleanValue(this, "isFirstIn", true)) {

            //改变是否第一次进入的值
            SharedPreferencesUtils.saveBooleanValue(this, "isFirstIn", false);

            IntentFilter intentFilter = new IntentFilter(ACTION_RECV_MSG);
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            receiver = new InitDataReceiver();
            // Registered before the service starts so that a broadcast sent as soon as the service
            // runs is not missed.
            registerReceiver(receiver, intentFilter);

            //启动服务
            Intent service = new Intent(this, InitDataService.class);
            service.putExtra(MESSAGE_IN, "in");
            startService(service);
        } else {
            // Fixed 1000 ms delay; onDestroy removes this message if the activity goes away first.
            mHandler.sendEmptyMessageDelayed(GOTO_MAIN_ACTIVITY, 1000);
        }
    }

    /**
     * On API 21 and above, lets the layout draw under a transparent status bar; LAYOUT_STABLE
     * keeps the insets the same when system bars change. On older versions the window is left as
     * is.
     */
    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so a destroyed splash cannot start
        // MainActivity later.
        mHandler.removeCallbacksAndMessages(null);
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the later-launch path must skip this.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * The empty body swallows the back press, so the splash cannot be left before it hands off.
     */
    @Override
    public void onBackPressed() {

    }
    
    /**
     * Non-static inner class so it can call startActivity and finish on the enclosing activity;
     * unlike the handler path, it adds no "flag" extra.
     */
    public class InitDataReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intent1 = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent1);
            finish();
        }
    }
}
