// Minecraft stand-in: MinecraftServer, with one world
package net.minecraft.server;
import java.util.*;
import net.minecraft.*;
public class MinecraftServer
{
	private final class_3324 playerManager = new class_3324(this);
	private final class_2170 commandManager = new class_2170();
	/**
	 * One world serves every caller here, while the game keeps a world for each dimension.
	 */
	private final class_3218 world = new class_3218(this, new class_5217(false, class_1267.field_5802, false), new class_1928(), new class_11179(), new class_2995(), new class_3215());
	public class_3324 method_3760() { return playerManager; }
	public class_2170 method_3734() { return commandManager; }
	public class_3004 method_3837() { return new class_3004(List.of()); }
	public class_1863 method_3772() { return new class_1863(Map.of(), List.of()); }
	public Object method_30611() { return this; }
	public class_3218 method_30002() { return world; }
	public Set<String> method_29435() { return Set.of(); }
	public boolean method_43500() { return false; }
	public Object method_74432() { return this; }
}
