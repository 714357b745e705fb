/*
 * Collects feedback text and a contact field from the user and posts them as JSON to a remote
 * endpoint. onCreate binds the views with ButterKnife and puts focus on the feedback input. The
 * submit button calls submitFeedBack only when that input is non-empty. The request runs
 * asynchronously on OkHttp's worker thread. Its callbacks report back through mHandler with
 * message 0 for failure or 1 for success, and the handler shows a toast and closes the screen on
 * the main thread.
 */
package com.zalnotor.calendar.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.util.DeviceUtils;
import com.zalnotor.calendar.util.Utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class FeedBackActivity extends AppCompatActivity{

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.feedBackInput)
    EditText feedBackInput;
    @BindView(R.id.feedBackContact)
    EditText feedBackContact;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Created during construction on the main thread, so this no-argument Handler processes its
     * messages there. That lets callbacks from the network thread trigger toasts and finish on the
     * UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 0 covers both a transport failure and a response outside 200–299, and code 1
            // covers a successful response. Both cases end the activity after the toast.
            switch (msg.what) {
                case 0:
                    Utils.showToastLong(FeedBackActivity.this,getString(R.string.feedback_fail));
                    finish();
                    break;
                case 1:
                    Utils.showToastLong(FeedBackActivity.this,getString(R.string.feedback_success));
                    finish();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        ButterKnife.bind(this);
        // The screen reuses a shared title bar layout, so its title text is set here.
        titleName.setText(getResources().getString(R.string.box_feed_back));


        feedBackInput.setFocusable(true);
        feedBackInput.setFocusableInTouchMode(true);
        feedBackInput.requestFocus();
    }

    @OnClick({R.id.backBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.submitBtn:
                // The check is on the raw text only: an empty field does nothing and gives no
                // message, while a field of spaces is still sent.
                if(TextUtils.isEmpty(feedBackInput.getText().toString())){
                   return;
                }
                try {
                    submitFeedBack();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void submitFeedBack() throws Exception {

        OkHttpClient client = new OkHttpClient();

        // The body carries device info from DeviceUtils, the contact and content exactly as typed
        // (the contact may be empty), and a fixed app tag.
        JSONObject json = new JSONObject();
        json.put("userInfo", DeviceUtils.getDeviceInfo(this));
        json.put("contact", feedBackContact.getText().toString());
        json.put("content", feedBackInput.getText().toString());
        json.put("app", "calendar");

        String postBody = json.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , postBody);
        Request request = new Request.Builder()
                .url("http://203.0.113.10:3001/currency/api/v1/feedback")
                .post(body)
                .build();
        // enqueue returns at once, and one of the two callbacks later runs on an OkHttp worker
        // thread, not the UI thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // Only the status code is needed, so the body is closed first to release the
                // connection. isSuccessful is true for codes 200 through 299.
                response.close();
                mHandler.sendEmptyMessage(response.isSuccessful() ? 1 : 0);
            }
        });

    }



}
