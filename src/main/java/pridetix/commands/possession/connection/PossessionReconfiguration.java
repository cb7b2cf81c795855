/*
 * Acts as the configuration-phase listener on the account's connection while its client is being
 * switched to a controlled player, and buffers traffic for that client until the switch completes.
 * Ticks and several handlers are passed on to the game listener. Account packets, chat and player
 * list packets share one bounded queue. returnToControlledPlayer re-binds the connection and runs
 * the client initializer, which calls sendPlayerListAndMessages to replay the queue. After that
 * replay the queue field is null and every later defer sends at once; the defer and flush methods
 * are synchronized because they share the queue and counters.
 */
package pridetix.commands.possession.connection;

import pridetix.commands.possession.PossessionManager;
import pridetix.commands.possession.client.PossessionClientInitializer;
import pridetix.commands.possession.client.PossessionTrackingHelper;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossessionChat;
import pridetix.mixins.network.ServerPlayNetworkHandlerAccessor;
import pridetix.utils.Messenger;
import pridetix.utils.PlayerUtils;

import io.netty.channel.ChannelFutureListener;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2600;
import net.minecraft.class_2641;
import net.minecraft.class_2703;
import net.minecraft.class_2772;
import net.minecraft.class_2803;
import net.minecraft.class_2827;
import net.minecraft.class_2856;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5250;
import net.minecraft.class_7828;
import net.minecraft.class_8610;
import net.minecraft.class_8736;
import net.minecraft.class_9095;
import net.minecraft.class_9129;
import net.minecraft.class_9812;

import org.jetbrains.annotations.Nullable;

public class PossessionReconfiguration extends class_8610
{
	/**
	 * Cap on queued deliveries; past it, tab lists keep only the latest, player list packets
	 * trigger a resync and other deliveries are dropped.
	 */
	private static final int MAX_PENDING_DELIVERIES = 256;
	private final class_3222 account;
	private final class_3244 gameListener;
	/**
	 * Player list snapshot taken at construction; it is always the first thing sent on flush.
	 */
	private final class_2703 initialPlayers;
	private final long startedAt = class_156.method_658();
	/**
	 * Ids from queued player list updates, plus on resync the initial snapshot's ids, sent as one
	 * list before the fresh player list.
	 */
	private final Set<UUID> addedPlayerIds = new HashSet<>();
	@Nullable
	private Queue<Runnable> pendingMessages = new ArrayDeque<>();
	private boolean needsPlayerListSync;
	/**
	 * Counts chat and account packets lost to the cap, except class_2641 packets; reported to the
	 * account after the flush.
	 */
	private long droppedMessages;
	@Nullable
	private Runnable lastTabListDelivery;
	@Nullable
	private ChannelFutureListener lastTabListListener;

	public PossessionReconfiguration(final class_3222 account, final class_3244 gameListener, final class_2535 connection)
	{
		super(PlayerUtils.getServerFromPlayer(account), connection, ((ServerPlayNetworkHandlerAccessor)gameListener).invokeCreateCookie$TISCM(account.method_53823()));
		this.account = account;
		this.gameListener = gameListener;
		this.initialPlayers = class_2703.method_43886(this.field_45012.method_3760().method_14571());
	}

	public void method_18784()
	{
		this.gameListener.method_18784();
	}

	public void method_52393(final class_2827 packet)
	{
		this.gameListener.method_52393(packet);
	}

	public void method_52395(final class_2856 packet)
	{
		this.gameListener.method_52395(packet);
	}

	public void method_12069(final class_2803 packet)
	{
		// class_2600.method_11074 runs first with this listener and the server's method_74432,
		// then the game listener handles the same packet.
		class_2600.method_11074(packet, this, this.field_45012.method_74432());
		this.gameListener.method_12069(packet);
	}

	public void method_10839(final class_9812 reason)
	{
		this.gameListener.method_10839(reason);
	}

	public void method_52408(final class_8736 packet)
	{
		class_2600.method_11074(packet, this, this.field_45012.method_74432());
		this.field_45013.method_56329(class_9095.field_48173.method_61107(class_9129.method_56350(this.field_45012.method_30611())));
		this.returnToControlledPlayer();
	}

