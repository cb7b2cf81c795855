/*
 * tell hands text to the player's method_64398, and formatting applies one class_124 value through
 * method_27692.
 */
package pridetix.utils;

import net.minecraft.*;

public class Messenger
{
	public static void tell(final class_3222 player, final class_2561 text)
	{
		player.method_64398(text);
	}

	public static class_5250 formatting(final class_5250 text, final class_124 formatting)
	{
		return text.method_27692(formatting);
	}
}
