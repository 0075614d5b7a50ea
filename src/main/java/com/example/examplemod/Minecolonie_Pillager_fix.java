package com.example.examplemod;

import com.minecolonies.api.IMinecoloniesAPI;
import com.minecolonies.api.colony.IColony;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@Mod("minecolonies_pillager_patrol_fix")
/**
 * Prevents pillagers from spawning inside a Minecolonies colony while preserving the original
 * pillager's main-hand item and leader-only head gear. Instead of spawning them they are relocated
 * outside the colony, away from its center with a slight random deviation. If the relocated pillager
 * is a patrol leader, a warning describing the direction is broadcast to all players in the level.
 */
public class Minecolonie_Pillager_fix {

    @EventBusSubscriber(modid = "minecolonies_pillager_patrol_fix")
    public static class SpawnBlocker {

        @SubscribeEvent
        /**
         * Intercepts pillagers joining the level and, when they are inside a colony,
         * cancels their spawn and manually creates a new pillager outside the colony.
         * The relocation walks away from the colony center 15 blocks at a time
         * until it leaves the colony, then drops the entity onto the surface.
         */
        public static void onEntityJoin(EntityJoinLevelEvent event) {
            // This runs only server-side, and only for spawns that no earlier handler has already
            // cancelled.
            if (event.isCanceled() || event.getLevel().isClientSide()) return;

            if (event.getEntity() instanceof Pillager oldPillager) {
                Level world = event.getLevel();
                BlockPos.MutableBlockPos currentPos = oldPillager.blockPosition().mutable();

                if (IMinecoloniesAPI.getInstance() != null) {
                    IColony colony = IMinecoloniesAPI.getInstance().getColonyManager().getIColony(world, currentPos);

                    if (colony != null) {
                        // Cancelling stops the original entity from joining, so a fresh pillager
                        // is built below to take its place.
                        event.setCanceled(true); // KILL THE SPAWN

                        BlockPos center = colony.getCenter();
                        if (center == null) return;

                        double dX = currentPos.getX() - center.getX();
                        double dZ = currentPos.getZ() - center.getZ();

                        // A zero offset would make length 0 and the unit vector NaN, so a pillager
                        // exactly at the center gets a random unit direction instead.
                        if (dX == 0 && dZ == 0) {
                            double angle = world.random.nextDouble() * 2 * Math.PI;
                            dX = Math.cos(angle);
                            dZ = Math.sin(angle);
                        }

                        double length = Math.sqrt(dX * dX + dZ * dZ);
                        double dirX = dX / length;
                        double dirZ = dZ / length;

                        // Rotate their exact vector by a tiny bit to create organic path scatter
                        double randomOffsetAngle = (world.random.nextDouble() - 0.5) * 0.5; // +/- ~14 degrees
                        double cos = Math.cos(randomOffsetAngle);
                        double sin = Math.sin(randomOffsetAngle);
                        double finalDirX = dirX * cos - dirZ * sin;
                        double finalDirZ = dirX * sin + dirZ * cos;

                        int safetyCheck = 0;
                        // Each step moves about 15 blocks, so the 20-step cap stops after roughly
                        // 300 blocks even if that spot is still inside a colony.
                        while (colony != null && safetyCheck < 20) { // Safety cap so it never loops infinitely
                            // Walk 15 blocks at a time until entirely outside the colony radius
                            currentPos.setX(currentPos.getX() + (int)(finalDirX * 15.0));
                            currentPos.setZ(currentPos.getZ() + (int)(finalDirZ * 15.0));
                            colony = IMinecoloniesAPI.getInstance().getColonyManager().getIColony(world, currentPos);
                            safetyCheck++;
                        }

                        // This heightmap ignores leaves, so the returned Y is the first free block
                        // above the ground or a solid top, not the top of a tree canopy.
                        int surfaceY = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, currentPos.getX(), currentPos.getZ());
                        currentPos.setY(surfaceY);

                        // The new entity starts with defaults, so only the patrol state and
                        // equipment copied below carry over.
                        Pillager newPillager = EntityType.PILLAGER.create(world);
                        if (newPillager != null) {
                            // The +0.5 puts the pillager in the middle of the block column.
                            newPillager.moveTo(
                                    currentPos.getX() + 0.5,
                                    currentPos.getY(),
                                    currentPos.getZ() + 0.5,
                                    oldPillager.getYRot(),
                                    oldPillager.getXRot()
                            );
                            newPillager.setPatrolLeader(oldPillager.isPatrolLeader());
                            newPillager.setCanJoinRaid(oldPillager.canJoinRaid());
                            if (oldPillager.hasPatrolTarget()) newPillager.setPatrolTarget(oldPillager.getPatrolTarget());
                            if (oldPillager.isPatrolLeader()) {
                                newPillager.setItemSlot(EquipmentSlot.HEAD, oldPillager.getItemBySlot(EquipmentSlot.HEAD));
                            }
                            newPillager.setItemSlot(EquipmentSlot.MAINHAND, oldPillager.getItemBySlot(EquipmentSlot.MAINHAND));
                            // Adding the entity raises the join event again. When the walk ended
                            // outside every colony, that pass finds no colony and lets it through.
                            world.addFreshEntity(newPillager);

                            // Display a fancy notification only when the quarantined pillager was the patrol leader.
                            if (oldPillager.isPatrolLeader()) {
                                String directionStr = getDirectionName(finalDirX, finalDirZ);
                                // currentPos is now outside the colony, so the name is looked up
                                // again from the saved center.
                                IColony originalColony = IMinecoloniesAPI.getInstance().getColonyManager().getIColony(world, center);
                                String colonyName = (originalColony != null) ? originalColony.getName() : "your town";
                                sendFancyAlert(world, colonyName, directionStr);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Converts a horizontal movement vector into one of eight cardinal/intercardinal labels so the
         * alert broadcast has human-readable direction text instead of raw coordinates.
         */
        private static String getDirectionName(double x, double z) {
            // North is -Z, so the angle is shifted to 0 = north, clockwise. For x=0, z=-1:
            // atan2(0,-1)=180, +180=360, which is NORTH. For x=1, z=0: atan2(-1,0)=-90, +180=90,
            // which is EAST.
            double angle = Math.toDegrees(Mth.atan2(-x, z)) + 180.0D;
            if (angle >= 337.5 || angle < 22.5) return "NORTH";
            if (angle >= 22.5 && angle < 67.5) return "NORTHEAST";
            if (angle >= 67.5 && angle < 112.5) return "EAST";
            if (angle >= 112.5 && angle < 157.5) return "SOUTHEAST";
            if (angle >= 157.5 && angle < 202.5) return "SOUTH";
            if (angle >= 202.5 && angle < 247.5) return "SOUTHWEST";
            if (angle >= 247.5 && angle < 292.5) return "WEST";
            return "NORTHWEST";
        }

        /**
         * Broadcasts a warning-themed chat banner to all players in the level describing the
         * direction of travel and source colony for the relocated patrol leader.
         */
        private static void sendFancyAlert(Level world, String colonyName, String direction) {
            Component prefix = Component.literal("⚔ [WARNING] ⚔ ").withStyle(Style.EMPTY.withColor(0xFF0000).withBold(true));
            Component body1 = Component.literal("A pillager patrol was spotted in the ").withStyle(Style.EMPTY.withColor(0xE6A100));
            Component dirText = Component.literal(direction).withStyle(Style.EMPTY.withColor(0xFF5555).withBold(true).withUnderlined(true));
            Component body2 = Component.literal(" outside the gates of ").withStyle(Style.EMPTY.withColor(0xE6A100));
            Component nameText = Component.literal(colonyName).withStyle(Style.EMPTY.withColor(0x55FF55).withItalic(true));
            Component body3 = Component.literal("! Prepare yourselves!").withStyle(Style.EMPTY.withColor(0xE6A100));

            Component finalMessage = Component.literal("")
                    .append(prefix)
                    .append(body1)
                    .append(dirText)
                    .append(body2)
                    .append(nameText)
                    .append(body3);

            // Only players in this same level receive the alert.
            for (Player serverPlayer : world.players()) {
                serverPlayer.sendSystemMessage(finalMessage);
            }
        }
    }
}
