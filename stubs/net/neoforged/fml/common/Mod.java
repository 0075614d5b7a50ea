// Stands in for NeoForge's loader annotation for a mod.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
