/*
 * Immutable pairing, built in possess, of the account's original player and the new listener that
 * its client now uses for the target.
 */
package pridetix.commands.possession;

import net.minecraft.*;

public class PossessionSession
{
	private final class_3222 originalPlayer;
	private final class_3244 clientListener;

	public PossessionSession(final class_3222 originalPlayer, final class_3244 clientListener)
	{
		this.originalPlayer = originalPlayer;
		this.clientListener = clientListener;
	}

	public class_3222 getOriginalPlayer()
	{
		return this.originalPlayer;
	}

	public class_3244 getClientListener()
	{
		return this.clientListener;
	}
}
