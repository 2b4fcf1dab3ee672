package com.ralnelor.livevideochat.videorandomcall

import android.os.Bundle
import android.view.View
import com.ralnelor.livevideochat.videorandomcall.ui.BaseActivity

/** Shown when a call ends; its button starts the next call. */
class Continue_Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.continue_layout)
        findViewById<View>(R.id.btn_next_call)!!.setOnClickListener {
            openActivity(LiveVideocallPrivew_Activity::class.java)
            finish()
        }
    }
}
