// Brigadier stand-in: CommandContext
package com.mojang.brigadier;
public record CommandContext<S>(S getSource, String argument) {}
