package net.minecraft;
public class class_2600
{
	/**
	 * This does nothing, while the game, when called off the main thread, queues the packet for
	 * that thread and throws to stop the current handling.
	 */
	public static <T extends class_2547> void method_11074(class_2596<T> packet, T listener, Object executor) {}
}
