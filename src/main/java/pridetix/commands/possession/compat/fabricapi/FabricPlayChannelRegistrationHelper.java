/*
 * Has Fabric API's networking addon for a listener resend its initial channel registration packet,
 * and does nothing when fabric-networking-api-v1 is not loaded.
 */
package pridetix.commands.possession.compat.fabricapi;

import net.fabricmc.fabric.impl.networking.server.ServerNetworkingImpl;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_3244;

public class FabricPlayChannelRegistrationHelper
{
	public static void resend(final class_3244 listener)
	{
		if (FabricLoader.getInstance().isModLoaded("fabric-networking-api-v1")) {
			ServerNetworkingImpl.getAddon(listener).sendInitialChannelRegistrationPacket();
		}
	}
}
