/*
 * Mixin accessor that reads class_2535's field_11651 as a netty Channel.
 */
package pridetix.mixins.command.possession.connection;

import io.netty.channel.Channel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import net.minecraft.class_2535;

@Mixin(class_2535.class)
public interface ConnectionAccessor
{
	@Accessor("field_11651")
	Channel getChannel$TISCM();
}
