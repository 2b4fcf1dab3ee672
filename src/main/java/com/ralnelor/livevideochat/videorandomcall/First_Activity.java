/*
 * Home screen with two buttons: one opens the call preview screen through
 * BaseActivity.openActivity, and the other calls a static method on Policy_Activity, so this
 * screen needs no instance of that one.
 */
package com.ralnelor.livevideochat.videorandomcall;

import android.os.Bundle;

import com.ralnelor.livevideochat.videorandomcall.ui.BaseActivity;

/** The home screen that accepting the policy opens. */
public class First_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_layout);
        findViewById(R.id.btn_start_call).setOnClickListener(v -> openActivity(LiveVideocallPrivew_Activity.class));
        findViewById(R.id.btn_games).setOnClickListener(v -> Policy_Activity.openGamezopInChrome());
    }
}
