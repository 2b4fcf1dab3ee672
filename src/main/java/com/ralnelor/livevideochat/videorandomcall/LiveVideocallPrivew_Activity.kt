/*
 * Runs a full-screen call screen that shows the local camera in one frame and plays a video in
 * another, with buttons for hang-up, report, speaker, microphone and camera switching. onCreate
 * sets the window flags and layout, calls prepareVideo, then calls initViews. initViews opens a
 * front camera, wraps it in a CameraPreview and posts VideoToggleTask to run after 5000 ms.
 * onClick routes each button by view id, and the mic and volume buttons flip their own flag and
 * icon before calling toggleMic or toggleSpeaker. The camera field is shared by the open, switch
 * and release paths, and frontCamera decides which facing the switch button opens next.
 */
package com.ralnelor.livevideochat.videorandomcall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.github.ybq.android.spinkit.SpinKitView
import com.ralnelor.livevideochat.videorandomcall.ui.BaseActivity
import com.ralnelor.livevideochat.videorandomcall.ui.CameraPreview
import com.ralnelor.livevideochat.videorandomcall.ui.DismissClickListener
import com.ralnelor.livevideochat.videorandomcall.ui.ReportClickListener
import com.ralnelor.livevideochat.videorandomcall.ui.VideoCompletionListener
import com.ralnelor.livevideochat.videorandomcall.ui.VideoPreparedListener
import com.ralnelor.livevideochat.videorandomcall.ui.VideoToggleTask
import java.io.IOException

