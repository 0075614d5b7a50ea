// Plays the server's part: loads the mod as NeoForge's loader does, founds a colony and spawns pillagers.
package example;

import com.example.examplemod.Minecolonie_Pillager_fix;
import com.minecolonies.api.IMinecoloniesAPI;
import com.minecolonies.api.colony.IColony;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ExampleServer {

    /**
     * Registers only public nested classes of modClass carrying the annotation and ignores its
     * modid; NeoForge's loader finds annotated classes anywhere in the mod and matches the modid.
     */
    public static IEventBus load(Class<?> modClass) {
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> nested : modClass.getClasses()) {
            if (nested.isAnnotationPresent(EventBusSubscriber.class)) bus.register(nested);
        }
        return bus;
    }

    public static Level riverside() {
        Level level = new Level(false);
        level.players().add(new Player());
        IMinecoloniesAPI api = new IMinecoloniesAPI();
        api.colonies.add(new IColony("Riverside", new BlockPos(0, 64, 0), 40));
        IMinecoloniesAPI.setInstance(api);
        return level;
    }

    public static boolean spawn(IEventBus bus, Level level, int x, int z, boolean leader) {
        Pillager pillager = EntityType.PILLAGER.create(level);
        pillager.moveTo(x, 70, z, 90, 0);
        pillager.setCanJoinRaid(true);
        pillager.setPatrolLeader(leader);
        if (leader) pillager.setPatrolTarget(new BlockPos(x + 500, 64, z));
        pillager.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack("crossbow"));
        pillager.setItemSlot(EquipmentSlot.HEAD, new ItemStack("ominous_banner"));
        // Posts the event without adding the pillager, which Minecraft adds when the join is not
        // cancelled, so level.entities holds only what handlers add.
        return bus.post(new EntityJoinLevelEvent(pillager, level)).isCanceled();
    }

    public static void main(String[] args) {
        IEventBus bus = load(Minecolonie_Pillager_fix.class);
        Level level = riverside();
        for (int i = 0; i < args.length; i++) {
            String[] xz = args[i].split(",");
            String line = "Pillager at " + args[i] + ": spawn ";
            if (!spawn(bus, level, Integer.parseInt(xz[0]), Integer.parseInt(xz[1]), i == 0)) {
                System.out.println(line + "kept");
                continue;
            }
            Pillager moved = (Pillager) level.entities.get(level.entities.size() - 1);
            BlockPos pos = moved.blockPosition();
            System.out.println(line + "cancelled, moved to " + pos.getX() + "," + pos.getY() + "," + pos.getZ() + " with "
                    + moved.getItemBySlot(EquipmentSlot.MAINHAND) + ", " + moved.getItemBySlot(EquipmentSlot.HEAD));
        }
        for (Player player : level.players()) player.messages.forEach(message -> System.out.println(message.getString()));
    }
}
