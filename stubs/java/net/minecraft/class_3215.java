package net.minecraft;
public class class_3215
{
	public void method_18755(class_3222 player) {}
	public void method_18753(class_3222 player) {}
	public void method_14096(class_3222 player) {}
}
