package net.minecraft;
public class class_1703
{
	public void method_34252() {}
}
