/*
 * Registers itself with Carpet when Fabric initializes the mod, so Carpet later calls
 * registerCommands, which adds the possess command to the dispatcher it is given.
 */
package pridetix;

import carpet.*;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;

import pridetix.commands.possession.PossessionCommand;

import net.minecraft.*;

public class PridetixMod implements ModInitializer, CarpetExtension
{
	@Override
	public void onInitialize()
	{
		CarpetServer.manageExtension(this);
	}

	@Override
	public void registerCommands(final CommandDispatcher<class_2168> dispatcher, final class_7157 registryAccess)
	{
		PossessionCommand.register(dispatcher);
	}
}
