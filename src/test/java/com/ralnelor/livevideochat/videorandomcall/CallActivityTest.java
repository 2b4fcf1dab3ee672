/*
 * Robolectric tests that reach the call screen the way a user does, through the policy and home
 * screens. They check the camera preview, the delayed video, the audio buttons, camera switching,
 * the hang-up rule, the report dialog and every exit to the continue screen. A back camera as id 0
 * and a front camera as id 1 are registered before each test. The main looper is advanced by hand
 * to fire the call screen's five-second task.
 */
package com.ralnelor.livevideochat.videorandomcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralnelor.livevideochat.videorandomcall.ui.CameraPreview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    /**
     * ShadowCamera keeps its camera list in static state; registering it here gives every test
     * both facings, and the switch test clears and rebuilds the list.
     */
    @Before
    public void addCameras() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** Reaches the call screen as a person does: accept the policy, then start a call at home. */
    private static LiveVideocallPrivew_Activity openCall() throws Exception {
        // Each call builds a fresh policy activity from the launcher intent, so one test can open
        // several calls in turn.
        Activity policy = AppRun.launch();
        policy.findViewById(R.id.btn_accept).performClick();
        Activity home = AppRun.next(policy, First_Activity.class);
        home.findViewById(R.id.btn_start_call).performClick();
        return AppRun.next(home, LiveVideocallPrivew_Activity.class);
    }

    /**
     * Five simulated seconds lets the call screen's delayed task run, which hides the status text
     * and starts the video.
     */
    private static void waitFiveSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    }

    /**
     * Reads the resource id that the shown drawable was created from, so icons compare as plain
     * ints.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void callShowsThePreviewThenPlaysTheStrangersVideo() throws Exception {
        LiveVideocallPrivew_Activity call = openCall();
        // The call screen runs full screen, and the camera it opens first is id 1, the front one
        // registered in addCameras.
        assertTrue((call.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        CameraPreview preview = (CameraPreview) call.previewFrame.getChildAt(0);
        // The fake surface holder's callbacks are driven by hand; firing surfaceCreated is what
        // makes CameraPreview start the preview.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertTrue(shadowOf(call.getCamera()).isPreviewing());
        assertEquals(View.VISIBLE, call.statusText.getVisibility());
        assertEquals(View.GONE, call.videoFrame.getVisibility());

        waitFiveSeconds();
        assertEquals(View.GONE, call.statusText.getVisibility());
        assertEquals(View.VISIBLE, call.videoFrame.getVisibility());
        // The progress indicator stays up until the player reports it is prepared.
        assertEquals(View.VISIBLE, call.progressIndicator.getVisibility());
        ShadowVideoView video = shadowOf(call.getVideoView());
        // The URI is the raw resource that BaseActivity.prepareVideo builds.
        assertEquals("android.resource://" + call.getPackageName() + "/" + R.raw.video, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Calling the prepared listener directly runs VideoPreparedListener, which hides both
        // progress views.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, call.progressIndicator.getVisibility());
        assertEquals(View.GONE, call.progressText.getVisibility());
    }

    @Test
    public void micAndSpeakerButtonsSwitchIconsAndAudio() throws Exception {
        LiveVideocallPrivew_Activity call = openCall();
        AudioManager audio = call.getSystemService(AudioManager.class);

        call.micButton.performClick();
        assertEquals(R.drawable.mic_off, iconOf(call.micButton));
        assertTrue(audio.isMicrophoneMute());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());

        // Turning the speaker off sets the music volume to 0 and the speakerphone off, and leaves
        // the mic's state untouched.
        call.volumeButton.performClick();
        assertEquals(R.drawable.speaker_off, iconOf(call.volumeButton));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(R.drawable.mic_off, iconOf(call.micButton));
        assertTrue(audio.isMicrophoneMute());

        // Each button toggles on its own: a second press unmutes the mic, and sets the music
        // stream back from 0 to its maximum with the speakerphone on.
        call.micButton.performClick();
        assertEquals(R.drawable.mic_on, iconOf(call.micButton));
        assertFalse(audio.isMicrophoneMute());
        call.volumeButton.performClick();
        assertEquals(R.drawable.speaker_on, iconOf(call.volumeButton));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(audio.isSpeakerphoneOn());
    }

    @Test
    public void switchButtonReleasesTheCameraAndOpensTheOther() throws Exception {
        LiveVideocallPrivew_Activity call = openCall();
        // A switch releases the camera in use before opening the other id: front 1 goes to back 0,
        // and a second press goes back to 1, with a preview running each time.
        Camera front = call.getCamera();
        call.cameraSwitchButton.performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.getCamera()).isPreviewing());

        call.cameraSwitchButton.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.getCamera()).isPreviewing());

        // With only a back camera registered, the call screen opens no camera. Pressing switch
        // with nothing open must not throw, and the video still shows after five seconds.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        call = openCall();
        assertNull(call.getCamera());
        call.cameraSwitchButton.performClick();
        waitFiveSeconds();
        assertEquals(View.VISIBLE, call.videoFrame.getVisibility());
    }

    @Test
    public void phoneOnlyHangsUpOnceTheStatusIsHidden() throws Exception {
        LiveVideocallPrivew_Activity call = openCall();
        // Before the delayed task runs, hanging up only shows a toast; the screen neither finishes
        // nor starts another one.
        call.phoneButton.performClick();
        assertEquals("Cancel after 5 second", ShadowToast.getTextOfLatestToast());
        assertFalse(call.isFinishing());
        assertNull(shadowOf(call).getNextStartedActivity());

        waitFiveSeconds();
        // After five seconds the same press finishes the call and opens the continue screen.
        call.phoneButton.performClick();
        assertTrue(call.isFinishing());
        AppRun.next(call, Continue_Activity.class);
        Camera camera = call.getCamera();
        // Destroying the call screen releases the camera it still held, so the camera is fetched
        // before the destroy.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(call);
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void reportDialogCancelKeepsTheCallAndOkEndsIt() throws Exception {
        LiveVideocallPrivew_Activity call = openCall();
        call.reportButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismiss complete before the check; the call stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(call.isFinishing());

        call.reportButton.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button shows the "User reported" toast, finishes the call and opens the
        // continue screen, which is the same outcome ReportClickListener produces.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("User reported", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
        AppRun.next(call, Continue_Activity.class);
    }

    @Test
    public void backAndTheVideosEndLeadToContinueWhichStartsTheNextCall() throws Exception {
        LiveVideocallPrivew_Activity call = openCall();
        // Back and the video's completion both lead to the continue screen, and its next-call
        // button opens a new call screen.
        call.onBackPressed();
        assertTrue(call.isFinishing());
        AppRun.next(call, Continue_Activity.class);

        call = openCall();
        waitFiveSeconds();
        // The completion listener is fired by hand after the five-second wait, once the video has
        // been started.
        shadowOf(call.getVideoView()).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(call.isFinishing());
        Activity next = AppRun.next(call, Continue_Activity.class);
        next.findViewById(R.id.btn_next_call).performClick();
        AppRun.next(next, LiveVideocallPrivew_Activity.class);
    }
}
