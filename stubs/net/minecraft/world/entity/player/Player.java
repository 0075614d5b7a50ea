// Stands in for Minecraft's player, keeping the messages it receives.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class Player {
    public final List<Component> messages = new ArrayList<>();

    public void sendSystemMessage(Component message) { messages.add(message); }
}
