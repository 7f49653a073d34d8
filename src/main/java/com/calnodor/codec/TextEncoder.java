/*
 * Turns a list of data/flag byte-array pairs into one ISO-8859-1 string per packet. encode first
 * runs encodeSegments, which packs every data entry whose flag is not 1 into printable 6-bit
 * characters. It then splits long entries and merges short neighbours into packets, and
 * buildPacket lays out each packet as a header, per-unit length bytes and the nibble-scrambled
 * content. A final pass writes the total packet count and two table-driven checksums into every
 * packet. The text helpers at the end classify strings and convert them to bytes; they share no
 * state with the packet path.
 */
package com.calnodor.codec;

import java.lang.Character.UnicodeBlock;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 文本编码器
 * 完成以下功能
 * 1：对文本内容编码并分包
 */
final class TextEncoder {

    /**
     * Only headerCode is read from this context, by buildPacket, so it must be non-null before
     * encode runs.
     */
    EncodeContext host = null;

    TextEncoder(EncodeContext c) {
        host = c;
    }
    /**
     * A 256-entry lookup table read only by checksum. Each entry fits in one byte, so any byte
     * value is a valid index and the running result stays in 0–255.
     */
    private static final char table[] = {
        0x00, (char) 0x91, (char) 0xE3, (char) 0x72, (char) 0x07, (char) 0x96,
        (char) 0xE4, (char) 0x75, (char) 0x0E, (char) 0x9F, (char) 0xED,
        (char) 0x7C, (char) 0x09, (char) 0x98, (char) 0xEA, (char) 0x7B,
        (char) 0x1C, (char) 0x8D, (char) 0xFF, (char) 0x6E, (char) 0x1B,
        (char) 0x8A, (char) 0xF8, (char) 0x69, (char) 0x12, (char) 0x83,
        (char) 0xF1, (char) 0x60, (char) 0x15, (char) 0x84, (char) 0xF6,
        (char) 0x67, (char) 0x38, (char) 0xA9, (char) 0xDB, (char) 0x4A,
        (char) 0x3F, (char) 0xAE, (char) 0xDC, (char) 0x4D, (char) 0x36,
        (char) 0xA7, (char) 0xD5, (char) 0x44, (char) 0x31, (char) 0xA0,
        (char) 0xD2, (char) 0x43, (char) 0x24, (char) 0xB5, (char) 0xC7,
        (char) 0x56, (char) 0x23, (char) 0xB2, (char) 0xC0, (char) 0x51,
        (char) 0x2A, (char) 0xBB, (char) 0xC9, (char) 0x58, (char) 0x2D,
        (char) 0xBC, (char) 0xCE, (char) 0x5F, (char) 0x70, (char) 0xE1,
        (char) 0x93, (char) 0x02, (char) 0x77, (char) 0xE6, (char) 0x94,
        (char) 0x05, (char) 0x7E, (char) 0xEF, (char) 0x9D, (char) 0x0C,
        (char) 0x79, (char) 0xE8, (char) 0x9A, (char) 0x0B, (char) 0x6C,
        (char) 0xFD, (char) 0x8F, (char) 0x1E, (char) 0x6B, (char) 0xFA,
        (char) 0x88, (char) 0x19, (char) 0x62, (char) 0xF3, (char) 0x81,
        (char) 0x10, (char) 0x65, (char) 0xF4, (char) 0x86, (char) 0x17,
        (char) 0x48, (char) 0xD9, (char) 0xAB, (char) 0x3A, (char) 0x4F,
        (char) 0xDE, (char) 0xAC, (char) 0x3D, (char) 0x46, (char) 0xD7,
        (char) 0xA5, (char) 0x34, (char) 0x41, (char) 0xD0, (char) 0xA2,
        (char) 0x33, (char) 0x54, (char) 0xC5, (char) 0xB7, (char) 0x26,
        (char) 0x53, (char) 0xC2, (char) 0xB0, (char) 0x21, (char) 0x5A,
        (char) 0xCB, (char) 0xB9, (char) 0x28, (char) 0x5D, (char) 0xCC,
        (char) 0xBE, (char) 0x2F, (char) 0xE0, (char) 0x71, (char) 0x03,
        (char) 0x92, (char) 0xE7, (char) 0x76, (char) 0x04, (char) 0x95,
        (char) 0xEE, (char) 0x7F, (char) 0x0D, (char) 0x9C, (char) 0xE9,
        (char) 0x78, (char) 0x0A, (char) 0x9B, (char) 0xFC, (char) 0x6D,
        (char) 0x1F, (char) 0x8E, (char) 0xFB, (char) 0x6A, (char) 0x18,
        (char) 0x89, (char) 0xF2, (char) 0x63, (char) 0x11, (char) 0x80,
        (char) 0xF5, (char) 0x64, (char) 0x16, (char) 0x87, (char) 0xD8,
        (char) 0x49, (char) 0x3B, (char) 0xAA, (char) 0xDF, (char) 0x4E,
        (char) 0x3C, (char) 0xAD, (char) 0xD6, (char) 0x47, (char) 0x35,
        (char) 0xA4, (char) 0xD1, (char) 0x40, (char) 0x32, (char) 0xA3,
        (char) 0xC4, (char) 0x55, (char) 0x27, (char) 0xB6, (char) 0xC3,
        (char) 0x52, (char) 0x20, (char) 0xB1, (char) 0xCA, (char) 0x5B,
        (char) 0x29, (char) 0xB8, (char) 0xCD, (char) 0x5C, (char) 0x2E,
        (char) 0xBF, (char) 0x90, (char) 0x01, (char) 0x73, (char) 0xE2,
        (char) 0x97, (char) 0x06, (char) 0x74, (char) 0xE5, (char) 0x9E,
        (char) 0x0F, (char) 0x7D, (char) 0xEC, (char) 0x99, (char) 0x08,
        (char) 0x7A, (char) 0xEB, (char) 0x8C, (char) 0x1D, (char) 0x6F,
        (char) 0xFE, (char) 0x8B, (char) 0x1A, (char) 0x68, (char) 0xF9,
        (char) 0x82, (char) 0x13, (char) 0x61, (char) 0xF0, (char) 0x85,
        (char) 0x14, (char) 0x66, (char) 0xF7, (char) 0xA8, (char) 0x39,
        (char) 0x4B, (char) 0xDA, (char) 0xAF, (char) 0x3E, (char) 0x4C,
        (char) 0xDD, (char) 0xA6, (char) 0x37, (char) 0x45, (char) 0xD4,
        (char) 0xA1, (char) 0x30, (char) 0x42, (char) 0xD3, (char) 0xB4,
        (char) 0x25, (char) 0x57, (char) 0xC6, (char) 0xB3, (char) 0x22,
        (char) 0x50, (char) 0xC1, (char) 0xBA, (char) 0x2B, (char) 0x59,
        (char) 0xC8, (char) 0xBD, (char) 0x2C, (char) 0x5E, (char) 0xCF
    };

