package com.ralnelor.livevideochat.videorandomcall;

import android.content.Intent;
import android.os.Bundle;

/** A custom tab intent and the start options that go with it. */
public class LaunchData {
    public final Intent intent;
    public final Bundle extras;

    public LaunchData(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
