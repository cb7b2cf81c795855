package net.minecraft;
import carpet.CarpetServer;
import com.mojang.brigadier.*;
public class class_2170
{
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	/**
	 * Only Carpet's commands are registered in this stub, while the game's constructor registers
	 * its own commands as well.
	 */
	public class_2170() { CarpetServer.registerCarpetCommands(dispatcher); }
	public static ArgumentBuilder<class_2168> method_9247(String literal) { return new ArgumentBuilder<>(literal); }
	public static ArgumentBuilder<class_2168> method_9244(String name, class_2186 type) { return new ArgumentBuilder<>(name); }
	public void method_9241(class_3222 player) { player.field_13987.method_14364(new class_2641(dispatcher.root.keySet())); }
	public void method_44252(class_2168 source, String command)
	{
		try {
			dispatcher.execute(command, source);
		} catch (RuntimeException e) {
			source.method_9213(class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1061));
		}
	}
}
