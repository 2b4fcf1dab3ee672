/*
 * Small listener classes that each hold the call activity and act on it when a dialog, the media
 * player or the main-thread handler calls back. Reporting and the video's completion both go
 * through endCall, which opens the continue screen and then finishes the call screen. A dismiss
 * only closes the dialog and leaves the call running.
 */
package com.ralnelor.livevideochat.videorandomcall.ui

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import com.ralnelor.livevideochat.videorandomcall.Continue_Activity
import com.ralnelor.livevideochat.videorandomcall.LiveVideocallPrivew_Activity

// The call screen's dialog buttons, video listeners and delayed task.

private fun LiveVideocallPrivew_Activity.endCall() {
    // The continue screen is started before this one finishes, and the tests read it back as this
    // activity's next started activity.
    openActivity(Continue_Activity::class.java)
    finish()
}

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

class ReportClickListener(private val activity: LiveVideocallPrivew_Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Toast.makeText(activity, "User reported", Toast.LENGTH_SHORT).show()
        activity.endCall()
    }
}

class VideoPreparedListener(private val activity: LiveVideocallPrivew_Activity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        activity.progressIndicator.visibility = View.GONE
        activity.progressText.visibility = View.GONE
    }
}

// The stranger's video is over, so the call ends.
class VideoCompletionListener(private val activity: LiveVideocallPrivew_Activity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) = activity.endCall()
}

/**
 * It runs as a delayed task: the tests see the status text still shown at first, then hidden with
 * the video frame shown after five seconds.
 */
class VideoToggleTask(private val activity: LiveVideocallPrivew_Activity) : Runnable {
    override fun run() {
        activity.statusText.visibility = View.GONE
        activity.playVideo()
    }
}
