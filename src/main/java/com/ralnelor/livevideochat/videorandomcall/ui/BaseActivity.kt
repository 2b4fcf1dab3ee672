package com.ralnelor.livevideochat.videorandomcall.ui

import android.content.Intent
import android.net.Uri
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.ralnelor.livevideochat.videorandomcall.R

/** The app's screens: opening another screen, and the stranger's video that a call plays. */
open class BaseActivity : AppCompatActivity() {
    var videoView: VideoView? = null
    var videoUri: Uri? = null

    // The stranger's video is the one bundled in res/raw.
    fun prepareVideo() {
        videoUri = Uri.parse("android.resource://$packageName/${R.raw.video}")
    }

    fun openActivity(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
    }

    companion object {
        // Set while a call screen has been opened.
        var callActive = false
    }
}
