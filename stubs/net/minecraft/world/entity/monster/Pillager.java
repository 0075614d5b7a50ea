// Stands in for Minecraft's pillager.
package net.minecraft.world.entity.monster;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Pillager extends Entity {
    private boolean patrolLeader, canJoinRaid;
    private BlockPos patrolTarget;
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);

    public boolean isPatrolLeader() { return patrolLeader; }

    public void setPatrolLeader(boolean patrolLeader) { this.patrolLeader = patrolLeader; }

    public boolean hasPatrolTarget() { return patrolTarget != null; }

    public BlockPos getPatrolTarget() { return patrolTarget; }

    public void setPatrolTarget(BlockPos patrolTarget) { this.patrolTarget = patrolTarget; }

    public boolean canJoinRaid() { return canJoinRaid; }

    public void setCanJoinRaid(boolean canJoinRaid) { this.canJoinRaid = canJoinRaid; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }
}
