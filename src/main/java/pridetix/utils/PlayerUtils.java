/*
 * Reaches a player's MinecraftServer through method_51469 and then method_8503; the possession
 * helpers call this.
 */
package pridetix.utils;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PlayerUtils
{
	public static MinecraftServer getServerFromPlayer(final class_3222 player)
	{
		return player.method_51469().method_8503();
	}
}
