/*
 * Exposes class_8609's field_45013 connection and its method_53825, which PossessionManager calls
 * to set up the new listener.
 */
package pridetix.mixins.network;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.*;

import net.minecraft.*;

@Mixin(class_8609.class)
public interface ServerPlayNetworkHandlerAccessor
{
	@Invoker("method_53825")
	class_8792 invokeCreateCookie$TISCM(class_8791 options);

	@Accessor("field_45013")
	class_2535 getConnection$TISCM();
}
