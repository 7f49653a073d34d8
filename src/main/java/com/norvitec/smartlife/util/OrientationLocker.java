/*
 * Watches accelerometer and magnetometer readings to choose a requested screen orientation for the
 * activity, while optional landscape and portrait buttons can impose a temporary lock.
 * startListening registers this listener for both sensors and remembers the activity's requested
 * orientation. Each sensor event stores the newest reading and runs updateOrientation, which picks
 * a handler by whether a magnetic sensor was found. A lock set through lockLandscape or
 * lockPortrait stays in lockedPortrait until the device is turned to match it, and blocks switches
 * to the other axis meanwhile. stopListening unregisters both sensors and can put back the
 * remembered orientation.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

public class OrientationLocker implements SensorEventListener {

    private static final String TAG = "x";
    private Activity activity;
    /**
     * Null whenever the locker is not listening, and the click handlers and updateOrientation
     * treat null as stopped. Slot 0 holds the accelerometer and slot 1 the magnetometer;
     * getDefaultSensor gives null for a sensor the device lacks, and a null slot 1 switches
     * updateOrientation to the accelerometer-only handler.
     */
    private Sensor[] sensors;
    private SensorManager sensorManager;
    private View landscapeButton;
    private View portraitButton;

    /**
     * Newest reading of each sensor, replaced on every event of that type; both start as
     * zero-filled arrays until their first event arrives.
     */
    private float[] gravityValues = new float[3];
    private float[] magneticValues = new float[3];
    /**
     * Captured by the first startListening after a stop, and written back by stopListening(true).
     */
    private int savedOrientation;

    /**
     * Tri-state lock: null means no lock, true a portrait lock from lockPortrait, false a
     * landscape lock from lockLandscape. The handlers clear it once the device is held in a pose
     * matching the lock.
     */
    private Boolean lockedPortrait;

    public OrientationLocker(Activity activity) {
        this(activity, null, null);
    }

    public OrientationLocker(Activity activity, View landscapeButton, View portraitButton) {
        this.activity = activity;
        sensorManager = (SensorManager) this.activity.getSystemService(Context.SENSOR_SERVICE);
        this.landscapeButton = landscapeButton;
        if (this.landscapeButton != null) {
            this.landscapeButton.setOnClickListener(this::onLandscapeClick);
        }
        this.portraitButton = portraitButton;
        if (this.portraitButton != null) {
            this.portraitButton.setOnClickListener(this::onPortraitClick);
        }
    }

    /**
     * Presses are ignored while not listening, since sensors is null then.
     */
    private void onLandscapeClick(View v) {
        if (sensors != null) {
            lockLandscape();
        }
    }

    private void onPortraitClick(View v) {
        if (sensors != null) {
            lockPortrait();
        }
    }

    /**
     * Calls made while already listening register nothing new and keep the first saved
     * orientation; only the landscape button's enabled state is touched here and in stopListening.
     */
    public void startListening() {
        if (sensors == null) {
            savedOrientation = activity.getRequestedOrientation();
            sensors = new Sensor[2];
            sensors[0] = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensors[1] = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensors[0], SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, sensors[1], SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (landscapeButton != null) {
            landscapeButton.setEnabled(true);
        }
    }

    /**
     * Restores the orientation only on the call that actually stops listening; the landscape
     * button is disabled either way.
     */
    public void stopListening(boolean restoreOrientation) {
        if (sensors != null) {
            sensorManager.unregisterListener(this, sensors[0]);
            sensorManager.unregisterListener(this, sensors[1]);
            sensors = null;
            if (restoreOrientation)
                activity.setRequestedOrientation(savedOrientation);
        }
        if (landscapeButton != null) {
            landscapeButton.setEnabled(false);
        }
    }

    public void stop() {
        stopListening(true);
    }

    /**
     * Requests landscape at once and marks a landscape lock, which keeps the sensor handlers from
     * switching to portrait until the device reports a landscape pose.
     */
    public void lockLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        lockedPortrait = false;
    }

    public void lockPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        lockedPortrait = true;
    }

    /**
     * getOrientation fills values with azimuth, pitch and roll in radians from the rotation matrix
     * built out of both readings. Nothing is changed once stopListening has nulled sensors, even
     * for an event already being delivered.
     */
    private void updateOrientation() {
        float values[] = new float[3];
        float R[] = new float[9];
        SensorManager.getRotationMatrix(R, null, gravityValues, magneticValues);
        SensorManager.getOrientation(R, values);
        if (sensors != null) {
            if (sensors[1] == null) {
                handleFlatOrientation(gravityValues);
            } else {
                handleUprightOrientation(values);
            }
        }
    }

    /**
     * Works from raw accelerometer values in m/s², where gravity gives about ±9.8 on the axis
     * pointing down. Holding the device on its side gives x near -9.8 and y near 0, matching the
     * first branch and requesting LANDSCAPE; y near -9.8 requests PORTRAIT. A y between 2 and 4,
     * or between -4 and -2, matches no branch, so the last requested orientation holds there.
     */
    private void handleFlatOrientation(float[] values) {
        int nextOrientation = activity.getRequestedOrientation();
        float xValue = values[0];
        float yValue = values[1];
        if (-2 < yValue && yValue <= 2 && xValue < 0) //Landscape
        {
            // Skips the request when it is already in effect or while a portrait lock is held.
            if (nextOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && (lockedPortrait == null || lockedPortrait == false))
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Reaching the landscape pose releases a landscape lock.
            if (lockedPortrait != null && lockedPortrait == false)
                lockedPortrait = null;
        } else if (4 < yValue && yValue < 10) //Portrait
        {
            // Requests nothing; this pose only releases a portrait lock.
            if (lockedPortrait != null && lockedPortrait == true)
                lockedPortrait = null;
        } else if (-10 < yValue && yValue < -4) {
            if (nextOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && (lockedPortrait == null || lockedPortrait == true))
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (lockedPortrait != null && lockedPortrait == true)
                lockedPortrait = null;
        } else if (-2 < yValue && yValue <= 2 && xValue > 0) //Sensor landscape
        {
            // The opposite side, with x positive, requests SENSOR_LANDSCAPE so the system may pick
            // either landscape direction.
            if (nextOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && (lockedPortrait == null || lockedPortrait == false))
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            if (lockedPortrait != null && lockedPortrait == false)
                lockedPortrait = null;
        }
    }

    /**
     * Converts pitch and roll to degrees in place, then reads pitch as zValue and roll as xValue.
     * For example pitch 0° with roll -90° falls in the first branch and requests LANDSCAPE, roll
     * +90° requests REVERSE_LANDSCAPE, and pitch -60° requests PORTRAIT. Rolls between -40° and
     * 40° at near-zero pitch, and pitch magnitudes between 10° and 40°, match nothing and leave
     * the orientation as it was.
     */
    private void handleUprightOrientation(float[] values) {
        values[0] = (float) Math.toDegrees(values[0]);
        values[1] = (float) Math.toDegrees(values[1]);
        values[2] = (float) Math.toDegrees(values[2]);
        float zValue = values[1];
        float xValue = values[2];
        int nextOrientation = activity.getRequestedOrientation();
        if (-10 < zValue && zValue <= 10 && xValue < -40) //Landscape
        {
            if (nextOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && (lockedPortrait == null || lockedPortrait == false))
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (lockedPortrait != null && lockedPortrait == false)
                lockedPortrait = null;
        } else if (40 < zValue && zValue < 90) //Portrait
        {
            if (lockedPortrait != null && lockedPortrait == true)
                lockedPortrait = null;
        } else if (-90 < zValue && zValue < -40) {
            if (nextOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && (lockedPortrait == null || lockedPortrait == true))
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (lockedPortrait != null && lockedPortrait == true)
                lockedPortrait = null;
        } else if (-10 < zValue && zValue <= 10 && xValue > 40) //Reverse land
        {
            // Lock checks mirror the first branch, so a portrait lock also blocks reverse
            // landscape.
            if (nextOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE && (lockedPortrait == null || lockedPortrait == false))
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            if (lockedPortrait != null && lockedPortrait == false)
                lockedPortrait = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // An event from either sensor triggers a full recompute with the other sensor's last
        // stored reading.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Keeps a reference to the event's own values array rather than a copy.
                gravityValues = sensorEvent.values;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = sensorEvent.values;
                break;
        }
        updateOrientation();
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