	public void returnToControlledPlayer()
	{
		// Tracking is removed and chat reset before the connection is re-bound with a protocol
		// built from registry access and the game listener; finishReconfiguration$TISCM runs
		// before the initializer, which calls back into this instance's flush.
		PossessionTrackingHelper.removePlayerFromEntityTracking(this.gameListener.field_14140);
		((ServerGamePacketListenerImplWithPossessionChat)this.gameListener).resetChatForLogin$TISCM(this.account);
		this.field_45013.method_56330(class_9095.field_48172.method_68875(
				class_9129.method_56350(this.field_45012.method_30611()),
				this.gameListener), this.gameListener
		);
		((ServerGamePacketListenerImplWithPossession)this.gameListener).finishReconfiguration$TISCM();
		PossessionClientInitializer.initializeClientForControlledPlayer(this.gameListener.field_14140, this);
	}

	public synchronized void deferAccountPacket(final class_2596<?> packet, @Nullable final ChannelFutureListener listener, final boolean flush)
	{
		Runnable send = () -> this.field_45013.method_52906(packet, listener, flush);
		if (this.tryQueueOrSend(send)) {
			return;
		}
		// Queue is full: only the latest tab list packet is kept for later delivery
		if (packet instanceof class_2772) {
			// A newer tab list replaces the kept one, and the replaced listener is completed as if
			// sent; three tab list packets after the cap leave only the third pending.
			ChannelFutureListener previous = this.lastTabListListener;
			this.lastTabListDelivery = send;
			this.lastTabListListener = listener;
			DetachedPlayerNetworkHandler.completeDiscardedPacketSend(this.field_45013, previous);
		} else {
			// Packets of this type are discarded without counting as dropped.
			if (!(packet instanceof class_2641)) {
				this.droppedMessages++;
			}
			DetachedPlayerNetworkHandler.completeDiscardedPacketSend(this.field_45013, listener);
		}
	}

	public synchronized void deferPlayerChat(final Runnable send)
	{
		if (!this.tryQueueOrSend(send)) {
			this.droppedMessages++;
		}
	}

	public synchronized void deferPlayerListPacket(final class_2596<?> packet, @Nullable final ChannelFutureListener listener)
	{
		// On overflow the list is marked for a full resync instead of counting a loss; the
		// listener is still completed.
		if (!this.tryQueueOrSend(() -> this.gameListener.method_52391(packet, listener))) {
			this.needsPlayerListSync = true;
			DetachedPlayerNetworkHandler.completeDiscardedPacketSend(this.field_45013, listener);
		} else if (this.pendingMessages != null && packet instanceof class_2703 update) {
			update.method_46330().forEach(entry -> this.addedPlayerIds.add(entry.comp_1106()));
		}
	}

	// Sends immediately once the queue has been flushed, otherwise queues up to the limit
	private boolean tryQueueOrSend(final Runnable send)
	{
		if (this.pendingMessages == null) {
			send.run();
			return true;
		}
		// With 256 already queued, the 257th delivery returns false and the caller decides how to
		// handle it.
		if (this.pendingMessages.size() >= MAX_PENDING_DELIVERIES) {
			return false;
		}
		this.pendingMessages.add(send);
		return true;
	}

	public synchronized void sendPlayerListAndMessages()
	{
		Queue<Runnable> deliveries = this.pendingMessages;
		// Nulling the field before the replay makes any defer made while replaying send directly
		// instead of growing the queue being iterated.
		this.pendingMessages = null;
		this.gameListener.method_14364(this.initialPlayers);
		deliveries.forEach(Runnable::run);
		// On resync, every recorded id plus the snapshot's ids go out in one class_7828 packet,
		// followed by a player list built from the server's current players, so the client's list
		// is rebuilt despite dropped updates.
		if (this.needsPlayerListSync) {
			this.initialPlayers.method_46329().forEach(entry -> this.addedPlayerIds.add(entry.comp_1106()));
			this.gameListener.method_14364(new class_7828(List.copyOf(this.addedPlayerIds)));
			this.gameListener.method_14364(class_2703.method_43886(this.field_45012.method_3760().method_14571()));
		}
		// The kept tab list runs after all queued deliveries, so it is the last tab list the
		// client gets from this flush.
		if (this.lastTabListDelivery != null) {
			this.lastTabListDelivery.run();
		}
		// The warning carries the drop count, the controlled player's name and the time since
		// construction as measured by class_156.method_658.
		if (this.droppedMessages > 0L) {
			class_5250 warning = PossessionManager.getInstance().getTranslator().tr(
					"undelivered_messages", this.droppedMessages, this.gameListener.field_14140.method_7334().name(), class_156.method_658() - this.startedAt);
			Messenger.tell(this.account, Messenger.formatting(warning, class_124.field_1054));
		}
	}
}
