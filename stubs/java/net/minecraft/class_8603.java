package net.minecraft;
public class class_8603
{
	public static class_8603 field_44986;
}
