/*
 * Registers a fake accelerometer, opens the screen-info page from Home, and compares its text
 * fields with Build values, the emulated display and the sensor name, then taps Back.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** Screen info: build fields, display geometry and the sensor list. */
@RunWith(RobolectricTestRunner.class)
public class ScreenInfoTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void showsBuildFieldsDisplayGeometryAndSensors() {
        // The sensor is added before Home launches, so it is already in the list when the info
        // screen opens.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(accelerometer).setName("Test accelerometer");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);

        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.Screen_Info).performClick();
        ScreenInfo_Activity info = host.follow(home, ScreenInfo_Activity.class);

        assertEquals(Build.MODEL, text(info, R.id.txt_model_name));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(info, R.id.txt_version_SDK));
        // Robolectric's default display is 320 by 470 at 160 dpi, which gives these two expected
        // strings.
        assertEquals("320 x 470", text(info, R.id.txt_screen_size));
        assertEquals("160", text(info, R.id.txt_density_DPI));
        // The rate's number depends on the emulated display, so only the unit is fixed.
        assertTrue(text(info, R.id.txt_refresh_rate).endsWith(" Hz"));
        LinearLayout sensorList = info.findViewById(R.id.cpu_fragment_layout);
        // The first child of the list must be the text view named after the fake sensor.
        assertEquals("Test accelerometer", ((TextView) sensorList.getChildAt(0)).getText().toString());

        Host.tapWord(info, "Back");
        assertTrue(info.isFinishing());
    }

    private static String text(ScreenInfo_Activity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
