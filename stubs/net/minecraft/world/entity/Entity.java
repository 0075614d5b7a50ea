// Stands in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
    private BlockPos blockPosition;
    private float yRot, xRot;

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        // Only the floored block position is kept; Minecraft keeps the exact coordinates too.
        blockPosition = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public BlockPos blockPosition() { return blockPosition; }

    public float getYRot() { return yRot; }

    public float getXRot() { return xRot; }
}
