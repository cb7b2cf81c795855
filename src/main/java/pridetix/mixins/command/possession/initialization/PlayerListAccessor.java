/*
 * Mixin invoker that lets possession code call class_3324's method_14588 with a scoreboard and a
 * player.
 */
package pridetix.mixins.command.possession.initialization;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

import net.minecraft.*;

@Mixin(class_3324.class)
public interface PlayerListAccessor
{
	@Invoker("method_14588")
	void invokeUpdateEntireScoreboard$TISCM(class_2995 scoreboard, class_3222 player);
}