    /**
     * 快速校验组件：查表方式
     */
    byte checksum(byte[] src, int len) {
        int table_index;
        int result = 0;
        int i = 0;
        while (len-- != 0) {
            // src[i] is signed, so negative values are shifted up by 256 to give the unsigned
            // value; for example, -1 becomes 255.
            if (src[i] < 0) {
                table_index = 256 - (-src[i]);
            } else {
                table_index = src[i];
            }
            // Mixing the previous result into the index chains each byte into the next lookup.
            // With len 0 the loop never runs and the result is 0.
            table_index ^= result;
            table_index &= 0x00FF;
            result = table[table_index];
            i++;
        }
        return (byte) result;
    }

    byte[] hexToBytes(String src) {
        // Input is upper-cased so that a–f also match. Each pair of characters gives one byte:
        // "1a" becomes 1*16+10 = 26 (0x1A). With an odd length, the last character is ignored.
        char[] hexChars = src.toUpperCase().toCharArray();
        byte[] bytes = new byte[src.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) ("0123456789ABCDEF".indexOf(hexChars[pos]) * 16 + "0123456789ABCDEF".indexOf(hexChars[pos + 1]) & 0xff);
        }
        return bytes;
    }

    /**
     * 构造
     */
    private String buildPacket(int small, int big, byte[] data, byte[] unionData) {
        // The 6 fixed bytes are the header byte, the count placeholder, small, big and the two
        // trailing checksum slots. One byte is added per unit length plus the sum of those
        // lengths. For example, data {10,14} gives 6+2+24 = 32.
        int len = 1 + 1 + 4 + data.length;
        int dataSum = 0;
        for (int i = 0; i < data.length; i++) {
            len += data[i];
            dataSum += data[i];
        }
        ByteBuffer buffer = ByteBuffer.allocate(len);
        buffer.put((byte) ('@' + host.headerCode));
        // A placeholder that encode later overwrites with the total packet count.
        buffer.put((byte) 'x');
        // The packet sequence number and the flag byte are offset by '@' (64), so packet 2 is
        // written as 'B'.
        buffer.put((byte) (small + '@'));
        buffer.put((byte) (big + '@'));
        for (int i = 0; i < data.length; i++) {
            buffer.put((byte) (data[i] + '@'));
        }
        {
            // Precondition: unionData holds at least dataSum bytes. Bytes are taken in pairs; with
            // an odd dataSum, the last byte stays unpaired.
            int count = dataSum / 2;
            for (int i = 0; i < count; i++) {
                // A pair is left as is if either byte has low nibble 0x0F. Otherwise the high
                // nibbles are swapped, so 0x4A,0x5B becomes 0x5A,0x4B.
                if ((unionData[i * 2] & 0x0F) != 0x0F
                        && (unionData[i * 2 + 1] & 0x0F) != 0x0F) {
                    byte low = (byte) (unionData[i * 2] & 0x0F);
                    byte hight = (byte) (unionData[i * 2] & 0xF0);
                    unionData[i * 2] = (byte) (low | (unionData[i * 2 + 1] & 0xF0));
                    unionData[i * 2 + 1] = (byte) ((unionData[i * 2 + 1] & 0x0F) | hight);
                }
            }
        }
        // 按低4位调整每个字节
        for (int i = 0; i < dataSum; i++) {
            // Low nibble 0–7 is doubled (0x42 becomes 0x44), and 8–15 becomes 2b−15 (0x4A becomes
            // 0x45, 0x0F stays). Neither case carries into the high nibble, and even/odd results
            // keep the mapping one-to-one.
            byte b = (byte) (unionData[i] & 0x0F);
            if (b <= 0x07) {
                unionData[i] += b;
            } else {
                byte v = 0x0F;
                unionData[i] -= (v - b);
            }
            buffer.put(unionData[i]);
        }
        // Two placeholders that encode replaces with the checksum characters.
        buffer.put((byte) ('x'));
        buffer.put((byte) ('x'));
        // Decoded as ISO-8859-1 so that every byte value maps to one char. encode re-encodes with
        // the same charset, which keeps the packet layout.
        return new String(buffer.array(), 0, len, Charset.forName("ISO-8859-1"));
    }

    /**
     * 编码：3个字节编码为4个字节
	 * org:
	 * 00000000/00000000/00000000
	 * o0/o1/o2
     * new:
     * n0 /n1 /n2 /n3
     * n0=0x3f&(o0>>2)
     * n1=0x3f&((o0<<4)|(o1>>4))
     * n2=0x3f&((o1<<2)|(o2>>6))
     * n3=0x3f&o2
     * new[i]全部加上63
     * 奇数位置为标志，标志为1的数据不编码
     */
    private List<byte[]> encodeSegments(List<byte[]> srcs) {
        List<byte[]> newsrcs = new ArrayList<byte[]>();
        int count = srcs.size();
        for (int i = 0; i < count; i++) {
            byte[] src = srcs.get(i);
            // Odd indexes are flag entries and pass through unchanged. A data entry is kept raw
            // when the first byte of its flag is 1. Every data entry must be followed by a
            // non-empty flag entry, or get(i + 1) fails.
            if (i % 2 == 1 || srcs.get(i + 1)[0] == 1) {
                newsrcs.add(src);
            } else {//编码
                int len = src.length;
                // Three bytes give four characters, and a remainder of r bytes gives r+1 more. For
                // example, 5 bytes give 4+3 = 7, so case 3 is only reached for full groups.
                int newDataLen = (len / 3) * 4;
                int c = len % 3;
                newDataLen += c > 0 ? c + 1 : 0;
                byte[] newdata = new byte[newDataLen];
                int code;
                for (int j = 0; j < newDataLen; j++) {
                    switch (j % 4) {
                        case 0:
                            // Each output is a 6-bit value plus 63, so it lies in 63–126. Masking
                            // removes the sign extension from shifting a negative byte. Example:
                            // "ABC" (0x41,0x42,0x43) encodes to 16,20,9,3, which is "OSHB".
                            code = (src[(j / 4) * 3] >> 2) & 0x3F;
                            newdata[j] = (byte) (code + 63);
                            break;
                        case 1:
                            // When the group has no second byte, only the low two bits of the
                            // first byte, shifted up, are emitted.
                            if (((j / 4) * 3 + 1) < len) {
                                code = ((src[(j / 4) * 3] << 4) & 0x30) | ((src[(j / 4) * 3 + 1] >> 4) & 0x0F);
                                newdata[j] = (byte) (code + 63);
                            } else {
                                newdata[j] = (byte) (((src[(j / 4) * 3] << 4) & 0x30) + 63);
                            }
                            break;
                        case 2:
                            if (((j / 4) * 3 + 2) < len) {
                                code = ((src[(j / 4) * 3 + 1] << 2) & 0x3C) | ((src[(j / 4) * 3 + 2] >> 6) & 0x03);
                                newdata[j] = (byte) (code + 63);
                            } else {
                                newdata[j] = (byte) (((src[(j / 4) * 3 + 1] << 2) & 0x3C) + 63);
                            }
                            break;
                        case 3:
                            code = (src[(j / 4) * 3 + 2] & 0x3F) + 63;
                            newdata[j] = (byte) code;
                            break;
                    }
                }
                newsrcs.add(newdata);
            }
        }
        return newsrcs;
    }

    /**
     * 编码数据并分包，数据与标志成对出现
     */
    List<String> encode(List<byte[]> src) {
        // 用于存放可合并的单元的长度
        int canMergeDataLen[] = new int[25];
        // 编码
        List<byte[]> newsrcs = encodeSegments(src);
        src = newsrcs;
        // The number of data/flag pairs. An empty input produces no packets and an empty list.
        int count = src.size() / 2;//数据组数
        int small = 0; // 编码分包计数器：起始包为0
        // Queued units are always the entries just before i. canMergeDataLen holds each one's
        // unsent length, which for a split entry is only its tail.
        int dataIndex = 0; // 待合并单元个数
        int dataLen; // 当前数据长度
        int dataBigSmall = 0;
        byte unionData[];
        byte data[];
        // 数据分包保存在这里
        List<String> dataPacks = new ArrayList<String>();
        {
            // Example: lengths 10 then 30. The 10-byte entry is queued, and the next packet
            // carries those 10 plus 14 of the 30 (capacity 25−1−10). The last 16 bytes form a
            // second packet, so small ends at 2.
            for (int i = 0; i < count; i++) {
                dataLen = src.get(i * 2).length;
                dataBigSmall = src.get(i * 2 + 1)[0];
                // Capacity is 25 minus one length byte per queued unit minus the queued bytes.
                // With one queued unit of 10, it is 14.
                int canMergeLen = 25 - dataIndex;
                for (int j = 0; j < dataIndex; j++) {
                    canMergeLen = canMergeLen - canMergeDataLen[j];
                }
                // An entry that fits and is not the last is only queued; no packet is built yet.
                if (dataLen < canMergeLen && i < (count - 1)) {
                    canMergeDataLen[dataIndex] = dataLen;
                    dataIndex++;
                    continue;
                } else {
                    // The last entry, if it fits, is emitted whole together with the queued units.
                    if (dataLen < canMergeLen) {//说明是最后一组数据
                        canMergeLen = dataLen;
                    }
                }
                int dataBase = 0;
                // Packets are emitted until no units are queued and the remainder is under 25
                // (then it is kept for merging), or, on the last entry, until nothing is left.
                while (dataIndex > 0 || canMergeLen >= 25
                        || (i == count - 1 && canMergeLen > 0)) {
                    // When a full 25-byte slice is taken, no units are queued. Otherwise the size
                    // is the current part plus all queued lengths.
                    int workLen = 25 - dataIndex;
                    if (canMergeLen < 25) {
                        workLen = canMergeLen;
                        for (int j = 0; j < dataIndex; j++)
                            workLen += canMergeDataLen[j];
                    }
                    unionData = new byte[workLen];
                    data = new byte[dataIndex + 1]; // 各单元长度
                    // 找之前的
                    if (dataIndex > 0) {
                        int index = 0;
                        int ptr = 0;
                        int currentContentLen;
                        while (dataIndex > 0) {
                            // A merged packet's flag byte is the OR of the flags of every unit it
                            // carries.
                            dataBigSmall |= src.get((i - dataIndex) * 2 + 1)[0];//标志位
                            // 复制之前数据的尾部
                            currentContentLen = src.get((i - dataIndex) * 2).length;
                            for (int j = 0; j < canMergeDataLen[index]; j++) {
                                unionData[j + ptr] = src.get((i - dataIndex) * 2)[currentContentLen - canMergeDataLen[index] + j];
                            }
                            data[index] = (byte) canMergeDataLen[index];
                            ptr += canMergeDataLen[index];
                            index++;
                            dataIndex--;
                        }
                        for (int j = 0; j < canMergeLen; j++) {
                            unionData[j + ptr] = src.get(i * 2)[j];
                        }
                        data[index] = (byte) canMergeLen;
                        dataBase = canMergeLen; //剪裁数据包大小
                        // dataBase marks how much of the current entry has been sent. canMergeLen
                        // becomes the unsent rest.
                        canMergeLen = dataLen - canMergeLen;
                    } else {
                        dataBigSmall = src.get(i * 2 + 1)[0];
                        for (int j = 0; j < unionData.length; j++) {
                            // Copies the next consecutive slice of the current entry, starting at
                            // dataBase.
                            unionData[j] = src.get(i * 2)[j + dataBase];
                        }
                        data[0] = (byte) unionData.length;
                        dataBase += unionData.length; //切成字节数据包大小
                        canMergeLen = dataLen - dataBase;
                    }
                    // small is post-incremented once per packet, so after the loop it equals the
                    // packet count.
                    dataPacks.add(this.buildPacket(small++, dataBigSmall, data, unionData));
                }
                if (canMergeLen > 0) {
                    // A remainder under 25 from a non-last entry waits to be merged with the next
                    // entry.
                    canMergeDataLen[dataIndex] = canMergeLen; // 保存剩余长度待合并
                    dataIndex++;
                }
            }
            // 写入总包数和校验
            for (int i = 0; i < dataPacks.size(); i++) {
                // ISO-8859-1 maps each char back to the same byte, so this round-trip restores the
                // packet exactly.
                byte[] data2 = dataPacks.get(i).getBytes(Charset.forName("ISO-8859-1"));
                data2[1] = (byte) (small + '@');
                // Order matters: ck1 covers all but the last two bytes. ck2 is computed after the
                // raw ck1 is stored, so it covers ck1 too. Only then are both reduced to their low
                // six bits plus 63 (range 63–126).
                byte ck1 = checksum(data2, data2.length - 2);
                data2[data2.length - 2] = ck1;
                byte ck2 = checksum(data2, data2.length - 1);
                data2[data2.length - 2] = (byte) ((ck1 & 0x3f) + 0x3f);
                data2[data2.length - 1] = (byte) ((ck2 & 0x3f) + 0x3f);
                dataPacks.set(i, new String(data2, Charset.forName("ISO-8859-1")));
            }
            return dataPacks;
        }
    }

    private boolean isCjkChar(char c) {
        UnicodeBlock block = UnicodeBlock.of(c);
        // Characters from general punctuation and half/full-width forms also count, so an em dash
        // (U+2014) makes containsCjk true.
        return (block == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                || (block == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                || (block == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                || (block == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                || (block == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                || (block == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
                || (block == UnicodeBlock.GENERAL_PUNCTUATION);
    }

    public boolean containsCjk(String chars) {
        char[] tex;
        tex = chars.toCharArray();
        // Stops at the first matching character; an empty string gives false.
        for (int i = 0; i < tex.length; i++) {
            if (isCjkChar(tex[i])) {
                return true;
            }
        }
        return false;
    }

    public boolean isSingleByte(String data) {
        // Null gives false and an empty string gives true. Because getBytes uses the platform
        // default charset, the result depends on that setting.
        if (data == null) {
            return false;
        }
        return data.getBytes().length == data.length();
    }

    public byte[] toUtf8Bytes(String content) {
        byte[] bytes;
        // Only text containing CJK characters is explicitly encoded as UTF-8. All other text uses
        // the platform default charset.
        if (containsCjk(content)) {
            if (Charset.isSupported("UTF-8")) {
                bytes = content.getBytes(Charset.forName("UTF-8"));
            } else {
                bytes = content.getBytes();
            }
        } else {
            bytes = content.getBytes();
        }
        return bytes;
    }
}
