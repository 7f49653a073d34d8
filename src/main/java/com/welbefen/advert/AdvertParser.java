/*
 * Parses a Bluetooth LE advertising record, a run of length-type-value structures, into flags,
 * local name, TX power, manufacturer data and service UUIDs, and keeps the raw bytes alongside
 * them. parse walks the record with a little-endian buffer, picks a branch by the type byte, and
 * passes the collected values to the constructor. Flags of -1 and a power of Integer.MIN_VALUE
 * mean the record carried no such structure.
 */
package com.welbefen.advert;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AdvertParser {
    byte[] rawData = null;
    int flags = -1;
    String localName = null;
    int txPowerLevel = Integer.MIN_VALUE;
    byte[] manufacturerData = null;
    List<UUID> serviceUuids = new ArrayList<UUID>();

    public AdvertParser(int flags, String localName, int txPowerLevel, byte[] manufacturerData, List<UUID> serviceUuids, byte[] rawData) {
        this.flags = flags;
        this.localName = localName;
        this.txPowerLevel = txPowerLevel;
        this.manufacturerData = manufacturerData;
        this.serviceUuids = serviceUuids;
        this.rawData = rawData;
    }


    /**
     * Returns null only for a null record. Malformed or truncated input ends the loop early and
     * keeps whatever was already parsed.
     */
    public static AdvertParser parse(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int flags = -1;
        String localName = null;
        int txPowerLevel = Integer.MIN_VALUE;
        List<UUID> serviceUuids = new ArrayList<UUID>();
        byte[] manufacturerData = null;

        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        // Each structure needs at least a length byte and a type byte, so fewer than three
        // remaining bytes end parsing.
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xff;
            // A zero length byte marks padding after the significant data, so nothing after it is
            // read.
            if (length == 0) break;

            int type = buffer.get() & 0xff;
            // The length byte counts the type byte, so the payload is length-1 bytes. For example,
            // length 5 with only 3 bytes left gives 4 > 3 and parsing stops.
            if (length - 1 > buffer.remaining()) break;
            switch (type) {
                case 0x01: // Flags
                    if (length >= 2) {
                        flags = buffer.get() & 0xff;
                    }
                    break;

                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    // The length still includes the type byte, so an odd length is consumed in
                    // pairs down to 1. For example, length 5 yields two UUIDs.
                    while (length >= 2 && buffer.remaining() >= 2) {
                        // getShort is signed: masked to 16 bits so 0xFEAA gives 0000feaa.
                        serviceUuids.add(UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", buffer.getShort() & 0xffff)));
                        length -= 2;
                    }
                    break;

                case 0x06: // Partial list of 128-bit UUIDs
                case 0x07: // Complete list of 128-bit UUIDs
                    while (length >= 16 && buffer.remaining() >= 16) {
                        // In little-endian order the low 8 bytes come first, so lsb is read before
                        // msb.
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        serviceUuids.add(new UUID(msb, lsb));
                        length -= 16;
                    }
                    break;

                case 0x08: // Name
                case 0x09:
                    byte[] nameBytes = new byte[length-1];
                    buffer.get(nameBytes);
                    // Decoded with the platform default charset.
                    localName = new String(nameBytes);
                    break;

                case 0x0A:   // TX power level
                    if (length >= 2) {
                        // The cast keeps the byte's sign, so 0xF4 becomes -12.
                        txPowerLevel = (int)buffer.get();
                    }
                    break;

                case 0xFF: // Manufacturer Specific data
                    byte[] manuData = new byte[length - 1];
                    buffer.get(manuData);
                    // A later 0xFF structure replaces an earlier one.
                    manufacturerData = manuData;
                    break;
                default:
                    ((Buffer) buffer).position(buffer.position() + length - 1);
                    break;
            }
        }

        // rawData is the caller's array itself.
        return new AdvertParser(flags, localName, txPowerLevel, manufacturerData, serviceUuids, scanRecord);
    }

}
