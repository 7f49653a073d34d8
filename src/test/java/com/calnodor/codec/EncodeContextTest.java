/*
 * Checks the packets that EncodeContext.encode builds. Mixed Chinese and ASCII text is split into
 * several packets. Each carries the constructor argument and the packet count offset from '@', a
 * 3-to-4 flag of '@', and two trailing checksum bytes. Pure ASCII text fits in one packet with
 * flag 'A'.
 */
package com.calnodor.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class EncodeContextTest {

    @Test
    public void textIsPackedIntoNumberedPacketsWithChecksums() {
        EncodeContext ctx = new EncodeContext(2);
        TextEncoder te = new TextEncoder(ctx);
        List<String> packets = ctx.encode("门口机 Wi-Fi 密码是 12345678，请勿外传");

        assertTrue(packets.size() > 1);
        for (String p : packets) {
            byte[] b = p.getBytes();
            int n = b.length;
            assertEquals('@' + 2, b[0]);
            assertEquals('@' + packets.size(), b[1]);
            assertEquals('@', b[3]); // multi-byte text is 3-to-4 encoded (flag 0)
            // The second checksum covers the raw first checksum, not its stored form. Each is
            // stored as its low six bits plus 0x3f, so between 0x3f and 0x7e.
            byte ck1 = te.checksum(b, n - 2);
            byte[] withCk1 = b.clone();
            withCk1[n - 2] = ck1;
            byte ck2 = te.checksum(withCk1, n - 1);
            assertEquals((ck1 & 0x3f) + 0x3f, b[n - 2]);
            assertEquals((ck2 & 0x3f) + 0x3f, b[n - 1]);
        }
    }

    @Test
    public void singleByteTextIsSentUnencoded() {
        List<String> packets = new EncodeContext(1).encode("HomeWiFi");

        assertEquals(1, packets.size());
        assertEquals('A', packets.get(0).charAt(3)); // flag 1: no 3-to-4 encoding
        // The 8-character text yields a 15-character packet: the text plus 7 others.
        assertEquals(6 + 1 + "HomeWiFi".length(), packets.get(0).length());
    }
}
