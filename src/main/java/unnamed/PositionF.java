/*
 * Immutable three-component float position with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PositionF
{
    public final float x;
    public final float y;
    public final float z;
    
    public PositionF(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public final float getX() {
        return this.x;
    }
    
    public final float getY() {
        return this.y;
    }
    
    // Default-argument constructor: bit 4 of the mask means z was left out and becomes 0.
    public PositionF(final float x, final float y, final float z, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 4 with z 9.5 gives z 0, while mask 0 keeps 9.5; other mask bits have no
        // effect here.
        this(x, y, (mask & 4) != 0 ? 0.0F : z);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode.
        return this == o || (o instanceof PositionF && Float.compare(this.x, ((PositionF)o).x) == 0 && Float.compare(this.y, ((PositionF)o).y) == 0 && Float.compare(this.z, ((PositionF)o).z) == 0);
    }
    
    @Override
    public int hashCode() {
        // Combines the raw bits of x, y and z with multiplier 31, in field order.
        return (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.z);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PositionF(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(")");
        return sb.toString();
    }
}
