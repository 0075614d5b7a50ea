// Stands in for Minecraft's block position.
package net.minecraft.core;

public class BlockPos {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public MutableBlockPos mutable() { return new MutableBlockPos(x, y, z); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

        /**
         * These setters return void, while Minecraft's return the position for chaining.
         */
        public void setX(int x) { this.x = x; }

        public void setY(int y) { this.y = y; }

        public void setZ(int z) { this.z = z; }
    }
}
