/*
 * Exposes the possession state mixed into each class_3244, and a call that clears its
 * reconfiguration.
 */
package pridetix.commands.possession.interfaces;

import pridetix.commands.possession.connection.PossessionConnectionState;

public interface ServerGamePacketListenerImplWithPossession
{
	PossessionConnectionState getPossessionState$TISCM();

	void finishReconfiguration$TISCM();
}
