/*
 * Keeps one shared manager and switches an account's client onto another player. possess builds a
 * second class_3244 for the target on the account's own connection, wraps the account in a
 * DetachedPlayerNetworkHandler and points the connection at the new listener. Only as its last
 * step does it store a PossessionReconfiguration in that listener's state; after that, packets
 * sent through the listener's method_52391 are deferred or dropped.
 */
package pridetix.commands.possession;

import pridetix.commands.possession.connection.*;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import pridetix.mixins.network.ServerPlayNetworkHandlerAccessor;
import pridetix.utils.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class PossessionManager
{
	/**
	 * The Translator loads together with this instance, so an unreadable language file makes class
	 * initialisation fail, and every getInstance call fails with it.
	 */
	private static final PossessionManager INSTANCE = new PossessionManager();
	private final Translator translator = new Translator("en_us");

	public static PossessionManager getInstance()
	{
		return INSTANCE;
	}

	public Translator getTranslator()
	{
		return this.translator;
	}

	public void possess(final class_3222 account, final class_3222 target)
	{
		MinecraftServer server = PlayerUtils.getServerFromPlayer(account);
		ServerPlayNetworkHandlerAccessor accountListener = (ServerPlayNetworkHandlerAccessor)account.field_13987;
		class_2535 connection = accountListener.getConnection$TISCM();
		class_3244 clientListener = new class_3244(server, connection, target, accountListener.invokeCreateCookie$TISCM(account.method_53823()));
		new DetachedPlayerNetworkHandler(new PossessionSession(account, clientListener));
		PossessionReconfiguration reconfiguration = new PossessionReconfiguration(account, clientListener, connection);
		connection.method_56330(class_9095.field_48172.method_68875(class_9129.method_56350(server.method_30611()), clientListener), clientListener);
		// Sent before the state holds the reconfiguration, which would drop it
		clientListener.method_52414();
		((ServerGamePacketListenerImplWithPossession)clientListener).getPossessionState$TISCM().beginClientSwitch(reconfiguration);
	}
}
