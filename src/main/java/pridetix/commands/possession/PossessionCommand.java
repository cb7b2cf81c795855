/*
 * Registers possess with one player argument. Running it passes the source's method_9207 player as
 * account and the named player as target to PossessionManager, then returns 1.
 */
package pridetix.commands.possession;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.*;

public class PossessionCommand
{
	public static void register(final CommandDispatcher<class_2168> dispatcher)
	{
		dispatcher.register(class_2170.method_9247("possess")
				.then(class_2170.method_9244("player", class_2186.method_9305())
						.executes(context -> {
							PossessionManager.getInstance().possess(context.getSource().method_9207(), class_2186.method_9315(context, "player"));
							return 1;
						})));
	}
}
