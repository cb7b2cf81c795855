/*
 * Replays a join-time sequence so the connected client is brought up to date with the controlled
 * player's world, state and surroundings. The public entry point resets movement and container
 * checks on the player's listener. It then sends world initialization and re-sends the play
 * channel registrations. Next it lets the given reconfiguration flush its held player list and
 * queued deliveries, and only then sends player state, boss events, tracking, waypoints and
 * position. Once that flush has run, later deliveries through the reconfiguration go straight out
 * instead of being queued.
 */
package pridetix.commands.possession.client;

import pridetix.commands.possession.compat.fabricapi.FabricPlayChannelRegistrationHelper;
import pridetix.commands.possession.connection.PossessionReconfiguration;
import pridetix.commands.possession.interfaces.ServerPlayerWithPossessionTracking;
import pridetix.mixins.command.possession.initialization.PlayerListAccessor;
import pridetix.mixins.command.possession.tracking.ServerWaypointManagerAccessor;

import java.util.Set;

import net.minecraft.class_10182;
import net.minecraft.class_11179;
import net.minecraft.class_1863;
import net.minecraft.class_1928;
import net.minecraft.class_2632;
import net.minecraft.class_2678;
import net.minecraft.class_2788;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5892;
import net.minecraft.server.MinecraftServer;

public class PossessionClientInitializer
{
	public static void initializeClientForControlledPlayer(final class_3222 controlledPlayer, final PossessionReconfiguration configuration)
	{
		class_3244 clientListener = controlledPlayer.field_13987;
		PossessionSyncHelper.resetPlayerMovementAndContainerChecks(clientListener);
		sendWorldInitialization(controlledPlayer);
		FabricPlayChannelRegistrationHelper.resend(clientListener);
		configuration.sendPlayerListAndMessages();
		PossessionSyncHelper.sendControlledPlayerState(controlledPlayer);
		PossessionSyncHelper.sendBossEvents(controlledPlayer);
		((ServerPlayerWithPossessionTracking)controlledPlayer).prepareEntityTracking$TISCM();
		PossessionTrackingHelper.addPlayerToChunkAndEntityTracking(controlledPlayer);
		// Waypoint connections are rebuilt only when this player check returns true; each
		// transmitter from the level's manager gets a connection created through the accessor.
		if (controlledPlayer.method_70637()) {
			class_11179 waypoints = controlledPlayer.method_51469().method_70636();
			waypoints.method_70647().forEach(transmitter -> ((ServerWaypointManagerAccessor)waypoints).invokeCreateConnection$TISCM(controlledPlayer, transmitter));
		}
		// The relative set is empty, so every value in the change is applied as absolute rather
		// than added to what the client already holds.
		clientListener.method_14360(new class_10182(controlledPlayer.method_73189(), controlledPlayer.method_18798(), controlledPlayer.method_36454(), controlledPlayer.method_36455()), Set.of());
		// The extra packet, built from the player's id and a value from method_6066, is sent only
		// when this check returns false.
		if (!controlledPlayer.method_5805()) {
			clientListener.method_14364(new class_5892(controlledPlayer.method_5628(), controlledPlayer.method_6066().method_5548()));
		}
	}

	/**
	 * Sends, in this order, the initial packet built from level, server, player list and game rule
	 * values, then recipe data, then two level property values, then the player list's per-level
	 * update and finally the whole scoreboard. One of the three game rules is passed negated; the
	 * other two are passed as read.
	 */
	private static void sendWorldInitialization(final class_3222 player)
	{
		class_3218 level = player.method_51469();
		MinecraftServer server = level.method_8503();
		class_3324 playerList = server.method_3760();
		class_1928 rules = level.method_64395();
		player.field_13987.method_14364(new class_2678(
				player.method_5628(),
				level.method_8401().method_152(),
				server.method_29435(),
				playerList.method_14592(),
				playerList.method_14568(),
				playerList.method_38651(),
				rules.method_76185(class_1928.field_19401),
				!rules.method_76185(class_1928.field_20638),
				rules.method_76185(class_1928.field_19407),
				player.method_52374(level),
				server.method_43500()));
		class_1863 recipes = server.method_3772();
		player.field_13987.method_14364(new class_2788(recipes.method_64692(), recipes.method_64694()));
		player.field_13987.method_14364(new class_2632(level.method_8401().method_207(), level.method_8401().method_197()));
		playerList.method_14606(player, level);
		((PlayerListAccessor)playerList).invokeUpdateEntireScoreboard$TISCM(level.method_14170(), player);
	}
}
