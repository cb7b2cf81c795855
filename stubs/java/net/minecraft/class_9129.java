package net.minecraft;
public class class_9129
{
	public static Object method_56350(Object registries) { return registries; }
}
