package pridetix.mixins.command.possession.tracking;

import pridetix.commands.possession.interfaces.ServerPlayerWithPossessionTracking;

import org.spongepowered.asm.mixin.*;

import net.minecraft.*;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin implements ServerPlayerWithPossessionTracking
{
	@Shadow
	private class_8603 field_44991;

	@Override
	public void prepareEntityTracking$TISCM()
	{
		// Ignoring all chunks makes the next tracking add send every chunk in view again
		this.field_44991 = class_8603.field_44986;
	}
}