class LiveVideocallPrivew_Activity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the speakerphone state for toggleSpeaker: true means the next call silences
     * STREAM_MUSIC and turns the speakerphone off.
     */
    private var audioFlag = true
    var camera: Camera? = null
    lateinit var cameraPreview: CameraPreview
    lateinit var cameraSwitchButton: ImageView
    lateinit var context: Context
    lateinit var micButton: ImageView
    /**
     * Only picks the mic icon; toggleMic flips the system mute on both branches, so this flag just
     * records which icon is showing.
     */
    private var micEnabled = true
    lateinit var phoneButton: ImageView
    lateinit var previewFrame: LinearLayout
    lateinit var progressIndicator: SpinKitView
    lateinit var progressText: TextView
    lateinit var reportButton: ImageView
    lateinit var statusText: TextView
    lateinit var videoFrame: LinearLayout
    lateinit var volumeButton: ImageView
    /**
     * Starts true because initViews opens a front camera. openCamera reads it to pick the opposite
     * facing, and the two find methods update it when they find a match.
     */
    private var frontCamera = true
    private var speakerEnabled = true
    /**
     * Created lazily on the first findCachedView call.
     */
    private var viewCache: HashMap<Int, View>? = null

    /** audioFlag belongs to toggleSpeaker alone, so the mic button leaves the speaker as it is. */
    @SuppressLint("WrongConstant")
    private fun toggleMic() {
        val systemService = getSystemService(Context.AUDIO_SERVICE)
        if (systemService != null) {
            val audioManager = systemService as AudioManager
            // The mode is saved and restored at the end. Every call flips microphone mute while
            // MODE_IN_COMMUNICATION is set.
            val mode = audioManager.mode
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isMicrophoneMute = !audioManager.isMicrophoneMute
            audioManager.mode = mode
            return
        }
        // Reached only when getSystemService returns null; the exception is thrown and caught at
        // once, so only a stack trace is printed and the mute state is left unchanged.
        try {
            throw Exception("null cannot be cast to non-null type android.media.AudioManager")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the index of the first back-facing camera, or -1 if there is none. A match also sets
     * frontCamera to false, so the next switch goes to the front. Example: with camera 0 facing
     * back and camera 1 facing front, it returns 0.
     */
    private fun findBackCamera(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                frontCamera = false
                return i
            }
        }
        return -1
    }

    /**
     * Opens the camera facing away from the current one: with frontCamera true it looks for a back
     * camera, otherwise for a front one. If no camera of that facing exists, nothing is opened and
     * the camera field is left as it was.
     */
    private fun openCamera() {
        if (frontCamera) {
            val cameraId = findBackCamera()
            if (cameraId >= 0) {
                camera = Camera.open(cameraId)
                camera?.setDisplayOrientation(90)
                cameraPreview.restartPreview(camera)
                return
            }
            return
        }
        val cameraId = findFrontCamera()
        if (cameraId >= 0) {
            camera = Camera.open(cameraId)
            camera?.setDisplayOrientation(90)
            cameraPreview.restartPreview(camera)
        }
    }

    /**
     * Mirror of findBackCamera: returns the first front-facing index or -1, and sets frontCamera
     * to true on a match.
     */
    private fun findFrontCamera(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCamera = true
                return i
            }
        }
        return -1
    }

    /**
     * Walks every camera index and calls Camera.open for each front-facing one, storing the result
     * in camera. A RuntimeException from open is logged and the loop goes on.
     */
    private fun openFrontCamera(): Camera? {
        val cameraInfo = Camera.CameraInfo()
        val cameraCount = Camera.getNumberOfCameras()
        for (camIdx in 0 until cameraCount) {
            Camera.getCameraInfo(camIdx, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    this.camera = Camera.open(camIdx)
                } catch (e: RuntimeException) {
                    Log.e(/* tag = */ "Your_TAG", /* msg = */ "Camera failed to open: " + e.localizedMessage)
                }
            }
        }
        // If no front camera was opened, camera stays null and the call runs without a preview.
        return camera
    }

    /**
     * Stops the preview and clears the preview callback before releasing the camera.
     */
    private fun releaseCamera() {
        if (camera != null) {
            camera?.stopPreview()
            camera?.setPreviewCallback(null)
            camera?.release()
        }
    }

    /**
     * Cancel uses DismissClickListener, while Ok hands this activity to ReportClickListener.
     */
    private fun showReportDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Report User")
        builder.setView(R.layout.report_alert_dialog)
        builder.setNegativeButton("Cancel", DismissClickListener())
        builder.setPositiveButton("Ok", ReportClickListener(this))
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Flips audioFlag and applies the new value. From true it sets STREAM_MUSIC to index 0 and
     * turns the speakerphone off; from false it requests index 100 and turns the speakerphone on.
     * The flags argument 0 asks for no volume UI.
     */
    @SuppressLint("WrongConstant")
    private fun toggleSpeaker() {
        val systemService = getSystemService(Context.AUDIO_SERVICE)
        if (systemService != null) {
            val audioManager = systemService as AudioManager
            if (audioFlag) {
                audioFlag = false
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                audioManager.isSpeakerphoneOn = audioFlag
                return
            }
            audioFlag = true
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
            audioManager.isSpeakerphoneOn = audioFlag
            return
        }
        // Same null branch as in toggleMic: only a stack trace is printed and audioFlag is
        // untouched.
        try {
            throw Exception("null cannot be cast to non-null type android.media.AudioManager")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    fun findCachedView(rId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        val cachedView = viewCache!![rId]
        if (cachedView != null) {
            return cachedView
        }
        val view = findViewById<View>(rId)
        viewCache!![rId] = view
        return view
    }

    /**
     * Must run after onCreate sets context, because CameraPreview is built from it. Must also run
     * after setContentView, since every findViewById here depends on the layout.
     */
    fun initViews() {
        progressIndicator = findViewById(R.id.progressbar)
        progressText = findViewById(R.id.pText)
        videoView = findViewById(R.id.video_vw)
        statusText = findViewById(R.id.text)
        // camera is set here when a front camera opens, before setDisplayOrientation and
        // CameraPreview use it.
        openFrontCamera()
        // The safe call skips the orientation step when no front camera opened.
        camera?.setDisplayOrientation(90)
        previewFrame = findViewById(R.id.frameLayout)
        videoFrame = findViewById(R.id.frameLayout1)
        // CameraPreview receives the camera as it stands, which may be null.
        cameraPreview = CameraPreview(context, camera)
        previewFrame.addView(cameraPreview)
        // The no-argument Handler binds to the current thread's looper, so VideoToggleTask runs on
        // the main thread 5000 ms after initViews.
        Handler().postDelayed(VideoToggleTask(this), 5000)
        phoneButton = findViewById(R.id.phone_iv)
        phoneButton.setOnClickListener(this)
        reportButton = findViewById(R.id.switch_report_iv)
        reportButton.setOnClickListener(this)
        volumeButton = findViewById(R.id.volume_iv)
        volumeButton.setOnClickListener(this)
        micButton = findViewById(R.id.mic_iv)
        micButton.setOnClickListener(this)
        cameraSwitchButton = findViewById(R.id.switch_camera_iv)
        cameraSwitchButton.setOnClickListener(this)
    }

    /**
     * Back leads to Continue_Activity instead of the previous screen, and finish removes this
     * activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, Continue_Activity::class.java))
        finish()
    }

    @SuppressLint("WrongConstant")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mic_iv -> {
                // micEnabled is flipped by this button alone; the volume button has speakerEnabled.
                if (micEnabled) {
                    micEnabled = false
                    micButton.setImageDrawable(resources.getDrawable(R.drawable.mic_off))
                    toggleMic()
                    return
                }
                micEnabled = true
                micButton.setImageDrawable(resources.getDrawable(R.drawable.mic_on))
                toggleMic()
            }
            R.id.phone_iv -> {
                // While statusText is visible the button only shows a toast. Once statusText is
                // hidden, hang-up opens Continue_Activity and finishes.
                if (statusText.visibility != View.VISIBLE) {
                    openActivity(Continue_Activity::class.java)
                    finish()
                    return
                }
                Toast.makeText(this, "Cancel after 5 second", Toast.LENGTH_SHORT).show()
            }
            R.id.switch_camera_iv -> {
                // Switching needs at least two cameras; with only one, the current camera is kept.
                if (Camera.getNumberOfCameras() > 1) {
                    releaseCamera()
                    openCamera()
                } else {
                    Log.d("", "")
                }
                // Runs in both branches, restarting the preview on whatever object the camera
                // field now holds.
                camera?.startPreview()
            }
            R.id.switch_report_iv -> showReportDialog()
            R.id.volume_iv -> {
                if (speakerEnabled) {
                    speakerEnabled = false
                    volumeButton.setImageDrawable(resources.getDrawable(R.drawable.speaker_off))
                    toggleSpeaker()
                    return
                }
                speakerEnabled = true
                volumeButton.setImageDrawable(resources.getDrawable(R.drawable.speaker_on))
                toggleSpeaker()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Full-screen and title-less flags are set before setContentView so the layout is measured
        // without a title bar or status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.livevideocallprivew_layout)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        context = this
        // Set on the shared BaseActivity flag before the video and camera start.
        BaseActivity.callActive = true
        // An IOException from prepareVideo is only printed, so initViews still runs and the camera
        // preview appears even without the video.
        try {
            prepareVideo()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        initViews()
    }

    override fun onDestroy() {
        // The camera is released before super.onDestroy.
        videoView!!.canPause()
        releaseCamera()
        super.onDestroy()
    }

    /**
     * Shows the progress indicator and text, switches the window to a translucent format, sets the
     * video URI and reveals frameLayout1. It then starts playback and attaches the prepared and
     * completion listeners.
     */
    @SuppressLint("WrongConstant")
    fun playVideo() {
        progressIndicator.visibility = View.VISIBLE
        progressText.visibility = View.VISIBLE
        window.setFormat(PixelFormat.TRANSLUCENT)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Any exception from setting the URI or from the LinearLayout cast is swallowed, and
        // playback is still started below.
        try {
            videoView!!.setVideoURI(videoUri)
            val linearLayout = findCachedView(R.id.frameLayout1) as LinearLayout
            linearLayout.visibility = View.VISIBLE
        } catch (ignore: Exception) {
        }
        videoView!!.requestFocus()
        videoView!!.start()
        // The listeners are attached after start and receive this activity, so their callbacks can
        // act on the views set up in initViews.
        videoView!!.setOnPreparedListener(VideoPreparedListener(this))
        videoView!!.setOnCompletionListener(VideoCompletionListener(this))
    }
}
