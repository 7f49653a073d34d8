/*
 * Screen that plays a face-unlock sound wave when its wave image is tapped. The audio URL is
 * cached in the shared DoorVoipManager settings. The first tap with no cached URL asks the server
 * to create the wave, stores the returned URL and then plays it. Later taps play the cached URL
 * directly, so no further request is made.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.util.WavePlayer;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store.DoorVoipManager;
import com.norvitec.smartlife.util.VibrateUtils;

/**
 * 人脸识别解锁界面
 */

public class FaceUnlockActivity extends BaseCActivity {

    private DoorVoipManager waveRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_unlock);
        // Each activity instance gets its own repository. It is used only to build the create-wave
        // request.
        waveRepository = new DoorVoipManager(this, true);
    }

    @OnClick(R.id.iv_face_unlock_wave)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_face_unlock_wave:
                //播放声波
                VibrateUtils.vibrate(this);
                String voipUrl = DoorVoipManager.getSettings().getFaceUnlockWaveAudioUrl();
                // An empty or null cached URL is the only case that triggers a server request.
                // Once onSuccess stores a URL, later taps skip the request.
                if (TextUtils.isEmpty(voipUrl)) {
                    waveRepository.createFaceWaveObservable().subscribe(
                            new ResponseObserver<CreateUnlockFaceWaveInfo>(this) {

                                @Override
                                protected void onSuccess(CreateUnlockFaceWaveInfo data) {
                                    super.onSuccess(data);
                                    String voipUrl = data.getAudio_url();
                                    // The URL is stored before playback, so a tap that comes
                                    // during or after playback reuses it.
                                    DoorVoipManager.getSettings().
                                            setFaceUnlockWaveAudioUrl(voipUrl);
                                    playAudio(voipUrl);
                                }
                            });
                } else {
                    playAudio(voipUrl);
                }
                break;
        }
    }

    /**
     * Both the cached path and the freshly created path end here, so playback goes through the
     * shared WavePlayer either way.
     */
    private void playAudio(String voipUrl){
        WavePlayer.playAudio(voipUrl);
    }
}
