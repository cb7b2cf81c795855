/*
 * ServerPlayerMixin implements it, resetting field_44991 so that chunks are sent again.
 */
package pridetix.commands.possession.interfaces;

public interface ServerPlayerWithPossessionTracking
{
	void prepareEntityTracking$TISCM();
}
