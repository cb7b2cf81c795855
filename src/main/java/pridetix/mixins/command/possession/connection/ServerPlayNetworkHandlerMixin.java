/*
 * Gives every class_3244 a PossessionConnectionState and routes three paths through it. Sends
 * through method_52391 consult its reconfiguration, method_52279 takes that reconfiguration in
 * place of a new class_8610, and method_45170 is cancelled while possession is active unless
 * DetachedPlayerNetworkHandler is sending the account's chat. It also implements both possession
 * listener interfaces.
 */
package pridetix.mixins.command.possession.connection;

import pridetix.commands.possession.connection.*;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossessionChat;

import io.netty.channel.ChannelFutureListener;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMixin extends class_8609 implements ServerGamePacketListenerImplWithPossession, ServerGamePacketListenerImplWithPossessionChat
{
	@Shadow
	private class_7822 field_40720;
	@Shadow
	private class_7610.class_7611 field_39805;
	/**
	 * Starts inactive, with no pending switch and no reconfiguration.
	 */
	@Unique
	private final PossessionConnectionState possessionState$TISCM = new PossessionConnectionState();

	/**
	 * Mixin merges only the field initializer above into class_3244's constructors; this body,
	 * with its null arguments, never runs in the game.
	 */
	private ServerPlayNetworkHandlerMixin()
	{
		super(null, null, null);
	}

	@Override
	public PossessionConnectionState getPossessionState$TISCM()
	{
		return this.possessionState$TISCM;
	}

	@Override
	public void finishReconfiguration$TISCM()
	{
		this.possessionState$TISCM.finishReconfiguration();
	}

	@Override
	public void resetChatForLogin$TISCM(final class_3222 account)
	{
		this.field_40720 = null;
		// The rebuilt field_39805 is keyed to the account's method_5667 id rather than to this
		// listener's own player.
		this.field_39805 = class_7610.class_7611.unsigned(account.method_5667(), this.field_45012::method_43500);
	}

	// While reconfiguring, player list packets, account packets and messages are deferred, the rest dropped
	@Override
	public void method_52391(final class_2596<?> packet, final ChannelFutureListener listener)
	{
		PossessionReconfiguration configuration = this.possessionState$TISCM.getReconfiguration();
		PossessionOutboundFilter.Route route = PossessionOutboundFilter.getRoute(packet);
		if (configuration == null) {
			super.method_52391(packet, listener);
		} else if (route == PossessionOutboundFilter.Route.PLAYER_LIST) {
			configuration.deferPlayerListPacket(packet, listener);
		} else if (route == PossessionOutboundFilter.Route.OTHER) {
			// OTHER packets are not sent on; instead, the caller's listener is handed to
			// completeDiscardedPacketSend together with this connection.
			DetachedPlayerNetworkHandler.completeDiscardedPacketSend(this.field_45013, listener);
		} else {
			configuration.deferAccountPacket(packet, listener, true);
		}
	}

	// The acknowledged reconfiguration continues in the possession's configuration listener
	@Redirect(method = "method_52279", at = @At(value = "NEW", target = "net/minecraft/class_8610"))
	private class_8610 usePossessionReconfiguration$TISCM(final MinecraftServer server, final class_2535 connection, final class_8792 cookie)
	{
		PossessionReconfiguration reconfiguration = this.possessionState$TISCM.getReconfiguration();
		// Outside a switch, or once finishReconfiguration has cleared the field, the usual
		// class_8610 is built from the same arguments.
		return reconfiguration != null ? reconfiguration : new class_8610(server, connection, cookie);
	}

	// A possession client gets the account's chat through sendAccountPlayerChat, not this copy
	@Inject(method = "method_45170", at = @At("HEAD"), cancellable = true)
	private void suppressControlledPlayerChat$TISCM(final class_7471 message, final class_2556.class_7602 type, final CallbackInfo ci)
	{
		// Nothing in PossessionConnectionState resets active, so once a possession begins, this
		// copy of the chat stays suppressed for good, except while the account's own chat is being
		// sent.
		if (this.possessionState$TISCM.isActive() && !DetachedPlayerNetworkHandler.isSendingAccountPlayerChat((class_3244)(Object)this)) {
			ci.cancel();
		}
	}
}
