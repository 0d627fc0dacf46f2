/*
 * Callback that receives one extra-field record's tag and size and reads timestamps from the
 * shared ZipDataReader into three holders. Mode 0 reads NTFS attribute 0x0001 as three 8-byte
 * values. Mode 1 reads tag 0x5455 as a flag byte followed by one 4-byte value per set flag. It
 * returns UnitValue when a record is accepted or ignored, and null after logging a malformed one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ZipTimestampParser implements Function2
{
    public final ZipDataReader input;
    public final ObjectHolder    modTime;
    public final ObjectHolder    accessTime;
    public final ObjectHolder    createTime;
    public final byte mode;

    // constructor for NTFS parsing
    public ZipTimestampParser(ObjectHolder modTime, ZipDataReader input, ObjectHolder accessTime, ObjectHolder createTime) {
        this.modTime    = modTime;
        this.input      = input;
        this.accessTime = accessTime;
        this.createTime = createTime;
        // Passing modTime before input selects mode 0; the other constructor takes input first and
        // sets mode 1.
        this.mode       = (byte) 0;
    }

    // constructor for extended timestamp parsing
    public ZipTimestampParser(ZipDataReader input, ObjectHolder modTime, ObjectHolder accessTime, ObjectHolder createTime) {
        this.input      = input;
        this.modTime    = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
        this.mode       = (byte) 1;
    }

    @Override
    public final Object invoke(Object tagObject, Object sizeObject) {
        UnitValue unit = UnitValue.INSTANCE;
        ObjectHolder createTime = this.createTime;
        ObjectHolder accessTime = this.accessTime;
        ObjectHolder modTime = this.modTime;
        ZipDataReader input = this.input;
        switch (this.mode ) {
            // Mode 1, and any mode value other than 0, is handled here.
            default:
            {
                UnitValue result;
                int tag = (Integer) tagObject;
                long size = (Long) sizeObject;

                if(tag == 0x5455) // Extended Timestamp Extra Field
                {
                    if(size >= 1)
                    {
                        // The flag byte is read before the length check, so a record rejected
                        // below has already advanced the reader by one byte.
                        int b = input.readByte();
                        boolean hasModTime    = (b & 0x01) == 0x01;
                        boolean hasAccessTime = (b & 0x02) == 0x02;
                        boolean hasCreateTime = (b & 0x04) == 0x04;

                        long expected;
                        // For example, flags 0x03 give 1 + 4 + 4 = 9 bytes. A size of 9 or more
                        // then reads the modification and access times and leaves createTime
                        // unchanged.
                        expected  = 1;
                        expected += hasModTime    ? 4 : 0;
                        expected += hasAccessTime ? 4 : 0;
                        expected += hasCreateTime ? 4 : 0;

                        if(size >= expected)
                        {
                            if(hasModTime   ) modTime   .value = input.readInt();
                            if(hasAccessTime) accessTime.value = input.readInt();
                            if(hasCreateTime) createTime.value = input.readInt();

                            result = unit;
                        }
                        else
                        {
                            ZipLogger.error(
                                    "bad zip: extended timestamp extra too short"
                            );
                            result = null;
                        }
                    }
                    else
                    {
                        ZipLogger.error(
                                "bad zip: extended timestamp extra too short"
                        );
                        result = null;
                    }
                }
                else
                {
                    // Other tags are accepted without reading any bytes.
                    result = unit;
                }

                return result;
            }
            case 0:
            {
                int tag = (Integer) tagObject;
                long size = (Long) sizeObject;

                if(tag == 0x0001) // NTFS attribute tag 0x0001
                {
                    // A non-null modTime means this attribute already appeared, so a second one is
                    // rejected.
                    if(modTime.value == null)
                    {
                        // A size of 24 bytes holds exactly three 8-byte values, read in the order
                        // modification, access, creation.
                        if(size == 24)
                        {
                            modTime   .value = input.readLong();
                            accessTime.value = input.readLong();
                            createTime.value = input.readLong();
                            return unit;
                        } else ZipLogger.error("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                    }
                    else ZipLogger.error("bad zip: NTFS extra attribute tag 0x0001 repeated");
                    return null;
                }

                // Other attribute tags are accepted without reading.
                return unit;
            }
        }
    }
}
