/*
 * Posts pillager spawns through a bus holding the mod's subscribers and checks which joins get
 * cancelled and replaced outside the Riverside colony, radius 40 around x 0, z 0. JUnit builds a
 * new instance per test, so each test has its own bus, level with one player and colony API. A
 * cancel plus one new entity in the level counts as a move.
 */
package com.example.examplemod;

import static org.junit.Assert.*;

import com.minecolonies.api.IMinecoloniesAPI;
import example.ExampleServer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import org.junit.Test;

public class SpawnBlockerTest {
    private final IEventBus bus = ExampleServer.load(Minecolonie_Pillager_fix.class);
    private final Level level = ExampleServer.riverside();

    @Test
    public void movesPillagerOutOfColony() {
        // 10 blocks from the center is inside the radius, so this join should be cancelled.
        assertTrue(ExampleServer.spawn(bus, level, 10, 0, false));
        assertEquals(1, level.entities.size());
        Pillager moved = (Pillager) level.entities.get(0);
        BlockPos pos = moved.blockPosition();
        assertTrue(pos.getX() > 40);
        // The replacement stands on the surface height 64, not the spawn height 70.
        assertEquals(64, pos.getY());
        assertEquals(90, moved.getYRot(), 0);
        assertTrue(moved.canJoinRaid());
        assertEquals("crossbow", moved.getItemBySlot(EquipmentSlot.MAINHAND).toString());
        // A non-leader gets no banner and sends no warning.
        assertSame(ItemStack.EMPTY, moved.getItemBySlot(EquipmentSlot.HEAD));
        assertTrue(level.players().get(0).messages.isEmpty());
    }

    @Test
    public void leavesOtherSpawnsAlone() {
        Level client = new Level(true);
        // 100² + 100² = 20000 exceeds 40² = 1600, so this spawn is outside the colony.
        assertFalse(ExampleServer.spawn(bus, level, 100, 100, true));
        assertFalse(ExampleServer.spawn(bus, client, 10, 0, true));
        // Clearing the static API does not reach later tests, because each test's riverside()
        // installs a new one.
        IMinecoloniesAPI.setInstance(null);
        assertFalse(ExampleServer.spawn(bus, level, 10, 0, true));
        assertTrue(level.entities.isEmpty());
        assertTrue(client.entities.isEmpty());
    }

    @Test
    public void warnsEveryPlayerWhenLeaderIsMoved() {
        level.players().add(new Player());
        // z -10 lies north of the center, which is the direction the warning names.
        assertTrue(ExampleServer.spawn(bus, level, 0, -10, true));
        for (Player player : level.players()) {
            assertEquals(1, player.messages.size());
            assertEquals("⚔ [WARNING] ⚔ A pillager patrol was spotted in the NORTH outside the gates of Riverside! Prepare yourselves!",
                    player.messages.get(0).getString());
        }
        Pillager leader = (Pillager) level.entities.get(0);
        assertEquals("ominous_banner", leader.getItemBySlot(EquipmentSlot.HEAD).toString());
        assertEquals(500, leader.getPatrolTarget().getX());
    }
}
