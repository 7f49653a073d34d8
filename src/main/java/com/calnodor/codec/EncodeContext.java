/*
 * Turns Wi-Fi credentials into packet strings through TextEncoder and renders them into one PCM
 * buffer. A private thread then plays that buffer in a loop until stop is called. start and stop
 * are synchronized and share the volatile running and player fields, which the thread polls to
 * know when to quit. Each packet string is read as ISO-8859-1, so every character becomes one byte
 * and one tone.
 */
package com.calnodor.codec;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 声波配网：把 Wi-Fi 名称和密码编码成带校验的数据包（TextEncoder），再以 FSK 声音循环播放，
 * 直到 stop。每个包字节对应一个频率的音符，包与包之间留静音。
 */
public final class EncodeContext {

    /**
     * Added to '@' by TextEncoder to form the first byte of every packet.
     */
    int headerCode;

    static final int SAMPLE_RATE = 44100;
    /** 每个字节的音长（毫秒） */
    static final int SYMBOL_MS = 20;
    /** 包间静音（毫秒） */
    static final int GAP_MS = 60;
    /** 字节 b 的频率为 BASE_HZ + (b & 0x7F) * STEP_HZ */
    static final int BASE_HZ = 1000;
    /**
     * With these values the highest tone is 1000 + 127 * 50 = 7350 Hz.
     */
    static final int STEP_HZ = 50;

    /**
     * Created lazily by with() under the class lock, then reused.
     */
    private static EncodeContext instance;

    /**
     * running says whether sound should play, and player is the one thread allowed to play it; a
     * thread quits when either no longer matches, so a thread left over from a stop followed by a
     * start ends by itself.
     */
    private volatile boolean running;
    private volatile Thread player;

    public EncodeContext(int headerCode) {
        this.headerCode = headerCode;
    }

    /** 进程内唯一的声波发送器 */
    public static synchronized EncodeContext with(Context context) {
        if (instance == null) {
            instance = new EncodeContext(1);
        }
        return instance;
    }

    /**
     * 编码文本：单字节文本原样发送（标志1），多字节文本按 UTF-8 取字节后 3 转 4 编码（标志0）
     */
    public List<String> encode(String text) {
        TextEncoder encoder = new TextEncoder(this);
        List<byte[]> src = new ArrayList<byte[]>();
        addUnit(encoder, src, text);
        return encoder.encode(src);
    }

    /**
     * 编码 Wi-Fi 名称和密码：两组数据依次分包
     */
    public List<String> encode(String ssid, String password) {
        TextEncoder encoder = new TextEncoder(this);
        List<byte[]> src = new ArrayList<byte[]>();
        addUnit(encoder, src, ssid);
        addUnit(encoder, src, password == null ? "" : password);
        return encoder.encode(src);
    }

    private static void addUnit(TextEncoder encoder, List<byte[]> src, String text) {
        src.add(encoder.toUtf8Bytes(text));
        // Each unit is two arrays, the text bytes and then a one-byte flag, so src always
        // alternates and has an even length; TextEncoder receives them in that order.
        src.add(new byte[]{(byte) (encoder.isSingleByte(text) ? 1 : 0)});
    }

    /** 开始循环播放 ssid/密码 的声波包；已在播放时不重复启动 */
    public synchronized void start(String ssid, String password) {
        if (running) {
            return;
        }
        // PCM is built on the caller's thread before running is set, so if encoding throws,
        // running stays false and a later start can try again.
        final short[] pcm = toPcm(encode(ssid, password));
        running = true;
        player = new Thread("SoundWaveConfig") {
            @Override
            public void run() {
                // Static mode: the whole buffer, pcm.length * 2 bytes for 16-bit samples, is
                // written once and replayed by the track.
                AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        pcm.length * 2, AudioTrack.MODE_STATIC);
                try {
                    track.write(pcm, 0, pcm.length);
                    // A loop count of -1 repeats the range from frame 0 to the end without limit.
                    track.setLoopPoints(0, pcm.length, -1);
                    track.play();
                    // Polls every 100 ms, so stop can take up to about that long to silence the
                    // track; the player == this test lets the thread of a newer start replace this
                    // one.
                    while (running && player == this) {
                        Thread.sleep(100);
                    }
                    track.stop();
                } catch (Exception e) {
                    // Dropping the flag makes isRunning report false and lets start run again.
                    running = false;
                } finally {
                    track.release();
                }
            }
        };
        player.start();
    }

    public synchronized void stop() {
        running = false;
        // Clearing player makes the current thread leave its loop even if a later start sets
        // running again before that thread polls.
        player = null;
    }

    public boolean isRunning() {
        return running;
    }

    /** 把包序列转成 16 位单声道 PCM */
    static short[] toPcm(List<String> packets) {
        // At 44100 Hz this is 882 samples per byte, and the gap is 2646 samples.
        int symbol = SAMPLE_RATE * SYMBOL_MS / 1000;
        int gap = SAMPLE_RATE * GAP_MS / 1000;
        int total = 0;
        List<byte[]> bytes = new ArrayList<byte[]>();
        for (String p : packets) {
            byte[] b = p.getBytes(Charset.forName("ISO-8859-1"));
            bytes.add(b);
            // For example, a 5-byte packet takes 5 * 882 + 2646 = 7056 samples.
            total += b.length * symbol + gap;
        }
        short[] pcm = new short[total];
        int pos = 0;
        for (byte[] b : bytes) {
            for (byte v : b) {
                // Only the low seven bits choose the tone, so byte 0x41 gives 1000 + 65 * 50 =
                // 4250 Hz.
                double hz = BASE_HZ + (v & 0x7F) * STEP_HZ;
                for (int i = 0; i < symbol; i++) {
                    // The phase restarts at zero for each byte, and the peak is 0.8 * 32767,
                    // truncated to 26213.
                    pcm[pos++] = (short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 0.8 * Short.MAX_VALUE);
                }
            }
            // Skipped samples keep the zero that Java gives new arrays, which forms the silence
            // between packets.
            pos += gap;
        }
        return pcm;
    }
}
