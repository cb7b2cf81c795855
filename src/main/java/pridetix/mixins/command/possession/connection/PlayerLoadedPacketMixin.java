/*
 * After class_10387's method_11054 finishes, clears the pending client switch of any listener with
 * possession state. Running at TAIL keeps the packet's own handling first, and where no switch is
 * pending the flag was already false.
 */
package pridetix.mixins.command.possession.connection;

import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.*;

@Mixin(class_10387.class)
public abstract class PlayerLoadedPacketMixin
{
	@Inject(method = "method_11054", at = @At("TAIL"))
	private void finishClientSwitch$TISCM(final class_2792 listener, final CallbackInfo ci)
	{
		if (listener instanceof ServerGamePacketListenerImplWithPossession possession) {
			possession.getPossessionState$TISCM().finishClientSwitch();
		}
	}
}
