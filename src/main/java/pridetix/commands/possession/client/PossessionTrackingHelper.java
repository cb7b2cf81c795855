/*
 * Stateless wrappers, named for removing and re-adding tracking, that pass a player to
 * method_18753 or method_18755 on its method_51469().method_14178().
 */
package pridetix.commands.possession.client;

import net.minecraft.class_3222;

public class PossessionTrackingHelper
{
	public static void removePlayerFromEntityTracking(final class_3222 player)
	{
		player.method_51469().method_14178().method_18753(player);
	}

	public static void addPlayerToChunkAndEntityTracking(final class_3222 player)
	{
		player.method_51469().method_14178().method_18755(player);
	}
}
