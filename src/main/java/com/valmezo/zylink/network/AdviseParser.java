/*
 * Walks a BLE advertising record as a sequence of length, type and data structures. It collects
 * 16-bit and 128-bit service UUIDs into mUuids and manufacturer-specific data into mMfgData, and
 * skips other types.
 */
package com.valmezo.zylink.network;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class AdviseParser {
    private final static String TAG = "AdviseParser";
    /**
     * Accumulates across calls; it is not reset per packet.
     */
    private List<UUID> mUuids = new ArrayList<>();
    private byte[] mMfgData;

    public byte[] GetMfgData() {
        return mMfgData;
    }

    public void parseAdvertisementPacket(final byte[] scanRecord) {
        final byte[] buffer = Arrays.copyOf(scanRecord, scanRecord.length);
        int offset = 0;
        // Stops once fewer than three bytes remain, at a zero length, or at a length that would
        // run past the end.
        while (offset < (buffer.length - 2)) {
            int len = buffer[offset++] & 0xFF;
            if (len == 0)
                break;
            if (len > buffer.length - offset)
                break;

            int type = buffer[offset++] & 0xFF;
            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    // len still counts the type byte, so len = 5 leaves four data bytes: UUIDs are
                    // read at len 5 and 3, and the loop exits at 1; bytes 0x34 0x12 become
                    // 00001234-0000-1000-8000-00805f9b34fb.
                    while (len > 2) {
                        final int uuid16 = (buffer[offset++] & 0xFF) | ((buffer[offset++] & 0xFF) << 8);
                        len -= 2;
                        mUuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                    }
                    break;
                case 0x06:// Partial list of 128-bit UUIDs
                case 0x07:// Complete list of 128-bit UUIDs
                    // Loop through the advertised 128-bit UUID's.
                    while (len > 16) {
                        try {
                            // Wrap the advertised bits and order them.
                            final ByteBuffer buffer11 = ByteBuffer.wrap(buffer, offset++, 16).order(ByteOrder.LITTLE_ENDIAN);
                            final long mostSignificantBit = buffer11.getLong();
                            final long leastSignificantBit = buffer11.getLong();
                            // The first little-endian long holds the low 64 bits of the UUID, so
                            // it goes in UUID's least-significant argument.
                            mUuids.add(new UUID(leastSignificantBit, mostSignificantBit));
                        } catch (IndexOutOfBoundsException e) {
                            Log.e(TAG, e.toString());
                            continue;
                        } finally {
                            // Move the offset to read the next uuid.
                            offset += 15;
                            len -= 16;
                        }
                    }
                    break;

                case 0xFF:  // Manufacturer Specific Data
                    // Sized by len, which includes the type byte, so the array is one slot longer
                    // than the data; only the first 32 data bytes are copied.
                    mMfgData = new byte[len];
                    int i = 0;
                    while (len > 1) {
                        if (i < 32) {
                            mMfgData[i] = buffer[offset++];
                            i++;
                        }
                        len -= 1;
                    }
                    break;

                default:
                    // The type byte is already consumed, so len - 1 data bytes are skipped.
                    offset += (len - 1);
                    break;
            }
        }
    }
}
