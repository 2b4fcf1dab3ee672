/*
 * A surface view that binds a camera's preview to its own holder. The preview starts only from
 * surfaceCreated or restartPreview. A null camera makes both calls do nothing, and an IOException
 * while binding is printed and leaves the preview off.
 */
package com.ralnelor.livevideochat.videorandomcall.ui

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

/** Shows the camera's preview once its surface exists. */
class CameraPreview(context: Context, private var camera: Camera?) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    // Switches to another camera, already opened by the caller.
    fun restartPreview(camera: Camera?) {
        this.camera = camera
        startPreview()
    }

    private fun startPreview() {
        try {
            // The display has to be bound before startPreview, or the frames have nowhere to go.
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) = startPreview()

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
