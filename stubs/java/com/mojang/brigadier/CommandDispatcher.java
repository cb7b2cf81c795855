// Brigadier stand-in: CommandDispatcher for a literal and one argument
package com.mojang.brigadier;
import java.util.*;
public class CommandDispatcher<S>
{
	public Map<String, ArgumentBuilder<S>> root = new TreeMap<>();
	public void register(ArgumentBuilder<S> command) { root.put(command.name, command); }
	public int execute(String input, S source)
	{
		String[] words = input.split(" ");
		// Throws IllegalArgumentException where Brigadier throws CommandSyntaxException.
		if (!root.containsKey(words[0]) || words.length != 2) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return root.get(words[0]).child.command.applyAsInt(new CommandContext<>(source, words[1]));
	}
}
