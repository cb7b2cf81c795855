// Brigadier stand-in: ArgumentBuilder, with one child
package com.mojang.brigadier;
import java.util.function.ToIntFunction;
public class ArgumentBuilder<S>
{
	String name;
	ArgumentBuilder<S> child;
	ToIntFunction<CommandContext<S>> command;
	public ArgumentBuilder(String name) { this.name = name; }
	/**
	 * Replaces the child; Brigadier keeps every one.
	 */
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { this.child = child; return this; }
	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
}
