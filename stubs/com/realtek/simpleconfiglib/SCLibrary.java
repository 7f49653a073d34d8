// Stand-in for the Realtek SimpleConfig library (com.realtek.simpleconfiglib): called members only.
// The radio side is a plain stand-in: while running, the profile (ssid, key) is sent as UDP
// datagrams to loopback, port from the system property "rtk.simpleconfig.port" (default 18864),
// one every PacketSendTimeIntervalMs, until stopped or TotalConfigTimeMs has passed.
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.os.Handler;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class SCLibrary {
    public static int TotalConfigTimeMs = 60000;
    public static int PacketSendTimeIntervalMs = 50;
    public static int SecondChannel = 1;
    public static int SecondChannelDelayMs = 0;

    public Handler handler;

    private String ssid = "";
    private String key = "";
    private String pin;
    private String customInfo;
    private int ip;
    private byte[] profile;
    private volatile boolean running;

    public void init() {
        running = false;
        profile = null;
    }

    public void wifiInit(Context context) {
    }

    /**
     * A fixed string here, where the library reports the version of its own build.
     */
    public String getLibVersion() {
        return "standin-1.0";
    }

    /** The phone's Wi-Fi address; the stand-in is always on loopback. */
    public int getWifiIpInt() {
        return 0x0100007F;
    }

    public void resetProfile() {
        ssid = "";
        key = "";
        profile = null;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPassword(String key) {
        this.key = key;
    }

    public void setIp(int ip) {
        this.ip = ip;
    }

    public void buildProfile() {
        profile = ("ssid=" + ssid + ";key=" + key).getBytes(StandardCharsets.UTF_8);
    }

    public void startConfig() {
        if (running || profile == null) {
            return;
        }
        running = true;
        final byte[] data = profile;
        new Thread("SCLibrary") {
            @Override
            public void run() {
                long end = System.currentTimeMillis() + TotalConfigTimeMs;
                int port = Integer.parseInt(System.getProperty("rtk.simpleconfig.port", "18864"));
                try (DatagramSocket s = new DatagramSocket()) {
                    while (running && System.currentTimeMillis() < end) {
                        s.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
                        Thread.sleep(Math.max(1, PacketSendTimeIntervalMs));
                    }
                } catch (Exception ignored) {
                }
                running = false;
            }
        }.start();
    }

    public void stopConfig() {
        running = false;
    }
}
