/*
 * Stands in as the game listener for the session's original player, whose real client is attached
 * to the session's client listener. Its connection is a DiscardingConnection that answers address
 * and state queries from the real connection. That connection routes each outgoing packet by the
 * outbound filter's verdict: through the client listener, forwarded to the real connection
 * (deferred while a reconfiguration exists), or dropped with its callback completed as a success.
 * Disconnects and chat are redirected to the client listener, and a thread-local marks which
 * listener is currently delivering account chat.
 */
package pridetix.commands.possession.connection;

import carpet.patches.FakeClientConnection;

import pridetix.commands.possession.PossessionSession;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import pridetix.mixins.command.possession.connection.ConnectionAccessor;
import pridetix.mixins.network.ServerPlayNetworkHandlerAccessor;
import pridetix.utils.PlayerUtils;

import io.netty.channel.ChannelFutureListener;

import java.net.SocketAddress;
import java.util.Set;

import net.minecraft.class_10182;
import net.minecraft.class_2535;
import net.minecraft.class_2556;
import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2709;
import net.minecraft.class_3244;
import net.minecraft.class_7471;
import net.minecraft.class_9812;

import org.jetbrains.annotations.Nullable;

public class DetachedPlayerNetworkHandler extends class_3244
{
	/**
	 * Holds, per thread, the listener that sendAccountPlayerChat is currently delivering through;
	 * isSendingAccountPlayerChat compares against it by identity.
	 */
	private static final ThreadLocal<class_3244> accountChatListener = new ThreadLocal<>();
	private final PossessionSession attachment;

	public DetachedPlayerNetworkHandler(final PossessionSession attachment)
	{
		// The cookie is created by the session's client listener from a value of the original
		// player, and the DiscardingConnection wraps the real connection held by that same
		// listener.
		super(PlayerUtils.getServerFromPlayer(attachment.getOriginalPlayer()), new DiscardingConnection(attachment),
				attachment.getOriginalPlayer(), ((ServerPlayNetworkHandlerAccessor)attachment.getClientListener()).invokeCreateCookie$TISCM(attachment.getOriginalPlayer().method_53823()));
		this.attachment = attachment;
	}

	/**
	 * Both disconnect entry points end in the client listener's method_60673, so the reason
	 * reaches the session's real client rather than this detached handler.
	 */
	@Override
	public void method_60673(final class_9812 reason)
	{
		this.getClientListener().method_60673(reason);
	}

	@Override
	public void method_10839(final class_9812 reason)
	{
		this.getClientListener().method_60673(reason);
	}

	@Override
	public void method_14360(final class_10182 change, final Set<class_2709> relatives)
	{
		// After the inherited handling, the handler and the player are refreshed and the player is
		// passed to its level's chunk source method.
		super.method_14360(change, relatives);
		this.method_14372();
		this.field_14140.method_14240();
		this.field_14140.method_51469().method_14178().method_14096(this.field_14140);
	}

	// Completes the listener as if the discarded packet had been sent successfully
	public static void completeDiscardedPacketSend(final class_2535 connection, @Nullable final ChannelFutureListener listener)
	{
		// The listener is attached to a future the real channel creates already succeeded, so it
		// is notified at once without anything being written.
		if (listener != null) {
			((ConnectionAccessor)(Object)connection).getChannel$TISCM().newSucceededFuture().addListener(listener);
		}
	}

	@Override
	public void method_45170(final class_7471 message, final class_2556.class_7602 type)
	{
		class_3244 gameListener = this.getClientListener();
		PossessionReconfiguration configuration = ((ServerGamePacketListenerImplWithPossession)gameListener).getPossessionState$TISCM().getReconfiguration();
		// While a reconfiguration exists, chat is held in its queue and replayed by
		// sendPlayerListAndMessages; otherwise it is delivered right away.
		if (configuration != null) {
			configuration.deferPlayerChat(() -> sendAccountPlayerChat(gameListener, message, type));
		} else {
			sendAccountPlayerChat(gameListener, message, type);
		}
	}

	public static boolean isSendingAccountPlayerChat(final class_3244 gameListener)
	{
		return accountChatListener.get() == gameListener;
	}

	public static void sendAccountPlayerChat(final class_3244 gameListener, final class_7471 message, final class_2556.class_7602 type)
	{
		// The previous value is restored rather than cleared, so a nested call for another
		// listener leaves the outer marker intact; the thread-local is removed only when nothing
		// was set before.
		class_3244 previousListener = accountChatListener.get();
		accountChatListener.set(gameListener);
		try {
			gameListener.method_45170(message, type);
		} finally {
			if (previousListener == null) {
				accountChatListener.remove();
			} else {
				accountChatListener.set(previousListener);
			}
		}
	}

	public class_3244 getClientListener()
	{
		return this.attachment.getClientListener();
	}

	private static class DiscardingConnection extends FakeClientConnection
	{
		private final class_2535 realConnection;
		private final PossessionSession attachment;

		private DiscardingConnection(final PossessionSession attachment)
		{
			super(class_2598.field_11941);
			this.realConnection = ((ServerPlayNetworkHandlerAccessor)attachment.getClientListener()).getConnection$TISCM();
			this.attachment = attachment;
		}

		/**
		 * Address and state queries answer from the real connection, so this discarding connection
		 * reports the same values.
		 */
		@Override
		public SocketAddress method_10755()
		{
			return this.realConnection.method_10755();
		}

		@Override
		public boolean method_10758()
		{
			return this.realConnection.method_10758();
		}

		@Override
		public boolean method_10756()
		{
			return this.realConnection.method_10756();
		}

		/**
		 * Forwarded to the client listener, matching the handler's own disconnect methods.
		 */
		public void method_60924(final class_9812 reason)
		{
			this.attachment.getClientListener().method_60673(reason);
		}

		@Override
		public void method_10743(final class_2596<?> packet)
		{
			this.method_10752(packet, null);
		}

		@Override
		public void method_52906(final class_2596<?> packet, @Nullable final ChannelFutureListener listener, final boolean flush)
		{
			// Packets whose delivery is neither of the two handled values fall to the last branch
			// and are dropped.
			PossessionOutboundFilter.DetachedDelivery delivery = PossessionOutboundFilter.getRoute(packet).detachedDelivery;
			if (delivery == PossessionOutboundFilter.DetachedDelivery.SEND_THROUGH_GAME_LISTENER) {
				this.attachment.getClientListener().method_52391(packet, listener);
			} else if (delivery == PossessionOutboundFilter.DetachedDelivery.FORWARD_TO_ACCOUNT) {
				PossessionReconfiguration configuration = ((ServerGamePacketListenerImplWithPossession)this.attachment.getClientListener()).getPossessionState$TISCM().getReconfiguration();
				if (configuration != null) {
					// Deferred packets keep their listener and flush flag, so the callback fires
					// only when the queued send actually runs.
					configuration.deferAccountPacket(packet, listener, flush);
				} else {
					this.realConnection.method_52906(packet, listener, flush);
				}
			} else {
				completeDiscardedPacketSend(this.realConnection, listener);
			}
		}
	}
}
