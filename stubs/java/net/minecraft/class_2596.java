package net.minecraft;
public interface class_2596<T extends class_2547>
{
	/**
	 * This default does nothing, while in the game every packet must supply its own handling of
	 * the listener.
	 */
	default void method_11054(T listener) {}
	default class_9145 method_65080() { return new class_9145(new class_2960("minecraft", getClass().getSimpleName())); }
}
