/*
 * Stateless helpers, named for resyncing a possessing client, that run game calls in a set order
 * for one listener or player and keep no state of their own.
 */
package pridetix.commands.possession.client;

import pridetix.utils.PlayerUtils;

import net.minecraft.*;

public class PossessionSyncHelper
{
	public static void resetPlayerMovementAndContainerChecks(final class_3244 listener)
	{
		listener.method_14372();
		listener.field_14140.field_7512.method_34252();
	}

	public static void sendControlledPlayerState(final class_3222 player)
	{
		class_3324 playerList = PlayerUtils.getServerFromPlayer(player).method_3760();
		playerList.method_14576(player);
		player.method_7355();
		playerList.method_14594(player);
	}

	public static void sendBossEvents(final class_3222 player)
	{
		for (class_3213 bossBar : PlayerUtils.getServerFromPlayer(player).method_3837().method_12969()) {
			// Only bars already holding the player are touched, and each gets method_14089 before
			// method_14088.
			if (bossBar.method_14092().contains(player)) {
				bossBar.method_14089(player);
				bossBar.method_14088(player);
			}
		}
	}
}
