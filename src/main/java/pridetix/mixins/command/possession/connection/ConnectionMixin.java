/*
 * Injects at the head of class_2535's static method_10759 and cancels the call whenever
 * PossessionInboundFilter.allowPacketHandling rejects the packet for the listener passed with it,
 * so none of that method's own code runs.
 */
package pridetix.mixins.command.possession.connection;

import pridetix.commands.possession.connection.PossessionInboundFilter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.*;

@Mixin(class_2535.class)
public abstract class ConnectionMixin
{
	@Inject(method = "method_10759", at = @At("HEAD"), cancellable = true)
	private static void filterPossessionPackets$TISCM(final class_2596<?> packet, final class_2547 listener, final CallbackInfo ci)
	{
		if (!PossessionInboundFilter.allowPacketHandling(packet, listener)) {
			ci.cancel();
		}
	}
}
