package net.minecraft;
import com.mojang.brigadier.CommandContext;
import java.util.Objects;
public class class_2186
{
	public static class_2186 method_9305() { return new class_2186(); }
	/**
	 * A missing player gives a NullPointerException in this stub, unlike the game, which throws a
	 * command syntax exception.
	 */
	public static class_3222 method_9315(CommandContext<class_2168> context, String name) { return Objects.requireNonNull(context.getSource().method_9211().method_3760().method_14566(context.argument()), "No player was found"); }
}
