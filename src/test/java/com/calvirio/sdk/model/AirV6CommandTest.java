/*
 * Checks how AirV6Command picks a key code from a remote's table of named codes, and that a chosen
 * code reaches the device as bytes. code() stores each raw hex command encrypted by NativeCrypt
 * behind a "02" prefix. The lookups are compared by that stored string, and one test sends the
 * result through DeviceController to see the bytes written.
 */
package com.calvirio.sdk.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.calvirio.sdk.model.kyenum.Mode;
import com.calvirio.sdk.model.kyenum.Speed;
import com.calvirio.sdk.model.kyenum.Temp;
import com.calvirio.sdk.model.kyenum.WindH;
import com.calvirio.sdk.model.kyenum.WindV;
import com.calvirio.sdk.wifi.DeviceController;
import com.calvirio.sdk.wifi.NativeCrypt;
import com.gizwits.gizwifisdk.api.GizWifiDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AirV6CommandTest {

    private static KeyCode code(String rawHex) {
        KeyCode k = new KeyCode();
        // Tests compare these stored strings, never the raw hex, so two entries with the same raw
        // hex are still told apart only by their encryption output.
        k.setSrcCode("02" + new NativeCrypt().aesEncrypt(rawHex));
        return k;
    }

    @Test
    public void coolAt26IsSentToTheDeviceAsItsCommandBytes() {
        HashMap<String, KeyCode> table = new HashMap<>();
        table.put("on", code("0100AA"));
        table.put("r_s1_26_u0_l0_p0", code("0126C0FFEE"));
        KeyCode key = new AirV6Command(table).getAirCode(Mode.COOL, Speed.LOW, WindV.OFF, WindH.OFF, Temp.T26);

        GizWifiDevice device = new GizWifiDevice("AC:01", "did-1", "pk-1");
        DeviceController controller = new DeviceController(RuntimeEnvironment.getApplication());
        controller.setDevice(device);
        // sendCMD takes the stored form, yet the expected bytes contain 01 26 C0 FF EE, the raw
        // hex, between fixed bytes. The code is therefore decrypted before it is written.
        controller.sendCMD(key.getSrcCode());

        byte[] sent = (byte[]) device.takeWritten().get(0).get("cmd_key");
        assertArrayEquals(new byte[]{0x59, 0x4b, 0x12, 0x01, 0x26, (byte) 0xC0, (byte) 0xFF, (byte) 0xEE, 0x4e}, sent);
    }

    @Test
    public void fieldsTheRemoteLacksAreLeftOutOfTheKey() {
        HashMap<String, KeyCode> table = new HashMap<>();
        KeyCode cool26 = code("0126");
        table.put("r__26___p0", cool26);
        table.put("h__30___p0", code("0230"));

        // Speed HIGH and both swings ON would each fill a part that the table's names leave blank,
        // yet the 26-degree entry is returned as it is.
        KeyCode key = new AirV6Command(table).getAirCode(Mode.COOL, Speed.HIGH, WindV.ON, WindH.ON, Temp.T26);

        assertEquals(cool26.getSrcCode(), key.getSrcCode());
    }

    @Test
    public void modeKeyOnARemoteWithoutModesSendsItsCode() {
        HashMap<String, KeyCode> table = new HashMap<>();
        table.put("on", code("0100AA"));
        table.put("off", code("0000AA"));
        KeyCode fan26 = code("0326");
        table.put("_s1_26___p0", fan26);

        // With only on, off and one entry whose name has no mode part, stepping the Mode category
        // yields that entry's code.
        KeyCode key = new AirV6Command(table).getNextValueByCatogery(AirConCatogery.Mode);

        assertEquals(fan26.getSrcCode(), key.getSrcCode());
    }
}
