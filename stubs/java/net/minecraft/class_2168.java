package net.minecraft;
import net.minecraft.server.MinecraftServer;
public record class_2168(MinecraftServer method_9211, class_3222 method_9207)
{
	/**
	 * The message goes on unchanged in this stub, while the game's method colours it red and skips
	 * silent sources.
	 */
	public void method_9213(class_2561 message) { method_9207.method_64398(message); }
}
