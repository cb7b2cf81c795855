/*
 * ServerPlayNetworkHandlerMixin implements it, rebuilding two chat fields for the given account.
 */
package pridetix.commands.possession.interfaces;

import net.minecraft.class_3222;

public interface ServerGamePacketListenerImplWithPossessionChat
{
	void resetChatForLogin$TISCM(class_3222 account);
}
