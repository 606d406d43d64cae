/*
 * Wraps a default instance with an info string and an object table, and decodes a flags value from
 * the start of info that a() and c() test bit by bit.
 */
package unnamed;

public final class RawMessageInfo implements me3 {
    public final oe3 defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(oe3 defaultInstance, String info, Object[] objectsToSet) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objectsToSet;
        // A first char below 55296 is the whole value. Otherwise each char from 55296 up adds its
        // low 13 bits, 13 places higher each time, until a smaller char ends the value: 0xD801
        // then 2 gives 1 | 2<<13 = 16385.
        int i = info.charAt(0);
        if (i < 55296) {
            this.flags = i;
        }
        else {
            int result = i & 0x1FFF;
            int shift = 13;
            int i2 = 1;
            int ch;
            while (true) {
                int offset = i2 + 1;
                ch = info.charAt(i2);
                if (ch < 55296) {
                    break;
                }
                result |= (ch & 0x1FFF) << shift;
                shift += 13;
                i2 = offset;
            }
            this.flags = result | (ch << shift);
        }
    }

    @Override
    public boolean a() {
        return (this.flags & 2) == 2;
    }

    @Override
    public oe3 b() {
        return this.defaultInstance;
    }

    @Override
    public ye3 c() {
        // Bit 1 selects PROTO2; flags 3 gives PROTO2 and makes a() true.
        return (this.flags & 1) == 1 ? ye3.PROTO2 : ye3.PROTO3;
    }

    public Object[] getObjects() {
        return this.objects;
    }

    public String getInfo() {
        return this.info;
    }
}
