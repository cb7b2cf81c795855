/*
 * Mixin invoker for class_11179's createConnection, taking the player and a transmitter player.
 */
package pridetix.mixins.command.possession.tracking;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

import net.minecraft.*;

@Mixin(class_11179.class)
public interface ServerWaypointManagerAccessor
{
	@Invoker("createConnection")
	void invokeCreateConnection$TISCM(class_3222 player, class_3222 transmitter);
}
